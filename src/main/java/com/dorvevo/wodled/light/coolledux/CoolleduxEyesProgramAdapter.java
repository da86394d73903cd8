/*
 * Shows a list of paired left and right programs in a RecyclerView, each row drawing two previews
 * side by side. Each bind first looks both programs up in the process-wide LruCacheManager; on a
 * miss it loads them on the app executor, caches them and posts back to the row to draw.
 * setClickIndex toggles selection, keeps the selected items numbered 1..n in one shared list, and
 * refreshes every row index recorded by earlier toggles. Edit mode swaps the show-count controls
 * for an edit menu. Its buttons, and drag reordering started from the sort handle through
 * ItemTouchHelper, report to OnMenuClickListener.
 */
package com.dorvevo.wodled.light.coolledux;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorvevo.library.commom.cache.LruCacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.CoolleduxEyesItemBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.FrameViewCoolledu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are EyesProgramInfoItem objects held by BaseRecyclerAdapter. ItemTouchHelperListener lets
 * the attached touch helper call onItemMove and onItemDismiss on this adapter.
 */
public class CoolleduxEyesProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.EyesProgramInfoItem> implements ItemTouchHelperListener {

    private static final String TAG = "CoolleduxEyesProgramAdapter";

    private OnItemLongClickListener mItemLongClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * Must be set before the user presses a sort handle, because the handle's touch listener calls
     * startDrag on this field directly.
     */
    private ItemTouchHelper touchHelper;
    private OnMenuClickListener menuClickListener;
    List<DeviceManager.CoolleduxProgram> mLeftSelectedPrograms = new ArrayList<>();
    List<DeviceManager.CoolleduxProgram> mRightSelectedPrograms = new ArrayList<>();
    /**
     * Rebuilt in place by getSelectedProgramInfoItems, which returns this same list object. A list
     * a caller got earlier is therefore cleared and refilled by the next call.
     */
    List<CoolledDataManager.EyesProgramInfoItem> mSelectedEyesProgramInfoItems = new ArrayList<>();

    /**
     * Both maps are used as sets of row positions and every stored value is true. A position moves
     * from one map to the other when it is toggled, so together they hold every position toggled
     * so far, and updateSelectedOrUnSelected refreshes all of them.
     */
    Map<Integer, Boolean> selectedProgramMapIndexs = new HashMap<>();
    Map<Integer, Boolean> unSelectedProgramMapIndexs = new HashMap<>();
    /**
     * In edit mode each row shows the edit menu instead of the count controls, and row click and
     * long click do nothing.
     */
    boolean isEdit = false;
    private int mColumn = 96;
    private int mRow = 16;

    /**
     * onItemClick fires on a row tap outside edit mode. onChooseError receives the localized
     * max-count message when setClickIndex rejects a selection.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onChooseError(String msg);

    }

    /**
     * Callbacks from the edit-menu buttons and from drag reordering. onItemMove is called after
     * the data set has already been reordered.
     */
    public interface OnMenuClickListener {
        void onItemDeleteClick(int position);

        void onItemCopied(int position, CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem);

        void onItemEditClick(int position);

        void onItemToTop(int position);

        void onItemToBottom(int position);

        void onItemMove(int formPosition, int toPosition);

    }

    /**
     * Fired on a long press outside edit mode, after a 100 ms vibration.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position, CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }


    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Puts the program into the shared LRU cache under its file address key, replacing any entry
     * already there. With the entry present, onBindViewHolder draws at once instead of loading in
     * the background.
     */
    public void setProgramWithFileAddress(String fileAddressKey, DeviceManager.CoolleduxProgram program) {
        LruCacheManager.getInstance().put(fileAddressKey, program);
    }

    /**
     * Does the same as setProgramWithFileAddress: a plain put into the shared cache under the key.
     */
    public void addProgramWithFileAddress(String fileAddressKey, DeviceManager.CoolleduxProgram program) {
        LruCacheManager.getInstance().put(fileAddressKey, program);
    }

    /**
     * Reads through the cache. On a miss the program is loaded synchronously on the calling thread
     * and cached, so a later call or bind for the same key skips the load.
     */
    public DeviceManager.CoolleduxProgram getProgram(CoolledDataManager.ProgramInfoItem programInfoItem) {
        if (LruCacheManager.getInstance().get(programInfoItem.fileAddressKey) == null) {
            DeviceManager.CoolleduxProgram coolleduxProgram = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, programInfoItem.fileAddressKey);
            LruCacheManager.getInstance().put(programInfoItem.fileAddressKey, coolleduxProgram);
        }
        DeviceManager.CoolleduxProgram program = (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(programInfoItem.fileAddressKey);
        // Writes the info item's show count onto the cached object itself, so every holder of that
        // cached program sees the new count.
        program.showCount = programInfoItem.showCount;
        return program;
    }

