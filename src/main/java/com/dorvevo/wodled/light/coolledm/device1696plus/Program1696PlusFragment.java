/*
 * Shows the saved list of LED programs, lets the user select, reorder, copy, delete, edit or share
 * them, and sends the selected ones to the connected device. getData loads mProgramInfoList, a
 * list of file keys, on the shared executor, and the adapter is refilled from that list after each
 * change. Changes to the list's items are made inside mSaveLock and followed by saveData, which
 * writes the list on the executor under the same lock. Editing goes through three static data
 * managers: onItemEditClick fills one of them and starts an editor activity, and checkData in
 * onResume reads the result back and clears them all. Device-type and share events drop the list
 * and reload it, and response events close the progress dialog.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.Program1696PlusFragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.CoolledmDataManager;
import com.dorvevo.wodled.light.coolledm.CoolledmProgramLongClickDialog;
import com.dorvevo.wodled.light.coolledm.ProgramAdapter;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.coolledm.device16columnthan128.Device16ColumnThan128Fragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the adapter's item clicks, menu actions and drag moves, for the
 * long-press action dialog and for its own buttons, so every list change is handled here.
 */
public class Program1696PlusFragment extends BaseFragment implements ProgramAdapter.OnItemClickListener, ProgramAdapter.OnMenuClickListener, ProgramAdapter.OnItemLongClickListener, CoolledmProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener {
    private static final String TAG = "Program1696PlusFragment";
    private static final int PAGE_NUMBER = 10;
    Program1696PlusFragmentBinding mBinding;
    Device1696PlusFragment mParentFragmnet;
    MainActivity mMainActivity;
    ProgramAdapter mAdapter;
    /**
     * Backing list of program file keys, one item per program. It is null until getData finishes
     * and is set back to null after a panel-size change or a share reset. The adapter is rebuilt
     * from it after every change.
     */
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();
    private static final String KEY = "ProgramFragment_DATA_KEY_FOR_";
    /**
     * Preference keys holding the row and column counts of the panel last handled, compared with
     * the current device in the device-type event.
     */
    private static final String LAST_DEVICE_COLUMN_KEY = "ProgramFragment_LAST_DEVICE_COLUMN_KEY";
    private static final String LAST_DEVICE_ROW_KEY = "ProgramFragment_LAST_DEVICE_ROW_KEY";
    /**
     * -1 means no size has been stored yet.
     */
    int mLastDeviceROW = -1;
    int mLastDeviceCOLUMN = -1;
    /**
     * The one notice dialog shown when the device reports it is closed. It is kept so a repeat
     * event can dismiss the old one before showing a new one.
     */
    NoticeDialog mNoticeDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is MainActivity. The parent is Device1696PlusFragment or (type 16)
        // Device16ColumnThan128Fragment.
        mMainActivity = (MainActivity) getActivity();
        if (getParentFragment() instanceof Device1696PlusFragment) mParentFragmnet = (Device1696PlusFragment) getParentFragment();

        // Registration is paired with the unregister in onDetach, so events are only delivered
        // while attached. All @Subscribe handlers below run on the main thread.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;

        EventAgent.unregister(this);

        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume");

