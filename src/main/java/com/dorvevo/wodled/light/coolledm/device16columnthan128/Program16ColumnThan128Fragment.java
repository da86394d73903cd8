/*
 * Shows, edits and sends the stored program list for a 16-row display with a given column count.
 * The list is loaded on a background executor from CoolledmDataManager, using the current
 * DeviceManager row and column as the key, and reaches the adapter on the UI thread in pages of
 * ten. Changes to mProgramInfoList are made under mSaveLock and end with saveData, which writes
 * the list on the executor. Copy, delete, edit and move-to-top or move-to-bottom also rebuild the
 * adapter from that list. Before the text editor opens, Data1696PlusManager is filled, and
 * onResume reads its result back through checkData. Device-size events clear and reload the list,
 * and send progress and results arrive by event bus.
 */
package com.dorvevo.wodled.light.coolledm.device16columnthan128;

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
import com.dorvevo.wodled.databinding.Program16ColumnThan128FragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.coolledm.CoolledmDataManager;
import com.dorvevo.wodled.light.coolledm.CoolledmProgramLongClickDialog;
import com.dorvevo.wodled.light.coolledm.ProgramAdapter;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.ProgramTypeDialog1696Plus;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for adapter row clicks, the long-press menu dialog, its buttons
 * and the program-type dialog, so every user action comes back to a method of this class.
 */