    /**
     * Rebuilds the selection from the whole data set rather than trusting the list kept from
     * earlier calls, then renumbers it in sorted order.
     */
    public List<CoolledDataManager.EyesProgramInfoItem> getSelectedProgramInfoItems() {
        mSelectedEyesProgramInfoItems.clear();
        for (CoolledDataManager.EyesProgramInfoItem item :
                getDataSet()) {
            // An item counts as selected only if it is flagged and also has a positive number. The
            // -1 that setClickIndex writes on rejection or deselection keeps an item out.
            if (item.isSelected && item.selectedNumber > 0) {
                mSelectedEyesProgramInfoItems.add(item);
                // Copies the pair's show count down to both sides, so the left and right info
                // items carry the value set with the plus and minus buttons.
                item.leftProgramInfoItem.showCount = item.showCount;
                item.rightProgramInfoItem.showCount = item.showCount;
            }
        }
        if (mSelectedEyesProgramInfoItems != null && mSelectedEyesProgramInfoItems.size() > 0) {
            // The order comes from EyesProgramInfoItem's own compareTo.
            Collections.sort(mSelectedEyesProgramInfoItems);
        }
        // Renumbers 1..n in sorted order, closing gaps: if three items remain selected, they get
        // 1, 2 and 3 whatever numbers they had before.
        for (int i = 0; i < mSelectedEyesProgramInfoItems.size(); i++) {
            mSelectedEyesProgramInfoItems.get(i).selectedNumber = i + 1;
        }
        return mSelectedEyesProgramInfoItems;
    }

    /**
     * Toggles the row at index. Selecting appends the item to the end of the numbered list.
     * Deselecting removes it and shifts later numbers down. The affected rows are then redrawn.
     */
    public void setClickIndex(int index) {
        // Refreshing first gives a current count for the limit check and fresh 1..n numbers for
        // the new item to follow.
        mSelectedEyesProgramInfoItems = getSelectedProgramInfoItems();
        CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem = getItem(index);
        // The flag is flipped before the limit is checked, so the rejection branch has to flip it
        // back.
        eyesProgramInfoItem.isSelected = !eyesProgramInfoItem.isSelected;
        if (eyesProgramInfoItem.isSelected) {
            // The check runs before the add, so the ninth selection is accepted (8 selected,
            // becomes 9) and a tenth is refused (9 selected).
            if (mSelectedEyesProgramInfoItems.size() < 9) {
                selectedProgramMapIndexs.put(index, true);
                if (unSelectedProgramMapIndexs.containsKey(index)) {
                    unSelectedProgramMapIndexs.remove(index);
                }
                mSelectedEyesProgramInfoItems.add(eyesProgramInfoItem);
                // Numbered by the list size after the add: with 3 already selected the new item
                // gets 4.
                eyesProgramInfoItem.selectedNumber = mSelectedEyesProgramInfoItems.size();
            } else {
                // Reverts the toggle made above and marks the item unnumbered, so the badge stays
                // hidden on redraw.
                eyesProgramInfoItem.isSelected = false;
                eyesProgramInfoItem.selectedNumber = -1;
                if (mItemClickListener != null) {
                    mItemClickListener.onChooseError(CoolLED.getInstance().string(R.string.program_max_count_tip));
                }
            }
        } else {
            if (selectedProgramMapIndexs.containsKey(index)) {
                selectedProgramMapIndexs.remove(index);
            }
            // Recorded so this row is redrawn without its badge, now and by every later
            // updateSelectedOrUnSelected.
            unSelectedProgramMapIndexs.put(index, true);
            if (mSelectedEyesProgramInfoItems.contains(eyesProgramInfoItem)) {
                mSelectedEyesProgramInfoItems.remove(eyesProgramInfoItem);
            }
            // The item is removed before renumbering, so later items move up: with A=1, B=2, C=3,
            // deselecting B leaves A=1 and C=2.
            for (int i = 0; i < mSelectedEyesProgramInfoItems.size(); i++) {
                CoolledDataManager.EyesProgramInfoItem reSetIndex = mSelectedEyesProgramInfoItems.get(i);
                reSetIndex.selectedNumber = i + 1;
                reSetIndex.leftProgramInfoItem.showCount = reSetIndex.showCount;
                reSetIndex.rightProgramInfoItem.showCount = reSetIndex.showCount;
            }
            if (selectedProgramMapIndexs.containsKey(index)) {
                selectedProgramMapIndexs.remove(index);
            }
            // Set last so the item drops out of both the numbered list and the selection filter in
            // getSelectedProgramInfoItems.
            eyesProgramInfoItem.selectedNumber = -1;
            eyesProgramInfoItem.isSelected = false;
        }
        // Redraws every recorded position, not just this one, because deselecting can change the
        // badge numbers of other rows.
        updateSelectedOrUnSelected();
    }

