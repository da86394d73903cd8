/*
 * Shows a list of ProgramInfoItem entries as RecyclerView rows. Each row is backed by a
 * CoolleduProgram that is loaded on first use from CoolleduDataManager by its fileAddressKey and
 * then kept in a map. The program's programType picks one of two layouts: a text row that renders
 * colored text and emoji, or an animation/graffiti row that renders a DrawView preview. Selection
 * flags, selection numbers and showCount are stored on the cached program objects, so they persist
 * across rebinds; setClickIndex and getSelectedPrograms renumber the selection from 1 and cap it
 * at nine. In edit mode, menu buttons report delete, edit, copy, top, bottom and drag actions to
 * OnMenuClickListener, and ItemTouchHelper callbacks reorder or remove entries in the data set.
 */
package com.dorvevo.wodled.light.coolledu;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.CoolleduProgramItemAnimationGraffitiBinding;
import com.dorvevo.wodled.databinding.CoolleduProgramItemBinding;
import com.dorvevo.wodled.light.CoolledDataManager.ProgramInfoItem;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduAnimationCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduGraffitiCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduTextCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduTextItem;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoolleduProgramAdapter extends BaseRecyclerAdapter<ProgramInfoItem> implements ItemTouchHelperListener {

    private static final String TAG = CoolleduProgramAdapter.class.getSimpleName();

    /**
     * Gets plain row taps outside edit mode, plus the over-limit message that setClickIndex sends
     * when it refuses a tenth selection.
     */
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Drag helper started from each row's sort handle on touch-down. The touch listener calls it
     * directly, so it must be set before any handle is pressed.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Gets every edit-mode menu action and every reorder notice. Each call site checks it for
     * null, so if it is left unset those buttons do nothing.
     */
    private OnMenuClickListener menuClickListener;



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }

    public void setTouchHelper(ItemTouchHelper t){
        touchHelper = t;
    }

    public void setMenuClickListener(OnMenuClickListener m){
        menuClickListener = m;
    }

    /**
     * Cache from fileAddressKey to its loaded program. A key returns the same object on every
     * lookup, which is why changes to selection and showCount survive rebinds and notify calls.
     */
    Map<String, CoolleduProgram> mProgramAddressMap = new HashMap<>();

    /**
     * Replaces any cached program for the key, so later getProgram calls return p instead of
     * loading from CoolleduDataManager.
     */
    public void setProgramWithFileAddress(String s ,CoolleduProgram p){
        mProgramAddressMap.put(s,p);
    }

    /**
     * Has the same effect as setProgramWithFileAddress, because put overwrites any existing entry
     * for the key.
     */
    public void addProgramWithFileAddress(String s ,CoolleduProgram p){
        mProgramAddressMap.put(s,p);
    }

    /**
     * Loads lazily. On a miss, the result of CoolleduDataManager.getData is cast and stored even
     * if it is null; containsKey then reports the key as present, so later calls skip the load and
     * return that stored value.
     */
    public CoolleduProgram getProgram(ProgramInfoItem p){
        if(!mProgramAddressMap.containsKey(p.fileAddressKey)){
            CoolleduProgram program = (CoolleduProgram) CoolleduDataManager.getData(p.fileAddressKey);
            mProgramAddressMap.put(p.fileAddressKey,program);
        }
        return  mProgramAddressMap.get(p.fileAddressKey);
    }

    /**
     * Resolves the row at position through getItem and the cache, which loads the program if
     * needed.
     */
    public CoolleduProgram getProgramWithIndex(int position){
        return getProgram(getItem(position));
    }

    /**
     * Reused output list. Each getSelectedPrograms call clears and refills it, so a caller holding
     * the returned reference sees it change on the next call, and setClickIndex edits it directly.
     */
    List<CoolleduProgram> mSelectedPrograms = new ArrayList<>();
    /**
     * Walks the whole data set and keeps programs that are both selected and numbered above zero.
     * It sorts them by their natural ordering and renumbers them from 1 in that order. For
     * example, if three programs are still selected after one was cleared, they get 1, 2 and 3 in
     * sorted order, which closes any gap.
     */
    public List<CoolleduProgram> getSelectedPrograms(){
        mSelectedPrograms.clear();
        for (ProgramInfoItem programInfoItem : getDataSet()){
            CoolleduProgram c = getProgram(programInfoItem);
            if(c.isSelected && c.selectedNumber>0){
                mSelectedPrograms.add(c);
            }
        }
        // An empty result skips the sort, and the renumbering loop then does nothing.
        if(mSelectedPrograms!=null && mSelectedPrograms.size()>0){
            Collections.sort(mSelectedPrograms);
        }
        for (int i = 0; i < mSelectedPrograms.size(); i++) {
            CoolleduProgram item1 = mSelectedPrograms.get(i);
            item1.selectedNumber = i+1;
        }
        return mSelectedPrograms;
    }


    /**
     * Toggles selection of the row at position. It calls getSelectedPrograms first, so
     * mSelectedPrograms holds the current, renumbered selection before the toggle is applied.
     */
    public void setClickIndex(int position){
        getSelectedPrograms();
        CoolleduProgram programItem = getProgram(getItem(position));
        programItem.isSelected = !programItem.isSelected;

        // A newly selected program is appended only while fewer than nine are selected. At nine,
        // the toggle is undone, the program is marked unnumbered, and the listener gets the
        // max-count message.
        if(programItem.isSelected){
            if(!mSelectedPrograms.contains(programItem)){
                if(mSelectedPrograms.size()<9){
                    mSelectedPrograms.add(programItem);
                    // The loop below then renumbers every entry by its place in the list, so with
                    // three already selected the appended program ends up numbered 4.
                    programItem.selectedNumber = mSelectedPrograms.size()+1;
                }else {
                    programItem.isSelected = false;
                    programItem.selectedNumber = -1;
                    if(mItemClickListener!=null){
                        mItemClickListener.onChooseError(CoolLED.getInstance().string(R.string.program_max_count_tip));
                    }
                }
            }
        }else {
            // Deselecting removes the program and marks it unnumbered with -1. The loop then moves
            // later selections down by one; for example, removing number 2 of 3 turns 3 into 2.
            if (mSelectedPrograms.contains(programItem)){
                mSelectedPrograms.remove(programItem);
            }
            programItem.selectedNumber = -1;
        }
        for (int i = 0; i < mSelectedPrograms.size(); i++) {
            CoolleduProgram item1 = mSelectedPrograms.get(i);
            item1.selectedNumber = (i+1);
        }

        // A full refresh is used because renumbering can change the index badge on any row, not
        // just the tapped one.
        notifyDataSetChanged();
    }

    private boolean isProgramAdded(CoolleduProgram p){
        for (CoolleduProgram programItem : mSelectedPrograms){
            if(programItem.selectedNumber == p.selectedNumber){
                return true;
            }
        }
        return false;
    }


    /**
     * Row tap callback for use outside edit mode. onChooseError carries the localized max-count
     * message when setClickIndex refuses a selection.
     */
    public interface OnItemClickListener{
        void onItemClick(int index);
        void onChooseError(String msg);
    }

    /**
     * Called on a long press outside edit mode, after a vibration, with the same cached program
     * object the row is bound to.
     */
    public interface OnItemLongClickListener{
        void onItemLongClick(int index, CoolleduProgram programItem);
    }




    /**
     * Edit-mode row actions. Index arguments come from getAdapterPosition at click time, so they
     * reflect the row's current place after moves; they can be RecyclerView.NO_POSITION while a
     * row is leaving the list.
     */
    public interface OnMenuClickListener{
        void onItemDeleteClick(int index);
        void onItemEditClick(int index);
        void onItemCopied(int index, CoolleduProgram item);
        void onItemToTop(int index);
        void onItemToBottom(int index);
        void onItemMove(int fromPosition, int toPosition);

    }


    /**
     * When true, rows show editLayout instead of the count stepper, and row taps and long presses
     * are ignored. setEdit refreshes every row so the swap takes effect at once.
     */
    boolean isEdit = false;
    public void setEdit(boolean b){
        isEdit = b;
        notifyDataSetChanged();
    }

    public boolean isEdit(){
        return isEdit;
    }

    /**
     * Caches the views of the text-row layout. tv receives the rendered text with emoji.
     */
    static class CoolleduProgramItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;
        AppTextView tv;
        LinearLayout numberLayout;
        ImageView decreaseIv;
        AppTextView numberTv;
        ImageView increaseIv;

        LinearLayout editLayout;
        ImageView editIv;
        ImageView copyIv;
        ImageView deleteIv;
        ImageView toTopIv;
        ImageView toBottomIv;
        ImageView sortIv;

        CoolleduProgramItemViewHolder(CoolleduProgramItemBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            indexTv = binding.indexTv;
            iv = binding.iv;
            tv = binding.tv;
            numberLayout = binding.numberLayout;
            decreaseIv = binding.decreaseIv;
            numberTv = binding.numberTv;
            increaseIv = binding.increaseIv;
            editLayout = binding.editLayout;
            editIv = binding.editIv;
            copyIv = binding.copyIv;
            deleteIv = binding.deleteIv;
            toTopIv = binding.toTopIv;
            toBottomIv = binding.toBottomIv;
            sortIv = binding.sortIv;
        }
    }

    /**
     * Caches the views of the animation/graffiti row. It has a DrawView preview where the text row
     * has a text view.
     */
    static class CoolleduProgramItemAnimationGraffitiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        LinearLayout numberLayout;
        ImageView decreaseIv;
        AppTextView numberTv;
        ImageView increaseIv;

        LinearLayout editLayout;
        ImageView editIv;
        ImageView copyIv;
        ImageView deleteIv;
        ImageView toTopIv;
        ImageView toBottomIv;
        ImageView sortIv;

        DrawView drawView;


        CoolleduProgramItemAnimationGraffitiViewHolder(CoolleduProgramItemAnimationGraffitiBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            indexTv = binding.indexTv;
            iv = binding.iv;

            drawView = binding.drawView;

            numberLayout = binding.numberLayout;
            decreaseIv = binding.decreaseIv;
            numberTv = binding.numberTv;
            increaseIv = binding.increaseIv;
            editLayout = binding.editLayout;
            editIv = binding.editIv;
            copyIv = binding.copyIv;
            deleteIv = binding.deleteIv;
            toTopIv = binding.toTopIv;
            toBottomIv = binding.toBottomIv;
            sortIv = binding.sortIv;
        }
    }

    // view types: 3 = text, 2 = animation, 1 = graffiti
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the layout follows the program's programType.
        if(viewType == 3){
            CoolleduProgramItemBinding binding = CoolleduProgramItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolleduProgramItemViewHolder(binding);
        }else if(viewType == 2 || viewType == 1){
            CoolleduProgramItemAnimationGraffitiBinding binding = CoolleduProgramItemAnimationGraffitiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolleduProgramItemAnimationGraffitiViewHolder(binding);
        }
        return null;
    }



    @Override
    public int getItemViewType(int position) {
        // Reading programType forces the program to load into the cache, so the layout pass fills
        // the cache for rows as they become visible.
        return getProgram(getItem(position)).programType;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured now, so the deferred task binds the item that was at this position when binding
        // was requested.
        ProgramInfoItem programInfoItem = getItem(position);
        // Binding is deferred. The task goes to the shared executor and is then posted to the main
        // thread, so the row is filled on the main thread only after this method has returned.
        // Until then a recycled holder keeps showing whatever it showed before.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // Resolved inside the posted task. Every listener below captures this same
                        // cached object, so count, copy and long-press actions act on it directly.
                        CoolleduProgram programItem = getProgram(programInfoItem);

                        // Branches on the holder's own view type, which matches the layout it was
                        // inflated with, so the cast that follows fits the holder.
                        if(holder.getItemViewType() == 3){
                            CoolleduProgramItemViewHolder viewHolder = (CoolleduProgramItemViewHolder) holder;

                            CoolleduTextCombineProgram textCombineProgram = null;
                            // Uses the first combined part whose type is 3 as the text source. Any
                            // other parts are not shown in this row.
                            for (CoolleduCombineProgram item : programItem.combinePrograms){
                                if(item.getType() == 3){
                                    textCombineProgram = (CoolleduTextCombineProgram) item;
                                    break;
                                }
                            }
                            CoolleduTextItem textItem = textCombineProgram.textItem;



                            // Custom-color content already carries its emoji item list. Plain
                            // content is first parsed into emoji items with the same pattern,
                            // which matches i followed by 000 through 119, such as i007, i105 or
                            // i119.
                            if(textItem.textCustomColorProgramContent!=null)
                            {
                                TextEmojiManagerCoolLEDU.setTextViewWithColorTextAndEmojis(viewHolder.tv,
                                        textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                            }else {
                                List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManagerCoolLEDU.getInstance().getTextEmojiItems(textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

                                TextEmojiManagerCoolLEDU.setTextViewWithColorTextAndEmojis(viewHolder.tv, textEmojiItems,"i0[0-9]{2}|i10[0-9]|i11[0-9]");
                            }


                            // Edit mode hides the count stepper and shows the menu row; normal
                            // mode does the reverse.
                            if(!isEdit){
                                viewHolder.editLayout.setVisibility(View.GONE);
                                viewHolder.numberLayout.setVisibility(View.VISIBLE);
                            }else {
                                viewHolder.editLayout.setVisibility(View.VISIBLE);
                                viewHolder.numberLayout.setVisibility(View.GONE);
                            }
                            // The selected icon follows isSelected, independently of the number
                            // badge below.
                            if(programItem.isSelected){
                                viewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
                            }else {
                                viewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
                            }
                            // A number of zero or less, such as -1 for an unselected program,
                            // hides the badge. INVISIBLE keeps its space so the row layout does
                            // not shift.
                            if(programItem.selectedNumber>0){
                                viewHolder.indexTv.setVisibility(View.VISIBLE);
                                viewHolder.indexTv.setText(String.valueOf(programItem.selectedNumber));
                            }else {
                                viewHolder.indexTv.setVisibility(View.INVISIBLE);
                            }
                            // showCount is shown as a plain number and changed only through the
                            // two stepper buttons below.
                            viewHolder.numberTv.setText(String.valueOf(programItem.showCount));


                            // Setting a listener makes the view clickable, so it consumes taps on
                            // itself even though the handler does nothing.
                            viewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });

                            viewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });

                            // Decreases the count down to a floor of 1; at 1 the check fails and
                            // the value stays. All rows refresh either way.
                            viewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(programItem.showCount>=2){
                                        programItem.showCount--;
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                            viewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Increases the count up to 10; at 10 the value stays.
                                    // Together with the floor above, this keeps showCount between
                                    // 1 and 10 when changed from here.
                                    if(programItem.showCount<10){
                                        programItem.showCount++;
                                    }
                                    notifyDataSetChanged();
                                }
                            });

                            // Returns false, so Android treats the long press as unhandled, and
                            // the row's click listener can still run when the finger lifts.
                            viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if(!isEdit){
                                        VibratorUtil.Vibrate(CoolLED.getInstance(),500);
                                        if (mItemLongClickListener != null) {
                                            // Position is read at press time instead of using the
                                            // captured position, so moves made since binding are
                                            // reflected.
                                            mItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), programItem);
                                        }
                                    }
                                    return false;
                                }
                            });



                            // Outside edit mode only, the current adapter position is passed to
                            // the click listener; the host decides what a tap does.
                            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!isEdit){
                                        if (mItemClickListener != null) {
                                            mItemClickListener.onItemClick(holder.getAdapterPosition());
                                        }
                                    }
                                }
                            });
                            viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(menuClickListener != null){
                                        menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                                    }
                                }
                            });
                            viewHolder.editIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(menuClickListener != null){
                                        menuClickListener.onItemEditClick(holder.getAdapterPosition());
                                    }
                                }
                            });
                            viewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(menuClickListener != null){
                                        // The copy is cleared of selection before it is handed
                                        // over, so it arrives unselected and unnumbered and does
                                        // not take a selection slot.
                                        CoolleduProgram copied = programItem.copy();
                                        copied.isSelected=false;
                                        copied.selectedNumber=-1;
                                        menuClickListener.onItemCopied(holder.getAdapterPosition(),copied);
                                    }
                                }
                            });

                            // Touch-down on the handle starts a drag at once, without waiting for
                            // a long press. Returning false lets the event continue to other
                            // handlers.
                            viewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        touchHelper.startDrag(holder);
                                    }
                                    return false;
                                }
                            });

                            // Bottom and top moves are left to the listener; this adapter does not
                            // reorder the data set for them.
                            viewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(menuClickListener != null){
                                        menuClickListener.onItemToBottom(holder.getAdapterPosition());
                                    }
                                }
                            });

                            viewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(menuClickListener != null){
                                        menuClickListener.onItemToTop(holder.getAdapterPosition());
                                    }
                                }
                            });
                        }else if(holder.getItemViewType() == 2 || holder.getItemViewType() == 1){
                            CoolleduProgramItemAnimationGraffitiViewHolder viewHolder = (CoolleduProgramItemAnimationGraffitiViewHolder) holder;

                            if(holder.getItemViewType() == 2){
                                // Animation and graffiti programs are read only from their first
                                // combined part, cast to the subtype that matches the view type.
                                CoolleduAnimationCombineProgram animationCombineProgram = (CoolleduAnimationCombineProgram) programItem.combinePrograms.get(0);

                                // The preview is made non-interactive and sized to the device's
                                // column and row counts before any data is set.
                                viewHolder.drawView.setClickable(false);
                                viewHolder.drawView.setPressed(false);
                                viewHolder.drawView.setEnabled(false);
                                viewHolder.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);

                                // Animation content is passed as a frame list with its speed.
                                viewHolder.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, animationCombineProgram.animationItem.animationProgramContent.speed);
                            }else if(holder.getItemViewType() == 1){
                                // Graffiti is read from its first combined part, the same way as
                                // animation.
                                CoolleduGraffitiCombineProgram graffitiCombineProgram = (CoolleduGraffitiCombineProgram) programItem.combinePrograms.get(0);

                                viewHolder.drawView.setClickable(false);
                                viewHolder.drawView.setPressed(false);
                                viewHolder.drawView.setEnabled(false);
                                viewHolder.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);

                                // Graffiti content is a single set of draw items with no speed.
                                viewHolder.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                            }


                            // From here on, this branch matches the text row: the same badge,
                            // stepper limits, menu actions and drag handle.
                            if (!isEdit) {
                                viewHolder.editLayout.setVisibility(View.GONE);
                                viewHolder.numberLayout.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.editLayout.setVisibility(View.VISIBLE);
                                viewHolder.numberLayout.setVisibility(View.GONE);
                            }
                            if (programItem.isSelected) {
                                viewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
                            } else {
                                viewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
                            }
                            if (programItem.selectedNumber > 0) {
                                viewHolder.indexTv.setVisibility(View.VISIBLE);
                                viewHolder.indexTv.setText(String.valueOf(programItem.selectedNumber));
                            } else {
                                viewHolder.indexTv.setVisibility(View.INVISIBLE);
                            }
                            viewHolder.numberTv.setText(String.valueOf(programItem.showCount));

                            viewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });

                            viewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });

                            viewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same floor of 1 as the text row.
                                    if (programItem.showCount >= 2) {
                                        programItem.showCount--;
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                            viewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same ceiling of 10 as the text row.
                                    if (programItem.showCount < 10) {
                                        programItem.showCount++;
                                    }
                                    notifyDataSetChanged();
                                }
                            });

                            viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!isEdit) {
                                        VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                                        if (mItemLongClickListener != null) {
                                            // Passes the current position and the shared cached
                                            // program, as the text row does.
                                            mItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), programItem);
                                        }
                                    }
                                    return false;
                                }
                            });


                            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!isEdit) {
                                        if (mItemClickListener != null) {
                                            mItemClickListener.onItemClick(holder.getAdapterPosition());
                                        }
                                    }
                                }
                            });
                            viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                                    }
                                }
                            });
                            viewHolder.editIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemEditClick(holder.getAdapterPosition());
                                    }
                                }
                            });
                            viewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        // As in the text row, the copy is cleared of selection
                                        // before the listener receives it.
                                        CoolleduProgram copied = programItem.copy();
                                        copied.isSelected = false;
                                        copied.selectedNumber = -1;
                                        menuClickListener.onItemCopied(holder.getAdapterPosition(), copied);
                                    }
                                }
                            });

                            viewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        // Touch-down on the handle starts the drag here too,
                                        // without waiting for a long press.
                                        touchHelper.startDrag(holder);
                                    }
                                    return false;
                                }
                            });

                            viewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemToBottom(holder.getAdapterPosition());
                                    }
                                }
                            });

                            viewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (menuClickListener != null) {
                                        menuClickListener.onItemToTop(holder.getAdapterPosition());
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    /**
     * Removes the entry from the data set and animates its removal. Its cached program stays in
     * mProgramAddressMap. If it was selected, it drops out of the selection at the next
     * getSelectedPrograms call, because that method walks the data set.
     */
    @Override
    public void onItemDismiss(int position) {
        getDataSet().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Each call moves the item from the first position given to the second. The backing list
     * changes first, then the adapter is notified, then the listener, so the listener already sees
     * the new order.
     * Returning true accepts the move.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // remove returns the moved item, and add inserts it at toPosition in the shortened list.
        // For example, moving from 0 to 2 in A, B, C, D gives B, C, A, D.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);

        if(menuClickListener != null){
            menuClickListener.onItemMove(fromPosition,toPosition);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // Delegates to the base class's getCount. Every position passed to getItem in this adapter
        // must be below this count.
        return getCount();
    }
}