public class Program16ColumnThan128Fragment extends BaseFragment implements
        ProgramAdapter.OnItemClickListener, ProgramAdapter.OnMenuClickListener, ProgramAdapter.OnItemLongClickListener, CoolledmProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener, ProgramTypeDialog1696Plus.ProgramTypeChooseListener {
    private static final String TAG = "Program16ColumnThan128Fragment";
    private static final String KEY = "ProgramFragment_DATA_KEY_FOR";
    /**
     * These preference keys hold the device row and column seen at the last reload. They persist
     * across launches, so a device with the same size does not trigger a reload.
     */
    private static final String LAST_DEVICE_ROW_KEY = "Program16ColumnThan128Fragment_LAST_DEVICE_ROW_KEY";
    private static final String LAST_DEVICE_COLUMN_KEY = "Program16ColumnThan128Fragment_LAST_DEVICE_COLUMN_KEY";
    /**
     * The page size used by getData and loadMore when feeding items into the adapter.
     */
    private static final int PAGE_NUMBER = 10;
    Program16ColumnThan128FragmentBinding mBinding;
    /**
     * Backing list of stored program references for the current row and column. It is null until
     * getData's background load assigns it, and a device-size change sets it to null again.
     */
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();
    ProgramAdapter mAdapter;

    MainActivity mMainActivity;
    /**
     * A value of -1 means no size has been recorded yet, so any real row and column will compare
     * as different in onEvent(CheckDeviceType).
     */
    int mLastDeviceROW = -1;
    int mLastDeviceCOLUMN = -1;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, not from resume to pause, so events can arrive
        // while the fragment is hidden. The progress and response handlers check isVisible for
        // that reason.
        mMainActivity = (MainActivity) getActivity();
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
        // Resuming after the text editor returns is when checkData picks up a finished program
        // from Data1696PlusManager.
        checkData();
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause");
        // Leaving the screen writes the current list, so changes are kept even if no later save
        // runs.
        saveData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last seen size, so a CheckDeviceType event for an unchanged device returns
        // early instead of reloading.
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Program16ColumnThan128FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(mLinearLayoutManager);
        mAdapter = new ProgramAdapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(false);
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        ItemTouchHelper  mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(mItemTouchHelper);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);
        // The list is loaded only after the adapter and listeners exist, because getData's
        // UI-thread step writes into mAdapter.
        getData();
    }

    /**
     * Appends the next page after what the adapter already holds and calls itself again until the
     * adapter count reaches the full list size. With 23 items and 10 shown, leftNumber is 13, so
     * items 10 to 19 are added; the next round has leftNumber 3 and adds items 20 to 22. At 23
     * shown the recursion stops.
     */
    private void loadMore() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                List<CoolledDataManager.ProgramInfoItem> programInfoItems;
                final int leftNumber = getAllProgramInfoListSize() - mAdapter.getItemCount();
                // When fewer than a full page remain, the sublist stops at the list end, so
                // subList never runs past size.
                if(leftNumber < PAGE_NUMBER) {
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + leftNumber);
                } else {
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + PAGE_NUMBER);
                }
                // After the fragment has detached there is no activity to post to, so the page is
                // dropped instead of touching views.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.addData(programInfoItems);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                        if (mAdapter.getItemCount() < getAllProgramInfoListSize()) {
                            loadMore();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(int mIndex) {
        // The tapped row is recorded in the adapter. The description dialog only appears until the
        // user has confirmed it once.
        mAdapter.setClickIndex(mIndex);
        if(!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    @Override
    public void onChooseError(String tip) {
        CoolLED.toastSafe(tip);
    }

    @Override
    public void onItemEditClick(int mIndex) {
        // Stale state from an earlier edit is cleared, so checkData later sees only this item's
        // data.
        Data1696PlusManager.getInstance().clear();
        CoolledDataManager.ProgramInfoItem item = mAdapter.getItem(mIndex);
        DeviceManager.Program program = mAdapter.getProgram(item);
        // Only the first combined program decides the editor. Programs whose first part is not
        // type 3 open nothing here.
        DeviceManager.CombineProgram combineProgram = program.combinePrograms.get(0);
        // type 3: text program
        if (combineProgram.getType() == 3) {
            // The item, index, program and text part are stored before the editor starts. On
            // return, checkData finds the item and replaces its program in place instead of adding
            // a new one.
            Data1696PlusManager.getInstance().setProgramInfoItem(item);
            Data1696PlusManager.getInstance().mIndex = mIndex;
            Data1696PlusManager.getInstance().setProgram(program);
            Data1696PlusManager.getInstance().setTextCombineProgram((DeviceManager.TextCombineProgram) combineProgram);
            TextProgram16ColumnMoreThan128Activity.start(mMainActivity, mIndex, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        }
    }

    @Override
    public void onItemDeleteClick(int position) {
        // The stored program file is removed by its key before the reference is dropped from the
        // list. Afterwards the adapter is refilled from the whole list, not just the first page.
        CoolledmDataManager.removeData(mAdapter.getItem(position).fileAddressKey);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(position);
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.getSelectedPrograms();
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the backing list is moved here; fromPosition and toPosition must be indices into
        // programInfoItems.
        synchronized (mSaveLock) {
            // Removing and then inserting shifts the elements in between. Moving index 1 to 4 in A
            // B C D E gives A C D E B.
            mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        }
        checkIsEmpty();
        // Only the backing list is reordered here, with no adapter refresh. The adapter is
        // expected to have moved its own rows already.
        saveData();
    }

    @Override
    public void onItemCopied(int position, DeviceManager.Program program) {
        // The copy is written as a new stored program first, and its new key becomes the reference
        // inserted into the list.
        String fileAddressKey = CoolledmDataManager.getInstance().saveProgram(program);
        CoolledDataManager.ProgramInfoItem item = new CoolledDataManager.ProgramInfoItem(fileAddressKey);
        synchronized (mSaveLock) {
            // For any row before the last, the copy is inserted at that index, which pushes the
            // original down one. For the last row, the copy is appended after it.
            if(position < mAdapter.getCount() - 1) {
                mProgramInfoList.programInfoItems.add(position, item);
            } else if(position == mAdapter.getCount() - 1) {
                mProgramInfoList.programInfoItems.add(item);
            }
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemToTop(int position) {
        // The item is read before the lock and then moved, so in a list of six, index 5 moves to 0
        // and indices 0 to 4 shift down by one.
        CoolledDataManager.ProgramInfoItem item = mProgramInfoList.programInfoItems.get(position);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(position);
            mProgramInfoList.programInfoItems.add(0, item);
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemToBottom(int position) {
        // The item moves to the end, and every item after its old position shifts up by one.
        CoolledDataManager.ProgramInfoItem item = mProgramInfoList.programInfoItems.get(position);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(position);
            mProgramInfoList.programInfoItems.add(item);
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemLongClick(int mIndex, DeviceManager.Program program) { // 长按显示菜单列表
        // The dialog reports the chosen action back through the onItemLongClick methods below,
        // passing the same index and program.
        CoolledmProgramLongClickDialog.showDialog(getActivity(), mIndex, program, this);
    }

    @Override
    public void onItemLongClickEdit(int mIndex, DeviceManager.Program program) {
        onItemEditClick(mIndex);
    }

    @Override
    public void onItemLongClickDelete(int mIndex, DeviceManager.Program program) {
        onItemDeleteClick(mIndex);
    }

    @Override
    public void onItemLongClickCopied(int mIndex, DeviceManager.Program program) {
        DeviceManager.Program copied = program.copy();
        // The copy starts unselected with selection number -1, so the selection state of the
        // original is not duplicated into the new row.
        copied.isSelected = false;
        copied.selectedNumber = -1;
        onItemCopied(mIndex, copied);
    }

    @Override
    public void onItemLongClickToTop(int mIndex, DeviceManager.Program program) {
        onItemToTop(mIndex);
    }

    @Override
    public void onItemLongClickShare(int mIndex, DeviceManager.Program program) {
        // programType 2: animation, 1: graffiti
        if (program.programType == 2) {
            // Each frame's draw items become one AnimationData entry in order. If the frame list
            // is null, nothing is shared.
            DeviceManager.AnimationCombineProgram wrapper = (DeviceManager.AnimationCombineProgram) program.combinePrograms.get(0);
            List<DrawView.AnimationData> allAnimationDataList = new ArrayList<>();
            List<DrawView.AnimationData> animationDataList;
            if(wrapper.animationItem.animationProgramContent.mListDrawItems != null) {
                for(List<DrawView.DrawItem> mDrawItems : wrapper.animationItem.animationProgramContent.mListDrawItems) {
                    animationDataList = new ArrayList<>();
                    animationDataList.add(new DrawView.AnimationData(mDrawItems));
                    allAnimationDataList.addAll(animationDataList);
                }
                // The speed passed to sharing is 1000 minus the stored speed. A stored speed of
                // 200 is therefore passed as 800.
                SharedAnimationManager.getInstance().shareAnimation(allAnimationDataList, 1000 - wrapper.animationItem.animationProgramContent.speed);
            }
        } else if (program.programType == 1) {
            // Graffiti is shared straight from its stored content fields. Program types other than
            // 1 and 2 share nothing.
            DeviceManager.GraffitiCombineProgram wrapper = (DeviceManager.GraffitiCombineProgram) program.combinePrograms.get(0);
            SharedAnimationManager.getInstance().shareGraffiti(
                    wrapper.graffitiItem.graffitiProgramContent.mDrawItems,
                    wrapper.graffitiItem.graffitiProgramContent.mode,
                    wrapper.graffitiItem.graffitiProgramContent.speed,
                    wrapper.graffitiItem.graffitiProgramContent.stayTime);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_layout:
                // Opening the editor with index -1 and a cleared manager means that, unless the
                // editor stores an item, checkData treats the result as a new program and puts it
                // at the top.
                Data1696PlusManager.getInstance().clear();
                TextProgram16ColumnMoreThan128Activity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.confirm_btn:
                // Confirm leaves edit mode, restores the send button and saves whatever order and
                // content the edit left.
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsEmpty();
                saveData();
                break;
            case R.id.send_btn:
                List<DeviceManager.Program> programs = mAdapter.getSelectedPrograms();
                // Sending needs at least one selected program, and a null selection is treated the
                // same as an empty one.
                if(programs == null || programs.size() <= 0) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
                    return;
                }
                if(DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    showProgressDialog(null, null, false, false);
                    // The selected programs are handed to DeviceManager by event. Progress and the
                    // final result come back through the ProgressCoolLEDEvent and ResponseEvent
                    // handlers below.
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(mAdapter.getSelectedPrograms()));
                    hideProgressDialogOverTime();
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
        }
    }

    @Override
    public void onProgramTypeChoose(int type) {
        // Only the text type leads anywhere, and it opens the editor for a new program the same
        // way the empty-layout tap does.
        if(type == ProgramTypeDialog1696Plus.TEXT) {
            Data1696PlusManager.getInstance().clear();
            TextProgram16ColumnMoreThan128Activity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        }
    }

    public void showEdit(boolean isEdit) {
        // Edit mode is entered only when there is something to edit. The edit-description hint
        // still shows on first use even if the list is empty.
        if (!mAdapter.isEmpty()) {
            mAdapter.setEdit(isEdit);
            if (isEdit) {
                mBinding.sendBtn.setVisibility(View.GONE);
                mBinding.editLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_content_tip));
        }
        if(!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    private void checkIsEmpty() {
        // The loading layout is hidden in both branches, so this call also ends the loading state
        // set by a device-size change.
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
        // An adapter that has not been created yet counts as empty, so callers can ask before the
        // view exists.
        return mAdapter == null || mAdapter.getCount() <= 0;
    }

    private int getAllProgramInfoListSize() {
        // A null list, null items or an empty list all give 0, which is what loadMore and getData
        // compare the adapter count against.
        if(mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            return mProgramInfoList.programInfoItems.size();
        } else {
            return 0;
        }
    }

    /**
     * Persists only for 16-row devices. The list, row and column are taken when the task is
     * submitted, so a device-size change meanwhile does not save or clear under the new size. A
     * null or empty list clears the stored list for that size, so deleting the last program erases
     * it on disk.
     */
    private void saveData() {
        // Holding mSaveLock during the write makes any UI-thread change to the list that uses the
        // same lock wait until the write ends.
        if(DeviceManager.DEVICE_ROW == 16) {
            final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
            final int row = DeviceManager.DEVICE_ROW;
            final int column = DeviceManager.DEVICE_COLUMN;
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (mSaveLock) {
                        if(programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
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

    /**
     * 获取数据
     */
    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The key for the load is whatever row and column DeviceManager holds when the
                // task runs.
                mProgramInfoList = CoolledmDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);

                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is cleared before filling, so a reload after a size change
                        // never mixes old and new rows.
                        mAdapter.removeAll();
                        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                            List<CoolledDataManager.ProgramInfoItem> loadFragmentContents;
                            // Only the first ten are added here. With 23 items, 0 to 9 appear now
                            // and loadMore adds the rest.
                            if(mProgramInfoList.programInfoItems.size() > PAGE_NUMBER) {
                                loadFragmentContents = mProgramInfoList.programInfoItems.subList(0, PAGE_NUMBER);
                            } else {
                                loadFragmentContents = mProgramInfoList.programInfoItems;
                            }

                            mAdapter.addData(loadFragmentContents);
                        }
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                        if (mAdapter.getItemCount() < getAllProgramInfoListSize()) {
                            loadMore();
                        }
                    }
                });
            }
        });
    }

    private void checkData() {
        if(mProgramInfoList != null) {
            DeviceManager.Program newProgram = null;
            CoolledDataManager.ProgramInfoItem item  = null;
            // A non-null result program means the editor finished a program since the last resume.
            if (Data1696PlusManager.getInstance().getResultProgram() != null) {
                Data1696PlusManager.getInstance().getIndex();
                newProgram = Data1696PlusManager.getInstance().getResultProgram();
                item = Data1696PlusManager.getInstance().getProgramInfoItem();
            }
            if(newProgram != null) {
                // A non-null item means an existing row was edited: the new program is stored
                // under the same key and the list order stays as it was.
                if(item != null) {
                    mAdapter.setProgramWithFileAddress(item.fileAddressKey, newProgram);
                    CoolledmDataManager.saveData(item.fileAddressKey, newProgram);
                    mAdapter.removeAll();
                    if(mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();

                    checkIsEmpty();
                    saveData();
                } else {
                    // A new program gets a fresh stored key and is placed first: the rebuilt list
                    // is the new item followed by all existing items.
                    String fileAddressKey = CoolledmDataManager.getInstance().saveProgram(newProgram);
                    CoolledDataManager.ProgramInfoItem newItem = new CoolledDataManager.ProgramInfoItem();
                    newItem.fileAddressKey = fileAddressKey;

                    List<CoolledDataManager.ProgramInfoItem> newProgramInfoItems = new ArrayList<>();

                    newProgramInfoItems.add(newItem);
                    mAdapter.addProgramWithFileAddress(newItem.fileAddressKey, newProgram);
                    if(mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        newProgramInfoItems.addAll(mProgramInfoList.programInfoItems);
                    }
                    synchronized (mSaveLock) {
                        // The list is replaced with a new ArrayList rather than changed in place,
                        // and the assignment happens under the lock, the same lock a running
                        // saveData write holds.
                        mProgramInfoList.programInfoItems = new ArrayList<>();
                        mProgramInfoList.programInfoItems.addAll(newProgramInfoItems);
                    }

                    mAdapter.removeAll();
                    if(mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();

                    checkIsEmpty();
                    saveData();
                }

            }
        }

        // The manager is cleared on every resume, so an editor result is applied only once.
        Data1696PlusManager.getInstance().clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only this device type is handled, and a reload happens only when the row or column
        // differs from the last stored size.
        if(event.deviceType == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS) {
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN) {
                CLog.i(TAG, "same kind of device");
                return;
            } else {
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;
                // The new size is stored first, so a repeat event for the same device returns at
                // the same-size check.
                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);
                if(mProgramInfoList != null) {
                    synchronized (mSaveLock) {
                        // Dropping the list stops later edits from applying to programs stored
                        // under the old size until getData loads the list for the new one.
                        mProgramInfoList = null;
                    }
                }
                if(!mAdapter.isEmpty()) {
                    mAdapter.removeAll();
                    mAdapter.notifyDataSetChanged();
                }
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.emptyLayout.setVisibility(View.GONE);
                // The loading layout stays visible until getData's UI step calls checkIsEmpty.
                mBinding.loadingLayout.setVisibility(View.VISIBLE);
                getData();
            }
        }
    }

    /**
     * 发送进度事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while the fragment is visible, because events are received from
        // attach to detach.
        if(!isVisible()) {
            return;
        }
        // The message is built from the program number, and the second progress value is passed to
        // the sending display.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * 发送结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if(!isVisible()) {
            return;
        }
        // response 1: failed, 2: device not connected, 3: success
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        }
        // The progress dialog is dismissed 1500 ms after any response, including response codes
        // that match none of the branches above.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