    /**
     * Notifies each position in both maps. A rejected selection adds no entry, so that row is not
     * redrawn here.
     */
    private void updateSelectedOrUnSelected() {
        for (Map.Entry<Integer, Boolean> entry : selectedProgramMapIndexs.entrySet()) {
            notifyItemChanged(entry.getKey());
        }
        for (Map.Entry<Integer, Boolean> entry : unSelectedProgramMapIndexs.entrySet()) {
            notifyItemChanged(entry.getKey());
        }
    }

    public CoolleduxEyesProgramAdapter() {

    }

    /**
     * A full refresh is needed because every bound row picks its edit or count layout from isEdit
     * when it is bound.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
    }

    /**
     * Inflates one row without attaching it to the parent, because RecyclerView attaches item
     * views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CoolleduxEyesItemBinding binding = CoolleduxEyesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CoolleduxEyesItemViewHolder(binding);
    }
    /**
     * Binds a row from the cache when both programs are present. Otherwise both are loaded off the
     * main thread and the row is drawn when they arrive.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem = getItem(position);
        // Both keys are looked up in the shared cache, which any setter above or an earlier
        // background load may have filled.
        DeviceManager.CoolleduxProgram leftProgram = (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(eyesProgramInfoItem.leftProgramInfoItem.fileAddressKey);
        DeviceManager.CoolleduxProgram rightProgram = (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(eyesProgramInfoItem.rightProgramInfoItem.fileAddressKey);
        // If either side is missing, both sides are loaded again, even the one already cached.
        if (leftProgram == null || rightProgram == null) {
            // The executor thread only loads, checks local image URLs and fills the cache. All
            // view work is posted back below.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final DeviceManager.CoolleduxProgram leftProgramItem = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, eyesProgramInfoItem.leftProgramInfoItem.fileAddressKey);
                    final DeviceManager.CoolleduxProgram rightProgramItem = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, eyesProgramInfoItem.rightProgramInfoItem.fileAddressKey);
                    CoolleduxDataManager.checkProgramLocalImageUrl(eyesProgramInfoItem.leftProgramInfoItem, leftProgramItem);
                    CoolleduxDataManager.checkProgramLocalImageUrl(eyesProgramInfoItem.rightProgramInfoItem, rightProgramItem);
                    LruCacheManager.getInstance().put(eyesProgramInfoItem.leftProgramInfoItem.fileAddressKey, leftProgramItem);
                    LruCacheManager.getInstance().put(eyesProgramInfoItem.rightProgramInfoItem.fileAddressKey, rightProgramItem);
                    // Posting to the item view runs the drawing on the view's UI thread, where
                    // views may be touched.
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // By the time the load finishes the holder may have been recycled for
                            // another row. In that case a rebind is requested, and it now finds
                            // both programs in the cache.
                            if (holder.getAdapterPosition() == position) {
                                updateEyesProgramInfoItem(eyesProgramInfoItem, leftProgramItem, rightProgramItem, (CoolleduxEyesItemViewHolder) holder, position);
                            } else {
                                notifyItemChanged(position);
                            }
                        }
                    });
                }
            });
        } else {
            // On a cache hit the same position check applies: a holder whose adapter position
            // differs from the bound position is not drawn, and a fresh bind is requested instead.
            if (holder.getAdapterPosition() == position) {
                updateEyesProgramInfoItem(eyesProgramInfoItem, leftProgram, rightProgram, (CoolleduxEyesItemViewHolder) holder, position);
            } else {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Removes the swiped row and animates its removal. No listener is told, and the selection
     * state is left unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
        getDataSet().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Called by the touch helper for each step of a drag. Each step moves the item to the target
     * position in the data set and reports the step to the menu listener. Returning true tells
     * the helper the move was applied.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing first shifts later items left, so inserting at toPosition lands the item
        // exactly there in either direction: [A,B,C] with 0 to 2 gives [B,C] and then [B,C,A].
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * The item count is whatever the base class reports for its data set.
     */
    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Glide options that cache the fetched source data on disk, bypass the memory cache and keep
     * the image at its original size.
     */
    static RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .override(Target.SIZE_ORIGINAL);

