/*
 * Shows a reorderable list of stored programs and tracks which ones the user picks for playback,
 * in pick order. Each row's ProgramInfoItem is resolved by its fileAddressKey to a
 * DeviceManager.CoolleduProgram, which is loaded on first use and cached in a map. Row type comes
 * from the program's programType: text rows and animation or graffiti rows get separate holders,
 * and animation or graffiti rows show a DrawView preview. Taps toggle selection through
 * setClickIndex, which caps the picked set at nine and renumbers it from 1. Row buttons and drag
 * moves are passed to the registered listeners as adapter positions.
 */
package com.dorvevo.wodled.light.coolledud;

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
import com.dorvevo.wodled.databinding.CoolledudProgramItemAnimationGraffitiBinding;
import com.dorvevo.wodled.databinding.CoolledudProgramItemBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUD;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoolledudProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem>
        implements ItemTouchHelperListener {
    private static final String TAG = "CoolledudProgramAdapter";
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private ItemTouchHelper touchHelper;
    private OnMenuClickListener menuClickListener;

    /**
     * Cache from a file address key to its loaded program; getProgram fills it lazily and the two
     * setters overwrite entries. Bound rows capture these program objects, so edits to them show
     * on the next rebind.
     */
    Map<String, DeviceManager.CoolleduProgram> mProgramAddressMap = new HashMap<>();

    /**
     * Shared working list of picked programs. getSelectedPrograms rebuilds it from scratch and
     * hands out this same instance, so a caller's list changes on the next rebuild.
     */
    List<DeviceManager.CoolleduProgram> mSelectedPrograms = new ArrayList<>();

    /**
     * In edit mode each row shows its edit, copy, delete, move and drag controls instead of the
     * count stepper, and row taps and long presses are ignored.
     */
    boolean isEdit = false;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Stores the program under the key, replacing any program already cached there.
     */
    public void setProgramWithFileAddress(String fileAddress, DeviceManager.CoolleduProgram program)
    {
        mProgramAddressMap.put(fileAddress, program);
    }
    /**
     * Behaves exactly like setProgramWithFileAddress: a plain put into the cache that replaces any
     * earlier entry.
     */
    public void addProgramWithFileAddress(String fileAddress, DeviceManager.CoolleduProgram program)
    {
        mProgramAddressMap.put(fileAddress, program);
    }
    /**
     * Resolves a row to its program, loading it through CoolledudDataManager.getData only on the
     * first request for that key. The check is containsKey, so a null load result is cached as
     * well and later calls return null without trying to load again. The cast requires the stored
     * data to be a CoolleduProgram.
     */
    public DeviceManager.CoolleduProgram getProgram(CoolledDataManager.ProgramInfoItem programItem)
    {
        if(!mProgramAddressMap.containsKey(programItem.fileAddressKey))
        {
            DeviceManager.CoolleduProgram program = (DeviceManager.CoolleduProgram) CoolledudDataManager.getData(programItem.fileAddressKey);
            mProgramAddressMap.put(programItem.fileAddressKey, program);
        }
        return mProgramAddressMap.get(programItem.fileAddressKey);
    }
    /**
     * The index is a position in the adapter's data set, passed to getItem.
     */
    public DeviceManager.CoolleduProgram getProgramWithIndex(int index)
    {
        return getProgram(getItem(index));
    }

    /**
     * Rebuilds the picked list by walking the data set in display order. A program counts only
     * when isSelected is true and selectedNumber is positive. The list is then sorted by the
     * programs' own natural ordering, and numbers are reassigned from list position. For example,
     * three picked programs end up numbered 1, 2 and 3, whatever their numbers were before. Every
     * row in the data set is resolved, so this also loads any program not yet cached.
     */
    public List<DeviceManager.CoolleduProgram> getSelectedPrograms()
    {
        mSelectedPrograms.clear();
        for(CoolledDataManager.ProgramInfoItem programItem : getDataSet())
        {
            DeviceManager.CoolleduProgram program = getProgram(programItem);
            if(program.isSelected && program.selectedNumber > 0)
            {
                mSelectedPrograms.add(program);
            }
        }
        // The null check can never fail, because the field is assigned at construction and never
        // set to null.
        if(mSelectedPrograms != null && mSelectedPrograms.size() > 0)
        {
            Collections.sort(mSelectedPrograms);
        }

        for(int i = 0; i < mSelectedPrograms.size(); i++)
        {
            DeviceManager.CoolleduProgram program = mSelectedPrograms.get(i);
            program.selectedNumber = i + 1;
        }
        return mSelectedPrograms;
    }

    /**
     * Toggles selection of the row at the index and keeps the picked numbers gapless. The picked
     * list is rebuilt first, so the add and remove steps work on current state.
     */
    public void setClickIndex(int index)
    {
        getSelectedPrograms();
        DeviceManager.CoolleduProgram program = getProgram(getItem(index));
        program.isSelected = !program.isSelected;
        // The flag has already been flipped, so true here means the row was unpicked before this
        // tap.
        if (program.isSelected) {
            // 如果未选中，则添加到已选中列表中
            if (!mSelectedPrograms.contains(program)){
                // Cap of nine: with nine already picked, the toggle is undone, the number is
                // cleared to -1, and the click listener gets a localized error message instead.
                if (mSelectedPrograms.size() < 9) {
                    // 已选中程序数量小于9时，才能添加
                    mSelectedPrograms.add(program);
                    // This value is provisional. The renumbering loop below sets the final number
                    // from list position, so with three already picked the new program ends up as
                    // 4.
                    program.selectedNumber = mSelectedPrograms.size() + 1;
                } else {
                    // 已选中程序数量大于等于9时，不能添加
                    program.isSelected = false;
                    program.selectedNumber = -1;
                    if (mItemClickListener != null) {
                        mItemClickListener.onChooseError(CoolLED.getInstance().string(R.string.program_max_count_tip));
                    }
                }
            }
        } else {
            // 如果已选中，则从已选中列表中移除
            if (mSelectedPrograms.contains(program))
            {
                mSelectedPrograms.remove(program);
            }
            program.selectedNumber = -1; // 重置序号
        }
        // Renumbering after a removal closes the gap. For example, dropping number 2 from 1, 2, 3
        // leaves two programs numbered 1 and 2.
        for(int i = 0; i < mSelectedPrograms.size(); i++)
        {
            DeviceManager.CoolleduProgram p = mSelectedPrograms.get(i);
            p.selectedNumber = i + 1; // 更新剩余项目的序号
        }
        // The whole list is refreshed because removing one pick can change the numbers shown on
        // many rows.
        notifyDataSetChanged();
    }

    /**
     * Matches by selectedNumber rather than by identity, so any picked program with the same
     * number counts as already added.
     */
    private boolean isProgramAdded(DeviceManager.CoolleduProgram pro) {
        for (DeviceManager.CoolleduProgram program : mSelectedPrograms) {
            if (program.selectedNumber == pro.selectedNumber) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every row is rebound so that all rows switch between the stepper and the edit controls at
     * once.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }



    // 节目类型: 3 文字, 2 动画, 1 涂鸦
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 share one layout with a DrawView preview, and type 3 uses the text layout.
        // Any other type returns null, so every program must carry one of these three values.
        if(viewType == 3)
        {
            CoolledudProgramItemBinding binding = CoolledudProgramItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolledudProgramItemViewHolder(binding);
        }
        else if(viewType == 2 || viewType == 1)
        {
            CoolledudProgramItemAnimationGraffitiBinding binding = CoolledudProgramItemAnimationGraffitiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolledudProgramItemAnimationGraffitiViewHolder(binding);
        }
        return null;
    }

    /**
     * The row type is read from the resolved program, so asking for a type can trigger the first
     * load of that program.
     */
    @Override
    public int getItemViewType(int position) {
        DeviceManager.CoolleduProgram program = getProgram(getItem(position));
        return program.programType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The handlers bound below capture the program object and read the row's current
        // adapter position when they fire.
        CoolledDataManager.ProgramInfoItem item = getItem(position);
        DeviceManager.CoolleduProgram programItem = getProgram(item);
        // The text branch and the animation or graffiti branch below bind the same controls in the
        // same way. Only the title or preview differs, so a change to one branch usually belongs
        // in both.
        if(holder.getItemViewType() == 3)
        {
            CoolledudProgramItemViewHolder coolledudProgramItemViewHolder = (CoolledudProgramItemViewHolder) holder;
            // The title is drawn with inline emoji tokens matched by this pattern: the letter i
            // followed by 0 and two digits, or by 10 or 11 and one digit.
            TextEmojiManagerCoolLEDUD.setTextViewWithEmojis(coolledudProgramItemViewHolder.tv,programItem.title,"i0[0-9]{2}|i10[0-9]|i11[0-9]");
            if (!isEdit) {
                coolledudProgramItemViewHolder.editLayout.setVisibility(View.GONE);
                coolledudProgramItemViewHolder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                coolledudProgramItemViewHolder.editLayout.setVisibility(View.VISIBLE);
                coolledudProgramItemViewHolder.numberLayout.setVisibility(View.GONE);
            }

            // The selected and default icons and the number badge are set on every bind because
            // holders are recycled and would otherwise keep a previous row's state.
            if (programItem.isSelected) {
                coolledudProgramItemViewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                coolledudProgramItemViewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
            }
            if (programItem.selectedNumber > 0) {
                coolledudProgramItemViewHolder.indexTv.setVisibility(View.VISIBLE);
                coolledudProgramItemViewHolder.indexTv.setText(String.valueOf(programItem.selectedNumber));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift when a program is picked or unpicked.
                coolledudProgramItemViewHolder.indexTv.setVisibility(View.INVISIBLE);
            }
            coolledudProgramItemViewHolder.numberTv.setText(String.valueOf(programItem.showCount));
            // Both empty handlers take the tap, so touching the count or its box neither edits it
            // nor reaches the row's click handling.
            coolledudProgramItemViewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 禁止输入
                }
            });
            coolledudProgramItemViewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // 减少次数
            coolledudProgramItemViewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Together with the increase handler, this keeps the play count between 1 and
                    // 10 when it starts in that range. For example, a count of 1 stays at 1 here
                    // and a count of 10 stays at 10 below.
                    if (programItem.showCount >= 2) {
                        programItem.showCount--;
                    }
                    notifyDataSetChanged(); // 更新 UI
                }
            });

            // 增加次数
            coolledudProgramItemViewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programItem.showCount < 10) {
                        programItem.showCount++;
                    }
                    notifyDataSetChanged(); // 更新 UI
                }
            });
            // Returning false leaves the long press unconsumed, so on release the row's click
            // handler can still fire after the long-click callback.
            coolledudProgramItemViewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                        if (mItemLongClickListener != null) {
                            // The position is read when the press happens, not at bind time, so it
                            // stays correct after moves.
                            mItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), programItem);
                        }
                    }
                    return false;
                }
            });
            coolledudProgramItemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEdit) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                }
            });
            coolledudProgramItemViewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                    }
                }
            });
            coolledudProgramItemViewHolder.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemEditClick(holder.getAdapterPosition());
                    }
                }
            });
            coolledudProgramItemViewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        // The copy is reset to unpicked with number -1 so it does not share a pick
                        // slot with its source. The listener decides where the copy goes.
                        DeviceManager.CoolleduProgram copyedProgramItem = programItem.copy();
                        copyedProgramItem.isSelected = false;
                        copyedProgramItem.selectedNumber = -1;
                        menuClickListener.onItemCopied(holder.getAdapterPosition(), copyedProgramItem);
                    }
                }
            });
            // A press on the sort handle starts the drag directly, so setTouchHelper must be
            // called before the user can touch a row. Returning false lets the touch carry on to
            // the view.
            coolledudProgramItemViewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            coolledudProgramItemViewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToBottom(holder.getAdapterPosition());
                    }
                }
            });
            coolledudProgramItemViewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToTop(holder.getAdapterPosition());
                    }
                }
            });
        }
        else if(holder.getItemViewType() == 2 || holder.getItemViewType() == 1)
        {
            CoolledudProgramItemAnimationGraffitiViewHolder coolledudProgramItemAnimationGraffitiViewHolder = (CoolledudProgramItemAnimationGraffitiViewHolder)holder;
            // Both preview types read only the first combined program, so combinePrograms must be
            // non-empty and its first entry must match the row type for the cast to succeed.
            if(holder.getItemViewType() == 2)
            {
                DeviceManager.CoolleduAnimationCombineProgram combineProgram = (DeviceManager.CoolleduAnimationCombineProgram) programItem.combinePrograms.get(0);
                // The preview is made non-clickable, unpressed and disabled so it only displays
                // content and does not react to taps.
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setClickable(false);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setPressed(false);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setEnabled(false);
                // The preview grid uses the device's column and row counts, so it matches the size
                // of the physical display.
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                // Animation rows get the frame list together with its speed, while graffiti rows
                // below get a single drawing through setData.
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setListData(combineProgram.animationItem.animationProgramContent.mListDrawItems, combineProgram.animationItem.animationProgramContent.speed);
            }
            else if(holder.getItemViewType() == 1)
            {
                DeviceManager.CoolleduGraffitiCombineProgram combineProgram = (DeviceManager.CoolleduGraffitiCombineProgram) programItem.combinePrograms.get(0);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setClickable(false);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setPressed(false);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setEnabled(false);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                coolledudProgramItemAnimationGraffitiViewHolder.drawView.setData(combineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
            }

            // From here to the end of the method this branch repeats the text branch's selection
            // display, stepper limits of 1 to 10 and row handlers, applied to the shared preview
            // layout.
            if (!isEdit) {
                coolledudProgramItemAnimationGraffitiViewHolder.editLayout.setVisibility(View.GONE);
                coolledudProgramItemAnimationGraffitiViewHolder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                coolledudProgramItemAnimationGraffitiViewHolder.editLayout.setVisibility(View.VISIBLE);
                coolledudProgramItemAnimationGraffitiViewHolder.numberLayout.setVisibility(View.GONE);
            }

            if (programItem.isSelected) {
                coolledudProgramItemAnimationGraffitiViewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                coolledudProgramItemAnimationGraffitiViewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
            }
            if (programItem.selectedNumber > 0) {
                coolledudProgramItemAnimationGraffitiViewHolder.indexTv.setVisibility(View.VISIBLE);
                coolledudProgramItemAnimationGraffitiViewHolder.indexTv.setText(String.valueOf(programItem.selectedNumber));
            } else {
                coolledudProgramItemAnimationGraffitiViewHolder.indexTv.setVisibility(View.INVISIBLE);
            }
            coolledudProgramItemAnimationGraffitiViewHolder.numberTv.setText(String.valueOf(programItem.showCount));
            coolledudProgramItemAnimationGraffitiViewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 禁止输入
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // 减少次数
            coolledudProgramItemAnimationGraffitiViewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programItem.showCount >= 2) {
                        programItem.showCount--;
                    }
                    notifyDataSetChanged(); // 更新 UI
                }
            });

            // 增加次数
            coolledudProgramItemAnimationGraffitiViewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programItem.showCount < 10) {
                        programItem.showCount++;
                    }
                    notifyDataSetChanged(); // 更新 UI
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                        if (mItemLongClickListener != null) {
                            mItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), programItem);
                        }
                    }
                    // As in the text branch, returning false lets a long press also end in a
                    // normal row click.
                    return false;
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEdit) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                    }
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemEditClick(holder.getAdapterPosition());
                    }
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        DeviceManager.CoolleduProgram copyedProgramItem = programItem.copy();
                        copyedProgramItem.isSelected = false;
                        copyedProgramItem.selectedNumber = -1;
                        menuClickListener.onItemCopied(holder.getAdapterPosition(), copyedProgramItem);
                    }
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // The drag needs the touch helper from setTouchHelper, just as the text
                        // rows do.
                        touchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToBottom(holder.getAdapterPosition());
                    }
                }
            });
            coolledudProgramItemAnimationGraffitiViewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToTop(holder.getAdapterPosition());
                    }
                }
            });
        }

    }

    @Override
    public void onItemDismiss(int position) {
        // Swipe removal updates only the local list and the adapter. No listener is told, unlike
        // onItemMove.
        getDataSet().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Moves the item; any items between shift by one. The local list and
     * the adapter are updated before the listener hears of the move.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert at the target index. For example, moving from 1 to 3 in A, B, C, D
        // gives A, C, D, B.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        // Returning true tells the touch helper the move was applied, so the drag keeps tracking
        // the row at its new position.
        return true;
    }
    @Override
    public int getItemCount() {
        // The count comes from the base adapter's getCount, so it always agrees with getItem and
        // getDataSet.
        return getCount();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        /**
         * Called from setClickIndex when a pick is refused because nine programs are already
         * picked. It receives a localized message.
         */
        void onChooseError(String errorMsg);

    }

    public interface OnMenuClickListener {
        void onItemMove(int fromPosition, int toPosition);
        void onItemToTop(int position);
        void onItemToBottom(int position);
        void onItemDeleteClick(int position);
        void onItemEditClick(int position);
        /**
         * The program passed here is a detached copy with its selection cleared. The position is
         * that of the source row.
         */
        void onItemCopied(int position,DeviceManager.CoolleduProgram program);

    }

    public interface OnItemLongClickListener {
        /**
         * Receives the live cached program, so changes made by the listener show up on the next
         * rebind.
         */
        void onItemLongClick(int position, DeviceManager.CoolleduProgram program);
    }

    /**
     * Holds the text row's views from view binding so that binding does not look them up again for
     * each row.
     */
    static class CoolledudProgramItemViewHolder extends RecyclerView.ViewHolder {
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
        CoolledudProgramItemViewHolder(CoolledudProgramItemBinding binding) {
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
     * Has the same fields as the text holder except that a DrawView preview replaces the title
     * text view.
     */
    static class CoolledudProgramItemAnimationGraffitiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;
        DrawView drawView;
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
        CoolledudProgramItemAnimationGraffitiViewHolder(CoolledudProgramItemAnimationGraffitiBinding binding) {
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
}
