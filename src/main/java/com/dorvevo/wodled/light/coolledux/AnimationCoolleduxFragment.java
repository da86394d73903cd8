/*
 * Shows the saved DEVICE_ROW by DEVICE_ROW animation patterns in a four-column grid and keeps that
 * list in step with ChooseCoolleduxPatternDataManager. getData loads the list on a worker thread
 * when the view is built. Each edit or add goes through that manager: the editor stores its result
 * there, checkData picks it up on resume, and saveData writes the whole list back on a worker
 * thread. Confirm fixes the square's position from the template type and passes the selected item
 * to the Three/Four or Five/Six data manager, then closes the activity. The adapter's
 * selectedIndex is the only selection state, and -1 means none.
 */
package com.dorvevo.wodled.light.coolledux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.AnimationCoolleduxFragmentBinding;
import com.dorvevo.wodled.databinding.GraffitiItemCoolleduxBinding;
import com.dorvevo.wodled.light.EditDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved square animation patterns for one template, as GraffitiCoolleduxFragment does
 * for graffiti. Taps select an item, long presses open edit, copy and delete actions, and confirm
 * hands the selected item to the matching template data manager.
 */
public class AnimationCoolleduxFragment extends BaseFragment
        implements GraffitiAdapterCoolledux.OnItemClickListener,
        ChooseCoolleduxPatternActivity.OnChooseListener, EditDialog.EditDialogListener {
    private static final String TAG = "AnimationCoolleduxFragment";

    public static final String TEMPLATE_TYPE = "AnimationCoolleduxFragment_TEMPLATE_TYPE";

    AnimationCoolleduxFragmentBinding mBinding;
    AnimationPatternAdapter mAdapter;
    /**
     * Template type from the arguments, or -1 if none was given; only the edit action reads it,
     * because add and confirm are passed their type as a parameter.
     */
    int mTempLateType = -1;

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so mAdapter already exists when checkData reads it.
        checkData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leftover editor state is cleared here so nothing from this screen is picked up by a
        // later checkData.
        ChooseCoolleduxPatternDataManager.getInstance().clear();
    }

    public static Fragment newInstance(int templateType) {
        AnimationCoolleduxFragment fragment = new AnimationCoolleduxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TEMPLATE_TYPE, templateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(TEMPLATE_TYPE)) {
            // Without this argument the field stays -1.
            mTempLateType = getArguments().getInt(TEMPLATE_TYPE, -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AnimationCoolleduxFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The column count of 4 matches the first argument of the GridSpaceItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new AnimationPatternAdapter();
        // Pattern thumbnails are square, so rows are used for both sides.
        mAdapter.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setListener(this);
        // Loading is asynchronous; checkIsEmpty runs once the list has arrived.
        getData();
    }

    @Override
    public void onConfirmBtnClick(int templateType) {
        if (mAdapter.getSelectedIndex() >= 0) {
            DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = mAdapter.getItem(mAdapter.getSelectedIndex());
            // Sets the current time in milliseconds, so every confirm gives the item a different
            // value.
            animationCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
            DeviceManager.CoolleduxAnimationProgramContent content = animationCombineProgram.animationItem.animationProgramContent;
            // A DEVICE_ROW square: at the left for three and five, against the right edge for four
            // and six, as GraffitiCoolleduxFragment places graffiti.
            content.startRow = 0;
            // For the right-hand templates the start column is DEVICE_COLUMN - DEVICE_ROW, so the
            // square ends on the last column; with 48 columns and 12 rows, for example, it starts
            // at 36 and covers columns 36 to 47.
            content.showWidth = DeviceManager.DEVICE_ROW;
            content.showHeight = DeviceManager.DEVICE_ROW;
            if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                content.startColumn = 0;
                TemplateCoolleduxThreeFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                content.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                TemplateCoolleduxThreeFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                content.startColumn = 0;
                TemplateCoolleduxFiveSixDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            } else if (templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                content.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                TemplateCoolleduxFiveSixDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            }
            getActivity().finish();
        } else {
            // With selectedIndex at -1, nothing is stored and the screen stays open.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.choose_pattern_first));
        }
    }

    @Override
    public void onAddBtnClick(int templateType) {
        // Cleared first, so that on return checkData sees only what the editor stored.
        ChooseCoolleduxPatternDataManager.getInstance().clear();
        AnimationEditCoolleduxActivity.start(getActivity(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, templateType);
    }

    @Override
    public void onItemLongClick(int position) {
        VibratorUtil.Vibrate(getActivity(), 100L);
        // The dialog reports the chosen action and this position back through onActionClick.
        EditDialog.showDialog(getContext(), position, this);
    }

    @Override
    public void onActionClick(int action, int position) {
        // 3 = delete, 1 = edit, 2 = copy
        if (action == 3) {
            // The selection is reset because positions after the removed item move up by one.
            mAdapter.remove(position);
            mAdapter.setSelectedIndex(-1);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        } else if (action == 1) {
            // Editing passes the position along with the item; checkData uses an index of 0 or
            // more to replace the item in place.
            ChooseCoolleduxPatternDataManager.getInstance().setIndex(position);
            ChooseCoolleduxPatternDataManager.getInstance().setAnimationCombineProgram(mAdapter.getItem(position));
            AnimationEditCoolleduxActivity.start(getActivity(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, mTempLateType);
        } else if (action == 2) {
            DeviceManager.CoolleduxAnimationCombineProgram copyData = mAdapter.getItem(position);
            List<DeviceManager.CoolleduxAnimationCombineProgram> dataList = new ArrayList<>();
            dataList.addAll(mAdapter.getDataSet());
            // For a position before the last, the same item reference is inserted at that
            // position, so it appears twice, side by side. For the last position it is appended. A
            // position beyond the end matches neither branch and adds nothing.
            if (position < mAdapter.getCount() - 1) {
                dataList.add(position, copyData);
            } else if (position == mAdapter.getCount() - 1) {
                dataList.add(copyData);
            }
            // The adapter is refilled from the new list rather than changed in place, then saved.
            mAdapter.removeAll();
            mAdapter.addData(dataList);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        }
    }

    @Override
    public void onItemClick(int position) {
        mAdapter.setSelectedIndex(position);
        // The long-press hint appears only while isTipsShow() returns false, and hideTip() is
        // called right after showing it.
        if (!ChooseCoolleduxPatternActivity.isTipsShow()) {
            NoticeDialog.showDialog(getContext(), R.string.long_click_pattern_item_to_do_more, false, true);
            ChooseCoolleduxPatternActivity.hideTip();
        }
    }

    private void checkData() {
        // A null program means the editor stored nothing, for example when it was closed without
        // saving, so the list is left unchanged.
        if (ChooseCoolleduxPatternDataManager.getInstance().getAnimationCombineProgram() != null) {
            int index = ChooseCoolleduxPatternDataManager.getInstance().getIndex();
            if (index >= 0) {
                // Edit case: the item at that position is replaced, and the list length stays the
                // same.
                mAdapter.setItem(index, ChooseCoolleduxPatternDataManager.getInstance().getAnimationCombineProgram());
                mAdapter.notifyDataSetChanged();
                checkIsEmpty();
                saveData();
            } else {
                // New-item case: the new pattern goes first and the earlier items follow it in
                // their old order.
                List<DeviceManager.CoolleduxAnimationCombineProgram> oldDataSet = new ArrayList<>();
                if (!mAdapter.isEmpty()) {
                    oldDataSet.addAll(mAdapter.getDataSet());
                    mAdapter.removeAll();
                }
                mAdapter.addData(ChooseCoolleduxPatternDataManager.getInstance().getAnimationCombineProgram());
                mAdapter.addData(oldDataSet);
                mAdapter.notifyDataSetChanged();
                checkIsEmpty();
                saveData();
            }
        }
        // Cleared on every resume, so a result is applied only once.
        ChooseCoolleduxPatternDataManager.getInstance().clear();
    }

    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                DeviceManager.CoolleduxListAnimationCombineProgram listAnimationCombineProgram =
                        ChooseCoolleduxPatternDataManager.getInstance().getListAnimationCombineProgram(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                FragmentActivity activity = getActivity();
                // the fragment may have been detached while loading
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // A null list, a null inner list or an empty list all leave the
                                // adapter empty; checkIsEmpty then shows the add prompt instead of
                                // the grid.
                                if (listAnimationCombineProgram != null && listAnimationCombineProgram.animationCombineProgramList != null
                                        && listAnimationCombineProgram.animationCombineProgramList.size() > 0) {
                                    mAdapter.addData(listAnimationCombineProgram.animationCombineProgramList);
                                    mAdapter.notifyDataSetChanged();
                                }
                                checkIsEmpty();
                            }
                        }
                );
            }
        });
    }

    private void saveData() {
        // Snapshot taken on the UI thread so the worker never reads the adapter's live list.
        final ArrayList<DeviceManager.CoolleduxAnimationCombineProgram> dataSet = new ArrayList<>(mAdapter.getDataSet());
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // An empty list is saved as null instead of as an empty list object.
                if (!dataSet.isEmpty()) {
                    ChooseCoolleduxPatternDataManager.getInstance().saveListAnimationCombineProgram(
                            DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW,
                            new DeviceManager.CoolleduxListAnimationCombineProgram(dataSet)
                    );
                } else {
                    ChooseCoolleduxPatternDataManager.getInstance().saveListAnimationCombineProgram(
                            DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW,
                            null
                    );
                }
            }
        });
    }

    public void checkIsEmpty() {
        // A missing adapter counts as empty. The loading view is hidden in both branches, so the
        // first call after loading ends the loading state.
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.addTv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    public boolean isEmpty() {
        // True when the adapter is null or has no items, the same test checkIsEmpty uses.
        return !(mAdapter != null && mAdapter.getCount() > 0);
    }

    /**
     * Grid of the saved animation patterns, each shown by its first frame, with at most one
     * selected item. Same rows and callbacks as GraffitiAdapterCoolledux.
     */
    static class AnimationPatternAdapter extends BaseRecyclerAdapter<DeviceManager.CoolleduxAnimationCombineProgram> {
        /**
         * Reuses the graffiti listener type, so this fragment receives item clicks from both
         * adapters through one interface.
         */
        private GraffitiAdapterCoolledux.OnItemClickListener mListener;
        private int mColumn;
        private int mRow;
        /**
         * -1 means no item is selected. The value is a plain position and is not moved when items
         * are inserted or removed.
         */
        private int selectedIndex = -1;

        public void setListener(GraffitiAdapterCoolledux.OnItemClickListener listener) {
            this.mListener = listener;
        }

        public void setSelectedIndex(int i) {
            selectedIndex = i;
            // Redraws every row so the old selection loses its highlight and the new one gains it.
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * Sets the grid size each thumbnail DrawView is given in onBindViewHolder.
         */
        public void setColumnRow(int c, int r) {
            this.mColumn = c;
            this.mRow = r;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            GraffitiItemCoolleduxBinding binding = GraffitiItemCoolleduxBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new AnimationPatternViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            GraffitiItemCoolleduxBinding binding = ((AnimationPatternViewHolder) holder).binding;
            // Only the first frame is drawn as the thumbnail. A null or empty frame list skips
            // setData, and the view keeps whatever data it already had.
            List<List<DrawView.DrawItem>> frames = getItem(position).animationItem.animationProgramContent.mListDrawItems;
            binding.drawView.setColumnRow(mColumn, mRow);
            if (frames != null && frames.size() > 0) {
                binding.drawView.setData(frames.get(0));
            }
            // Disabled so touches reach the content view's click listeners instead of drawing on
            // the thumbnail.
            binding.drawView.setClickable(false);
            binding.drawView.setEnabled(false);
            // The selected row gets the item_bg background and its iv view; every other row is
            // transparent with iv hidden.
            if (position == selectedIndex) {
                binding.content.setBackgroundResource(R.drawable.item_bg);
                binding.iv.setVisibility(View.VISIBLE);
            } else {
                binding.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
                binding.iv.setVisibility(View.GONE);
            }
            // The position is captured when the row is bound; each change above calls
            // notifyDataSetChanged, so rows are bound again with current positions.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
            binding.content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onItemLongClick(position);
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }

        static class AnimationPatternViewHolder extends RecyclerView.ViewHolder {
            GraffitiItemCoolleduxBinding binding;

            AnimationPatternViewHolder(GraffitiItemCoolleduxBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
