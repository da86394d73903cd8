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

public class CoolleduxProgramAdapter extends BaseRecyclerAdapter<CoolledDataManager.ProgramInfoItem> implements ItemTouchHelperListener {

    //已选中节目
    List<DeviceManager.CoolleduxProgram> mSelectedPrograms = new ArrayList<>();
    List<CoolledDataManager.ProgramInfoItem> mSelectedProgramInfoItems = new ArrayList<>();
    Map<String, Integer> selectedProgramMapIndexs = new HashMap<>();
    Map<String, Integer> unSelectedProgramMapIndexs = new HashMap<>();

    //是否是编辑状态
    boolean isEdit = false;
    //列数行
    private int mColumn = 96;
    private int mRow = 16;
    /**
     * Shared by all adapters: images load at original size, skip the memory cache and keep only
     * source data on disk.
     */
    static RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true).override(Target.SIZE_ORIGINAL);



    private OnMenuClickListener menuClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnItemClickListener mItemClickListener;
    private ItemTouchHelper touchHelper;

    int width;
    int height;



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }


    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }


    /**
     * Overwrites any cached program under this key; it behaves the same as
     * addProgramWithFileAddress.
     */
    public void setProgramWithFileAddress(String keyPath, DeviceManager.CoolleduxProgram program) {
        LruCacheManager.getInstance().put(keyPath, program);
    }

    public void addProgramWithFileAddress(String keyPath, DeviceManager.CoolleduxProgram program) {
        LruCacheManager.getInstance().put(keyPath, program);
    }



    /**
     * Loads synchronously on the calling thread on a cache miss, unlike onBindViewHolder, which
     * loads on the executor.
     */
    public DeviceManager.CoolleduxProgram getProgram(CoolledDataManager.ProgramInfoItem item){
        if(LruCacheManager.getInstance().get(item.fileAddressKey) == null) {
            DeviceManager.CoolleduxProgram program = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, item.fileAddressKey);
            LruCacheManager.getInstance().put(item.fileAddressKey, program);
        }
        return (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(item.fileAddressKey);
    }

    public DeviceManager.CoolleduxProgram getProgramWithIndex(int index){
        return getProgram(getItem(index));
    }

    /**
     * Copies each row's number and show count onto the cached program object, so every holder of
     * that cached instance sees them. The returned list is the same field instance, cleared on the
     * next call.
     */
    public List<DeviceManager.CoolleduxProgram> getSelectedPrograms() {
        mSelectedPrograms.clear();
        for (CoolledDataManager.ProgramInfoItem programItem : getDataSet()) {
            if(programItem.isSelected && programItem.selectedNumber > 0){
                DeviceManager.CoolleduxProgram program = getProgram(programItem);
                program.selectedNumber = programItem.selectedNumber;
                program.showCount = programItem.showCount;
                mSelectedPrograms.add(program);
            }
        }
        if(mSelectedPrograms != null && mSelectedPrograms.size() > 0) {
            Collections.sort(mSelectedPrograms);
        }
        return mSelectedPrograms;
    }

    /**
     * Only rows that are selected and have a number above 0 count. After sorting they are
     * renumbered 1..n in that order, so three selections always end up as 1, 2, 3.
     */
    public List<CoolledDataManager.ProgramInfoItem> getSelectedProgramInfoItems() {
        mSelectedProgramInfoItems.clear();
        for (CoolledDataManager.ProgramInfoItem programItem : getDataSet()) {
            if(programItem.isSelected && programItem.selectedNumber > 0){
                mSelectedProgramInfoItems.add(programItem);
            }
        }
        if(mSelectedProgramInfoItems != null && mSelectedProgramInfoItems.size() > 0) {
            Collections.sort(mSelectedProgramInfoItems);
        }
        for (int i = 0; i < mSelectedProgramInfoItems.size(); i++) {
            mSelectedProgramInfoItems.get(i).selectedNumber = i + 1;
        }
        return mSelectedProgramInfoItems;
    }

    /**
     * Records every row whose key matches, ignoring case. A later row with the same key overwrites
     * the earlier index, and a key can land in both maps and be refreshed twice.
     */
    private void checkProgramItemSelectOrSelected(CoolledDataManager.ProgramInfoItem item, boolean isSelect){
        for(int i = 0; i < getItemCount(); i++){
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
     * Toggles one row, keeps selection numbers contiguous from 1, and refreshes only the rows
     * recorded in the two index maps, not the whole list.
     */
    public void setClickIndex(int position) {
        if(selectedProgramMapIndexs.size() > 0){
            selectedProgramMapIndexs.clear();
        }
        if(unSelectedProgramMapIndexs.size() > 0){
            unSelectedProgramMapIndexs.clear();
        }
        getSelectedProgramInfoItems();
        for (int i = 0; i < mSelectedProgramInfoItems.size(); i++) {
            mSelectedProgramInfoItems.get(i).selectedNumber = i + 1;
            checkProgramItemSelectOrSelected(mSelectedProgramInfoItems.get(i), true);
        }
        CoolledDataManager.ProgramInfoItem item = getItem(position);
        item.isSelected = !item.isSelected;
        if (item.isSelected) {
            if (!mSelectedProgramInfoItems.contains(item)) {
                    // At most 9 programs can be selected. A tenth is turned back off with number
                    // -1 and reported through onChooseError.
                    if (mSelectedProgramInfoItems.size() < 9) {
                        mSelectedProgramInfoItems.add(item);
                        // This number is temporary; the renumbering loop below overwrites it.
                        item.selectedNumber = mSelectedProgramInfoItems.size() + 1;
                        checkProgramItemSelectOrSelected(item, true);
                    } else {
                        item.isSelected = false;
                        item.selectedNumber = -1;
                        checkProgramItemSelectOrSelected(item, false);

                        if (mItemClickListener != null) {
                            mItemClickListener.onChooseError(CoolLED.getInstance().string(R.string.program_max_count_tip));
                        }
                    }
            }

        } else {
            checkProgramItemSelectOrSelected(item, false);
            if (mSelectedProgramInfoItems.contains(item)) {
                mSelectedProgramInfoItems.remove(item);
            }
            item.selectedNumber = -1;
        }
        // Renumbering after add or remove closes gaps. For example, removing the second of three
        // leaves numbers 1 and 2.
        for (int i = 0; i < mSelectedProgramInfoItems.size(); i++) {
            mSelectedProgramInfoItems.get(i).selectedNumber = i + 1;
            checkProgramItemSelectOrSelected(mSelectedProgramInfoItems.get(i), true);
        }
        updateSelectedOrUnSelected();
    }

    private void updateSelectedOrUnSelected(){
        for(Map.Entry<String, Integer> entry : selectedProgramMapIndexs.entrySet()){
            notifyItemChanged(entry.getValue());
        }
        for(Map.Entry<String, Integer> entry : unSelectedProgramMapIndexs.entrySet()){
            notifyItemChanged(entry.getValue());
        }
    }

    /**
     * Two programs count as the same here when their selection numbers are equal, not when they
     * are the same object.
     */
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
     * Every row is rebound because edit mode applies to all of them.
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
        // The layout is picked from programType: 3 is text, 1 and 2 share the animation/graffiti
        // layout, and 14 is dynamic text. Only these four values yield a holder.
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
        // The view type is the raw programType, so it must stay in step with the values handled in
        // onCreateViewHolder.
        return getItem(position).programType;
    }

    @Override
    public long getItemId(int position) {
        // The file address key doubles as the stable item id, so it must be a decimal number that
        // fits in a long, or parsing throws.
        return Long.parseLong(getItem(position).fileAddressKey);
    }

    private static final String TAG = CoolleduxProgramAdapter.class.getSimpleName();
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CoolledDataManager.ProgramInfoItem programInfoItem = getItem(position);
        // 如果缓存中存在，直接获取并使用
        final DeviceManager.CoolleduxProgram program = (DeviceManager.CoolleduxProgram) LruCacheManager.getInstance().get(programInfoItem.fileAddressKey);
        if (program != null) {
            // A holder whose adapter position no longer matches has moved, so a fresh bind is
            // requested instead of painting it with this row's data.
            if (holder.getAdapterPosition() == position) {
                if (holder.getItemViewType() == 3) {
                    updateTextItem(programInfoItem, program, holder, position);
                } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {
                    updateAnimationItem(programInfoItem, program, holder, position);
                }else if (holder.getItemViewType() == 14) {
                    updateDynamicTextItem(programInfoItem, program, holder, position);
                }
            } else {
                notifyItemChanged(position);
            }
        } else {
            // Cache miss: the program is read on the executor, checked for local image paths,
            // cached, then handed back to the main thread, because views may only be touched
            // there.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final DeviceManager.CoolleduxProgram program = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class, programInfoItem.fileAddressKey);
                    CoolleduxDataManager.checkProgramLocalImageUrl(programInfoItem, program);
                    LruCacheManager.getInstance().put(programInfoItem.fileAddressKey, program);
                    // 放到主线程中执行
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The holder may have been recycled for another row while the load
                            // ran, so it is painted only if it still sits at this position.
                            // Otherwise that row is asked to rebind.
                            if (holder.getAdapterPosition() == position) {
                                if (holder.getItemViewType() == 3) {
                                    updateTextItem(programInfoItem, program, holder, position);
                                } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {
                                    updateAnimationItem(programInfoItem, program, holder, position);
                                }else if (holder.getItemViewType() == 14) {
                                    updateDynamicTextItem(programInfoItem, program, holder, position);
                                }
                            } else {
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
        // Removes the row only; the program cache and the selection maps are left as they are.
        getDataSet().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Each callback exchanges two entries. The listener gets the same pair of indices after
        // the view has moved.
        Collections.swap(getDataSet(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public interface OnItemClickListener {
        void onItemClick(int index);

        void onChooseError(String message);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int index, DeviceManager.CoolleduxProgram programItem);
    }

    public interface OnMenuClickListener {
        void onItemEditClick(int index);

        void onItemCopied(int index, DeviceManager.CoolleduxProgram programItem);

        void onItemDeleteClick(int index);

        void onItemToTop(int index);

        void onItemToBottom(int index);

        void onItemMove(int index, int toIndex);
    }


}
