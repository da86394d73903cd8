/*
 * Shows stored LED programs as preview cards in a RecyclerView. Users can pick up to nine of them
 * in a numbered play order, set each one's repeat count, and edit, copy, delete, move or drag
 * them. Each row's ProgramInfoItem carries a fileAddressKey, and the full program behind it is
 * read through a shared LRU cache. On a miss, onBindViewHolder fills the cache on a worker thread
 * and hands the result back to the main thread by posting to the row view. Binding dispatches on
 * programType to one of three holders, and text cards then dispatch on templateType to a routine
 * that sizes image and frame views to the device grid's aspect ratio and renders a still first
 * frame through DptLoadImage. The preview's pixel size is measured once into the shared width and
 * height fields, and selection state lives on the row objects, which setClickIndex renumbers
 * before refreshing only the rows it recorded.
 */
package com.dorvevo.wodled.light.coolledux;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorvevo.library.commom.cache.LruCacheManager;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.CoolleduxProgramItemAnimationGraffitiBinding;
import com.dorvevo.wodled.databinding.CoolleduxProgramItemBinding;
import com.dorvevo.wodled.databinding.CoolleduxProgramItemDynamicTextBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.view.View;
import android.widget.RelativeLayout;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text24DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledux;
import java.util.Iterator;
import android.widget.LinearLayout;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxAnimationCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxFrameCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxFrameProgramContent;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxGraffitiCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxTextCombineProgram;
import android.view.MotionEvent;
import com.dorvevo.library.commom.tools.VibratorUtil;
import android.text.TextUtils;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.widget.FrameViewCoolledu;

/**
 * The base class stores the ProgramInfoItem rows, read through getItem, getDataSet and getCount.
 * The drag and swipe hooks onItemMove and onItemDismiss come from ItemTouchHelperListener and edit
 * that same storage in place, so every index used elsewhere in this class refers to the current
 * order of the data set.
 */