        // checkData runs on every resume, so a program returned by an editor activity started from
        // onItemEditClick is applied when this screen comes back.
        checkData();
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded once here and read again in the device-type event before comparing, so a size
        // saved elsewhere is also seen.
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Program1696PlusFragmentBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);

        mAdapter = new ProgramAdapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);

        // Long-press dragging and swiping are both turned off on the callback, so long press is
        // left to the adapter's long-click listener, which opens the action dialog.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(false);
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);

        mAdapter.setTouchHelper(itemTouchHelper);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);

        // Called last because the UI-thread part of getData uses mAdapter, which must already
        // exist.
        getData();
    }

    private void loadMore() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                final int diff = getAllProgramInfoListSize() - mAdapter.getItemCount();
                final List<CoolledDataManager.ProgramInfoItem> pageData;
                if (diff < PAGE_NUMBER) {
                    pageData = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + diff);
                } else {
                    pageData = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + PAGE_NUMBER);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.addData(pageData);
                        mAdapter.notifyDataSetChanged();

                        checkIsEmpty();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Selection state is kept by the adapter. Tapping an item does not start editing; only the
        // menu or the long-press dialog does.
        mAdapter.setClickIndex(position);
        // The function description is shown only while isConfirmed() returns false.
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    @Override
    public void onChooseError(String error) {
        CoolLED.toastSafe(error);
    }

    @Override
    public void onItemEditClick(int index) {
        // All three managers are cleared first, so checkData on resume can only see the result of
        // the editor started below.
        Data1696PlusManager.getInstance().clear();
        TemplateThreeDataManager.getInstance().clear();
        TemplateFourDataManager.getInstance().clear();

        CoolledDataManager.ProgramInfoItem programInfoItem = mAdapter.getItem(index);
        DeviceManager.Program program = mAdapter.getProgram(programInfoItem);
        // A positive templateType opens a template editor, and only TYPE_THREE and TYPE_FOUR are
        // handled. Any other positive value opens nothing.
        if (program.templateType > 0) {
            if (program.templateType == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                TemplateThreeDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateThreeDataManager.getInstance().setIndex(index);
                TemplateThreeDataManager.getInstance().setProgram(program);

                TemplateThree1696PlusActivity.start(getActivity());
            } else if (program.templateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                TemplateFourDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateFourDataManager.getInstance().setIndex(index);
                TemplateFourDataManager.getInstance().setProgram(program);

                TemplateFour1696PlusActivity.start(getActivity());
            }
        } else {
            // A plain program is routed by the type of its first combine program: 3 opens the text
            // editor, 2 the animation editor and 1 the graffiti editor. Each branch stores the
            // item, index and program in Data1696PlusManager before starting, and other types open
            // nothing.
            DeviceManager.CombineProgram combineProgram = program.combinePrograms.get(0);
            if (combineProgram.getType() == 3) {
                Data1696PlusManager.getInstance().setProgramInfoItem(programInfoItem);
                Data1696PlusManager.getInstance().mIndex = index;
                Data1696PlusManager.getInstance().setProgram(program);
                Data1696PlusManager.getInstance().setTextCombineProgram((DeviceManager.TextCombineProgram) combineProgram);
                // The editors get the current panel size from DeviceManager, not from this
                // fragment's stored last size.
                TextProgram1696PlusActivity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (combineProgram.getType() == 2) {
                Data1696PlusManager.getInstance().setProgramInfoItem(programInfoItem);
                Data1696PlusManager.getInstance().mIndex = index;
                Data1696PlusManager.getInstance().setProgram(program);
                Data1696PlusManager.getInstance().setAnimationCombineProgram((DeviceManager.AnimationCombineProgram) combineProgram);
                Animation1696PlusActivity.start(mMainActivity, -index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW); // the index is passed negated
            } else if (combineProgram.getType() == 1) {
                Data1696PlusManager.getInstance().setProgramInfoItem(programInfoItem);
                Data1696PlusManager.getInstance().mIndex = index;
                Data1696PlusManager.getInstance().setProgram(program);
                Data1696PlusManager.getInstance().setGraffitiCombineProgram((DeviceManager.GraffitiCombineProgram) combineProgram);
                Graffiti1696PlusActivity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
        }
    }

    @Override
    public void onItemDeleteClick(int index) {
        CoolledDataManager.ProgramInfoItem programInfoItem = mAdapter.getItem(index);
        // The program's stored data is removed by its file key before the key is dropped from the
        // list, so nothing keeps pointing at it.
        CoolledmDataManager.removeData(programInfoItem.fileAddressKey);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(index);
        }
        // The adapter is emptied and refilled from the whole backing list, not patched in place,
        // so its positions match the list again.
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.getSelectedPrograms();
        mAdapter.notifyDataSetChanged();

        checkIsEmpty();

        saveData();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves only in the backing list, and the saved order follows it.
        synchronized (mSaveLock) {
            // Example: with [A, B, C, D], moving from 0 to 2 removes A to give [B, C, D], then
            // inserts it at 2 to give [B, C, A, D].
            mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        }
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemCopied(int index, DeviceManager.Program program) {
        // The copy is saved as a new stored program, and its new file key becomes a new list item.
        String key = CoolledmDataManager.getInstance().saveProgram(program);
        CoolledDataManager.ProgramInfoItem programInfoItem = new CoolledDataManager.ProgramInfoItem(key);

        synchronized (mSaveLock) {
            // With 3 items, index 1 inserts the copy at position 1, ahead of the original, which
            // moves to 2. Index 2, the last item, appends the copy at the end.
            if (index < (mAdapter.getCount() - 1)) {
                mProgramInfoList.programInfoItems.add(index, programInfoItem);
            } else if (index == (mAdapter.getCount() - 1)) {
                mProgramInfoList.programInfoItems.add(programInfoItem);
            }
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();

        checkIsEmpty();

        saveData();
    }

    @Override
    public void onItemToTop(int index) {
        // Example: moving index 2 in [A, B, C] gives [C, A, B].
        CoolledDataManager.ProgramInfoItem programInfoItem = mProgramInfoList.programInfoItems.get(index);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(index);
            mProgramInfoList.programInfoItems.add(0, programInfoItem);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();

        checkIsEmpty();

        saveData();
    }

    @Override
    public void onItemToBottom(int index) {
        // Example: moving index 0 in [A, B, C] gives [B, C, A].
        CoolledDataManager.ProgramInfoItem programInfoItem = mProgramInfoList.programInfoItems.get(index);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(index);
            mProgramInfoList.programInfoItems.add(programInfoItem);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();

        checkIsEmpty();

        saveData();
    }

    ///< CoolledmProgramLongClickDialog.OnProgramLongClickListener
    @Override
    public void onItemLongClick(int position, DeviceManager.Program program) {
        // This fragment is passed as the dialog's listener, so the choices come back through the
        // onItemLongClick* methods below.
        CoolledmProgramLongClickDialog.showDialog(getActivity(), position, program, this);
    }

    @Override
    public void onItemLongClickEdit(int position, DeviceManager.Program program) {
        onItemEditClick(position);
    }

    @Override
    public void onItemLongClickDelete(int position, DeviceManager.Program program) {
        onItemDeleteClick(position);
    }

    @Override
    public void onItemLongClickCopied(int index, DeviceManager.Program program) {
        // The copy starts unselected, with selectedNumber -1, so it is not sent along with the
        // original.
        DeviceManager.Program copiedProgram = program.copy();
        copiedProgram.isSelected = false;
        copiedProgram.selectedNumber = -1;
        onItemCopied(index, copiedProgram);
    }

    @Override
    public void onItemLongClickToTop(int position, DeviceManager.Program program) {
        onItemToTop(position);
    }

    @Override
    public void onItemLongClickShare(int position, DeviceManager.Program program) {
        // Only animation (programType 2) and graffiti (programType 1) programs can be shared;
        // other types do nothing.
        if (program.programType == 2) {
            DeviceManager.AnimationCombineProgram animationCombineProgram = (DeviceManager.AnimationCombineProgram)program.combinePrograms.get(0);
            List<DrawView.AnimationData> shareList = new ArrayList<>();
            // Each frame's draw items are wrapped as one AnimationData. If there is no frame list,
            // nothing is shared.
            if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null) {
                for (List<DrawView.DrawItem> drawItems : animationCombineProgram.animationItem.animationProgramContent.mListDrawItems) {
                    shareList.add(new DrawView.AnimationData(drawItems));
                }
                // The stored speed is turned around before sharing: a speed of 200 is passed as
                // 1000 - 200 = 800.
                SharedAnimationManager.getInstance().shareAnimation(shareList, 1000 - animationCombineProgram.animationItem.animationProgramContent.speed);
            }
        } else if (program.programType == 1) {
            DeviceManager.GraffitiCombineProgram graffitiCombineProgram = (DeviceManager.GraffitiCombineProgram)program.combinePrograms.get(0);
            SharedAnimationManager.getInstance().shareGraffiti(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems, graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode, graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed, graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime);
        }
    }

    ///< View.OnClickListener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Leaving edit mode restores the send button and saves the list again.
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);

                checkIsEmpty();
                saveData();
                break;
            case R.id.send_btn:
                List<DeviceManager.Program> renewProgramList = mAdapter.getSelectedPrograms();
                // Sending needs at least one selected program and a connected device; otherwise a
                // matching toast is shown instead.
                if (renewProgramList != null && renewProgramList.size() > 0) {
                    if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                        showProgressDialog(null, null, false, false);
                        // The device layer takes the selected programs from this event. Progress
                        // comes back through ProgressCoolLEDEvent and the result through
                        // ResponseEvent, both handled below.
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(mAdapter.getSelectedPrograms()));
                        hideProgressDialogOverTime();
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    }
                }else{
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
                }
                break;
            case R.id.empty_layout:
                // When the parent is not a Device1696PlusFragment, it is cast to
                // Device16ColumnThan128Fragment; any other parent would throw here.
                if (mParentFragmnet != null) mParentFragmnet.showAddProgramDialog(); else ((Device16ColumnThan128Fragment) getParentFragment()).showAddProgramDialog();
                break;
        }
    }

    public void showEdit(boolean defaultProgram) {
        // Each call switches edit mode on or off and swaps the send button for the edit layout.
        // With an empty list it only shows a toast.
        if (!mAdapter.isEmpty()) {
            if (!mAdapter.isEdit()) {
                mAdapter.setEdit(true);
                mBinding.sendBtn.setVisibility(View.GONE);
                mBinding.editLayout.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
            }
        }else{
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_content_tip));
        }

        // The edit description dialog is offered on every call until it has been confirmed, even
        // when the list is empty.
        if (!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    private void checkIsEmpty() {
        // A null adapter counts as empty. The loading layout is hidden in both cases, which ends
        // the loading state set by the event handlers.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        }
    }

    public boolean isEmpty() {
        // True while the adapter does not exist yet, as well as when it has no items.
        return mAdapter == null || mAdapter.getCount() <= 0;
    }

    private int getAllProgramInfoListSize() {
        // Returns 0 when the list or its items are null.
        if(mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0){
            return mProgramInfoList.programInfoItems.size();
        }

        return 0;
    }

    private void saveData() {
        // The list is only written while the panel has 16 rows; for any other row count nothing is
        // saved.
        if (DeviceManager.DEVICE_ROW == 16) {
            // The list object and the panel size are captured now, so the task writes under the
            // size current at this call, even if a device change replaces mProgramInfoList before
            // it runs.
            final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
            final int row = DeviceManager.DEVICE_ROW;
            final int column = DeviceManager.DEVICE_COLUMN;
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (mSaveLock) {
                        // A null or empty list clears the stored list for this size instead of
                        // writing an empty one.
                        if (programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
                            CLog.i(TAG, "onPause>>>checkDataToSave>>>mProgramInfoList not null");
                            CoolledmDataManager.getInstance().saveProgramInfoList(row, column, programInfoList);
                        } else {
                            CLog.i(TAG, "onPause>>>checkDataToSave>>>mProgramInfoList null");
                            CoolledmDataManager.getInstance().clearAllProgramInfoList(row, column);
                        }
                    }
                }
            });
        }
    }

    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The list is assigned on the worker thread, and the UI step below reads it after
                // the hop to the main thread.
                mProgramInfoList = CoolledmDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);

                final Activity activity = getActivity();
                // If the fragment is already detached, the loaded list is kept but no UI update is
                // made.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.removeAll();
                        List<CoolledDataManager.ProgramInfoItem> programInfoItems;
                        // With no stored programs the adapter stays empty, and checkIsEmpty then
                        // shows the empty layout.
                        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                            programInfoItems = mProgramInfoList.programInfoItems;
                            mAdapter.addData(programInfoItems);
                        }

                        mAdapter.notifyDataSetChanged();

                        checkIsEmpty();
                    }
                });
            }
        });
    }

    private void checkData() {
        // Nothing is applied while the list is still null, for example during the first load.
        if (mProgramInfoList != null) {
            DeviceManager.Program program = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            // Only one result is used, checked in this order: Data1696PlusManager,
            // TemplateFourDataManager, then TemplateThreeDataManager.
            if (Data1696PlusManager.getInstance().getResultProgram() != null) {
                Data1696PlusManager.getInstance().getIndex();
                program = Data1696PlusManager.getInstance().getResultProgram();
                programInfoItem = Data1696PlusManager.getInstance().getProgramInfoItem();
            } else if (TemplateFourDataManager.getInstance().getResultProgram() != null) {
                TemplateFourDataManager.getInstance().getIndex();
                program = TemplateFourDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateFourDataManager.getInstance().getProgramInfoItem();
            } else if (TemplateThreeDataManager.getInstance().getResultProgram() != null) {
                TemplateThreeDataManager.getInstance().getIndex();
                program = TemplateThreeDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateThreeDataManager.getInstance().getProgramInfoItem();
            }

            if (program != null) {
                if (programInfoItem != null) {                                                          //编辑
                    // When an info item is present, an existing program was edited. Its program is
                    // replaced in the adapter and in storage under the same file key, so the list
                    // order does not change.
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, program);
                    CoolledmDataManager.saveData(programInfoItem.fileAddressKey, program);
                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }

                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                } else {
                    // With no info item, the result is a new program. It is saved under a new file
                    // key, and that key is placed at the front, ahead of the existing items.
                    String key = CoolledmDataManager.getInstance().saveProgram(program);
                    CoolledDataManager.ProgramInfoItem programInfoItemNew = new CoolledDataManager.ProgramInfoItem();
                    programInfoItemNew.fileAddressKey = key;

                    List<CoolledDataManager.ProgramInfoItem> programInfoItems = new ArrayList<>();
                    programInfoItems.add(programInfoItemNew);

                    mAdapter.addProgramWithFileAddress(programInfoItemNew.fileAddressKey, program);

                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        programInfoItems.addAll(mProgramInfoList.programInfoItems);
                    }

                    // The items are replaced by a new list inside the lock. A save task that
                    // captured this list object still sees its items.
                    synchronized (mSaveLock) {
                        mProgramInfoList.programInfoItems = new ArrayList<>();
                        mProgramInfoList.programInfoItems.addAll(programInfoItems);
                    }

                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }

                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                }
            }
        }

        // All three managers are cleared on every call, whether or not a result was applied, so
        // each result is used only once.
        Data1696PlusManager.getInstance().clear();
        TemplateThreeDataManager.getInstance().clear();
        TemplateFourDataManager.getInstance().clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only the 1696, 1664 and 1632 device types are handled here.
        if (event.deviceType == DeviceManager.COOLEDM_1696 || event.deviceType == DeviceManager.COOLEDM_1664 || event.deviceType == DeviceManager.COOLEDM_1632) {
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);

            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
            // A new device with the same row and column count keeps the current list. A different
            // size stores the new size and loads that size's list instead.
            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN) {
                CLog.i(TAG, "same kind of device");
            } else {
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;
                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);
                // The list is dropped so nothing works on the old size's list while the new one
                // loads.
                if (mProgramInfoList != null) {
                    synchronized (mSaveLock) {
                        mProgramInfoList = null;
                    }
                }

                if (!mAdapter.isEmpty()) {
                    mAdapter.removeAll();
                    mAdapter.notifyDataSetChanged();
                }
                // The loading layout stays visible until getData's UI step calls checkIsEmpty.
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.emptyLayout.setVisibility(View.GONE);
                mBinding.loadingLayout.setVisibility(View.VISIBLE);
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        // Handled only when the current device is one of the three types and the share result is a
        // graffiti or animation success for this device family.
        if((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632) && (event.value == SharedAnimationManager.ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDM || event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDM)) {
            if (mProgramInfoList != null) {
                // The list is reloaded from storage after a successful share.
                synchronized (mSaveLock) {
                    mProgramInfoList = null;
                }
            }

            if (!mAdapter.isEmpty()) {
                mAdapter.removeAll();
                mAdapter.notifyDataSetChanged();
            }

            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.VISIBLE);
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is only shown while this fragment is visible.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // A timeout or lost connection marks the send as failed, and a lost connection also
            // shows a toast. Success marks it sent. A closed device replaces any open notice
            // dialog with a new one.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }

            // 1500 ms after any handled response, the notice dialog and the progress dialog are
            // closed, and mNoticeDialog is cleared for the next event.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing()) {
                            mNoticeDialog.dismiss();
                        }

                        mNoticeDialog = null;
                    }

                    dismissProgressDialog();
                }
            }, 1500);
        }
    }
}