    /**
     * Shared by every row and both sides. Each is filled from the first measured layout that
     * reports a nonzero size and then kept for every later bind.
     */
    int width;
    int height;

    /**
     * Draws the left and right previews of one row and wires its controls. Only program types 2
     * and 1 get a preview. Both read only the first entry of combinePrograms. A failure on the
     * left side is caught and logged, and the right side is still drawn. A failure on the right
     * side is caught and logged too, so the edit-mode visibility, the badge and every click
     * listener are still set.
     */
    private void updateEyesProgramInfoItem(final CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem, DeviceManager.CoolleduxProgram leftProgram, DeviceManager.CoolleduxProgram rightProgram, final CoolleduxEyesItemViewHolder viewHolder, final int position) {
        try {
            CoolledDataManager.ProgramInfoItem leftProgramInfoItem = eyesProgramInfoItem.leftProgramInfoItem;
            CoolledDataManager.ProgramInfoItem rightProgramInfoItem = eyesProgramInfoItem.rightProgramInfoItem;
            if (leftProgramInfoItem.programType == 2 ||
                    leftProgramInfoItem.programType == 1) {
                CLog.i(TAG, "updateEyesProgramInfoItem>>>loadAnimation>>>left>>>position>>>" + position);
                try {
                    // The left layout is read first. Before the first layout pass getWidth returns
                    // 0, so the value stays 0 and is read again on the next bind.
                    if (width == 0) {
                        width = viewHolder.leftAnimationLayout.getWidth();
                    }
                    if (height == 0) {
                        height = viewHolder.leftAnimationLayout.getHeight();
                    }
                    int leftImageWidth, leftImageHeight;
                    // Fits the grid's aspect ratio inside the box. For a 300×200 box and a 60×20
                    // grid, 5 < 10 chooses width, giving 300×100. With both sizes still 0 the test
                    // is false and the image is sized 0×0.
                    if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                        leftImageWidth = width;
                        leftImageHeight = getHeightByWidth(leftImageWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else {
                        leftImageHeight = height;
                        leftImageWidth = getWidthByHeight(leftImageHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    }
                    int column = DeviceManager.DEVICE_COLUMN;
                    int row = DeviceManager.DEVICE_ROW;
                    // The cast relies on the preview image sitting inside a RelativeLayout.
                    // Setting the fitted size here sizes the view to match the image generated at
                    // that size below.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.leftAnimationIv.getLayoutParams();
                    layoutParams.width = leftImageWidth;
                    layoutParams.height = leftImageHeight;
                    viewHolder.leftAnimationIv.setLayoutParams(layoutParams);
                    // Only the first combined program is previewed. A cast or index failure here
                    // falls into the catch below and leaves this side undrawn.
                    if (leftProgramInfoItem.programType == 2) {
                        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) leftProgram.combinePrograms.get(0);
                        int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                        // The last argument, 1000 - (1000 - speed), evaluates to speed itself: a
                        // speed of 120 passes 120.
                        DptLoadImage.loadTextIntoGIf(animationCombineProgram.locationImageUrl, animationCombineProgram.animationItem.animationProgramContent.mListDrawItems,
                                viewHolder.leftAnimationIv,
                                leftImageWidth,
                                leftImageHeight,
                                DeviceManager.DEVICE_COLUMN,
                                DeviceManager.DEVICE_ROW,
                                1000 - (1000 - speed));
                    } else if (leftProgramInfoItem.programType == 1) {
                        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) leftProgram.combinePrograms.get(0);
                        // The graffiti content is wrapped as a one-element list of frames so it
                        // goes through the same loader as animations, with the fixed value 500 as
                        // the last argument.
                        List<List<DrawView.DrawItem>> disPlays = new ArrayList<>();
                        disPlays.add(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                        DptLoadImage.loadTextIntoGIf(graffitiCombineProgram.locationImageUrl,
                                disPlays, viewHolder.leftAnimationIv,
                                leftImageWidth,
                                leftImageHeight,
                                DeviceManager.DEVICE_COLUMN,
                                DeviceManager.DEVICE_ROW,
                                500);
                    }
                } catch (Exception e) {
                    // Only this side's drawing is abandoned. The right side, the layouts and the
                    // listeners below are still set.
                    e.printStackTrace();
                    CLog.i(TAG, "updateItem>>>exception>>>" + e.getMessage());
                }
            }

            // The right side repeats the left-side sizing and loading with its own views and
            // program.
            if (rightProgramInfoItem.programType == 2 ||
                    rightProgramInfoItem.programType == 1) {
                CLog.i(TAG, "updateEyesProgramInfoItem>>>loadAnimation>>>right>>>position>>>" + position);
                try {
                int rightImageWidth, rightImageHeight;
                // Because width and height are shared, the right layout is measured only if the
                // left one had not reported a size yet, so both previews get the same dimensions.
                if (width == 0) {
                    width = viewHolder.rightAnimationLayout.getWidth();
                }
                if (height == 0) {
                    height = viewHolder.rightAnimationLayout.getHeight();
                }
                if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    rightImageWidth = width;
                    rightImageHeight = getHeightByWidth(rightImageWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    rightImageHeight = height;
                    rightImageWidth = getWidthByHeight(rightImageHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                int column = DeviceManager.DEVICE_COLUMN;
                int row = DeviceManager.DEVICE_ROW;
                RelativeLayout.LayoutParams leftAnimationIvParams = (RelativeLayout.LayoutParams) viewHolder.rightAnimationIv.getLayoutParams();
                leftAnimationIvParams.width = rightImageWidth;
                leftAnimationIvParams.height = rightImageHeight;
                viewHolder.rightAnimationIv.setLayoutParams(leftAnimationIvParams);

                // Same dispatch as the left side: type 2 as an animation with its speed, type 1 as
                // a single graffiti frame with 500.
                if (rightProgramInfoItem.programType == 2) {
                    DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduxAnimationCombineProgram) rightProgram.combinePrograms.get(0);
                    int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                    DptLoadImage.loadTextIntoGIf(animationCombineProgram.locationImageUrl,
                            animationCombineProgram.animationItem.animationProgramContent.mListDrawItems,
                            viewHolder.rightAnimationIv,
                            rightImageWidth,
                            rightImageHeight,
                            DeviceManager.DEVICE_COLUMN,
                            DeviceManager.DEVICE_ROW,
                            1000 - (1000 - speed));
                } else if (rightProgramInfoItem.programType == 1) {
                    DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduxGraffitiCombineProgram) rightProgram.combinePrograms.get(0);
                    List<List<DrawView.DrawItem>> disPlays = new ArrayList<>();
                    disPlays.add(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    DptLoadImage.loadTextIntoGIf(graffitiCombineProgram.locationImageUrl,
                            disPlays,
                            viewHolder.rightAnimationIv,
                            rightImageWidth,
                            rightImageHeight,
                            DeviceManager.DEVICE_COLUMN,
                            DeviceManager.DEVICE_ROW,
                            500);
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    CLog.i(TAG, "updateItem>>>exception>>>" + e.getMessage());
                }
            }

            // Outside edit mode the edit menu is GONE. In edit mode the count controls are
            // INVISIBLE, so they keep their space and the row does not change height.
            if (!isEdit) {
                viewHolder.editLayout.setVisibility(View.GONE);
                viewHolder.numberLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.editLayout.setVisibility(View.VISIBLE);
                viewHolder.numberLayout.setVisibility(View.INVISIBLE);
            }

            if (eyesProgramInfoItem.isSelected) {
                viewHolder.iv.setImageResource(R.drawable.ic_text_item_selected);
            } else {
                viewHolder.iv.setImageResource(R.drawable.ic_text_item_default);
            }

            // Unselected items carry -1, so the badge shows only for items numbered 1..n.
            // INVISIBLE keeps the badge's space.
            if (eyesProgramInfoItem.selectedNumber > 0) {
                viewHolder.indexTv.setVisibility(View.VISIBLE);
                viewHolder.indexTv.setText(String.valueOf(eyesProgramInfoItem.selectedNumber));
            } else {
                viewHolder.indexTv.setVisibility(View.INVISIBLE);
            }
            // Shows the pair's own show count. Both sides receive it only when the selection is
            // rebuilt.
            viewHolder.numberTv.setText(String.valueOf(eyesProgramInfoItem.showCount));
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
            // The listeners below capture the position passed to this bind and report that value
            // when tapped.
            viewHolder.decreaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Floor of 1: a count of 2 becomes 1, and a count of 1 stays 1. The whole list
                    // is refreshed either way.
                    if (eyesProgramInfoItem.showCount >= 2) {
                        eyesProgramInfoItem.showCount--;
                    }
                    notifyDataSetChanged();
                }
            });
            viewHolder.increaseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ceiling of 10: 9 becomes 10, and 10 stays 10.
                    if (eyesProgramInfoItem.showCount < 10) {
                        eyesProgramInfoItem.showCount++;
                    }
                    notifyDataSetChanged();
                }
            });
            // Outside edit mode a long press vibrates for 100 ms and then notifies the long-click
            // listener.
            viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isEdit) {
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);

                        if (mItemLongClickListener != null) {
                            mItemLongClickListener.onItemLongClick(position, eyesProgramInfoItem);
                        }
                    }
                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver the click listener's tap when the finger lifts.
                    return false;
                }
            });

            // Row taps are ignored in edit mode. Selection itself is left to the listener, for
            // example by calling setClickIndex.
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEdit) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position);
                        }
                    }
                }
            });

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
                        menuClickListener.onItemCopied(position, eyesProgramInfoItem);
                    }
                }
            });

            // Dragging starts on the first touch of the handle, with no long press, through the
            // helper set by setTouchHelper.
            viewHolder.sortIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(viewHolder);
                    }
                    // Returning false leaves the touch unconsumed, so the handle's other touch
                    // handling still runs.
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
        } catch (Exception e) {
            CLog.i(TAG, "updateItem>>>" + e.getMessage());
        }
    }

    /**
     * Scales by the grid's row-to-column ratio in float, then truncates. Width 300 with a 60×20
     * grid gives 300/60*20 = 100.
     */
    private int getHeightByWidth(int width, int controllerWidth, int controllerHeight) {
        return (int) (width / (float) controllerWidth * controllerHeight);
    }

    /**
     * The inverse of getHeightByWidth: height 100 with a 60×20 grid gives 100/20*60 = 300.
     */
    private int getWidthByHeight(int height, int controllerWidth, int controllerHeight) {
        return (int) (height / (float) controllerHeight * controllerWidth);
    }

    /**
     * 比较预览图宽/控制器宽 与 预览图高/控制器高，
     * 宽度比例较小时按宽度适配
     *
     * @param controllerWidth  控制器宽
     * @param controllerHeight 控制器高
     */
    private boolean isShowByWidth(int imageWidth, int imageHeight, int controllerWidth, int controllerHeight) {
        // For a 300×200 box and a 60×20 grid, 5 < 10 is true, so the width fits. Equal ratios give
        // false and fall back to fitting by height.
        return (float) imageWidth / controllerWidth < imageHeight / (float) controllerHeight;
    }

    /**
     * Holds the views of one inflated row so that binding does not look them up again.
     */
    static class CoolleduxEyesItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        AppTextView indexTv;
        ImageView iv;
        RelativeLayout leftAnimationLayout;
        ImageView leftAnimationIv;
        RelativeLayout leftDynamicTextLayout;
        ImageView leftPreviewIv;
        ImageView leftBgPreviewIv;
        FrameViewCoolledu leftFrameView;
        RelativeLayout leftTextContentLayout;
        //一种模板
        RelativeLayout leftTemplateOneLayout;
        ImageView leftIvTemplateOne;
        FrameViewCoolledu leftFrameViewTemplateOne;
        //两种模板
        RelativeLayout leftTemplateTwoLayout;
        ImageView leftIvOneTemplateTwo;
        FrameViewCoolledu leftFrameViewOneTemplateTwo;
        ImageView leftIvTwoTemplateTwo;
        FrameViewCoolledu leftFrameViewTwoTemplateTwo;
        FrameViewCoolledu leftFrameViewTemplateTwo;
        //两种模板（字+gif）
        RelativeLayout leftTemplateThreeLayout;
        ImageView leftIvTextTemplateThree;
        ImageView leftIvAnimationTemplateThree;
        FrameViewCoolledu leftFrameViewTemplateThree;
        //两种模板（gif+字）
        RelativeLayout leftTemplateFourLayout;
        ImageView leftIvTextTemplateFour;
        ImageView leftIvAnimationTemplateFour;
        FrameViewCoolledu leftFrameViewTemplateFour;
        //三种模板
        RelativeLayout leftTemplateFiveLayout;
        ImageView leftIvTemplateFive;
        ImageView leftIvOneTemplateFive;
        FrameViewCoolledu leftFrameViewOneTemplateFive;
        ImageView leftIvTwoTemplateFive;
        FrameViewCoolledu leftFrameViewTwoTemplateFive;
        FrameViewCoolledu leftFrameViewTemplateFive;
        //三种模板（左侧）
        RelativeLayout leftTemplateSixLayout;
        ImageView leftIvTemplateSix;
        ImageView leftIvOneTemplateSix;
        FrameViewCoolledu leftFrameViewOneTemplateSix;
        ImageView leftIvTwoTemplateSix;
        FrameViewCoolledu leftFrameViewTwoTemplateSix;
        FrameViewCoolledu leftFrameViewTemplateSix;
        RelativeLayout rightAnimationLayout;
        ImageView rightAnimationIv;
        RelativeLayout rightDynamicTextLayout;
        ImageView rightPreviewIv;
        ImageView rightBgPreviewIv;
        FrameViewCoolledu rightFrameView;
        RelativeLayout rightTextContentLayout;
        //一种模板
        RelativeLayout rightTemplateOneLayout;
        ImageView rightIvTemplateOne;
        FrameViewCoolledu rightFrameViewTemplateOne;
        //两种模板
        RelativeLayout rightTemplateTwoLayout;
        ImageView rightIvOneTemplateTwo;
        FrameViewCoolledu rightFrameViewOneTemplateTwo;
        ImageView rightIvTwoTemplateTwo;
        FrameViewCoolledu rightFrameViewTwoTemplateTwo;
        FrameViewCoolledu rightFrameViewTemplateTwo;
        //两种模板（字+gif）
        RelativeLayout rightTemplateThreeLayout;
        ImageView rightIvTextTemplateThree;
        ImageView rightIvAnimationTemplateThree;
        FrameViewCoolledu rightFrameViewTemplateThree;
        //两种模板（gif+字）
        RelativeLayout rightTemplateFourLayout;
        ImageView rightIvTextTemplateFour;
        ImageView rightIvAnimationTemplateFour;
        FrameViewCoolledu rightFrameViewTemplateFour;
        //三种模板
        RelativeLayout rightTemplateFiveLayout;
        ImageView rightIvTemplateFive;
        ImageView rightIvOneTemplateFive;
        FrameViewCoolledu rightFrameViewOneTemplateFive;
        ImageView rightIvTwoTemplateFive;
        FrameViewCoolledu rightFrameViewTwoTemplateFive;
        FrameViewCoolledu rightFrameViewTemplateFive;
        //三种模板（左侧）
        RelativeLayout rightTemplateSixLayout;
        ImageView rightIvTemplateSix;
        ImageView rightIvOneTemplateSix;
        FrameViewCoolledu rightFrameViewOneTemplateSix;
        ImageView rightIvTwoTemplateSix;
        FrameViewCoolledu rightFrameViewTwoTemplateSix;
        FrameViewCoolledu rightFrameViewTemplateSix;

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
         * The binding's root view becomes this holder's itemView, and each field keeps the
         * binding's reference to the matching view.
         */
        CoolleduxEyesItemViewHolder(CoolleduxEyesItemBinding binding) {
            super(binding.getRoot());
            this.contentLayout = binding.contentLayout;
            this.indexTv = binding.indexTv;
            this.iv = binding.iv;
            this.leftAnimationLayout = binding.leftAnimationLayout;
            this.leftAnimationIv = binding.leftAnimationIv;
            this.leftDynamicTextLayout = binding.leftDynamicTextLayout;
            this.leftPreviewIv = binding.leftPreviewIv;
            this.leftBgPreviewIv = binding.leftBgPreviewIv;
            this.leftFrameView = binding.leftFrameView;
            this.leftTextContentLayout = binding.leftTextContentLayout;
            this.leftTemplateOneLayout = binding.leftTemplateOneLayout;
            this.leftIvTemplateOne = binding.leftIvTemplateOne;
            this.leftFrameViewTemplateOne = binding.leftFrameViewTemplateOne;
            this.leftTemplateTwoLayout = binding.leftTemplateTwoLayout;
            this.leftIvOneTemplateTwo = binding.leftIvOneTemplateTwo;
            this.leftFrameViewOneTemplateTwo = binding.leftFrameViewOneTemplateTwo;
            this.leftIvTwoTemplateTwo = binding.leftIvTwoTemplateTwo;
            this.leftFrameViewTwoTemplateTwo = binding.leftFrameViewTwoTemplateTwo;
            this.leftFrameViewTemplateTwo = binding.leftFrameViewTemplateTwo;
            this.leftTemplateThreeLayout = binding.leftTemplateThreeLayout;
            this.leftIvTextTemplateThree = binding.leftIvTextTemplateThree;
            this.leftIvAnimationTemplateThree = binding.leftIvAnimationTemplateThree;
            this.leftFrameViewTemplateThree = binding.leftFrameViewTemplateThree;
            this.leftTemplateFourLayout = binding.leftTemplateFourLayout;
            this.leftIvTextTemplateFour = binding.leftIvTextTemplateFour;
            this.leftIvAnimationTemplateFour = binding.leftIvAnimationTemplateFour;
            this.leftFrameViewTemplateFour = binding.leftFrameViewTemplateFour;
            this.leftTemplateFiveLayout = binding.leftTemplateFiveLayout;
            this.leftIvTemplateFive = binding.leftIvTemplateFive;
            this.leftIvOneTemplateFive = binding.leftIvOneTemplateFive;
            this.leftFrameViewOneTemplateFive = binding.leftFrameViewOneTemplateFive;
            this.leftIvTwoTemplateFive = binding.leftIvTwoTemplateFive;
            this.leftFrameViewTwoTemplateFive = binding.leftFrameViewTwoTemplateFive;
            this.leftFrameViewTemplateFive = binding.leftFrameViewTemplateFive;
            this.leftTemplateSixLayout = binding.leftTemplateSixLayout;
            this.leftIvTemplateSix = binding.leftIvTemplateSix;
            this.leftIvOneTemplateSix = binding.leftIvOneTemplateSix;
            this.leftFrameViewOneTemplateSix = binding.leftFrameViewOneTemplateSix;
            this.leftIvTwoTemplateSix = binding.leftIvTwoTemplateSix;
            this.leftFrameViewTwoTemplateSix = binding.leftFrameViewTwoTemplateSix;
            this.leftFrameViewTemplateSix = binding.leftFrameViewTemplateSix;

            this.rightAnimationLayout = binding.rightAnimationLayout;
            this.rightAnimationIv = binding.rightAnimationIv;
            this.rightDynamicTextLayout = binding.rightDynamicTextLayout;
            this.rightPreviewIv = binding.rightPreviewIv;
            this.rightBgPreviewIv = binding.rightBgPreviewIv;
            this.rightFrameView = binding.rightFrameView;
            this.rightTextContentLayout = binding.rightTextContentLayout;
            this.rightTemplateOneLayout = binding.rightTemplateOneLayout;
            this.rightIvTemplateOne = binding.rightIvTemplateOne;
            this.rightFrameViewTemplateOne = binding.rightFrameViewTemplateOne;
            this.rightTemplateTwoLayout = binding.rightTemplateTwoLayout;
            this.rightIvOneTemplateTwo = binding.rightIvOneTemplateTwo;
            this.rightFrameViewOneTemplateTwo = binding.rightFrameViewOneTemplateTwo;
            this.rightIvTwoTemplateTwo = binding.rightIvTwoTemplateTwo;
            this.rightFrameViewTwoTemplateTwo = binding.rightFrameViewTwoTemplateTwo;
            this.rightFrameViewTemplateTwo = binding.rightFrameViewTemplateTwo;
            this.rightTemplateThreeLayout = binding.rightTemplateThreeLayout;
            this.rightIvTextTemplateThree = binding.rightIvTextTemplateThree;
            this.rightIvAnimationTemplateThree = binding.rightIvAnimationTemplateThree;
            this.rightFrameViewTemplateThree = binding.rightFrameViewTemplateThree;
            this.rightTemplateFourLayout = binding.rightTemplateFourLayout;
            this.rightIvTextTemplateFour = binding.rightIvTextTemplateFour;
            this.rightIvAnimationTemplateFour = binding.rightIvAnimationTemplateFour;
            this.rightFrameViewTemplateFour = binding.rightFrameViewTemplateFour;
            this.rightTemplateFiveLayout = binding.rightTemplateFiveLayout;
            this.rightIvTemplateFive = binding.rightIvTemplateFive;
            this.rightIvOneTemplateFive = binding.rightIvOneTemplateFive;
            this.rightFrameViewOneTemplateFive = binding.rightFrameViewOneTemplateFive;
            this.rightIvTwoTemplateFive = binding.rightIvTwoTemplateFive;
            this.rightFrameViewTwoTemplateFive = binding.rightFrameViewTwoTemplateFive;
            this.rightFrameViewTemplateFive = binding.rightFrameViewTemplateFive;
            this.rightTemplateSixLayout = binding.rightTemplateSixLayout;
            this.rightIvTemplateSix = binding.rightIvTemplateSix;
            this.rightIvOneTemplateSix = binding.rightIvOneTemplateSix;
            this.rightFrameViewOneTemplateSix = binding.rightFrameViewOneTemplateSix;
            this.rightIvTwoTemplateSix = binding.rightIvTwoTemplateSix;
            this.rightFrameViewTwoTemplateSix = binding.rightFrameViewTwoTemplateSix;
            this.rightFrameViewTemplateSix = binding.rightFrameViewTemplateSix;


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
