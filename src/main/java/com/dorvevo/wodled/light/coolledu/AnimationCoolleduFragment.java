/*
 * Shows the saved square animations in a four-column grid, loading them on a background executor
 * and saving every change back the same way as one list. Long presses open an EditDialog whose
 * edit, copy and delete actions change the list. Edit and add open AnimationCoolleduActivity,
 * which hands its result back through the shared ChooseCoolleduPatternDataManager; onResume picks
 * that result up, places it in the list and then clears the manager. Confirm places the selected
 * animation in the left or right square of the panel, according to the template type, and passes
 * it to that template's data manager.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.AnimationCoolleduFragmentBinding;
import com.dorvevo.wodled.light.EditDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved square animations for one template. Taps select an item, long presses
 * open edit, copy and delete actions, and confirm hands the selected item to the matching template
 * data manager.
 */
public class AnimationCoolleduFragment extends BaseFragment
        implements CoolleduPatternAdapter.OnItemClickListener,
        ChooseCoolleduPatternActivity.OnChooseListener, EditDialog.EditDialogListener {
    private static final String TAG = "AnimationCoolleduFragment";

    public static final String TEMPLATE_TYPE = "AnimationCoolleduFragment_TEMPLATE_TYPE";

    AnimationCoolleduFragmentBinding mBinding;
    CoolleduPatternAdapter<DeviceManager.CoolleduAnimationCombineProgram> mAdapter;
    /**
     * Template type from the fragment arguments, or -1 when none was given. Passed to the editor
     * when an existing item is edited.
     */
    int mTempLateType = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Applies any result the editor left in the shared manager. This runs on each return from
        // AnimationCoolleduActivity.
        checkData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared editing state together with the fragment, so a later screen does not
        // pick up a stale result.
        ChooseCoolleduPatternDataManager.getInstance().clear();
    }

    public static Fragment newInstance(int templateType) {
        AnimationCoolleduFragment fragment = new AnimationCoolleduFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TEMPLATE_TYPE, templateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(TEMPLATE_TYPE)) {
            mTempLateType = getArguments().getInt(TEMPLATE_TYPE, -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AnimationCoolleduFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The 4 here and the span count given to GridSpaceItemDecoration must match, or the
        // spacing would be computed for the wrong columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new CoolleduPatternAdapter<>();
        // Both dimensions are DEVICE_ROW, so the previews are drawn as squares as tall as the
        // panel.
        mAdapter.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setListener(this);
        // Loading is asynchronous, so the list may still be empty when onResume first runs
        // checkData.
        getData();
    }

    @Override
    public void onConfirmBtnClick(int templateType) {
        // A negative selected index means no item has been tapped yet; in that case only a toast
        // is shown.
        if (mAdapter.getSelectedIndex() >= 0) {
            DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = mAdapter.getItem(mAdapter.getSelectedIndex());
            // THREE and FIVE place the square at column 0. FOUR and SIX start it at DEVICE_COLUMN
            // - DEVICE_ROW, so it ends at the last column; on a panel R rows by N columns the
            // square covers columns N-R to N-1. Any other type stores nothing, but the activity
            // still finishes.
            if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                TemplateCoolleduThreeFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            } else if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                TemplateCoolleduThreeFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            } else if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                TemplateCoolleduFiveSixDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            } else if (templateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                TemplateCoolleduFiveSixDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            }
            getActivity().finish();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.choose_pattern_first));
        }
    }

    @Override
    public void onAddBtnClick(int templateType) {
        // Clears the shared editing state before the editor opens for a new animation, so no
        // earlier index or program is carried into it.
        ChooseCoolleduPatternDataManager.getInstance().clear();
        AnimationCoolleduActivity.startForTemplate(getActivity(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, templateType);
    }

    @Override
    public void onItemLongClick(int position) {
        VibratorUtil.Vibrate(getActivity(), 100L);
        EditDialog.showDialog(getContext(), position, this);
    }

    @Override
    public void onActionClick(int action, int position) {
        // 3 = delete, 1 = edit, 2 = copy
        if (action == 3) {
            // Each change to the list is shown first and then persisted as a whole by saveData.
            mAdapter.remove(position);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        } else if (action == 1) {
            // The editor reads this index and program from the manager; checkData later uses the
            // index to put the edited item back in place.
            ChooseCoolleduPatternDataManager.getInstance().setIndex(position);
            ChooseCoolleduPatternDataManager.getInstance().setAnimationCombineProgram(mAdapter.getItem(position));
            AnimationCoolleduActivity.startForTemplate(getActivity(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, mTempLateType);
        } else if (action == 2) {
            DeviceManager.CoolleduAnimationCombineProgram copyData = mAdapter.getItem(position);
            List<DeviceManager.CoolleduAnimationCombineProgram> dataList = new ArrayList<>();
            dataList.addAll(mAdapter.getDataSet());
            // Either branch puts the item next to its original, so the list grows by one. For
            // [A,B,C], copying position 1 gives [A,B,B,C] and copying position 2 gives [A,B,C,C].
            if (position < mAdapter.getCount() - 1) {
                dataList.add(position, copyData);
            } else if (position == mAdapter.getCount() - 1) {
                dataList.add(copyData);
            }
            // The adapter's contents are replaced with the rebuilt list rather than having one
            // item inserted.
            mAdapter.removeAll();
            mAdapter.addData(dataList);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Selecting an item is what confirm later reads. The tip about long presses is shown at
        // most once, because hideTip records it as shown.
        mAdapter.setSelectedIndex(position);
        if (!ChooseCoolleduPatternActivity.isTipsShow()) {
            NoticeDialog.showDialog(getContext(), R.string.long_click_pattern_item_to_do_more, false, true);
            ChooseCoolleduPatternActivity.hideTip();
        }
    }

    private void checkData() {
        if (ChooseCoolleduPatternDataManager.getInstance().getAnimationCombineProgram() != null) {
            int index = ChooseCoolleduPatternDataManager.getInstance().getIndex();
            // A non-negative index means an existing item was edited, so that position is replaced
            // in place. Otherwise the result is a new animation.
            if (index >= 0) {
                mAdapter.setItem(index, ChooseCoolleduPatternDataManager.getInstance().getAnimationCombineProgram());
                mAdapter.notifyDataSetChanged();
                checkIsEmpty();
                saveData();
            } else {
                // The new item goes in front: the old items are set aside, the adapter is emptied,
                // and the new item is added before them. For [A,B] and new N the list becomes
                // [N,A,B].
                List<DeviceManager.CoolleduAnimationCombineProgram> oldDataSet = new ArrayList<>();
                if (!mAdapter.isEmpty()) {
                    oldDataSet.addAll(mAdapter.getDataSet());
                    mAdapter.removeAll();
                }
                mAdapter.addData(ChooseCoolleduPatternDataManager.getInstance().getAnimationCombineProgram());
                mAdapter.addData(oldDataSet);
                mAdapter.notifyDataSetChanged();
                checkIsEmpty();
                saveData();
            }
            // Cleared once applied, so a later resume does not insert it again. Only this tab's own
            // result clears it: the graffiti and animation tabs resume together.
            ChooseCoolleduPatternDataManager.getInstance().clear();
        }
    }

    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Reads the stored list on an executor thread. The adapter is touched only in the
                // runnable posted to the UI thread.
                DeviceManager.CoolleduListAnimationCombineProgram listAnimationCombineProgram =
                        ChooseCoolleduPatternDataManager.getInstance().getListAnimationCombineProgram(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                FragmentActivity activity = getActivity();
                // the fragment may have been detached while loading
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (listAnimationCombineProgram != null && listAnimationCombineProgram.animationCombineProgramList != null
                                        && listAnimationCombineProgram.animationCombineProgramList.size() > 0) {
                                    mAdapter.addData(listAnimationCombineProgram.animationCombineProgramList);
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Runs even when nothing was loaded, so the loading view is hidden
                                // and the add prompt shows for an empty list.
                                checkIsEmpty();
                            }
                        }
                );
            }
        });
    }

    private void saveData() {
        // Snapshot taken on the UI thread so the worker never reads the adapter's live list.
        final ArrayList<DeviceManager.CoolleduAnimationCombineProgram> dataSet = new ArrayList<>(mAdapter.getDataSet());
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // An empty list is stored as null rather than as an empty list object.
                if (!dataSet.isEmpty()) {
                    ChooseCoolleduPatternDataManager.getInstance().saveListAnimationCombineProgram(
                            DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW,
                            new DeviceManager.CoolleduListAnimationCombineProgram(dataSet)
                    );
                } else {
                    ChooseCoolleduPatternDataManager.getInstance().saveListAnimationCombineProgram(
                            DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW,
                            null
                    );
                }
            }
        });
    }

    public void checkIsEmpty() {
        // A null adapter counts as empty. The loading view is hidden in both branches, because any
        // call here means loading has finished. mBinding must already exist.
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
        // True when the adapter is missing or has no items; the same test checkIsEmpty uses.
        return !(mAdapter != null && mAdapter.getCount() > 0);
    }
}