public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {

    //已选中节目
    List<DeviceManager.CoolleduxProgram> mSelectedPrograms = new ArrayList<>();
    /**
     * Selection order list. getSelectedProgramInfoItems rebuilds it from the row flags, and
     * setClickIndex then appends or removes the clicked row. Its order is the play order shown in
     * each card's badge, because positions are written back as selectedNumber 1, 2, 3 and so on.
     */
    List<CoolledDataManager.ProgramInfoItem> mSelectedProgramInfoItems = new ArrayList<>();
    /**
     * Maps a row's fileAddressKey to the adapter index where it was found, for rows that end a
     * click selected. setClickIndex fills it and clears it at the start of every click, and
     * updateSelectedOrUnSelected turns each stored index into a change notification.
     */
    Map<String, Integer> selectedProgramMapIndexs = new HashMap<>();
    /**
     * Same key-to-index map for rows that end a click unselected: the clicked row when it is
     * switched off, or when it is refused because nine rows are already selected.
     */
    Map<String, Integer> unSelectedProgramMapIndexs = new HashMap<>();

    //是否是编辑状态
    boolean isEdit = false;
    //列数行
    private int mColumn = 96;
    private int mRow = 16;
    /**
     * Shared by every adapter instance for the dynamic-text previews. DiskCacheStrategy.DATA keeps
     * the fetched source data on disk, skipMemoryCache(true) bypasses Glide's memory cache, and
     * Target.SIZE_ORIGINAL asks for the image at its own pixel size rather than the target view's
     * size.
     */
    static RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true).override(Target.SIZE_ORIGINAL);



    /**
     * Receives the edit-row buttons and drag moves. Every call site checks this field for null at
     * click time, so leaving it unset makes those buttons do nothing rather than fail.
     */
    private OnMenuClickListener menuClickListener;
    /**
     * Told about long presses outside edit mode, together with the full program behind the row. It
     * may be null, and the press still vibrates.
     */
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Told about taps outside edit mode. setClickIndex also uses it to report a selection refused
     * at the nine-row limit. It may be null.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Used to start a drag when a card's sort handle is pressed. The handle's touch listeners call
     * it with no null check, so setTouchHelper must have run before any handle can be touched.
     */
    private ItemTouchHelper touchHelper;

    /**
     * Pixel width of the preview area, shared by every row and by all three holder types; zero
     * means not yet measured. Text cards measure textContentLayout and the other card types
     * measure drawViewLayout, and whichever is measured first sets the value for all. Once both
     * width and height are nonzero, no code in this class changes them.
     */
    int width;
    /**
     * Pixel height of the preview area, filled and shared in the same way as width. Every layout
     * routine reads the two together to pick the fitted preview size for the device grid.
     */
    int height;



    /**
     * Replaces any earlier listener. The tap listeners in already bound rows read this field when
     * the tap happens, so they pick up the new listener without a rebind.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Long-press listeners read this field when the press happens, so the new listener also
     * applies to rows that were bound earlier.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }


    /**
     * Its startDrag is what the sort handles call on ACTION_DOWN. For the drag to move this
     * adapter's rows, it has to be the ItemTouchHelper attached to the same RecyclerView.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * The delete, edit, copy, top and bottom buttons read this field at click time and skip the
     * call while it is null.
     */
    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }


    /**
     * Puts program into the shared LruCacheManager under keyPath. onBindViewHolder and getProgram
     * look up the same key as fileAddressKey, so the next bind or lookup for that row gets this
     * object without reading storage.
     */
    public void setProgramWithFileAddress(String keyPath, DeviceManager.CoolleduxProgram program) {
        LruCacheManager.getInstance().put(keyPath, program);
    }

    /**
     * Performs the same single cache put as setProgramWithFileAddress. Nothing here adds a row to
     * the data set, so a matching ProgramInfoItem must also be added before the program appears in
     * the list.
     */
    public void addProgramWithFileAddress(String keyPath, DeviceManager.CoolleduxProgram program) {
        LruCacheManager.getInstance().put(keyPath, program);
    }



    /**
     * Returns the full program for a row and loads it on a cache miss. The load runs on the
     * calling thread through CoolleduxDataManager.getData. Unlike the background load in
     * onBindViewHolder, it does not call checkProgramLocalImageUrl before caching.
     */
    public DeviceManager.CoolleduxProgram getProgram(CoolledDataManager.ProgramInfoItem item){
        // The miss test is on the cached value. A key with no cached value is read again from
        // storage and stored under the same key.
        if(LruCacheManager.getInstance().get(item.fileAddressKey) == null) {
            DeviceManager.CoolleduxProgram program = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, item.fileAddressKey);
            LruCacheManager.getInstance().put(item.fileAddressKey, program);
        }
        // Reads back through the cache instead of returning the freshly loaded object, so the hit
        // and miss paths both return whatever the cache holds for the key after the put.
        return (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(item.fileAddressKey);
    }

    /**
     * index is an adapter position in the base-class data set. getItem decides what happens when
     * it is out of range.
     */
    public DeviceManager.CoolleduxProgram getProgramWithIndex(int index){
        return getProgram(getItem(index));
    }

    /**
     * Builds the play list for the programs the user picked. It keeps every row that is both
     * flagged selected and numbered above zero, resolves it to its full program, stamps it with
     * the row's order number and repeat count, and sorts the result.
     */
    public List<DeviceManager.CoolleduxProgram> getSelectedPrograms() {
        // The list is reused across calls, so the instance a caller received last time is emptied
        // here and refilled.
        mSelectedPrograms.clear();
        for (CoolledDataManager.ProgramInfoItem programItem : getDataSet()) {
            // Both tests are needed. A row can be flagged selected while its selectedNumber is -1
            // or 0, and such a row is left out of the play list.
            if(programItem.isSelected && programItem.selectedNumber > 0){
                // getProgram may read storage on this thread when the row has not been bound and
                // cached yet.
                DeviceManager.CoolleduxProgram program = getProgram(programItem);
                // Both values are written onto the object getProgram returned before the sort, so
                // whatever the program's ordering reads is already current for this call.
                program.selectedNumber = programItem.selectedNumber;
                program.showCount = programItem.showCount;
                mSelectedPrograms.add(program);
            }
        }
        if(mSelectedPrograms != null && mSelectedPrograms.size() > 0) {
            // This compiles only because CoolleduxProgram is Comparable. The resulting order is
            // whatever its compareTo defines.
            Collections.sort(mSelectedPrograms);
        }
        // Returns the field itself, not a copy. A caller that keeps the list will see it cleared
        // and refilled by the next call.
        return mSelectedPrograms;
    }

    /**
     * Collects the selected rows, sorts them by ProgramInfoItem's own ordering, and rewrites their
     * selectedNumber to 1..n in that order, closing any gaps. For example, three selected rows
     * numbered 2, 5 and 7 that sort in that order come out as 1, 2 and 3.
     */
    public List<CoolledDataManager.ProgramInfoItem> getSelectedProgramInfoItems() {
        // Reusing the field keeps setClickIndex in step, because it reads
        // mSelectedProgramInfoItems directly right after calling this method.
        mSelectedProgramInfoItems.clear();
        for (CoolledDataManager.ProgramInfoItem programItem : getDataSet()) {
            if(programItem.isSelected && programItem.selectedNumber > 0){
                mSelectedProgramInfoItems.add(programItem);
            }
        }
        if(mSelectedProgramInfoItems != null && mSelectedProgramInfoItems.size() > 0) {
            // The order comes from ProgramInfoItem's compareTo. The renumbering loop below then
            // makes list position and selectedNumber agree.
            Collections.sort(mSelectedProgramInfoItems);
        }
        for (int i = 0; i < mSelectedProgramInfoItems.size(); i++) {
            // The list holds the same row objects as the data set, so this write changes the rows
            // themselves. Their badges stay stale until those rows are rebound.
            mSelectedProgramInfoItems.get(i).selectedNumber = i + 1;
        }
        // Callers receive the shared field, and setClickIndex adds to and removes from this same
        // instance.
        return mSelectedProgramInfoItems;
    }

    /**
     * Records the adapter index of every row whose fileAddressKey matches item's, ignoring case,
     * in the selected or the unselected map. If two rows share a key, both writes use the same map
     * key, so only the later index survives and only that row is notified.
     */
    private void checkProgramItemSelectOrSelected(CoolledDataManager.ProgramInfoItem item, boolean isSelect){
        for(int i = 0; i < getItemCount(); i++){
            // A full scan of the rows runs for each call. setClickIndex calls this once per
            // selected row in each of its two passes, plus once for the clicked row.
            if(getItem(i).fileAddressKey.equalsIgnoreCase(item.fileAddressKey)){
                if(isSelect){
                    selectedProgramMapIndexs.put(item.fileAddressKey, i);
                }else{
                    unSelectedProgramMapIndexs.put(item.fileAddressKey, i);
                }
            }
        }
    }

    /**
     * Toggles the row at position in or out of the play order. At most nine rows stay selected,
     * numbered 1..n without gaps, and every row whose badge may have changed is refreshed. For
     * example, with A=1, B=2 and C=3 selected, tapping B sets B to -1, renumbers A and C to 1 and
     * 2, and notifies the rows of A, B and C.
     */
    public void setClickIndex(int position) {
        // Both index maps describe only this click, so entries from the previous click are dropped
        // before anything is recorded.
        if(selectedProgramMapIndexs.size() > 0){
            selectedProgramMapIndexs.clear();
        }
        if(unSelectedProgramMapIndexs.size() > 0){
            unSelectedProgramMapIndexs.clear();
        }
        // Rebuilds mSelectedProgramInfoItems from the row flags and renumbers it, so the list
        // matches the data even if flags were changed elsewhere since the last click.
        getSelectedProgramInfoItems();
        // Records every row selected before the toggle, so each of their badges is redrawn even
        // when its number ends up unchanged.
        for (int i = 0; i < mSelectedProgramInfoItems.size(); i++) {
            mSelectedProgramInfoItems.get(i).selectedNumber = i + 1;
            checkProgramItemSelectOrSelected(mSelectedProgramInfoItems.get(i), true);
        }
        CoolledDataManager.ProgramInfoItem item = getItem(position);
        // The flag flips first, and the branches below use the new value to decide whether this is
        // a select or a deselect.
        item.isSelected = !item.isSelected;
        if (item.isSelected) {
            // A row that has just been flagged selected is not yet in the list, because the list
            // was built only from rows that were already selected, so this test passes for it.
            if (!mSelectedProgramInfoItems.contains(item)) {
                    // Nine is the cap. The check is on the size before adding, so sizes 0 through
                    // 8 admit one more row, and with nine already in the list the tenth tap is
                    // refused.
                    if (mSelectedProgramInfoItems.size() < 9) {
                        mSelectedProgramInfoItems.add(item);
                        // Provisional number one above the new size. The renumbering loop below
                        // replaces it with the row's real position, so a row appended as the
                        // fourth entry ends up as 4, not 5.
                        item.selectedNumber = mSelectedProgramInfoItems.size() + 1;
                        checkProgramItemSelectOrSelected(item, true);
                    } else {
                        // The flip is undone, so the refused row goes back to unselected with no
                        // order number, as it was before the tap.
                        item.isSelected = false;
                        item.selectedNumber = -1;
                        // The refused row is recorded as unselected so its checkmark is redrawn in
                        // the off state after the flag was briefly on.
                        checkProgramItemSelectOrSelected(item, false);

                        if (mItemClickListener != null) {
                            // The message is the localized string program_max_count_tip. The
                            // refusal is reported only through this callback; no exception is
                            // thrown.
                            mItemClickListener.onChooseError(CoolLED.getInstance().string(R.string.program_max_count_tip));
                        }
                    }
            }

        } else {
            // The earlier loop already put the deselected row in the selected map, so it now sits
            // in both maps and is notified twice.
            checkProgramItemSelectOrSelected(item, false);
            // contains covers a row that was flagged selected while its number was not positive;
            // that row was never added to the list, so there is nothing to remove.
            if (mSelectedProgramInfoItems.contains(item)) {
                mSelectedProgramInfoItems.remove(item);
            }
            // -1 hides the row's number badge, because binding shows the badge only for values
            // above zero.
            item.selectedNumber = -1;
        }
        // Final pass. After any add or removal, positions 0..n-1 are numbered 1..n, and every
        // still-selected row is recorded for refresh because its number may have shifted.
        for (int i = 0; i < mSelectedProgramInfoItems.size(); i++) {
            mSelectedProgramInfoItems.get(i).selectedNumber = i + 1;
            checkProgramItemSelectOrSelected(mSelectedProgramInfoItems.get(i), true);
        }
        // Only the recorded rows are rebound, not the whole list.
        updateSelectedOrUnSelected();
    }

    /**
     * Turns the indices collected by setClickIndex into notifyItemChanged calls, selected rows
     * first. A row recorded in both maps is notified once from each.
     */
    private void updateSelectedOrUnSelected(){
        for(Map.Entry<String, Integer> entry : selectedProgramMapIndexs.entrySet()){
            // The indices were captured during this click, so they match the current data set as
            // long as nothing is inserted or removed between recording and this loop.
            notifyItemChanged(entry.getValue());
        }
        for(Map.Entry<String, Integer> entry : unSelectedProgramMapIndexs.entrySet()){
            notifyItemChanged(entry.getValue());
        }
    }

    private boolean isProgramAdded(DeviceManager.CoolleduxProgram program) {
        for (DeviceManager.CoolleduxProgram pro : mSelectedPrograms) {
            if (pro.selectedNumber == program.selectedNumber) {
                return true;
            }
        }
        return false;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * notifyDataSetChanged rebinds every row, and that rebind swaps each card between its
     * repeat-count controls and its edit buttons.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are ProgramInfoItem.programType values. Type 3 gets the template text card,
        // types 1 and 2 share the animation and graffiti card, and type 14 gets the dynamic-text
        // card.
        if (viewType == 3) {
            CoolleduxProgramItemBinding binding = CoolleduxProgramItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new CoolleduxProgramItemViewHolder(binding);
        } else if (viewType == 2 || viewType == 1) {
            CoolleduxProgramItemAnimationGraffitiBinding binding = CoolleduxProgramItemAnimationGraffitiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolleduxProgramItemAnimationGraffitiViewHolder(binding);
        }else if (viewType == 14) {
            CoolleduxProgramItemDynamicTextBinding binding = CoolleduxProgramItemDynamicTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoolleduxProgramItemDynamicTextViewHolder(binding);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // programType doubles as the view type. The same numbers are tested in onCreateViewHolder
        // and in the bind dispatch, so a new program type has to be handled in all three places.
        return getItem(position).programType;
    }

    @Override
    public long getItemId(int position) {
        // fileAddressKey must hold a decimal number within long range, or Long.parseLong throws
        // NumberFormatException. RecyclerView uses this id only when stable ids are enabled on the
        // adapter.
        return Long.parseLong(getItem(position).fileAddressKey);
    }

    /**
     * Log tag shared by the CLog output of every layout routine.
     */
    private static final String TAG = CoolleduxProgramAdapter.class.getSimpleName();
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Binding reads only the cache on the main thread. A miss moves the storage read to the
        // app executor, off the main thread.
        final CoolledDataManager.ProgramInfoItem programInfoItem = getItem(position);
        // 如果缓存中存在，直接获取并使用
        final DeviceManager.CoolleduxProgram program = (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(programInfoItem.fileAddressKey);
        // Cache hit: the program is drawn at once on this thread.
        if (program != null) {
            // getAdapterPosition can differ from the bind position when the data set changed after
            // this bind was scheduled. In that case nothing is drawn, and the row is asked to
            // rebind with a matching position.
            if (holder.getAdapterPosition() == position) {
                // Dispatches on the holder's view type, which was fixed when the holder was
                // created, so the cast inside each update method matches the holder class.
                if (holder.getItemViewType() == 3) {
                    updateTextItem(programInfoItem, program, holder, position);
                } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {
                    updateAnimationItem(programInfoItem, program, holder, position);
                }else if (holder.getItemViewType() == 14) {
                    updateDynamicTextItem(programInfoItem, program, holder, position);
                }
            } else {
                // Asking for a fresh bind makes RecyclerView call this method again, this time
                // with a position that matches the holder.
                notifyItemChanged(position);
            }
        } else {
            // Cache miss: the program is loaded on CoolLED's executor. The task captures holder
            // and position, both effectively final, for use when it finishes.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread. An exception thrown here is captured in the Future
                    // that submit returns, and nothing keeps that Future, so the card stays
                    // unpainted until its next bind.
                    final DeviceManager.CoolleduxProgram program = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, programInfoItem.fileAddressKey);
                    // Called with both the row and the program before the program is cached, so
                    // later cache hits get the program as it stands after this call.
                    CoolleduxDataManager.checkProgramLocalImageUrl(programInfoItem, program);
                    // Cached from the worker thread. Later binds on the main thread read the same
                    // key.
                    LruCacheManager.getInstance().put(programInfoItem.fileAddressKey, program);
                    // 放到主线程中执行
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // By the time this runs, the holder may have been recycled for another
                            // row, so the position is checked again before anything is drawn into
                            // it.
                            if (holder.getAdapterPosition() == position) {
                                // Same view-type dispatch as the cache-hit path, now on the main
                                // thread after the post.
                                if (holder.getItemViewType() == 3) {
                                    updateTextItem(programInfoItem, program, holder, position);
                                } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {
                                    updateAnimationItem(programInfoItem, program, holder, position);
                                }else if (holder.getItemViewType() == 14) {
                                    updateDynamicTextItem(programInfoItem, program, holder, position);
                                }
                            } else {
                                // On a mismatch after loading, the program is already cached, so
                                // the rebind this triggers takes the hit path.
                                notifyItemChanged(position);
                            }
                        }
                    });
                }
            });
        }
    }



    @Override
    public void onItemDismiss(int position) {
        // Removes the row from the data set only. The program stays in the LRU cache, and the
        // selection lists and maps are not touched until the next click or selection rebuild.
        getDataSet().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Each callback moves one entry. The listener gets the same pair of indices after
        // the view has moved.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        // notifyItemMoved animates the change without rebinding either row.
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        // Returning true reports the move as done.
        return true;
    }

    @Override
    public int getItemCount() {
        // Delegates to the base class's getCount.
        return getCount();
    }

    /**
     * Implemented by the screen that hosts the list. onItemClick receives the position at which
     * the tapped card was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);

        /**
         * Receives a ready-to-show localized message when a selection beyond nine rows is refused.
         */
        void onChooseError(String message);
    }

    /**
     * position is the row's bind-time index, and programItem is the full program object passed to
     * the binding method.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int index, DeviceManager.CoolleduxProgram programItem);
    }

    /**
     * Callbacks for the edit-mode buttons on each card plus drag moves. Each index is the
     * bind-time position, except in onItemMove, which passes the live from and to positions.
     */
    public interface OnMenuClickListener {
        void onItemEditClick(int index);

        /**
         * The copy callback receives the program object as bound, so the host does not need to
         * look it up again.
         */
        void onItemCopied(int index, DeviceManager.CoolleduxProgram programItem);

        void onItemDeleteClick(int index);

        void onItemToTop(int index);

        void onItemToBottom(int index);

        /**
         * Sent after onItemMove has already reordered the data set.
         */
        void onItemMove(int index, int toIndex);
    }


    /**
     * Draws the single-area template: one text image covering the whole device grid, with a frame
     * view laid over it at the same size. It assumes the first combine program is text. A
     * different first entry throws ClassCastException, which the catch below logs, leaving the
     * card partly drawn.
     */
    private void updateViewForTemplateOne(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            // Each text card holds all six template layouts and shows only the chosen one. The
            // others are INVISIBLE rather than GONE, so they still take part in layout.
            holder.templateOneLayout.setVisibility(View.VISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            // Fills the shared size lazily in case this routine runs before updateTextItem has
            // measured. After the first measurement these branches are skipped.
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            // Device grid in LED cells. The frame view maps its pixel size onto this many columns
            // and rows.
            int deviceColumn = DeviceManager.DEVICE_COLUMN;
            int deviceHeight = DeviceManager.DEVICE_ROW;

            int textWidth;
            int textHeight;
            // Fits the device aspect ratio into the measured box. With a 96 by 16 grid, a 600 by
            // 200 box gives 6.25 pixels per column against 12.5 per row, so width limits and the
            // image is 600 by 100. A 960 by 100 box gives 10 against 6.25, so height limits and
            // the image is again 600 by 100.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                textWidth = width;
                textHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                textWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                textHeight = height;
            }
            CLog.i(TAG, "updateViewForTemplateOne>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);
            // The image and the frame get identical sizes, so the frame sits exactly on the text
            // image.
            RelativeLayout.LayoutParams layoutParamsText = (RelativeLayout.LayoutParams) holder.ivTemplateOne.getLayoutParams();
            layoutParamsText.width = textWidth;
            layoutParamsText.height = textHeight;

            RelativeLayout.LayoutParams layoutParamsFrame = (RelativeLayout.LayoutParams) holder.frameViewTemplateOne.getLayoutParams();
            layoutParamsFrame.width = textWidth;
            layoutParamsFrame.height = textHeight;
            holder.ivTemplateOne.setLayoutParams(layoutParamsText);
            holder.frameViewTemplateOne.setLayoutParams(layoutParamsFrame);

            // Gives the frame view its pixel size together with the grid it represents, here the
            // full device columns and rows.
            holder.frameViewTemplateOne.updateSize(textWidth, textHeight, deviceColumn, deviceHeight);

            // Only the first combine program is read. An empty list throws
            // IndexOutOfBoundsException and a non-text first entry throws ClassCastException; both
            // are caught below.
            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramOne = (DeviceManager.CoolleduxTextCombineProgram) coolleduxProgram.combinePrograms.get(0);

            //load text bitmap
            if (coolleduxTextCombineProgramOne != null) {
                // Each level is null-checked separately. A missing level leaves the image view
                // showing whatever it showed before, which on a recycled holder is another row's
                // text.
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.textContentProgramContent != null) {
                        //自定义色彩
                        if (coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                            // The renderer is chosen by device row count: 16 uses the 16-row
                            // renderer, 32 the 32-row one, and 24 or 20 the 24-row one. Any other
                            // row count draws no text into the image.
                            if (DeviceManager.DEVICE_ROW == 16) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                // showStaticFirstFrame produces one frame of draw items for the
                                // device grid. It is wrapped as the only entry of the frame list,
                                // so the loaded result is a single still picture.
                                drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                // Passes the frame list, the target view, the pixel size and the
                                // cell grid to DptLoadImage together with locationImageUrl. The
                                // 500 goes in the same argument that animation cards fill from
                                // their stored speed.
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 32) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            }
                        } else {//默认色彩
                            // Default-colour path. The plain content string is split into items,
                            // where the pattern matches the letter i followed by a three-digit
                            // code from 000 to 119.
                            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.content,
                                    "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                            );

                            // Groups the items with the content's mode, bold flag and rotation.
                            // The loop below copies the group's rotate and isBold values onto
                            // every item.
                            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.mode,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textRotate
                                    , -1);
                            // Every item gets the group's rotate and isBold and the content's
                            // textSize, so all characters in the slot share one style.
                            for (int j = 0; j < textEmoji32Items.textEmojiItems.size(); j++) {
                                TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.textEmojiItems.get(j);
                                textEmoji32Item.rotate = textEmoji32Items.rotate;
                                textEmoji32Item.isBold = textEmoji32Items.isBold;
                                textEmoji32Item.textSize = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                            }


                            // Same row-count choice of renderer as the custom-colour path, now fed
                            // the items built from the content string.
                            if (DeviceManager.DEVICE_ROW == 16) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 32) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));
                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                                List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                                drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                        textEmoji32Items,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                        coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                        DeviceManager.DEVICE_COLUMN,
                                        DeviceManager.DEVICE_ROW));

                                DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                        holder.ivTemplateOne,
                                        textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, 500);
                            }


                        }

                    }
                }
            }

            //load frame content
            if (coolleduxTextCombineProgramOne != null) {
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    // frameItem is the frame attached to this text slot, separate from any
                    // whole-area frame program.
                    if (coolleduxTextCombineProgramOne.textItem.frameItem != null) {
                        DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextCombineProgramOne.textItem.frameItem;
                        int frameType = coolleduxFrameProgramContent.frameType;
                        int frameShowType = coolleduxFrameProgramContent.frameShowType;
                        int speed = coolleduxFrameProgramContent.speed;
                        // A frameType of zero or below means no frame. The view is cleared rather
                        // than left alone because the holder may still show a frame from the row
                        // it was last bound to.
                        if (frameType > 0) {
                            holder.frameViewTemplateOne.updateFrame(frameType, frameShowType, speed);
                        } else {
                            holder.frameViewTemplateOne.clear();
                        }

                    } else {
                        // Every missing level clears the frame view, for the same recycling
                        // reason.
                        holder.frameViewTemplateOne.clear();
                    }
                } else {
                    holder.frameViewTemplateOne.clear();
                }

            } else {
                holder.frameViewTemplateOne.clear();
            }


        } catch (Exception e) {
            // Any exception ends this template early, is printed and logged, and leaves the holder
            // partly updated. The bind then continues with the badges and listeners in
            // updateTextItem.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateOne>>>exception>>>" + e.getMessage());

        }
    }

    /**
     * Draws two text slots stacked at half the device height each: slot one in ivOneTemplateTwo
     * and slot two in ivTwoTemplateTwo. Each slot has its own frame view, and one more frame view
     * covers the whole area. Combine programs are matched by type and locationIndex, so their
     * order in the list does not matter.
     */
    private void updateViewForTemplateTwo(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            // The seven and eight routines also show templateTwoLayout and resize its views. This
            // routine sets the size of all five of its views itself, so those sizes do not carry
            // over from the holder's previous use.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int deviceColumn = DeviceManager.DEVICE_COLUMN;
            int deviceHeight = DeviceManager.DEVICE_ROW;

            int textWidth;
            int textHeight;
            // Same aspect-ratio fit as template one. The two slots then split the fitted height.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                textWidth = width;
                textHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                textWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                textHeight = height;
            }
            // Integer halving drops an odd pixel. A fitted height of 161 gives two 80-pixel slots,
            // one pixel short of the whole.
            int textObjectHeight = textHeight / 2;
            CLog.i(TAG, "updateViewForTemplateTwo>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);

            // Each slot's image and frame view get the slot size, while the outer frame view below
            // spans both slots.
            RelativeLayout.LayoutParams layoutParamsTextOne = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            layoutParamsTextOne.width = textWidth;
            layoutParamsTextOne.height = textObjectHeight;

            holder.ivOneTemplateTwo.setLayoutParams(layoutParamsTextOne);

            RelativeLayout.LayoutParams layoutParamsFrameOne = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            layoutParamsFrameOne.width = textWidth;
            layoutParamsFrameOne.height = textObjectHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(layoutParamsFrameOne);

            RelativeLayout.LayoutParams layoutParamsTextTwo = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            layoutParamsTextTwo.width = textWidth;
            layoutParamsTextTwo.height = textObjectHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(layoutParamsTextTwo);

            RelativeLayout.LayoutParams layoutParamsFrameTwo = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            layoutParamsFrameTwo.width = textWidth;
            layoutParamsFrameTwo.height = textObjectHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(layoutParamsFrameTwo);


            RelativeLayout.LayoutParams layoutParamsFrame = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            layoutParamsFrame.width = textWidth;
            layoutParamsFrame.height = textHeight;
            holder.frameViewTemplateTwo.setLayoutParams(layoutParamsFrame);

            // Each slot frame covers half the device rows. On a 16-row device that is 8 rows per
            // slot, drawn at 80 pixels when the fitted height is 160.
            holder.frameViewOneTemplateTwo.updateSize(textWidth, textObjectHeight, deviceColumn, deviceHeight / 2);
            holder.frameViewTwoTemplateTwo.updateSize(textWidth, textObjectHeight, deviceColumn, deviceHeight / 2);
            // The outer frame spans the full grid at the fitted size.
            holder.frameViewTemplateTwo.updateSize(textWidth, textHeight, deviceColumn, deviceHeight);


            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramOne = null;
            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramTwo = null;
            DeviceManager.CoolleduxFrameCombineProgram coolleduxFrameCombineProgram = null;
            // Walks every combine program. A later entry with the same type and slot replaces an
            // earlier one, and text entries whose locationIndex is neither 1 nor 2 are ignored.
            Iterator<DeviceManager.CoolleduxCombineProgram> iterator = coolleduxProgram.combinePrograms.iterator();
            while (iterator.hasNext()) {
                DeviceManager.CoolleduxCombineProgram coolleduxCombineProgram = iterator.next();
                // type 4: whole-area frame, type 3: text at a location index
                if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                    // A FRAME-typed entry is cast to CoolleduxFrameCombineProgram. If the cast
                    // fails, the catch below logs the ClassCastException.
                    coolleduxFrameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    // locationIndex 1 fills the first slot image and locationIndex 2 the second.
                    if (((DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram).locationIndex == 1) {
                        coolleduxTextCombineProgramOne = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                    } else if (((DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram).locationIndex == 2) {
                        coolleduxTextCombineProgramTwo = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                    }

                }
            }

            //load text bitmap
            if (coolleduxTextCombineProgramOne != null) {
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.textContentProgramContent != null) {

                        //自定义色彩
                        if (coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                            // Both slots use the 16-row renderer whatever DEVICE_ROW is, drawing
                            // at DEVICE_ROW / 2 rows.
                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                                    coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            // The pixel size is the slot size, and the cell grid is the same
                            // full-columns by half-rows grid the draw items were built for.
                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                    holder.ivOneTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);

                        } else {//默认色彩
                            // Default colour for slot one: the content is split on the i000 to
                            // i119 codes, and every item gets the same style.
                            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.content,
                                    "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                            );

                            // Slot one passes -1 as the last constructor argument, while slot two
                            // below passes -11.
                            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.mode,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textRotate
                                    , -1);
                            for (int j = 0; j < textEmoji32Items.textEmojiItems.size(); j++) {
                                TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.textEmojiItems.get(j);
                                textEmoji32Item.rotate = textEmoji32Items.rotate;
                                textEmoji32Item.isBold = textEmoji32Items.isBold;
                                textEmoji32Item.textSize = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                            }

                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    textEmoji32Items,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                                    coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramOne.locationImageUrl, drawItems,
                                    holder.ivOneTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);

                        }

                    }
                }
            }
            //load frame content
            if (coolleduxTextCombineProgramOne != null) {
                if (coolleduxTextCombineProgramOne.textItem != null) {
                    if (coolleduxTextCombineProgramOne.textItem.frameItem != null) {
                        DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextCombineProgramOne.textItem.frameItem;
                        int frameType = coolleduxFrameProgramContent.frameType;
                        int frameShowType = coolleduxFrameProgramContent.frameShowType;
                        int speed = coolleduxFrameProgramContent.speed;
                        // The slot frame is drawn only for a positive frameType. Otherwise it is
                        // cleared, so a recycled holder shows no stale frame.
                        if (frameType > 0) {
                            holder.frameViewOneTemplateTwo.updateFrame(frameType, frameShowType, speed);
                        } else {
                            holder.frameViewOneTemplateTwo.clear();
                        }

                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }

            } else {
                holder.frameViewOneTemplateTwo.clear();
            }


            //load text bitmap
            if (coolleduxTextCombineProgramTwo != null) {
                // Slot two repeats slot one's steps with its own views and its locationIndex 2
                // program.
                if (coolleduxTextCombineProgramTwo.textItem != null) {
                    if (coolleduxTextCombineProgramTwo.textItem.textContentProgramContent != null) {
                        //自定义色彩
                        if (coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent != null) {
                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                                    coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramTwo.locationImageUrl, drawItems,
                                    holder.ivTwoTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);

                        } else {//默认色彩

                            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.content,
                                    "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                            );

                            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.mode,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.isTextBold,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textRotate
                                    , -11);
                            for (int j = 0; j < textEmoji32Items.textEmojiItems.size(); j++) {
                                TextEmojiManager.TextEmoji32Item textEmoji32Item = textEmoji32Items.textEmojiItems.get(j);
                                textEmoji32Item.rotate = textEmoji32Items.rotate;
                                textEmoji32Item.isBold = textEmoji32Items.isBold;
                                textEmoji32Item.textSize = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSize;
                            }

                            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                            drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                    textEmoji32Items,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.languageCode,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.showHeight,
                                    coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSpacing,
                                    DeviceManager.DEVICE_COLUMN,
                                    DeviceManager.DEVICE_ROW / 2));//双拼 行数=设备高度/2

                            DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgramTwo.locationImageUrl, drawItems,
                                    holder.ivTwoTemplateTwo, textWidth, textObjectHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2, 500);


                        }

                    }
                }
            }

            //load frame content
            if (coolleduxTextCombineProgramTwo != null) {
                if (coolleduxTextCombineProgramTwo.textItem != null) {
                    if (coolleduxTextCombineProgramTwo.textItem.frameItem != null) {
                        DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextCombineProgramTwo.textItem.frameItem;
                        int frameType = coolleduxFrameProgramContent.frameType;
                        int frameShowType = coolleduxFrameProgramContent.frameShowType;
                        int speed = coolleduxFrameProgramContent.speed;
                        if (frameType > 0) {
                            holder.frameViewTwoTemplateTwo.updateFrame(frameType, frameShowType, speed);
                        } else {
                            holder.frameViewTwoTemplateTwo.clear();
                        }

                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }

            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }



            //load frame content
            if (coolleduxFrameCombineProgram != null) {
                // The whole-area frame comes from a FRAME combine program, not from either text
                // slot. With no such program, this view is left untouched.
                DeviceManager.CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxFrameCombineProgram.frameProgramContent;
                int frameType = coolleduxFrameProgramContent.frameType;
                int frameShowType = coolleduxFrameProgramContent.frameShowType;
                int speed = coolleduxFrameProgramContent.speed;
                if (frameType > 0) {
                    holder.frameViewTemplateTwo.updateFrame(frameType, frameShowType, speed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }


        } catch (Exception e) {

            // Same catch-and-log as the other templates: the rest of the template is skipped and
            // the bind continues.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateTwo>>>exception>>>" + e.getMessage());

        }
    }

    //动画或涂鸦和文本
    private void updateViewForTemplateThree(CoolleduxProgramItemViewHolder coolleduxProgramItemViewHolder, DeviceManager.CoolleduxProgram item) {
        // Lays out a square picture area, one device height on each side, that holds an animation
        // or graffiti. Beside it, a text area takes the remaining pixel width and the remaining
        // DEVICE_COLUMN - DEVICE_ROW columns. The text slot's own frame is drawn over the text
        // area only.
        try {
            coolleduxProgramItemViewHolder.templateOneLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateTwoLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateThreeLayout.setVisibility(View.VISIBLE);
            coolleduxProgramItemViewHolder.templateFourLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateFiveLayout.setVisibility(View.INVISIBLE);
            coolleduxProgramItemViewHolder.templateSixLayout.setVisibility(View.INVISIBLE);

            // Lazy fill of the shared size, as in the other templates.
            if (width == 0) {
                width = coolleduxProgramItemViewHolder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = coolleduxProgramItemViewHolder.textContentLayout.getHeight();
            }

            int widthTmp;
            int heightTmp;
            // Fits the whole device grid first. The text and picture widths are then cut from the
            // fitted width.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                widthTmp = width;
                heightTmp = getHeightByWidth(widthTmp, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                heightTmp = height;
                widthTmp = getWidthByHeight(heightTmp, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }

            // left is the text area's column count, bottom its row count, and right its pixel
            // width. For example, a 96 by 16 grid fitted to 960 by 160 gives a 160-pixel square
            // for 16 columns. That leaves right at 800 pixels for left at 80 columns, still 10
            // pixels per cell.
            int left = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            int bottom = DeviceManager.DEVICE_ROW;
            int right = widthTmp - heightTmp;

            CLog.i(TAG, "updateViewForTemplateThree>>>width>>>" + width + ">>>height>>>" + height);

            // The text image and its frame view take the text-area size.
            RelativeLayout.LayoutParams textParam = (RelativeLayout.LayoutParams) coolleduxProgramItemViewHolder.ivTextTemplateThree.getLayoutParams();
            textParam.width = right;
            textParam.height = heightTmp;
            coolleduxProgramItemViewHolder.ivTextTemplateThree.setLayoutParams(textParam);

            RelativeLayout.LayoutParams frameParam = (RelativeLayout.LayoutParams) coolleduxProgramItemViewHolder.frameViewTemplateThree.getLayoutParams();
            frameParam.width = right;
            frameParam.height = heightTmp;
            coolleduxProgramItemViewHolder.frameViewTemplateThree.setLayoutParams(frameParam);

            // The picture's parent is a LinearLayout, hence the different params class. Width and
            // height both equal the fitted height, which makes the picture square.
            LinearLayout.LayoutParams animationParam = (LinearLayout.LayoutParams) coolleduxProgramItemViewHolder.ivAnimationTemplateThree.getLayoutParams();
            animationParam.width = heightTmp;
            animationParam.height = heightTmp;
            coolleduxProgramItemViewHolder.ivAnimationTemplateThree.setLayoutParams(animationParam);

            // Frame cells cover only the text area's columns, not the picture's.
            coolleduxProgramItemViewHolder.frameViewTemplateThree.updateSize(right, heightTmp, left, bottom);

            DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgram = null;
            DeviceManager.CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = null;
            DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = null;
            // Keeps at most one program of each kind, with the last one listed winning. FRAME
            // entries are not read in this template.
            for (DeviceManager.CoolleduxCombineProgram coolleduxCombineProgram : item.combinePrograms) {
                if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    coolleduxTextCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.ANIMATION) {
                    coolleduxAnimationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.GRAFFITI) {
                    coolleduxGraffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) coolleduxCombineProgram;
                }
            }

            //显示文本
            if (coolleduxTextCombineProgram != null && coolleduxTextCombineProgram.textItem != null && coolleduxTextCombineProgram.textItem.textContentProgramContent != null) {
                // Custom colour uses the stored styled items. The renderer is picked by DEVICE_ROW
                // as in template one, with the column count reduced to the text area's.
                if (coolleduxTextCombineProgram.textItem.textCustomColorProgramContent != null) {
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        // Draw items are produced for DEVICE_COLUMN - DEVICE_ROW columns, the same
                        // count the image load is given, so the text is laid out within the text
                        // area alone.
                        listDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                } else {
                    // Default colour: the content is split on the i000 to i119 codes, and the
                    // group's style is copied onto every item.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(coolleduxTextCombineProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, coolleduxTextCombineProgram.textItem.textContentProgramContent.mode, coolleduxTextCombineProgram.textItem.textContentProgramContent.isTextBold, coolleduxTextCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : items.textEmojiItems) {
                        textEmoji32Item.rotate = items.rotate;
                        textEmoji32Item.isBold = items.isBold;
                        textEmoji32Item.textSize = coolleduxTextCombineProgram.textItem.textContentProgramContent.textSize;
                    }
                    // Row-count choice of renderer for the default-colour items, again on the
                    // reduced column count.
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, coolleduxTextCombineProgram.textItem.textContentProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, coolleduxTextCombineProgram.textItem.textContentProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        listDrawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, coolleduxTextCombineProgram.textItem.textContentProgramContent.languageCode, coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight, coolleduxTextCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(coolleduxTextCombineProgram.locationImageUrl, listDrawItems, coolleduxProgramItemViewHolder.ivTextTemplateThree, right, heightTmp, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                }
            }

            //显示边框
            if (coolleduxTextCombineProgram != null && coolleduxTextCombineProgram.textItem != null) {
                // Only the text slot's own frameItem decides the text-area frame. Each missing
                // level clears it, so recycled holders do not show an old frame.
                if (coolleduxTextCombineProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = coolleduxTextCombineProgram.textItem.frameItem;
                    int type = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int selectedSpeedPos = frameProgramContent.speed;
                    if (type > 0) {
                        coolleduxProgramItemViewHolder.frameViewTemplateThree.updateFrame(type, frameShowType, selectedSpeedPos);
                    } else {
                        coolleduxProgramItemViewHolder.frameViewTemplateThree.clear();
                    }
                } else {
                    coolleduxProgramItemViewHolder.frameViewTemplateThree.clear();
                }
            } else {
                coolleduxProgramItemViewHolder.frameViewTemplateThree.clear();
            }

            //显示动画或涂鸦
            if (coolleduxAnimationCombineProgram != null) {
                // An animation entry takes priority. When one exists, graffiti is not drawn even
                // if present, and an animation with no frames draws nothing.
                if (coolleduxAnimationCombineProgram != null && coolleduxAnimationCombineProgram.animationItem != null) {
                    if (coolleduxAnimationCombineProgram.animationItem.animationProgramContent != null) {
                        if (coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                            // speed is the value stored with this animation's content.
                            int speed = coolleduxAnimationCombineProgram.animationItem.animationProgramContent.speed;
                            // 1000 - (1000 - speed) evaluates to speed itself, so the stored speed
                            // goes into the argument where still images pass 500. Every frame in
                            // mListDrawItems is passed, unlike the single-frame text paths.
                            DptLoadImage.loadTextIntoGIf(coolleduxAnimationCombineProgram.locationImageUrl, coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems, coolleduxProgramItemViewHolder.ivAnimationTemplateThree, heightTmp, heightTmp, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 1000 - (1000 - speed));
                        }
                    }
                }
            } else if (coolleduxGraffitiCombineProgram != null && coolleduxGraffitiCombineProgram.graffitiItem != null && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent != null && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                // Graffiti is a single drawing, so its draw list is wrapped as a one-frame list
                // and loaded like a still image, with 500.
                List<List<DrawView.DrawItem>> graffitiListDrawItems = new ArrayList<>();
                graffitiListDrawItems.add(coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                // The picture grid is DEVICE_ROW by DEVICE_ROW cells drawn into a square of
                // heightTmp pixels.
                DptLoadImage.loadTextIntoGIf(coolleduxGraffitiCombineProgram.locationImageUrl, graffitiListDrawItems, coolleduxProgramItemViewHolder.ivAnimationTemplateThree, heightTmp, heightTmp, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
            }
        } catch (Exception e) {
            // The exception is logged, and whatever was drawn before it stays on the holder.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateThree>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Draws the same text-plus-square-picture arrangement as template three, using the
     * template-four views. The text width is the fitted width minus the square's side, so text
     * cells stay the same size as the picture's.
     */
    private void updateViewForTemplateFour(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram program) {
        try {
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.VISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int ledWidth, ledHeight;
            // Fits the whole grid; the square is then trimmed off the text width.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                ledWidth = width;
                ledHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                ledWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                ledHeight = height;
            }
            //文字区域宽度要减去方形的动画区域
            ledWidth = ledWidth - ledHeight;
            // The text area spans the columns left after the square picture takes DEVICE_ROW of
            // them.
            int ledColumnCount = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            int ledRowCount = DeviceManager.DEVICE_ROW;

            CLog.i(TAG, "updateViewForTemplateFour>>>width>>>" + width + ">>>height>>>" + height);
            // Sizes the text image, its frame view and the square picture. The picture's side
            // equals ledHeight, so its cells match the text's.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ivTextTemplateFour.getLayoutParams();
            layoutParams.width = ledWidth;
            layoutParams.height = ledHeight;
            holder.ivTextTemplateFour.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams frameViewTemplateFourLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateFour.getLayoutParams();
            frameViewTemplateFourLayoutParams.width = ledWidth;
            frameViewTemplateFourLayoutParams.height = ledHeight;
            holder.frameViewTemplateFour.setLayoutParams(frameViewTemplateFourLayoutParams);

            LinearLayout.LayoutParams layoutParamsAnimation = (LinearLayout.LayoutParams) holder.ivAnimationTemplateFour.getLayoutParams();
            layoutParamsAnimation.width = ledHeight;
            layoutParamsAnimation.height = ledHeight;
            holder.ivAnimationTemplateFour.setLayoutParams(layoutParamsAnimation);

            // The frame spans the text area's pixel size and its reduced column count.
            holder.frameViewTemplateFour.updateSize(ledWidth, ledHeight, ledColumnCount, ledRowCount);
            DeviceManager.CoolleduxTextCombineProgram textProgram = null;
            DeviceManager.CoolleduxAnimationCombineProgram animationProgram = null;
            DeviceManager.CoolleduxGraffitiCombineProgram graffitiProgram = null;
            // The last entry of each kind wins. FRAME entries are ignored here, as in template
            // three.
            for (DeviceManager.CoolleduxCombineProgram combineProgram : program.combinePrograms) {
                if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    textProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.ANIMATION) {
                    animationProgram = (DeviceManager.CoolleduxAnimationCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.GRAFFITI) {
                    graffitiProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram;
                }
            }
            //文字显示
            if (textProgram != null && textProgram.textItem != null && textProgram.textItem.textContentProgramContent != null) {
                //如果有颜色信息就用颜色信息显示，没有就用文字内容显示
                if (textProgram.textItem.textCustomColorProgramContent != null) {
                    // DEVICE_ROW picks the renderer: 16, 32, or the 24-row one shared by 24 and
                    // 20. Other row counts leave the text image untouched.
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textProgram.textItem.textCustomColorProgramContent.languageCode, textProgram.textItem.textCustomColorProgramContent.showHeight, textProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textProgram.textItem.textCustomColorProgramContent.languageCode, textProgram.textItem.textCustomColorProgramContent.showHeight, textProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textProgram.textItem.textCustomColorProgramContent.languageCode, textProgram.textItem.textCustomColorProgramContent.showHeight, textProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                } else {
                    // Default colour: the content is split on the i000 to i119 codes, then the
                    // group's rotate and bold and the content's size are copied onto each item.
                    List<TextEmojiManager.TextEmoji32Item> emojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(textProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items emoji32Items = new TextEmojiManager.TextEmoji32Items(emojiItems, textProgram.textItem.textContentProgramContent.mode, textProgram.textItem.textContentProgramContent.isTextBold, textProgram.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : emoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = emoji32Items.rotate;
                        textEmoji32Item.isBold = emoji32Items.isBold;
                        textEmoji32Item.textSize = textProgram.textItem.textContentProgramContent.textSize;
                    }
                    if (DeviceManager.DEVICE_ROW == 16) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), emoji32Items, textProgram.textItem.textContentProgramContent.languageCode, textProgram.textItem.textContentProgramContent.showHeight, textProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text32DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), emoji32Items, textProgram.textItem.textContentProgramContent.languageCode, textProgram.textItem.textContentProgramContent.showHeight, textProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    } else if (DeviceManager.DEVICE_ROW == 24 || DeviceManager.DEVICE_ROW == 20) {
                        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                        drawItems.add(Text24DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), emoji32Items, textProgram.textItem.textContentProgramContent.languageCode, textProgram.textItem.textContentProgramContent.showHeight, textProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW));
                        DptLoadImage.loadTextIntoGIf(textProgram.locationImageUrl, drawItems, holder.ivTextTemplateFour, ledWidth, ledHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }

                }
            }
            //边框
            if (textProgram != null && textProgram.textItem != null) {
                // The slot frame is shown for a positive frameType and cleared otherwise,
                // including at every missing level.
                if (textProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameContent = textProgram.textItem.frameItem;
                    int frameBorderType = frameContent.frameType;
                    int frameBorderDirection = frameContent.frameShowType;
                    int frameBorderChangeSpeed = frameContent.speed;
                    if (frameBorderType > 0) {
                        holder.frameViewTemplateFour.updateFrame(frameBorderType, frameBorderDirection, frameBorderChangeSpeed);
                    } else {
                        holder.frameViewTemplateFour.clear();
                    }
                } else {
                    holder.frameViewTemplateFour.clear();
                }
            } else {
                holder.frameViewTemplateFour.clear();
            }

            //动画或涂画
            if (animationProgram != null) {
                // Animation wins over graffiti, and an animation without frames shows nothing.
                if (animationProgram != null && animationProgram.animationItem != null && animationProgram.animationItem.animationProgramContent != null && animationProgram.animationItem.animationProgramContent.mListDrawItems != null && animationProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                    int transformSpeed = animationProgram.animationItem.animationProgramContent.speed;
                    // transformSpeed passes through unchanged, since 1000 - (1000 - x) is x.
                    DptLoadImage.loadTextIntoGIf(animationProgram.locationImageUrl, animationProgram.animationItem.animationProgramContent.mListDrawItems, holder.ivAnimationTemplateFour, ledHeight, ledHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 1000 - (1000 - transformSpeed));
                }
            } else if (graffitiProgram != null) {
                // Graffiti is drawn only when there is no animation entry and its draw list is
                // non-empty.
                if (graffitiProgram != null && graffitiProgram.graffitiItem != null && graffitiProgram.graffitiItem.graffitiProgramContent != null && graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                    List<List<DrawView.DrawItem>> graffitiDrawItems = new ArrayList<>();
                    // The single graffiti drawing becomes a one-frame list.
                    graffitiDrawItems.add(graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    DptLoadImage.loadTextIntoGIf(graffitiProgram.locationImageUrl, graffitiDrawItems, holder.ivAnimationTemplateFour, ledHeight, ledHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                }

            }
        } catch (Exception e) {
            // The exception is logged, and the holder keeps whatever was drawn before it.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateFour>>>exception>>>" + e.getMessage());
        }

    }
    /**
     * Draws a square picture beside two stacked text slots. Each slot spans the remaining
     * DEVICE_COLUMN - DEVICE_ROW columns and half the rows, with its own frame view, and another
     * frame view covers both slots. Text always uses the 16-row renderer.
     */
    private void updateViewForTemplateFive(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram program) {
        try {
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.VISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);

            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            // The fit decision is made once and drives both the width and the height below.
            boolean isShowByWidth = isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            int showWidth;
            int showHeight;
            if (isShowByWidth) {
                showWidth = width;
                showHeight = getHeightByWidth(showWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                showHeight = height;
                showWidth = getWidthByHeight(showHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
            // The left-hand picture uses DEVICE_ROW columns, so the text slots get the remaining
            // columns. Each slot gets half the rows.
            int mOneTextDrawColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            // Row count for the whole text column; each slot gets half of it below.
            int mOneTextDrawRow = DeviceManager.DEVICE_ROW;
            // The text region's width is the fitted width minus the square's side, and each slot
            // is half the fitted height. For example, a 96 by 16 grid at 960 by 160 gives an 800
            // by 80 slot: 80 columns by 8 rows at 10 pixels per cell.
            int itemViewWidth = showWidth - showHeight;
            int itemViewHeight = showHeight / 2;
            CLog.i(TAG, "updateViewForTemplateFive>>>width>>>" + width + ">>>height>>>" + height);
            RelativeLayout.LayoutParams ivTemplateFiveOneLayoutParams = (RelativeLayout.LayoutParams) holder.ivOneTemplateFive.getLayoutParams();
            ivTemplateFiveOneLayoutParams.width = itemViewWidth;
            ivTemplateFiveOneLayoutParams.height = itemViewHeight;
            holder.ivOneTemplateFive.setLayoutParams(ivTemplateFiveOneLayoutParams);

            RelativeLayout.LayoutParams frameViewOneTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateFive.getLayoutParams();
            frameViewOneTemplateFiveLayoutParams.width = itemViewWidth;
            frameViewOneTemplateFiveLayoutParams.height = itemViewHeight;
            holder.frameViewOneTemplateFive.setLayoutParams(frameViewOneTemplateFiveLayoutParams);

            RelativeLayout.LayoutParams ivTwoTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.ivTwoTemplateFive.getLayoutParams();
            ivTwoTemplateFiveLayoutParams.width = itemViewWidth;
            ivTwoTemplateFiveLayoutParams.height = itemViewHeight;
            holder.ivTwoTemplateFive.setLayoutParams(ivTwoTemplateFiveLayoutParams);

            RelativeLayout.LayoutParams frameViewTwoTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateFive.getLayoutParams();
            frameViewTwoTemplateFiveLayoutParams.width = itemViewWidth;
            frameViewTwoTemplateFiveLayoutParams.height = itemViewHeight;
            holder.frameViewTwoTemplateFive.setLayoutParams(frameViewTwoTemplateFiveLayoutParams);


            // The outer frame covers the whole text region, both slots, but not the square
            // picture.
            RelativeLayout.LayoutParams frameViewTemplateFiveLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateFive.getLayoutParams();
            frameViewTemplateFiveLayoutParams.width = itemViewWidth;
            frameViewTemplateFiveLayoutParams.height = showHeight;
            holder.frameViewTemplateFive.setLayoutParams(frameViewTemplateFiveLayoutParams);

            // The square picture takes the fitted height for both width and height.
            LinearLayout.LayoutParams ivTemplateFiveLayoutParams = (LinearLayout.LayoutParams) holder.ivTemplateFive.getLayoutParams();
            ivTemplateFiveLayoutParams.width = showHeight;
            ivTemplateFiveLayoutParams.height = showHeight;
            holder.ivTemplateFive.setLayoutParams(ivTemplateFiveLayoutParams);

            // Slot frames use showHeight / 2, equal to itemViewHeight, and half the rows.
            holder.frameViewOneTemplateFive.updateSize(itemViewWidth, showHeight / 2, mOneTextDrawColumn, mOneTextDrawRow / 2);
            holder.frameViewTwoTemplateFive.updateSize(itemViewWidth, showHeight / 2, mOneTextDrawColumn, mOneTextDrawRow / 2);
            // The outer frame covers the full text region across all DEVICE_ROW rows.
            holder.frameViewTemplateFive.updateSize(itemViewWidth, showHeight, mOneTextDrawColumn, mOneTextDrawRow);
            DeviceManager.CoolleduxTextCombineProgram oneText = null;
            DeviceManager.CoolleduxTextCombineProgram twoText = null;
            DeviceManager.CoolleduxFrameCombineProgram frame = null;
            DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = null;
            DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = null;

            // Sorts the combine programs into slots by type and locationIndex; the last matching
            // entry wins.
            for (DeviceManager.CoolleduxCombineProgram combineProgram : program.combinePrograms) {
                if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    if (textCombineProgram.locationIndex == 1) {
                        oneText = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    } else if (textCombineProgram.locationIndex == 2) {
                        twoText = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    }
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.ANIMATION) {//动画
                    animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.GRAFFITI) {//涂鸦
                    graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                    frame = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                }
            }

            if (oneText != null && oneText.textItem != null && oneText.textItem.textContentProgramContent != null) {
                // Custom-colour items for slot one, drawn at half the rows.
                if (oneText.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), oneText.textItem.textCustomColorProgramContent.textEmoji32Items, oneText.textItem.textCustomColorProgramContent.languageCode, oneText.textItem.textCustomColorProgramContent.showHeight, oneText.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    // 2 * 250 is 500, the same still-image value the other templates pass.
                    DptLoadImage.loadTextIntoGIf(oneText.locationImageUrl, drawList, holder.ivOneTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                } else {
                    // Default colour for slot one: the content is split on the i000 to i119 codes.
                    List<TextEmojiManager.TextEmoji32Item> emoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(oneText.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(emoji32Items, oneText.textItem.textContentProgramContent.mode, oneText.textItem.textContentProgramContent.isTextBold, oneText.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item1 : textEmoji32Item.textEmojiItems) {
                        textEmoji32Item1.rotate = textEmoji32Item.rotate;
                        textEmoji32Item1.isBold = textEmoji32Item.isBold;
                        textEmoji32Item1.textSize = oneText.textItem.textContentProgramContent.textSize;
                    }


                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Item, oneText.textItem.textContentProgramContent.languageCode, oneText.textItem.textContentProgramContent.showHeight, oneText.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(oneText.locationImageUrl, drawList, holder.ivOneTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                }
            }
            // The slot-one frame is cleared at every missing level.
            if (oneText != null && oneText.textItem != null) {
                if (oneText.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = oneText.textItem.frameItem;
                    int frameNo = frameProgramContent.frameType;
                    int direction = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (frameNo > 0) {
                        holder.frameViewOneTemplateFive.updateFrame(frameNo, direction, speed);
                    } else {
                        holder.frameViewOneTemplateFive.clear();
                    }
                } else {
                    holder.frameViewOneTemplateFive.clear();
                }
            } else {
                holder.frameViewOneTemplateFive.clear();
            }
            // Slot two mirrors slot one, using ivTwoTemplateFive and frameViewTwoTemplateFive.
            if (twoText != null && twoText.textItem != null && twoText.textItem.textContentProgramContent != null) {
                if (twoText.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), twoText.textItem.textCustomColorProgramContent.textEmoji32Items, twoText.textItem.textCustomColorProgramContent.languageCode, twoText.textItem.textCustomColorProgramContent.showHeight, twoText.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(twoText.locationImageUrl, drawList, holder.ivTwoTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> emoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(twoText.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(emoji32Items, twoText.textItem.textContentProgramContent.mode, twoText.textItem.textContentProgramContent.isTextBold, twoText.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item1 : textEmoji32Item.textEmojiItems) {
                        textEmoji32Item1.rotate = textEmoji32Item.rotate;
                        textEmoji32Item1.isBold = textEmoji32Item.isBold;
                        textEmoji32Item1.textSize = twoText.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                    List<DrawView.DrawItem> drawItems1 = Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Item, twoText.textItem.textContentProgramContent.languageCode, twoText.textItem.textContentProgramContent.showHeight, twoText.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    drawList.add(drawItems1);
                    DptLoadImage.loadTextIntoGIf(twoText.locationImageUrl, drawList, holder.ivTwoTemplateFive, itemViewWidth, itemViewHeight, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2, 2 * 250);
                }
            }
            if (twoText != null && twoText.textItem != null) {
                if (twoText.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = twoText.textItem.frameItem;
                    int frameNo = frameProgramContent.frameType;
                    int direction = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (frameNo > 0) {
                        holder.frameViewTwoTemplateFive.updateFrame(frameNo, direction, speed);
                    } else {
                        holder.frameViewTwoTemplateFive.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateFive.clear();
                }
            } else {
                holder.frameViewTwoTemplateFive.clear();
            }
            // The outer frame comes from a FRAME program and is left untouched when there is none.
            if (frame != null) {
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = frame.frameProgramContent;
                int frameNo = frameProgramContent.frameType;
                int direction = frameProgramContent.frameShowType;
                int speed = frameProgramContent.speed;
                if (frameNo > 0) {
                    holder.frameViewTemplateFive.updateFrame(frameNo, direction, speed);
                } else {
                    holder.frameViewTemplateFive.clear();
                }
            }
            // Animation takes priority over graffiti in the square picture.
            if (animationCombineProgram != null) {
                if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                    int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                    // speed passes through unchanged into the load.
                    DptLoadImage.loadTextIntoGIf(animationCombineProgram.locationImageUrl, animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, holder.ivTemplateFive, showHeight, showHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 1000 - (1000 - speed));
                }
            } else {
                if (graffitiCombineProgram != null) {
                    if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                        List<List<DrawView.DrawItem>> drawList = new ArrayList<>();
                        drawList.add(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                        // Graffiti loads as one frame, with 500.
                        DptLoadImage.loadTextIntoGIf(graffitiCombineProgram.locationImageUrl, drawList, holder.ivTemplateFive, showHeight, showHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, 500);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateFive>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Draws template six with its own views, in the same arrangement as template five. It has a
     * square picture and two half-height text slots over DEVICE_COLUMN - DEVICE_ROW columns, each
     * slot framed, plus an outer frame over the text region.
     */
    private void updateViewForTemplateSix(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram){
        try{
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.INVISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.VISIBLE);

            // One-line lazy fill of the shared size.
            if(width==0)width = holder.textContentLayout.getWidth();
            if(height==0)height = holder.textContentLayout.getHeight();

            int showWidth,showHeight;
            // Fits the whole grid into the measured box, as every template does first.
            if(isShowByWidth(width,height,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW)){
                showWidth = width;
                showHeight = getHeightByWidth(width,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
            }else{
                showHeight = height;
                showWidth = getWidthByHeight(height,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
            }

            // clipColumn is the number of text columns left after the square takes clipRow of
            // them.
            int clipRow = DeviceManager.DEVICE_ROW;
            int clipColumn = DeviceManager.DEVICE_COLUMN-DeviceManager.DEVICE_ROW;

            // For example, a 96 by 16 grid fitted to 960 by 160 gives pWidth 800 and pHeight 80.
            int pWidth = showWidth - showHeight;
            int pHeight = showHeight/2;
            CLog.i(TAG,"updateViewForTemplateSix>>>width>>>"+width+">>>height>>>"+height);
            // One params variable is reused across the RelativeLayout children. Each child returns
            // its own params object from getLayoutParams, so reusing the variable does not share
            // sizes between views.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.ivOneTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.ivOneTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.frameViewOneTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.frameViewOneTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.ivTwoTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.ivTwoTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.frameViewTwoTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            holder.frameViewTwoTemplateSix.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams)holder.frameViewTemplateSix.getLayoutParams();
            params.width = pWidth;
            params.height = showHeight;
            holder.frameViewTemplateSix.setLayoutParams(params);

            // The square picture sits in a LinearLayout, so it takes LinearLayout params.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)holder.ivTemplateSix.getLayoutParams();
            params1.width = showHeight;
            params1.height = showHeight;
            holder.ivTemplateSix.setLayoutParams(params1);

            // Each slot frame covers clipColumn columns by half of clipRow rows.
            holder.frameViewOneTemplateSix.updateSize(pWidth,pHeight,clipColumn,clipRow/2);
            holder.frameViewTwoTemplateSix.updateSize(pWidth,pHeight,clipColumn,clipRow/2);
            holder.frameViewTemplateSix.updateSize(pWidth,showHeight,clipColumn,clipRow);

            CoolleduxTextCombineProgram coolleduxTextProgramOne = null;
            CoolleduxTextCombineProgram coolleduxTextProgramTwo = null;
            CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = null;
            CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = null;
            CoolleduxFrameCombineProgram coolleduxFrameCombineProgram = null;
            // combine program types: 1 graffiti, 2 animation, 3 text, 4 frame
            for(CoolleduxCombineProgram coolleduxCombineProgram:coolleduxProgram.combinePrograms){
                // Text entries go to slot one or two by locationIndex. Animation, graffiti and
                // frame entries go by type, and the last entry of each wins.
                if(coolleduxCombineProgram.getType()==DeviceManager.CoolleduxCombineProgram.TEXT){
                    CoolleduxTextCombineProgram coolleduxTextCombineProgram = (CoolleduxTextCombineProgram)coolleduxCombineProgram;
                    if(coolleduxTextCombineProgram.locationIndex==1){
                        coolleduxTextProgramOne = coolleduxTextCombineProgram;
                    }else if(coolleduxTextCombineProgram.locationIndex==2){
                        coolleduxTextProgramTwo = coolleduxTextCombineProgram;
                    }
                }else if(coolleduxCombineProgram.getType()==DeviceManager.CoolleduxCombineProgram.ANIMATION){
                    coolleduxAnimationCombineProgram = (CoolleduxAnimationCombineProgram)coolleduxCombineProgram;
                }else if(coolleduxCombineProgram.getType()==DeviceManager.CoolleduxCombineProgram.GRAFFITI){
                    coolleduxGraffitiCombineProgram = (CoolleduxGraffitiCombineProgram)coolleduxCombineProgram;
                }else if(coolleduxCombineProgram.getType()==DeviceManager.CoolleduxCombineProgram.FRAME){
                    coolleduxFrameCombineProgram = (CoolleduxFrameCombineProgram)coolleduxCombineProgram;
                }
            }
            if(coolleduxTextProgramOne!=null && coolleduxTextProgramOne.textItem!=null&&coolleduxTextProgramOne.textItem.textContentProgramContent!=null){
                // Custom colour draws slot one's stored styled items at half the rows with the
                // 16-row renderer.
                if(coolleduxTextProgramOne.textItem.textCustomColorProgramContent!=null&&coolleduxTextProgramOne.textItem.textCustomColorProgramContent!=null){
                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,coolleduxTextProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            coolleduxTextProgramOne.textItem.textCustomColorProgramContent.languageCode,
                            coolleduxTextProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            coolleduxTextProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramOne.locationImageUrl
                            ,tempDrawItems,holder.ivOneTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }else{
                    // Default colour: the content is split on the i000 to i119 codes and every
                    // item is styled from the content.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(coolleduxTextProgramOne.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.mode,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.isTextBold,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.textRotate,-1);

                    for(TextEmojiManager.TextEmoji32Item emoji:textEmoji32Item.textEmojiItems){
                        emoji.rotate = textEmoji32Item.rotate;
                        emoji.isBold = textEmoji32Item.isBold;
                        emoji.textSize = coolleduxTextProgramOne.textItem.textContentProgramContent.textSize;
                    }

                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,textEmoji32Item,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.languageCode,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.showHeight,
                            coolleduxTextProgramOne.textItem.textContentProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramOne.locationImageUrl
                            ,tempDrawItems,holder.ivOneTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }
            }
            if(coolleduxTextProgramOne!=null && coolleduxTextProgramOne.textItem!=null){
                if(coolleduxTextProgramOne.textItem.frameItem!=null){
                    CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextProgramOne.textItem.frameItem;
                    int frameType = coolleduxFrameProgramContent.frameType;
                    int frameShowPosition = coolleduxFrameProgramContent.frameShowType;
                    int speed = coolleduxFrameProgramContent.speed;

                    // A positive frameType draws the slot frame; any other value clears it.
                    if(frameType>0){
                        holder.frameViewOneTemplateSix.updateFrame(frameType,frameShowPosition,speed);
                    }else{
                        holder.frameViewOneTemplateSix.clear();
                    }
                }else{
                    holder.frameViewOneTemplateSix.clear();
                }
            }else{
                holder.frameViewOneTemplateSix.clear();
            }

            // Slot two mirrors slot one with its own views. In this template both slots pass -1 as
            // the last styling argument.
            if(coolleduxTextProgramTwo!=null && coolleduxTextProgramTwo.textItem!=null&&coolleduxTextProgramTwo.textItem.textContentProgramContent!=null){
                if(coolleduxTextProgramTwo.textItem.textCustomColorProgramContent!=null&&coolleduxTextProgramTwo.textItem.textCustomColorProgramContent!=null){
                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                            coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                            coolleduxTextProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramTwo.locationImageUrl
                            ,tempDrawItems,holder.ivTwoTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }else{
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(coolleduxTextProgramTwo.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji32Item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.mode,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.isTextBold,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.textRotate,-1);

                    for(TextEmojiManager.TextEmoji32Item emoji:textEmoji32Item.textEmojiItems){
                        emoji.rotate = textEmoji32Item.rotate;
                        emoji.isBold = textEmoji32Item.isBold;
                        emoji.textSize = coolleduxTextProgramTwo.textItem.textContentProgramContent.textSize;
                    }

                    List<List<DrawView.DrawItem>> tempDrawItems = new ArrayList<>();
                    tempDrawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance())
                            ,textEmoji32Item,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.languageCode,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.showHeight,
                            coolleduxTextProgramTwo.textItem.textContentProgramContent.textSpacing,
                            clipColumn,clipRow/2
                    ));
                    DptLoadImage.loadTextIntoGIf(coolleduxTextProgramTwo.locationImageUrl
                            ,tempDrawItems,holder.ivTwoTemplateSix,pWidth,pHeight,clipColumn,clipRow/2,500);
                }
            }
            if(coolleduxTextProgramTwo!=null && coolleduxTextProgramTwo.textItem!=null){
                if(coolleduxTextProgramTwo.textItem.frameItem!=null){
                    CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxTextProgramTwo.textItem.frameItem;
                    int frameType = coolleduxFrameProgramContent.frameType;
                    int frameShowPosition = coolleduxFrameProgramContent.frameShowType;
                    int speed = coolleduxFrameProgramContent.speed;

                    if(frameType>0){
                        holder.frameViewTwoTemplateSix.updateFrame(frameType,frameShowPosition,speed);
                    }else{
                        holder.frameViewTwoTemplateSix.clear();
                    }
                }else{
                    holder.frameViewTwoTemplateSix.clear();
                }
            }else{
                holder.frameViewTwoTemplateSix.clear();
            }
            // The outer frame comes from a FRAME program and is left untouched when there is none.
            if(coolleduxFrameCombineProgram!=null){
                CoolleduxFrameProgramContent coolleduxFrameProgramContent = coolleduxFrameCombineProgram.frameProgramContent;
                int frameType = coolleduxFrameProgramContent.frameType;
                int frameShowPosition = coolleduxFrameProgramContent.frameShowType;
                int speed = coolleduxFrameProgramContent.speed;

                if(frameType>0){
                    holder.frameViewTemplateSix.updateFrame(frameType,frameShowPosition,speed);
                }else{
                    holder.frameViewTemplateSix.clear();
                }
            }
            if(coolleduxAnimationCombineProgram!=null){
                if(coolleduxAnimationCombineProgram!=null && coolleduxAnimationCombineProgram.animationItem!=null
                        && coolleduxAnimationCombineProgram.animationItem.animationProgramContent!=null
                        && coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems!=null
                        && coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size()>0){
                    int delayTime = coolleduxAnimationCombineProgram.animationItem.animationProgramContent.speed;
                    // The subtraction cancels out, leaving delayTime equal to the stored speed.
                    delayTime = 1000 - (1000 - delayTime);
                    // Animation frames go into the square picture at a grid of clipRow by clipRow
                    // cells.
                    DptLoadImage.loadTextIntoGIf(coolleduxAnimationCombineProgram.locationImageUrl
                            ,coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems
                            ,holder.ivTemplateSix,showHeight,showHeight,clipRow,clipRow,delayTime);
                }

            }else  if (coolleduxGraffitiCombineProgram!=null){
                // Graffiti is drawn only when there is no animation, as a single frame with 500.
                if(coolleduxGraffitiCombineProgram!=null && coolleduxGraffitiCombineProgram.graffitiItem!=null
                        && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent!=null
                        && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems!=null
                        && coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size()>0){
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    DptLoadImage.loadTextIntoGIf(coolleduxGraffitiCombineProgram.locationImageUrl
                            ,drawItems
                            ,holder.ivTemplateSix,showHeight,showHeight,clipRow,clipRow,500);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            CLog.i(TAG,"updateViewForTemplateSix>>>exception>>>"+e.getMessage());
        }
    }

    /**
     * Lays out and fills template seven (24 rows). An upper 8-row text area and a lower 16-row text
     * area sit inside a container sized to the device grid, and each area and the container get
     * their own frame view.
     */
    private void updateViewForTemplateSeven24(final CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            // Template seven reuses the template-two views. This routine resizes its two slots to
            // unequal heights and sets every size it uses itself.
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);

            // Lazy fill of the shared size.
            if(width == 0){
                width = holder.textContentLayout.getWidth();
            }
            if(height == 0){
                height = holder.textContentLayout.getHeight();
            }
            int containerWidth = 0;
            int containerHeight = 0;
            int containerColumn = DeviceManager.DEVICE_COLUMN;
            int containerRow = DeviceManager.DEVICE_ROW;

            // Fits the 24-row grid into the measured box to get the container size.
            if (isShowByWidth((width), (height), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                containerWidth = width;
                containerHeight = getHeightByWidth(containerWidth, containerColumn, containerRow);
            } else {
                containerHeight = (height);
                containerWidth = getWidthByHeight(containerHeight, containerColumn, containerRow);
            }
            // upper text area: 8 rows
            int oneTemplateTwoTextSize = 8;
            // The upper slot spans all device columns.
            int oneTemplateTwoTextColumn = DeviceManager.DEVICE_COLUMN;
            int oneTemplateTwoTextRow = oneTemplateTwoTextSize;
            int oneTemplateTwoTextWidth = containerWidth;
            // Slot heights come from the container width at the device's column count, so cell
            // size matches the container. For example, 960 pixels over 96 columns is 10 per
            // column, which makes the 8-row slot 80 pixels high.
            int oneTemplateTwoTextHeight = getHeightByWidth(oneTemplateTwoTextWidth, oneTemplateTwoTextColumn, oneTemplateTwoTextRow);

            // lower text area: 16 rows
            int twoTemplateTwoTextSize = 16;
            int twoTemplateTwoTextColumn = DeviceManager.DEVICE_COLUMN;
            int twoTemplateTwoTextRow = twoTemplateTwoTextSize;
            int twoTemplateTwoTextWidth = containerWidth;
            // 16 rows at the same 10 pixels is 160. With the 80 above, that equals the 240-pixel
            // container only because 8 + 16 equals DEVICE_ROW when it is 24.
            int twoTemplateTwoTextHeight = getHeightByWidth(twoTemplateTwoTextWidth, twoTemplateTwoTextColumn, twoTemplateTwoTextRow);


            // Each slot's image view and frame view get the slot's size.
            RelativeLayout.LayoutParams oneTemplatetwoGifLayoutParams = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            oneTemplatetwoGifLayoutParams.width = oneTemplateTwoTextWidth;
            oneTemplatetwoGifLayoutParams.height = oneTemplateTwoTextHeight;
            holder.ivOneTemplateTwo.setLayoutParams(oneTemplatetwoGifLayoutParams);

            RelativeLayout.LayoutParams oneTemplatetwoLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            oneTemplatetwoLayoutParams.width = oneTemplateTwoTextWidth;
            oneTemplatetwoLayoutParams.height = oneTemplateTwoTextHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(oneTemplatetwoLayoutParams);

            RelativeLayout.LayoutParams twoTemplatetwoGifLayoutParams = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            twoTemplatetwoGifLayoutParams.width = twoTemplateTwoTextWidth;
            twoTemplatetwoGifLayoutParams.height = twoTemplateTwoTextHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(twoTemplatetwoGifLayoutParams);

            RelativeLayout.LayoutParams twoTemplatetwoLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            twoTemplatetwoLayoutParams.width = twoTemplateTwoTextWidth;
            twoTemplatetwoLayoutParams.height = twoTemplateTwoTextHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(twoTemplatetwoLayoutParams);


            // The outer frame covers the whole container.
            RelativeLayout.LayoutParams templatetwoLayoutParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            templatetwoLayoutParams.width = containerWidth;
            templatetwoLayoutParams.height = containerHeight;
            holder.frameViewTemplateTwo.setLayoutParams(templatetwoLayoutParams);

            // Slot frames map onto all columns by 8 rows and by 16 rows.
            holder.frameViewOneTemplateTwo.updateSize(oneTemplateTwoTextWidth, oneTemplateTwoTextHeight, oneTemplateTwoTextColumn, oneTemplateTwoTextRow);
            holder.frameViewTwoTemplateTwo.updateSize(twoTemplateTwoTextWidth, twoTemplateTwoTextHeight, twoTemplateTwoTextColumn, twoTemplateTwoTextRow);

            // The outer frame uses the container's pixel size and the full device grid.
            int frameViewWidth = containerWidth;
            int frameViewHeight = containerHeight;
            int frameViewColumn = containerColumn;
            int frameViewRow = containerRow;

            holder.frameViewTemplateTwo.updateSize(frameViewWidth, frameViewHeight, frameViewColumn, frameViewRow);

            DeviceManager.CoolleduxTextCombineProgram oneTextProgram = null;
            DeviceManager.CoolleduxTextCombineProgram twoTextProgram = null;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = null;

            // type 4 is the frame program, type 3 a text program
            for (DeviceManager.CoolleduxCombineProgram combineProgram : coolleduxProgram.combinePrograms) {
                // A FRAME entry becomes the outer frame; text entries go to slot one or two by
                // locationIndex.
                if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                    frameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    if (((DeviceManager.CoolleduxTextCombineProgram) combineProgram).locationIndex == 1) {
                        oneTextProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    } else if (((DeviceManager.CoolleduxTextCombineProgram) combineProgram).locationIndex == 2) {
                        twoTextProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    }
                }
            }

            if (oneTextProgram != null && oneTextProgram.textItem != null && oneTextProgram.textItem.textContentProgramContent != null) {

                // Custom colour for the 8-row slot, drawn with the 16-row renderer at the slot's
                // grid.
                if (oneTextProgram.textItem.textCustomColorProgramContent != null) {

                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), oneTextProgram.textItem.textCustomColorProgramContent.textEmoji32Items, oneTextProgram.textItem.textCustomColorProgramContent.languageCode, oneTextProgram.textItem.textCustomColorProgramContent.showHeight, oneTextProgram.textItem.textCustomColorProgramContent.textSpacing, oneTemplateTwoTextColumn, oneTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(oneTextProgram.locationImageUrl, framesList, holder.ivOneTemplateTwo, oneTemplateTwoTextWidth, oneTemplateTwoTextHeight, oneTemplateTwoTextColumn, oneTemplateTwoTextRow, 500);
                } else {
                    // Default colour: the content is split on the i000 to i119 codes, every item
                    // is styled, and the result is drawn at the slot's grid.
                    List<TextEmojiManager.TextEmoji32Item> showTextEmojiStrings = TextEmojiManager32128.getInstance().getTextEmojiItems(oneTextProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items showTextEmojis = new TextEmojiManager.TextEmoji32Items(showTextEmojiStrings, oneTextProgram.textItem.textContentProgramContent.mode, oneTextProgram.textItem.textContentProgramContent.isTextBold, oneTextProgram.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : showTextEmojis.textEmojiItems) {
                        textEmoji32Item.rotate = showTextEmojis.rotate;
                        textEmoji32Item.isBold = showTextEmojis.isBold;
                        textEmoji32Item.textSize = oneTextProgram.textItem.textContentProgramContent.textSize;
                    }

                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), showTextEmojis, oneTextProgram.textItem.textContentProgramContent.languageCode, oneTextProgram.textItem.textContentProgramContent.showHeight, oneTextProgram.textItem.textContentProgramContent.textSpacing, oneTemplateTwoTextColumn, oneTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(oneTextProgram.locationImageUrl, framesList, holder.ivOneTemplateTwo, oneTemplateTwoTextWidth, oneTemplateTwoTextHeight, oneTemplateTwoTextColumn, oneTemplateTwoTextRow, 500);
                }
            }

            // The slot-one frame is drawn for a positive type and cleared otherwise.
            if (oneTextProgram != null && oneTextProgram.textItem != null) {
                if (oneTextProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = oneTextProgram.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameSpeed = frameProgramContent.speed;
                    if (frameType > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(frameType, frameShowType, frameSpeed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }

            // Lower 16-row slot; its default-colour path passes -11 as the last styling argument.
            if (twoTextProgram != null && twoTextProgram.textItem != null && twoTextProgram.textItem.textContentProgramContent != null) {
                if (twoTextProgram.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), twoTextProgram.textItem.textCustomColorProgramContent.textEmoji32Items, twoTextProgram.textItem.textCustomColorProgramContent.languageCode, twoTextProgram.textItem.textCustomColorProgramContent.showHeight, twoTextProgram.textItem.textCustomColorProgramContent.textSpacing, twoTemplateTwoTextColumn, twoTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(twoTextProgram.locationImageUrl, framesList, holder.ivTwoTemplateTwo, twoTemplateTwoTextWidth, twoTemplateTwoTextHeight, twoTemplateTwoTextColumn, twoTemplateTwoTextRow, 500);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> showTextEmojiStrings = TextEmojiManager32128.getInstance().getTextEmojiItems(twoTextProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items showTextEmojis = new TextEmojiManager.TextEmoji32Items(showTextEmojiStrings, twoTextProgram.textItem.textContentProgramContent.mode, twoTextProgram.textItem.textContentProgramContent.isTextBold, twoTextProgram.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : showTextEmojis.textEmojiItems) {
                        textEmoji32Item.rotate = showTextEmojis.rotate;
                        textEmoji32Item.isBold = showTextEmojis.isBold;
                        textEmoji32Item.textSize = twoTextProgram.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> framesList = new ArrayList<>();

                    framesList.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), showTextEmojis, twoTextProgram.textItem.textContentProgramContent.languageCode, twoTextProgram.textItem.textContentProgramContent.showHeight, twoTextProgram.textItem.textContentProgramContent.textSpacing, twoTemplateTwoTextColumn, twoTemplateTwoTextRow));
                    DptLoadImage.loadTextIntoGIf(twoTextProgram.locationImageUrl, framesList, holder.ivTwoTemplateTwo, twoTemplateTwoTextWidth, twoTemplateTwoTextHeight, twoTemplateTwoTextColumn, twoTemplateTwoTextRow, 500);
                }
            }
            if (twoTextProgram != null && twoTextProgram.textItem != null) {
                if (twoTextProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = twoTextProgram.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameSpeed = frameProgramContent.speed;
                    if (frameType > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(frameType, frameShowType, frameSpeed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }
            // The outer frame comes from a FRAME program and is left untouched when there is none.
            if (frameCombineProgram != null) {
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = frameCombineProgram.frameProgramContent;
                int frameType = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int frameSpeed = frameProgramContent.speed;
                if (frameType > 0) {
                    holder.frameViewTemplateTwo.updateFrame(frameType, frameShowType, frameSpeed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }


        } catch (Exception e) {
            // Logged; sizes already set stay in place.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateSeven24>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Draws 24-row template eight on the template-two views. Slot one is 16 rows high and slot two
     * 8 rows, both across all device columns, with a frame view per slot and one over the whole
     * grid.
     */
    private void updateViewForTemplateEight24(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            //8:24模板
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            // Only the template-two layout is shown, and its views are resized here for the 16 and
            // 8 split.
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            //根据控件宽高，
            // 优先根据宽度进行计算，需要的高度若大于行的高度，则按照高度计算宽度
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }
            int imageWidth;
            int imageHeight;
            int frameWidth;
            int frameHeight;
            int oneImageWidth;
            int oneImageHeight;
            int twoImageWidth;
            int twoImageHeight;
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                // The chained assignment gives the outer frame and the whole image the same fitted
                // size.
                frameWidth = imageWidth = width;
                frameHeight = imageHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                frameHeight = imageHeight = height;
                frameWidth = imageWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
            oneImageWidth = imageWidth;
            // Slot heights come from the fitted width. At 10 pixels per column, 16 rows give 160
            // and 8 rows give 80, together the 240 of a 24-row fit.
            oneImageHeight = getHeightByWidth(imageWidth, DeviceManager.DEVICE_COLUMN, 16);
            twoImageWidth = imageWidth;
            twoImageHeight = getHeightByWidth(imageWidth, DeviceManager.DEVICE_COLUMN, 8);
            //更新填充效果的窗口大小
            RelativeLayout.LayoutParams ivOneParams = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            // Slot one's image and frame take its 16-row size.
            ivOneParams.width = oneImageWidth;
            ivOneParams.height = oneImageHeight;
            holder.ivOneTemplateTwo.setLayoutParams(ivOneParams);
            RelativeLayout.LayoutParams frameOneParams = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            frameOneParams.width = oneImageWidth;
            frameOneParams.height = oneImageHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(frameOneParams);

            RelativeLayout.LayoutParams ivTwoParams = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            ivTwoParams.width = twoImageWidth;
            ivTwoParams.height = twoImageHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(ivTwoParams);
            RelativeLayout.LayoutParams frameTwoParams = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            frameTwoParams.width = twoImageWidth;
            frameTwoParams.height = twoImageHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(frameTwoParams);

            RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            frameParams.width = frameWidth;
            frameParams.height = frameHeight;
            holder.frameViewTemplateTwo.setLayoutParams(frameParams);
            //重新计算大小
            holder.frameViewOneTemplateTwo.updateSize(imageWidth, oneImageHeight, DeviceManager.DEVICE_COLUMN, 16);
            // Frame grids: all columns by 8 rows for slot two, and the full grid for the outer
            // frame.
            holder.frameViewTwoTemplateTwo.updateSize(twoImageWidth, twoImageHeight, DeviceManager.DEVICE_COLUMN, 8);
            holder.frameViewTemplateTwo.updateSize(frameWidth, frameHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);

            //处理内容位置并添加内容
            DeviceManager.CoolleduxTextCombineProgram oneLocationTextCombineContent = null;
            DeviceManager.CoolleduxTextCombineProgram twoLocationTextCombineContent = null;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = null;
            // A FRAME entry is the outer frame; text entries go to a slot by locationIndex, and
            // the last matching entry wins.
            for (DeviceManager.CoolleduxCombineProgram coolleduxCombineProgram : coolleduxProgram.combinePrograms) {
                if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                    frameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) coolleduxCombineProgram;
                } else if (coolleduxCombineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineContent = (DeviceManager.CoolleduxTextCombineProgram) coolleduxCombineProgram;
                    if (textCombineContent.locationIndex == 1) {//上面的位置
                        oneLocationTextCombineContent = textCombineContent;
                    } else if (textCombineContent.locationIndex == 2) {//下面的位置
                        twoLocationTextCombineContent = textCombineContent;
                    }
                }
            }

            if (oneLocationTextCombineContent != null && oneLocationTextCombineContent.textItem != null && oneLocationTextCombineContent.textItem.textContentProgramContent != null) {
                // Custom colour for the 16-row slot, drawn with the 16-row renderer.
                if (oneLocationTextCombineContent.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), oneLocationTextCombineContent.textItem.textCustomColorProgramContent.textEmoji32Items, oneLocationTextCombineContent.textItem.textCustomColorProgramContent.languageCode,
                            oneLocationTextCombineContent.textItem.textCustomColorProgramContent.showHeight, oneLocationTextCombineContent.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 16));
                    DptLoadImage.loadTextIntoGIf(oneLocationTextCombineContent.locationImageUrl, characters, holder.ivOneTemplateTwo, oneImageWidth, oneImageHeight, DeviceManager.DEVICE_COLUMN, 16, 500);
                } else {
                    // Default colour: the content is split on the i000 to i119 codes, and
                    // rotation, bold and size are copied onto each item.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(oneLocationTextCombineContent.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, oneLocationTextCombineContent.textItem.textContentProgramContent.mode, oneLocationTextCombineContent.textItem.textContentProgramContent.isTextBold,
                            oneLocationTextCombineContent.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmojiItem : items.textEmojiItems) {
                        textEmojiItem.rotate = items.rotate;
                        textEmojiItem.isBold = items.isBold;
                        textEmojiItem.textSize = oneLocationTextCombineContent.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, oneLocationTextCombineContent.textItem.textContentProgramContent.languageCode,
                            oneLocationTextCombineContent.textItem.textContentProgramContent.showHeight, oneLocationTextCombineContent.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 16));
                    DptLoadImage.loadTextIntoGIf(oneLocationTextCombineContent.locationImageUrl, characters, holder.ivOneTemplateTwo, oneImageWidth, oneImageHeight, DeviceManager.DEVICE_COLUMN, 16, 500);
                }
            }
            // The slot-one frame is drawn for a positive type and cleared otherwise.
            if (oneLocationTextCombineContent != null && oneLocationTextCombineContent.textItem != null) {
                if (oneLocationTextCombineContent.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = oneLocationTextCombineContent.textItem.frameItem;
                    int applyItem = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameProgramSpeed = frameProgramContent.speed;
                    if (applyItem > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(applyItem, frameShowType, frameProgramSpeed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }
            //更新第二个跑马
            if (twoLocationTextCombineContent != null && twoLocationTextCombineContent.textItem != null && twoLocationTextCombineContent.textItem.textContentProgramContent != null) {
                // The 8-row slot two goes through the same steps at the smaller grid.
                if (twoLocationTextCombineContent.textItem.textCustomColorProgramContent != null) {
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), twoLocationTextCombineContent.textItem.textCustomColorProgramContent.textEmoji32Items, twoLocationTextCombineContent.textItem.textCustomColorProgramContent.languageCode,
                            twoLocationTextCombineContent.textItem.textCustomColorProgramContent.showHeight, twoLocationTextCombineContent.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 8));
                    DptLoadImage.loadTextIntoGIf(twoLocationTextCombineContent.locationImageUrl, characters, holder.ivTwoTemplateTwo, twoImageWidth, twoImageHeight, DeviceManager.DEVICE_COLUMN, 8, 500);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(twoLocationTextCombineContent.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, twoLocationTextCombineContent.textItem.textContentProgramContent.mode, twoLocationTextCombineContent.textItem.textContentProgramContent.isTextBold,
                            twoLocationTextCombineContent.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmojiItem : items.textEmojiItems) {
                        textEmojiItem.rotate = items.rotate;
                        textEmojiItem.isBold = items.isBold;
                        textEmojiItem.textSize = twoLocationTextCombineContent.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> characters = new ArrayList<>();
                    characters.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), items, twoLocationTextCombineContent.textItem.textContentProgramContent.languageCode,
                            twoLocationTextCombineContent.textItem.textContentProgramContent.showHeight, twoLocationTextCombineContent.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, 8));
                    DptLoadImage.loadTextIntoGIf(twoLocationTextCombineContent.locationImageUrl, characters, holder.ivTwoTemplateTwo, twoImageWidth, twoImageHeight, DeviceManager.DEVICE_COLUMN, 8, 500);
                }

            }
            // The slot-two frame is drawn for a positive type and cleared otherwise.
            if (twoLocationTextCombineContent != null && twoLocationTextCombineContent.textItem != null) {
                if (twoLocationTextCombineContent.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = twoLocationTextCombineContent.textItem.frameItem;
                    int applyItem = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int frameProgramSpeed = frameProgramContent.speed;
                    if (applyItem > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(applyItem, frameShowType, frameProgramSpeed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }
            //更新总的填充
            if (frameCombineProgram != null) {
                // The outer frame is set only when a FRAME program exists.
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = frameCombineProgram.frameProgramContent;
                int applyItem = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int frameProgramSpeed = frameProgramContent.speed;
                if (applyItem > 0) {
                    holder.frameViewTemplateTwo.updateFrame(applyItem, frameShowType, frameProgramSpeed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }
        } catch (Exception e) {
            // Logged; drawing stops at the failing step.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateEight24>>>exception>>>" + e.getMessage());
        }
    }


    /**
     * 更新第七种模板布局.
     */
    private void updateViewForTemplateSeven32(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram coolleduxProgram) {
        try {
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            // 32-row template seven also uses the template-two views, split into a 12-row slot and
            // a 20-row slot.
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            if (width == 0){
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0){
                height = holder.textContentLayout.getHeight();
            }
            // screenHeight is given DEVICE_COLUMN and screenLineHeight DEVICE_ROW. The fit passes
            // them as the column count and the row count.
            int screenHeight = DeviceManager.DEVICE_COLUMN;
            int screenLineHeight = DeviceManager.DEVICE_ROW;
            // Fits the full grid; realWidth and realHeight become the outer frame's size.
            boolean isShowByWidth = isShowByWidth(width, height, screenHeight, screenLineHeight);
            int realWidth = 0;
            int realHeight = 0;
            if (isShowByWidth) {
                realWidth = width;
                realHeight = getHeightByWidth(realWidth, screenHeight, screenLineHeight);
            } else {
                realHeight = height;
                realWidth = getWidthByHeight(realHeight, screenHeight, screenLineHeight);
            }

            int oneWidth = screenHeight;
            // Slot one is 12 rows of all columns.
            int oneHeight = 12;

            int twoWidth = screenHeight;
            // Slot two is 20 rows. 12 + 20 is 32, so on a 32-row device the two slots fill the
            // fitted height, up to rounding.
            int twoHeight = 20;

            //获取显示区域的宽高
            int oneFrameHeight = getHeightByWidth(realWidth, oneWidth, oneHeight);
            // Both heights come from the fitted width at the column count, so slot cells match the
            // outer grid's cells. At 10 pixels per column they come out as 120 and 200.
            int twoFrameHeight = getHeightByWidth(realWidth, twoWidth, twoHeight);

            //1
            RelativeLayout.LayoutParams oneLytp = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo
                    .getLayoutParams();
            // Slot one's image view and frame view share its size.
            oneLytp.width = realWidth;
            oneLytp.height = oneFrameHeight;
            holder.ivOneTemplateTwo.setLayoutParams(oneLytp);
            RelativeLayout.LayoutParams oneFrameLytp = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo
                    .getLayoutParams();
            oneFrameLytp.width = realWidth;
            oneFrameLytp.height = oneFrameHeight;
            holder.frameViewOneTemplateTwo.setLayoutParams(oneFrameLytp);
            //2
            RelativeLayout.LayoutParams twoLytp = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo
                    .getLayoutParams();
            // Slot two's image view and frame view share its size.
            twoLytp.width = realWidth;
            twoLytp.height = twoFrameHeight;
            holder.ivTwoTemplateTwo.setLayoutParams(twoLytp);
            RelativeLayout.LayoutParams twoFrameLytp = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo
                    .getLayoutParams();
            twoFrameLytp.width = realWidth;
            twoFrameLytp.height = twoFrameHeight;
            holder.frameViewTwoTemplateTwo.setLayoutParams(twoFrameLytp);
            //frame
            RelativeLayout.LayoutParams frameLytp = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo
                    .getLayoutParams();
            // The outer frame spans the fitted size.
            frameLytp.width = realWidth;
            frameLytp.height = realHeight;
            holder.frameViewTemplateTwo.setLayoutParams(frameLytp);


            // Each frame view gets its grid: all columns by 12 rows, by 20 rows, and the full
            // device.
            holder.frameViewOneTemplateTwo.updateSize(realWidth, oneFrameHeight, oneWidth, oneHeight);
            holder.frameViewTwoTemplateTwo.updateSize(realWidth, twoFrameHeight, twoWidth, twoHeight);
            holder.frameViewTemplateTwo.updateSize(realWidth, realHeight, screenHeight, screenLineHeight);

            DeviceManager.CoolleduxTextCombineProgram textOneCombineProgram = null;
            DeviceManager.CoolleduxTextCombineProgram textTwoCombineProgram = null;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = null;
            for (DeviceManager.CoolleduxCombineProgram combineProgram : coolleduxProgram.combinePrograms) {
                // FRAME entries become the outer frame; text entries go to a slot by
                // locationIndex.
                if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                    frameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    if (textCombineProgram.locationIndex == 1) {
                        textOneCombineProgram = textCombineProgram;
                    } else if (textCombineProgram.locationIndex == 2) {
                        textTwoCombineProgram = textCombineProgram;
                    }
                }
            }

            if (textOneCombineProgram != null && textOneCombineProgram.textItem != null) {
                if (textOneCombineProgram.textItem.textContentProgramContent != null) {
                    //1.1
                    if (textOneCombineProgram.textItem.textCustomColorProgramContent != null) {
                        // Custom colour for slot one, drawn at the 12-row grid.
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                textOneCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                                textOneCombineProgram.textItem.textCustomColorProgramContent.languageCode,
                                textOneCombineProgram.textItem.textCustomColorProgramContent.showHeight,
                                textOneCombineProgram.textItem.textCustomColorProgramContent.textSpacing,
                                screenHeight, oneHeight));
                        DptLoadImage.loadTextIntoGIf(textOneCombineProgram.locationImageUrl, showIte,
                                holder.ivOneTemplateTwo, realWidth, oneFrameHeight, screenHeight, oneHeight, 500);
                    } else {
                        // Default colour: the content is split on the i000 to i119 codes.
                        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items =
                                TextEmojiManager32128.getInstance().getTextEmojiItems(textOneCombineProgram.textItem.textContentProgramContent.content,
                                        "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                        //根据文字模式确定每个字符的旋转角度和是否加加粗
                        TextEmojiManager.TextEmoji32Items item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                                textOneCombineProgram.textItem.textContentProgramContent.mode,
                                textOneCombineProgram.textItem.textContentProgramContent.isTextBold,
                                textOneCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                        //每个字符进行加粗，旋转，改变文字大小
                        for (TextEmojiManager.TextEmoji32Item textEmoji32Item : item.textEmojiItems) {
                            textEmoji32Item.rotate = item.rotate;
                            textEmoji32Item.isBold = item.isBold;
                            textEmoji32Item.textSize = textOneCombineProgram.textItem.textContentProgramContent.textSize;
                        }
                        // Drawn with the 16-row renderer at all columns by 12 rows.
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(
                                FontUtils.getInstance(CoolLED.getInstance()),
                                item, textOneCombineProgram.textItem.textContentProgramContent.languageCode,
                                textOneCombineProgram.textItem.textContentProgramContent.showHeight,
                                textOneCombineProgram.textItem.textContentProgramContent.textSpacing,
                                screenHeight, oneHeight));
                        DptLoadImage.loadTextIntoGIf(textOneCombineProgram.locationImageUrl, showIte,
                                holder.ivOneTemplateTwo, realWidth, oneFrameHeight, screenHeight, oneHeight, 500);
                    }
                }
            }

            // The slot-one frame is drawn for a positive type and cleared otherwise.
            if (textOneCombineProgram != null && textOneCombineProgram.textItem != null) {
                if (textOneCombineProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = textOneCombineProgram.textItem.frameItem;
                    int type = frameProgramContent.frameType;
                    int showType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (type > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(type, showType, speed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }

            if (textTwoCombineProgram != null && textTwoCombineProgram.textItem != null) {
                if (textTwoCombineProgram.textItem.textContentProgramContent != null) {
                    //1.1
                    if (textTwoCombineProgram.textItem.textCustomColorProgramContent != null) {
                        // Custom colour for slot two, drawn at the 20-row grid.
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.languageCode,
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.showHeight,
                                textTwoCombineProgram.textItem.textCustomColorProgramContent.textSpacing,
                                screenHeight, twoHeight));
                        DptLoadImage.loadTextIntoGIf(textTwoCombineProgram.locationImageUrl, showIte,
                                holder.ivTwoTemplateTwo, realWidth, twoFrameHeight, screenHeight, twoHeight, 500);
                    } else {
                        // Default colour for slot two, with -11 as the last styling argument.
                        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items =
                                TextEmojiManager32128.getInstance().getTextEmojiItems(textTwoCombineProgram.textItem.textContentProgramContent.content,
                                        "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                        //根据文字模式确定每个字符的旋转角度和是否加加粗
                        TextEmojiManager.TextEmoji32Items item = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                                textTwoCombineProgram.textItem.textContentProgramContent.mode,
                                textTwoCombineProgram.textItem.textContentProgramContent.isTextBold,
                                textTwoCombineProgram.textItem.textContentProgramContent.textRotate, -11);
                        //每个字符进行加粗，旋转，改变文字大小
                        for (TextEmojiManager.TextEmoji32Item textEmoji32Item : item.textEmojiItems) {
                            textEmoji32Item.rotate = item.rotate;
                            textEmoji32Item.isBold = item.isBold;
                            textEmoji32Item.textSize = textTwoCombineProgram.textItem.textContentProgramContent.textSize;
                        }
                        List<List<DrawView.DrawItem>> showIte = new ArrayList<>();
                        showIte.add(Text16DrawViewCoolledux.showStaticFirstFrame(
                                FontUtils.getInstance(CoolLED.getInstance()),
                                item, textTwoCombineProgram.textItem.textContentProgramContent.languageCode,
                                textTwoCombineProgram.textItem.textContentProgramContent.showHeight,
                                textTwoCombineProgram.textItem.textContentProgramContent.textSpacing,
                                screenHeight, twoHeight));
                        DptLoadImage.loadTextIntoGIf(textTwoCombineProgram.locationImageUrl, showIte,
                                holder.ivTwoTemplateTwo, realWidth, twoFrameHeight, screenHeight, twoHeight, 500);
                    }
                }
            }

            // The slot-two frame is drawn for a positive type and cleared otherwise.
            if (textTwoCombineProgram != null && textTwoCombineProgram.textItem != null) {
                if (textTwoCombineProgram.textItem.frameItem != null) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = textTwoCombineProgram.textItem.frameItem;
                    int type = frameProgramContent.frameType;
                    int showType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (type > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(type, showType, speed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }

            // The outer frame is set only when a FRAME program exists.
            if (frameCombineProgram != null) {
                int type = frameCombineProgram.frameProgramContent.frameType;
                int showType = frameCombineProgram.frameProgramContent.frameShowType;
                int speed = frameCombineProgram.frameProgramContent.speed;
                if (type > 0) {
                    holder.frameViewTemplateTwo.updateFrame(type, showType, speed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateSeven32>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Draws 32-row template eight on the template-two views. Slot one is 20 rows and slot two 12
     * rows across all columns, the reverse of template seven's split, with slot frames and an
     * outer frame over the whole grid.
     */
    private void updateViewForTemplateEight32(CoolleduxProgramItemViewHolder holder, DeviceManager.CoolleduxProgram programItem) {
        try {
            holder.templateOneLayout.setVisibility(View.INVISIBLE);
            holder.templateTwoLayout.setVisibility(View.VISIBLE);
            holder.templateThreeLayout.setVisibility(View.INVISIBLE);
            holder.templateFourLayout.setVisibility(View.INVISIBLE);
            holder.templateFiveLayout.setVisibility(View.INVISIBLE);
            holder.templateSixLayout.setVisibility(View.INVISIBLE);
            if (width == 0) {
                width = holder.textContentLayout.getWidth();
            }
            if (height == 0) {
                height = holder.textContentLayout.getHeight();
            }

            int screenWidth;
            int screenHeight;
            // Fits the full grid into the measured box.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                screenWidth = width;
                screenHeight = getHeightByWidth(width, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                screenWidth = getWidthByHeight(height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                screenHeight = height;
            }

            // 20 plus 12 is 32, so on a 32-row device the two slots fill the fitted height, up to
            // rounding.
            int one = 20;
            int two = 12;
            int widthOne32 = screenWidth;
            // For example, at 10 pixels per column slot one is 200 pixels high and slot two 120.
            int heightOne32 = getHeightByWidth(widthOne32, DeviceManager.DEVICE_COLUMN, one);
            int widthTwo32 = screenWidth;
            int heightTwo32 = getHeightByWidth(widthTwo32, DeviceManager.DEVICE_COLUMN, two);


            // The image views take screenWidth, which equals widthOne32 and widthTwo32.
            RelativeLayout.LayoutParams paramsOne32 = (RelativeLayout.LayoutParams) holder.ivOneTemplateTwo.getLayoutParams();
            paramsOne32.width = screenWidth;
            paramsOne32.height = heightOne32;
            holder.ivOneTemplateTwo.setLayoutParams(paramsOne32);

            RelativeLayout.LayoutParams frameParamsOne32 = (RelativeLayout.LayoutParams) holder.frameViewOneTemplateTwo.getLayoutParams();
            frameParamsOne32.width = widthOne32;
            frameParamsOne32.height = heightOne32;
            holder.frameViewOneTemplateTwo.setLayoutParams(frameParamsOne32);

            RelativeLayout.LayoutParams paramsTwo32 = (RelativeLayout.LayoutParams) holder.ivTwoTemplateTwo.getLayoutParams();
            paramsTwo32.width = screenWidth;
            paramsTwo32.height = heightTwo32;
            holder.ivTwoTemplateTwo.setLayoutParams(paramsTwo32);

            RelativeLayout.LayoutParams frameParamsTwo32 = (RelativeLayout.LayoutParams) holder.frameViewTwoTemplateTwo.getLayoutParams();
            frameParamsTwo32.width = widthTwo32;
            frameParamsTwo32.height = heightTwo32;
            holder.frameViewTwoTemplateTwo.setLayoutParams(frameParamsTwo32);

            RelativeLayout.LayoutParams frameParams32 = (RelativeLayout.LayoutParams) holder.frameViewTemplateTwo.getLayoutParams();
            frameParams32.width = screenWidth;
            frameParams32.height = screenHeight;
            holder.frameViewTemplateTwo.setLayoutParams(frameParams32);
            // Frame grids: all columns by 20 rows, by 12 rows, and the full device.
            holder.frameViewOneTemplateTwo.updateSize(widthOne32, heightOne32, DeviceManager.DEVICE_COLUMN, one);
            holder.frameViewTwoTemplateTwo.updateSize(widthTwo32, heightTwo32, DeviceManager.DEVICE_COLUMN, two);
            holder.frameViewTemplateTwo.updateSize(screenWidth, screenHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);

            DeviceManager.CoolleduxFrameCombineProgram curFrameCombineProgram = null;
            DeviceManager.CoolleduxTextCombineProgram curTextCombineProgramOne = null;
            DeviceManager.CoolleduxTextCombineProgram curTextCombineProgramTwo = null;

            // type 4 is the whole-screen frame, type 3 a text item placed by locationIndex
            for (DeviceManager.CoolleduxCombineProgram combineProgram : programItem.combinePrograms) {
                // The outer frame comes from the FRAME entry and the slots from locationIndex; the
                // last matching entry wins.
                if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                    curFrameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
                } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                    DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                    if (textCombineProgram.locationIndex == 1) {
                        curTextCombineProgramOne = textCombineProgram;
                    } else if (textCombineProgram.locationIndex == 2) {
                        curTextCombineProgramTwo = textCombineProgram;
                    }
                }
            }

            // One copy of the code pattern, the letter i followed by 000 through 119, used by both
            // slots.
            String filterRegularEx = "i0[0-9]{2}|i10[0-9]|i11[0-9]";
            //update item one content
            if (null != curTextCombineProgramOne && null != curTextCombineProgramOne.textItem && null != curTextCombineProgramOne.textItem.textContentProgramContent) {
                // Custom colour for slot one, drawn at the 20-row grid.
                if (null != curTextCombineProgramOne.textItem.textCustomColorProgramContent) {
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()),
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            curTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, one));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramOne.locationImageUrl, drawItems, holder.ivOneTemplateTwo,
                            widthOne32, heightOne32, DeviceManager.DEVICE_COLUMN, one, 500);
                } else {
                    // Default colour: the content is split, then the style is copied onto each
                    // item.
                    List<TextEmojiManager.TextEmoji32Item> emojiItemsOne = TextEmojiManager32128.getInstance().getTextEmojiItems(curTextCombineProgramOne.textItem.textContentProgramContent.content, filterRegularEx);
                    TextEmojiManager.TextEmoji32Items textEmoji32Items31 = new TextEmojiManager.TextEmoji32Items(emojiItemsOne, curTextCombineProgramOne.textItem.textContentProgramContent.mode, curTextCombineProgramOne.textItem.textContentProgramContent.isTextBold, curTextCombineProgramOne.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items31.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items31.rotate;
                        textEmoji32Item.isBold = textEmoji32Items31.isBold;
                        textEmoji32Item.textSize = curTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items31,
                            curTextCombineProgramOne.textItem.textContentProgramContent.languageCode, curTextCombineProgramOne.textItem.textContentProgramContent.showHeight,
                            curTextCombineProgramOne.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, one));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramOne.locationImageUrl, drawItems, holder.ivOneTemplateTwo, widthOne32, heightOne32, DeviceManager.DEVICE_COLUMN, one,500);
                }
            }

            //update item one frame
            if (null != curTextCombineProgramOne && null != curTextCombineProgramOne.textItem) {
                // The slot-one frame is drawn for a positive type and cleared otherwise.
                if (null != curTextCombineProgramOne.textItem.frameItem) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = curTextCombineProgramOne.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (frameType > 0) {
                        holder.frameViewOneTemplateTwo.updateFrame(frameType, frameShowType, speed);
                    } else {
                        holder.frameViewOneTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewOneTemplateTwo.clear();
                }
            } else {
                holder.frameViewOneTemplateTwo.clear();
            }

            //update item two content
            if (null != curTextCombineProgramTwo && null != curTextCombineProgramTwo.textItem && null != curTextCombineProgramTwo.textItem.textContentProgramContent) {
                //update custom text content
                if (null != curTextCombineProgramTwo.textItem.textCustomColorProgramContent) {
                    // Custom colour for slot two, drawn at the 12-row grid.
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), curTextCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items, curTextCombineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                            curTextCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight, curTextCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, two));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramTwo.locationImageUrl, drawItems, holder.ivTwoTemplateTwo, widthTwo32, heightTwo32, DeviceManager.DEVICE_COLUMN, two,500);
                } else {
                    // Default colour for slot two; -11 is its last styling argument.
                    List<TextEmojiManager.TextEmoji32Item> emojiItemsTwo = TextEmojiManager32128.getInstance().getTextEmojiItems(curTextCombineProgramTwo.textItem.textContentProgramContent.content, filterRegularEx);
                    TextEmojiManager.TextEmoji32Items textEmoji32Items32 = new TextEmojiManager.TextEmoji32Items(emojiItemsTwo, curTextCombineProgramTwo.textItem.textContentProgramContent.mode, curTextCombineProgramTwo.textItem.textContentProgramContent.isTextBold, curTextCombineProgramTwo.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items32.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items32.rotate;
                        textEmoji32Item.isBold = textEmoji32Items32.isBold;
                        textEmoji32Item.textSize = curTextCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
                    drawItems.add(Text16DrawViewCoolledux.showStaticFirstFrame(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items32, curTextCombineProgramTwo.textItem.textContentProgramContent.languageCode,
                            curTextCombineProgramTwo.textItem.textContentProgramContent.showHeight, curTextCombineProgramTwo.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, two));
                    DptLoadImage.loadTextIntoGIf(curTextCombineProgramTwo.locationImageUrl, drawItems, holder.ivTwoTemplateTwo, widthTwo32, heightTwo32, DeviceManager.DEVICE_COLUMN, two,500);
                }
            }

            //update item two frame
            if (null != curTextCombineProgramTwo && null != curTextCombineProgramTwo.textItem) {
                // The slot-two frame is drawn for a positive type and cleared otherwise.
                if (null != curTextCombineProgramTwo.textItem.frameItem) {
                    DeviceManager.CoolleduxFrameProgramContent frameProgramContent = curTextCombineProgramTwo.textItem.frameItem;
                    int frameType = frameProgramContent.frameType;
                    int frameShowType = frameProgramContent.frameShowType;
                    int speed = frameProgramContent.speed;
                    if (frameType > 0) {
                        holder.frameViewTwoTemplateTwo.updateFrame(frameType, frameShowType, speed);
                    } else {
                        holder.frameViewTwoTemplateTwo.clear();
                    }
                } else {
                    holder.frameViewTwoTemplateTwo.clear();
                }
            } else {
                holder.frameViewTwoTemplateTwo.clear();
            }

            // The outer frame is set only when a FRAME program exists.
            if (null != curFrameCombineProgram) {
                int frameType = curFrameCombineProgram.frameProgramContent.frameType;
                int frameShowType = curFrameCombineProgram.frameProgramContent.frameShowType;
                int speed = curFrameCombineProgram.frameProgramContent.speed;
                if (frameType > 0) {
                    holder.frameViewTemplateTwo.updateFrame(frameType, frameShowType, speed);
                } else {
                    holder.frameViewTemplateTwo.clear();
                }
            }
        } catch (Exception e) {
            // Logged; drawing stops at the failing step.
            e.printStackTrace();
            CLog.i(TAG, "updateViewForTemplateEight32>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Dynamic-text cards need the shared size first. When it is already known the card is drawn
     * now; otherwise drawing waits until the card's preview area has been laid out.
     */
    private void updateDynamicTextItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, int position) {
        CoolleduxProgramItemDynamicTextViewHolder viewHolder = (CoolleduxProgramItemDynamicTextViewHolder) holder;
        // Both values must be nonzero; a zero in either one defers the work.
        if (width != 0 && height != 0) {
            CLog.i(TAG, "updateDynamicTextItem>>>width>>>" + width + ">>>height>>>" + height);
            updateDynamicTextItemView(programInfoItem, programItem, holder, position);
        } else {
            // post queues the work on the main thread, by which time drawViewLayout has normally
            // been laid out and getWidth and getHeight return its measured size.
            viewHolder.drawViewLayout.post(new Runnable() {
                @Override
                public void run() {
                    // The measured values overwrite both shared fields, even if one was already
                    // set, and every later card uses them.
                    width = viewHolder.drawViewLayout.getWidth();
                    height = viewHolder.drawViewLayout.getHeight();
                    CLog.i(TAG, "updateDynamicTextItem>>>width>>>" + width + ">>>height>>>" + height);
                    updateDynamicTextItemView(programInfoItem, programItem, holder, position);
                }
            });
        }
    }

    /**
     * Animation and graffiti cards follow the same measure-then-draw rule as dynamic-text cards.
     */
    private void updateAnimationItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, int position) {
        CoolleduxProgramItemAnimationGraffitiViewHolder viewHolder = (CoolleduxProgramItemAnimationGraffitiViewHolder) holder;
        if (width != 0 && height != 0) {
            CLog.i(TAG, "updateAnimationItem2222>>>width>>>" + width + ">>>height>>>" + height);
            updateAnimationOrGraffitiItem(programInfoItem, programItem, holder, position);
        } else {
            viewHolder.drawViewLayout.post(new Runnable() {
                @Override
                public void run() {
                    // The shared fields take drawViewLayout's measured size.
                    width = viewHolder.drawViewLayout.getWidth();
                    height = viewHolder.drawViewLayout.getHeight();
                    CLog.i(TAG, "updateAnimationItem1111>>>width>>>" + width + ">>>height>>>" + height);
                    updateAnimationOrGraffitiItem(programInfoItem, programItem, holder, position);
                }
            });
        }
    }

    /**
     * 文字及智能模版
     */
    private void updateTextItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, final int position) {

        // The cast matches because only view type 3 reaches this method, and onCreateViewHolder
        // creates that type as CoolleduxProgramItemViewHolder.
        CoolleduxProgramItemViewHolder viewHolder = (CoolleduxProgramItemViewHolder) holder;
        // templateType picks the layout routine, and 0 is treated like TYPE_ONE. A value that
        // matches no branch draws no template, but the rest of the card is still set up.
        int templateType = programItem.templateType;
        // If either size is still zero, the card has not been measured, so drawing is posted to
        // run after layout.
        if (width == 0 || height == 0) {
            viewHolder.textContentLayout.post(new Runnable() {
                @Override
                public void run() {
                    // The measured size of textContentLayout replaces both shared fields.
                    width = viewHolder.textContentLayout.getWidth();
                    height = viewHolder.textContentLayout.getHeight();
                    CLog.i(TAG, "updateTextItem1111>>>width>>>" + width + ">>>height>>>" + height);
                    //需要先获取文字区域的宽高
                    if (templateType == 0 || templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_ONE) {
                        updateViewForTemplateOne(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                        updateViewForTemplateTwo(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                        updateViewForTemplateThree(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                        updateViewForTemplateFour(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                        updateViewForTemplateFive(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                        updateViewForTemplateSix(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                        updateViewForTemplateSeven24(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                        updateViewForTemplateEight24(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                        updateViewForTemplateSeven32(viewHolder, programItem);
                    } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                        updateViewForTemplateEight32(viewHolder, programItem);
                    }
                }
            });
        } else {
            // The size is known, so the card is drawn right away with the same dispatch. The setup
            // below runs immediately on both paths; only the template drawing can wait for the
            // post.
            CLog.i(TAG, "updateTextItem2222>>>width>>>" + width + ">>>height>>>" + height);
            if (templateType == 0 || templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_ONE) {
                updateViewForTemplateOne(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                updateViewForTemplateTwo(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                updateViewForTemplateThree(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                updateViewForTemplateFour(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                updateViewForTemplateFive(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                updateViewForTemplateSix(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                updateViewForTemplateSeven24(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                updateViewForTemplateEight24(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                updateViewForTemplateSeven32(viewHolder, programItem);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                updateViewForTemplateEight32(viewHolder, programItem);
            }
        }

        //编辑项

        if (!isEdit) {
            // Outside edit mode, the edit buttons are GONE and the repeat controls are shown. In
            // edit mode, the repeat controls turn INVISIBLE and keep their space.
            viewHolder.editLayout.setVisibility(View.GONE);
            viewHolder.numberLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
            viewHolder.numberLayout.setVisibility(View.INVISIBLE);
        }

        //选择顺序
        if (programInfoItem.isSelected) {
            // The checkmark icon mirrors isSelected.
            viewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
        } else {
            viewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
        }

        // The order badge shows only a positive selectedNumber, so -1 hides it.
        if (programInfoItem.selectedNumber > 0) {
            viewHolder.indexTv.setVisibility(View.VISIBLE);
            viewHolder.indexTv.setText(String.valueOf(programInfoItem.selectedNumber));
        } else {
            viewHolder.indexTv.setVisibility(View.INVISIBLE);
        }
        //循环次数
        viewHolder.numberTv.setText(String.valueOf(programInfoItem.showCount));
        // An empty listener makes the count text clickable, so a tap on it is consumed there and
        // does nothing.
        viewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The same empty listener on the surrounding count layout.
        viewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound: the count only drops while it is 2 or more, so 1 stays 1 and 2
                // becomes 1.
                if (programInfoItem.showCount >= 2) {
                    programInfoItem.showCount--;
                }
                // Rebinds every row. The count is stored on the ProgramInfoItem that this listener
                // holds directly, so the rebind shows the new value.
                CoolleduxProgramAdapter.this.notifyDataSetChanged();
            }
        });
        viewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound: the count only rises below 10, so 10 stays 10.
                if (programInfoItem.showCount < 10) {
                    programInfoItem.showCount++;
                }
                CoolleduxProgramAdapter.this.notifyDataSetChanged();
            }
        });

        /**
         * 长按：在非编辑状态下才能长按；编辑状态下长按无效
         */

        viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Acts only outside edit mode: it vibrates and then reports the press with the
                // bind-time position.
                if (!isEdit) {
                    VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                    if (mItemLongClickListener != null) {
                        mItemLongClickListener.onItemLongClick(position, programItem);
                    }
                    // Returning false leaves the long press unconsumed, so Android still delivers
                    // a normal click when the finger lifts.
                    return false;
                }
                return false;
            }
        });

        /**
         * 短按
         */
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑状态下，短按无效；非编辑状态下，短按有效
                if (!isEdit && mItemClickListener != null) {
                    // position is the index this row was bound at.
                    mItemClickListener.onItemClick(position);
                }
            }
        });


        // The delete, edit, copy, bottom and top buttons forward the bind-time position to
        // menuClickListener. None of them changes the data set here.
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemDeleteClick(position);
                }
            }
        });
        viewHolder.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(position);
                }
            }
        });
        viewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemCopied(position, programItem);
                }
            }
        });
        // Pressing the sort handle starts a drag of this holder at once, without waiting for a
        // long press. Returning false leaves the touch unconsumed.
        viewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // touchHelper must have been set through setTouchHelper before this can run.
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        viewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(position);
                }
            }
        });
        viewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(position);
                }
            }
        });
    }

    /**
     * graffiti and animation 涂鸦及动画模板
     */
    private void updateAnimationOrGraffitiItem(CoolledDataManager.ProgramInfoItem programInfoItem, DeviceManager.CoolleduxProgram programItem, RecyclerView.ViewHolder holder, final int position) {

        // Draws an animation or graffiti card, view types 2 and 1, as one image fitted to the
        // device grid. It then sets up the badge, repeat controls and buttons the same way as text
        // cards. The single combine program is assumed to match the card's kind.
        try {
            CoolleduxProgramItemAnimationGraffitiViewHolder coolleduxProgramItemAnimationGraffitiViewHolder = (CoolleduxProgramItemAnimationGraffitiViewHolder) holder;
            // Fills the shared size only while it is still zero; updateAnimationItem has usually
            // measured it already.
            if (width == 0) {
                width = coolleduxProgramItemAnimationGraffitiViewHolder.drawViewLayout.getWidth();
            }
            if (height == 0) {
                height = coolleduxProgramItemAnimationGraffitiViewHolder.drawViewLayout.getHeight();
            }

            //为了保持固定的比例：根据设备行列来调整图片的显示大小
            int realWidth, realHeight;
            // Fits to whichever side limits the grid. For example, a 96 by 16 grid in a 600 by 200
            // box gives 600 by 100.
            if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                realWidth = width;
                realHeight = getHeightByWidth(realWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else {
                realHeight = height;
                realWidth = getWidthByHeight(realHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }

            // The image's cell grid is the whole device.
            int gifWith = DeviceManager.DEVICE_COLUMN;
            int gifHeight = DeviceManager.DEVICE_ROW;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coolleduxProgramItemAnimationGraffitiViewHolder.drawView.getLayoutParams();
            layoutParams.width = realWidth;
            layoutParams.height = realHeight;
            coolleduxProgramItemAnimationGraffitiViewHolder.drawView.setLayoutParams(layoutParams);

            if (holder.getItemViewType() == 2) {  //动画模板
                // Only the first combine program is read. A wrong type or an empty list throws,
                // and the catch then skips the rest of this card's setup, including its listeners.
                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) programItem.combinePrograms.get(0);
                int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                // speed passes through unchanged, into the argument where graffiti passes 500.
                DptLoadImage.loadTextIntoGIf(animationCombineProgram.locationImageUrl, animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, coolleduxProgramItemAnimationGraffitiViewHolder.drawView, realWidth, realHeight, gifWith, gifHeight, 1000 - (1000 - speed));
            } else if (holder.getItemViewType() == 1) {   //涂鸦模板,涂鸦动画固定为500的显示速度
                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) programItem.combinePrograms.get(0);
                List<List<DrawView.DrawItem>> cacheList = new ArrayList<>();
                // The single graffiti drawing becomes a one-frame list.
                cacheList.add(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                DptLoadImage.loadTextIntoGIf(graffitiCombineProgram.locationImageUrl, cacheList, coolleduxProgramItemAnimationGraffitiViewHolder.drawView, realWidth, realHeight, gifWith, gifHeight, 500);
            }

            //编辑项
            if (!isEdit) {
                // Swaps between edit buttons and repeat controls, as on text cards.
                coolleduxProgramItemAnimationGraffitiViewHolder.editLayout.setVisibility(View.GONE);
                coolleduxProgramItemAnimationGraffitiViewHolder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                coolleduxProgramItemAnimationGraffitiViewHolder.editLayout.setVisibility(View.VISIBLE);
                coolleduxProgramItemAnimationGraffitiViewHolder.numberLayout.setVisibility(View.INVISIBLE);
            }

            //选择顺序
            if (programInfoItem.isSelected) {
                coolleduxProgramItemAnimationGraffitiViewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                coolleduxProgramItemAnimationGraffitiViewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
            }

            // The badge is shown only for a positive number.
            if (programInfoItem.selectedNumber > 0) {
                coolleduxProgramItemAnimationGraffitiViewHolder.indexTv.setVisibility(View.VISIBLE);
                coolleduxProgramItemAnimationGraffitiViewHolder.indexTv.setText(String.valueOf(programInfoItem.selectedNumber));
            } else {
                coolleduxProgramItemAnimationGraffitiViewHolder.indexTv.setVisibility(View.INVISIBLE);
            }
            //循环次数
            coolleduxProgramItemAnimationGraffitiViewHolder.numberTv.setText(String.valueOf(programInfoItem.showCount));
            // The empty listener consumes taps on the count text.
            coolleduxProgramItemAnimationGraffitiViewHolder.numberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count stays within 1 to 10, as on text cards.
                    if (programInfoItem.showCount >= 2) {
                        programInfoItem.showCount--;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programInfoItem.showCount < 10) {
                        programInfoItem.showCount++;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });

            //长按
            coolleduxProgramItemAnimationGraffitiViewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long press acts only outside edit mode.
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        if (mItemLongClickListener != null) {
                            mItemLongClickListener.onItemLongClick(position, programItem);
                        }
                        // The press is left unconsumed, as on text cards.
                        return false;
                    }
                    return false;
                }
            });

            /**
             * 短按
             */
            coolleduxProgramItemAnimationGraffitiViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑状态下，短按无效；非编辑状态下，短按有效
                    if (!isEdit && mItemClickListener != null) {
                        // The tap is reported only outside edit mode, with the bind-time position.
                        mItemClickListener.onItemClick(position);
                    }
                }
            });


            // The menu buttons forward the bind-time position to menuClickListener.
            coolleduxProgramItemAnimationGraffitiViewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemDeleteClick(position);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemEditClick(position);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.copyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemCopied(position, programItem);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Starts a drag of this holder; touchHelper must already be set.
                        touchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToBottom(position);
                    }
                }
            });
            coolleduxProgramItemAnimationGraffitiViewHolder.toTopIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToTop(position);
                    }
                }
            });
        } catch (Exception e) {
            // An exception skips everything after the failing step, listeners included, and is
            // only logged.
            e.printStackTrace();
            CLog.i(TAG, "updateAnimationOrGraffitiItem>>>exception>>>" + e.getMessage());
        }

    }


    /**
     * Draws a dynamic-text card from its first combine program: a background picture by resource
     * id, a text picture by address, and a frame over both, all at the fitted grid size. It then
     * sets up the same badge, repeat controls and buttons as the other cards.
     */
    private void updateDynamicTextItemView(CoolledDataManager.ProgramInfoItem programInfoItem, final DeviceManager.CoolleduxProgram programItem, final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            CoolleduxProgramItemDynamicTextViewHolder holder = (CoolleduxProgramItemDynamicTextViewHolder) viewHolder;
            if (width == 0) {
                width = holder.drawViewLayout.getWidth();
            }
            if (height == 0) {
                height = holder.drawViewLayout.getHeight();
            }
            // -1 placeholders, overwritten by both fit branches.
            int viewWidth = -1;
            int viewHeight = -1;
            int column = DeviceManager.DEVICE_COLUMN;
            int row = DeviceManager.DEVICE_ROW;
            // Fits to whichever side limits the grid, as on the other cards.
            if (isShowByWidth(width, height, column, row)) {
                viewWidth = width;
                viewHeight = getHeightByWidth(viewWidth, column, row);
            } else {
                viewHeight = height;
                viewWidth = getWidthByHeight(viewHeight, column, row);
            }
            column = DeviceManager.DEVICE_COLUMN;
            row = DeviceManager.DEVICE_ROW;
            // The frame, the background and the text preview are stacked at the same fitted size.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.frameView.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            holder.frameView.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) holder.bgPreviewIv.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            holder.bgPreviewIv.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) holder.previewIv.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            holder.previewIv.setLayoutParams(layoutParams);

            String url = null;
            int imageId = -1;
            // Defaults for a program with no frame item. With frameType left at -1 the frame is
            // cleared, so showType 1 and speed 230 never reach updateFrame.
            int frameType = -1, showType = 1, speed = 230;
            // Only the first combine program is read. A different type throws ClassCastException,
            // which is caught below.
            DeviceManager.CoolleduxDynamicTextCombineProgram combineProgram = (DeviceManager.CoolleduxDynamicTextCombineProgram) programItem.combinePrograms.get(0);
            if (combineProgram != null && combineProgram.dynamicTextItem != null) {
                DeviceManager.CoolleduxDynamicTextItem dynamicTextItem = combineProgram.dynamicTextItem;
                if (dynamicTextItem.dynamicTextProgramContent != null) {
                    // textImageAddress is loaded into previewIv when it is non-empty.
                    url = dynamicTextItem.dynamicTextProgramContent.textImageAddress;
                }
                if (dynamicTextItem.bgAnimationProgramContent != null) {
                    // imageId is loaded into bgPreviewIv only when it is positive.
                    imageId = dynamicTextItem.bgAnimationProgramContent.imageId;
                }
                if (dynamicTextItem.frameItem != null) {
                    frameType = dynamicTextItem.frameItem.frameType;
                    showType = dynamicTextItem.frameItem.frameShowType;
                    speed = dynamicTextItem.frameItem.speed;
                }
            }
            // TextUtils.isEmpty treats null and the empty string alike; either one hides the
            // preview.
            if (!TextUtils.isEmpty(url)) {
                holder.previewIv.setVisibility(View.VISIBLE);
                // The Glide request is tied to the CoolLED instance rather than the row and uses
                // the shared requestOptions, which bypass the memory cache.
                Glide.with(CoolLED.getInstance())
                        .load(url)
                        .apply(requestOptions)
                        .into(holder.previewIv);
            } else {
                holder.previewIv.setVisibility(View.INVISIBLE);
            }
            // Glide treats an int model as an Android resource id.
            if (imageId > 0) {
                holder.bgPreviewIv.setVisibility(View.VISIBLE);
                Glide.with(CoolLED.getInstance())
                        .load(imageId)
                        .apply(requestOptions)
                        .into(holder.bgPreviewIv);
            } else {
                holder.bgPreviewIv.setVisibility(View.INVISIBLE);
            }

            if (frameType > 0) {
                // The frame view gets the device grid before the frame is applied, and only
                // positive types draw.
                holder.frameView.setColumnRow(column, row);
                holder.frameView.updateFrame(frameType, showType, speed);
            } else {
                holder.frameView.clear();
            }

            // Swaps between edit buttons and repeat controls, as on the other cards.
            if (!isEdit) {
                holder.editLayout.setVisibility(View.GONE);
                holder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                holder.editLayout.setVisibility(View.VISIBLE);
                holder.numberLayout.setVisibility(View.INVISIBLE);
            }


            if (programInfoItem.isSelected) {
                holder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                holder.iv.setImageResource(R.drawable.ic_text_item_default);
            }
            // The order badge is shown only for a positive selectedNumber.
            if (programInfoItem.selectedNumber > 0) {
                holder.indexTv.setVisibility(View.VISIBLE);
                holder.indexTv.setText(String.valueOf(programInfoItem.selectedNumber));
            } else {
                holder.indexTv.setVisibility(View.INVISIBLE);
            }
            holder.numberTv.setText(String.valueOf(programInfoItem.showCount));
            holder.numberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two buttons keep the count within 1 to 10.
                    if (programInfoItem.showCount >= 2) {
                        programInfoItem.showCount--;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });
            holder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (programInfoItem.showCount < 10) {
                        programInfoItem.showCount++;
                    }
                    CoolleduxProgramAdapter.this.notifyDataSetChanged();
                }
            });

            holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long press acts only outside edit mode and is never consumed.
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100L);
                        if (mItemLongClickListener != null) {
                            mItemLongClickListener.onItemLongClick(position, programItem);
                        }
                    }
                    return false;
                }
            });
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is reported only outside edit mode.
                    if (!isEdit) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position);
                        }
                    }
                }
            });

            // The delete, edit, copy, bottom and top buttons forward the bind-time position to
            // menuClickListener.
            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemDeleteClick(position);
                    }
                }
            });
            holder.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemEditClick(position);
                    }
                }
            });
            holder.copyIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemCopied(position, programItem);
                    }
                }
            });
            holder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // The drag starts on touch-down of the handle; touchHelper must be set.
                        touchHelper.startDrag(viewHolder);
                    }
                    return false;
                }
            });
            holder.toBottomIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToBottom(position);
                    }
                }
            });
            holder.toTopIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuClickListener != null) {
                        menuClickListener.onItemToTop(position);
                    }
                }
            });
        } catch (Exception e) {
            // Errors are printed and logged, and everything after the failing step, listeners
            // included, is skipped.
            e.printStackTrace();
            CLog.i(TAG, "updateAnimationOrGraffitiItem>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Pixel height of a grid of column by row cells drawn viewWidth pixels wide. Dividing as a
     * float first keeps the fraction: 950 pixels over 96 columns times 16 rows gives 158, where
     * integer division would give 9 times 16, which is 144. The result is truncated, not rounded.
     */
    private int getHeightByWidth(int viewWidth, int column, int row) {
        return (int) ((float) viewWidth / column * row);
    }

    /**
     * Inverse of getHeightByWidth: the pixel width of the grid at viewHeight. For example, 100
     * pixels over 16 rows times 96 columns gives 600.
     */
    private int getWidthByHeight(int viewHeight, int column, int row) {
        return (int) ((float) viewHeight / row * column);
    }

    /**
     * True when width is the limiting side, meaning pixels per column are fewer than pixels per
     * row. For example, 600 by 200 for a 96 by 16 grid compares 6.25 with 12.5, so the image is
     * fitted to the width. Equal ratios return false and fit to the height, which gives the same
     * size.
     */
    private boolean isShowByWidth(int viewWidth, int viewHeight, int column, int row) {
        return (float) viewWidth / column < (float) viewHeight / row;
    }


    /**
     * Holder for text cards. One content area contains all six template layouts, each with image
     * and frame views, plus the number badge, repeat controls and edit buttons. The seven and
     * eight templates reuse the template-two fields.
     */
    static class CoolleduxProgramItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        /**
         * updateTextItem measures this area to fill the shared width and height.
         */
        RelativeLayout textContentLayout;
        RelativeLayout templateOneLayout;
        ImageView ivTemplateOne;
        FrameViewCoolledu frameViewTemplateOne;
        RelativeLayout templateTwoLayout;
        ImageView ivOneTemplateTwo;
        FrameViewCoolledu frameViewOneTemplateTwo;
        ImageView ivTwoTemplateTwo;
        FrameViewCoolledu frameViewTwoTemplateTwo;
        FrameViewCoolledu frameViewTemplateTwo;
        RelativeLayout templateThreeLayout;
        ImageView ivTextTemplateThree;
        ImageView ivAnimationTemplateThree;
        FrameViewCoolledu frameViewTemplateThree;
        RelativeLayout templateFourLayout;
        ImageView ivTextTemplateFour;
        ImageView ivAnimationTemplateFour;
        FrameViewCoolledu frameViewTemplateFour;
        RelativeLayout templateFiveLayout;
        ImageView ivTemplateFive;
        ImageView ivOneTemplateFive;
        FrameViewCoolledu frameViewOneTemplateFive;
        ImageView ivTwoTemplateFive;
        FrameViewCoolledu frameViewTwoTemplateFive;
        FrameViewCoolledu frameViewTemplateFive;
        RelativeLayout templateSixLayout;
        ImageView ivTemplateSix;
        ImageView ivOneTemplateSix;
        FrameViewCoolledu frameViewOneTemplateSix;
        ImageView ivTwoTemplateSix;
        FrameViewCoolledu frameViewTwoTemplateSix;
        FrameViewCoolledu frameViewTemplateSix;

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

        /**
         * Copies the view references out of the binding once, so the binding code reads plain
         * fields.
         */
        CoolleduxProgramItemViewHolder(CoolleduxProgramItemBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.textContentLayout = binding.textContentLayout;
            this.templateOneLayout = binding.templateOneLayout;
            this.ivTemplateOne = binding.ivTemplateOne;
            this.frameViewTemplateOne = binding.frameViewTemplateOne;
            this.templateTwoLayout = binding.templateTwoLayout;
            this.ivOneTemplateTwo = binding.ivOneTemplateTwo;
            this.frameViewOneTemplateTwo = binding.frameViewOneTemplateTwo;
            this.ivTwoTemplateTwo = binding.ivTwoTemplateTwo;
            this.frameViewTwoTemplateTwo = binding.frameViewTwoTemplateTwo;
            this.frameViewTemplateTwo = binding.frameViewTemplateTwo;
            this.templateThreeLayout = binding.templateThreeLayout;
            this.ivTextTemplateThree = binding.ivTextTemplateThree;
            this.ivAnimationTemplateThree = binding.ivAnimationTemplateThree;
            this.frameViewTemplateThree = binding.frameViewTemplateThree;
            this.templateFourLayout = binding.templateFourLayout;
            this.ivTextTemplateFour = binding.ivTextTemplateFour;
            this.ivAnimationTemplateFour = binding.ivAnimationTemplateFour;
            this.frameViewTemplateFour = binding.frameViewTemplateFour;
            this.templateFiveLayout = binding.templateFiveLayout;
            this.ivTemplateFive = binding.ivTemplateFive;
            this.ivOneTemplateFive = binding.ivOneTemplateFive;
            this.frameViewOneTemplateFive = binding.frameViewOneTemplateFive;
            this.ivTwoTemplateFive = binding.ivTwoTemplateFive;
            this.frameViewTwoTemplateFive = binding.frameViewTwoTemplateFive;
            this.frameViewTemplateFive = binding.frameViewTemplateFive;
            this.templateSixLayout = binding.templateSixLayout;
            this.ivTemplateSix = binding.ivTemplateSix;
            this.ivOneTemplateSix = binding.ivOneTemplateSix;
            this.frameViewOneTemplateSix = binding.frameViewOneTemplateSix;
            this.ivTwoTemplateSix = binding.ivwTwoTemplateSix;
            this.frameViewTwoTemplateSix = binding.frameViewTwoTemplateSix;
            this.frameViewTemplateSix = binding.frameViewTemplateSix;

            this.numberLayout = binding.numberLayout;
            this.decreaseIv = binding.decreaseIv;
            this.numberTv = binding.numberTv;
            this.increaseIv = binding.increaseIv;

            this.editLayout = binding.editLayout;
            this.editIv = binding.editIv;
            this.copyIv = binding.copyIv;
            this.deleteIv = binding.deleteIv;
            this.toTopIv = binding.toTopIv;
            this.toBottomIv = binding.toBottomIv;
            this.sortIv = binding.sortIv;
        }
    }

    /**
     * Holder for animation and graffiti cards: one image view inside drawViewLayout, plus the
     * shared card controls.
     */
    static class CoolleduxProgramItemAnimationGraffitiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        /**
         * updateAnimationItem measures this area to fill the shared size.
         */
        RelativeLayout drawViewLayout;
        ImageView drawView;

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

        CoolleduxProgramItemAnimationGraffitiViewHolder(CoolleduxProgramItemAnimationGraffitiBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.drawViewLayout = binding.drawViewLayout;
            this.drawView = binding.drawView;

            this.numberLayout = binding.numberLayout;
            this.decreaseIv = binding.decreaseIv;
            this.numberTv = binding.numberTv;
            this.increaseIv = binding.increaseIv;

            this.editLayout = binding.editLayout;
            this.editIv = binding.editIv;
            this.copyIv = binding.copyIv;
            this.deleteIv = binding.deleteIv;
            this.toTopIv = binding.toTopIv;
            this.toBottomIv = binding.toBottomIv;
            this.sortIv = binding.sortIv;
        }
    }

    /**
     * Holder for dynamic-text cards: a background image, a text image and a frame view stacked in
     * drawViewLayout, plus the shared card controls.
     */
    static class CoolleduxProgramItemDynamicTextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;

        /**
         * updateDynamicTextItem measures this area to fill the shared size.
         */
        RelativeLayout drawViewLayout;
        ImageView bgPreviewIv;

        ImageView previewIv;

        FrameViewCoolledu frameView;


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

        CoolleduxProgramItemDynamicTextViewHolder(CoolleduxProgramItemDynamicTextBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.drawViewLayout = binding.drawViewLayout;
            this.bgPreviewIv = binding.bgPreviewIv;
            this.previewIv = binding.previewIv;
            this.frameView = binding.frameView;

            this.numberLayout = binding.numberLayout;
            this.decreaseIv = binding.decreaseIv;
            this.numberTv = binding.numberTv;
            this.increaseIv = binding.increaseIv;

            this.editLayout = binding.editLayout;
            this.editIv = binding.editIv;
            this.copyIv = binding.copyIv;
            this.deleteIv = binding.deleteIv;
            this.toTopIv = binding.toTopIv;
            this.toBottomIv = binding.toBottomIv;
            this.sortIv = binding.sortIv;
        }
    }
}
