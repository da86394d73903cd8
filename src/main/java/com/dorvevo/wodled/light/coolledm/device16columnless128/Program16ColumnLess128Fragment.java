/*
 * Shows the programs stored for the current LED device (row and column counts from DeviceManager)
 * in a list, lets the user open them in an editor, copy, move, delete or share them, and posts the
 * selected ones to the device through the event bus. getData reads the program info list on the
 * shared executor and shows the first page on the UI thread, then loadMore appends further pages
 * until every item is shown. Every change is made first to mProgramInfoList under mSaveLock, then
 * the adapter is rebuilt from it and saveData writes it in the background. Editors exchange
 * programs with this fragment through the Data1696PlusManager singleton, which checkData reads
 * back on each resume and then clears.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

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
import com.dorvevo.wodled.databinding.Program16ColumnLess128FragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.coolledm.CoolledmDataManager;
import com.dorvevo.wodled.light.coolledm.CoolledmProgramLongClickDialog;
import com.dorvevo.wodled.light.coolledm.ProgramAdapter;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.Template1696PlusActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the adapter's clicks and menus, the long-click dialog, its own buttons
 * and the program-type chooser dialog, so all list actions end in the handlers below.
 */
public class Program16ColumnLess128Fragment extends BaseFragment implements ProgramAdapter.OnItemClickListener,
        ProgramAdapter.OnMenuClickListener, ProgramAdapter.OnItemLongClickListener, CoolledmProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener,
        ProgramTypeDialogColumnLessThan128.ProgramTypeChooseListener {

    private final static String TAG = "Program16ColumnLess128Fragment";

    Program16ColumnLess128FragmentBinding mBinding;
    ProgramAdapter mAdapter;
    MainActivity mMainActivity;
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();
    /**
     * Number of items added to the adapter per batch, both for the first page in getData and for
     * each loadMore step.
     */
    private final static int PAGE_NUMBER = 10;

    private static final String KEY = "ProgramFragment_DATA_KEY_FOR";

    /**
     * Preference keys holding the row and column counts of the last device seen, compared in
     * onEvent(CheckDeviceType) to decide whether the list must be reloaded.
     */
    private static final String LAST_DEVICE_ROW_KEY = "Program16ColumnLess128Fragment_LAST_DEVICE_ROW_KEY";
    private static final String LAST_DEVICE_COLUMN_KEY = "Program16ColumnLess128Fragment_LAST_DEVICE_COLUMN_KEY";

    /**
     * -1 means no device dimensions have been stored yet, which never equals a real DEVICE_ROW or
     * DEVICE_COLUMN, so the first device check reloads.
     */
    int mLastDeviceROW = -1;
    int mLastDeviceCOLUMN = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is cast directly, so this fragment can only be attached to a
        // MainActivity; registering here and unregistering in onDetach limits event delivery to
        // the attached period.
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
        // Applies any program returned by an editor activity started from this fragment.
        checkData();
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause");
        // Persists the current order and contents whenever the fragment leaves the foreground.
        saveData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the last device dimensions so a device check after a restart can tell whether
        // the device changed.
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Program16ColumnLess128FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Must run after the binding is inflated; getData is called last because its UI callback uses
     * mAdapter.
     */
    private void initView (){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);

        mAdapter = new ProgramAdapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        // Built-in long press dragging and swiping are off, so a long press reaches
        // onItemLongClick; dragging is started by the adapter through the helper passed to
        // setTouchHelper.
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(helper);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);

        getData();
    }

    /**
     * Computes how many items are not yet shown and takes at most PAGE_NUMBER of them, starting at
     * the adapter's current count. With 23 items and 10 shown, 13 remain, so subList(10, 20) is
     * added; the next round takes subList(20, 23). The UI callback calls loadMore again until the
     * adapter count reaches the list size.
     */
    private void loadMore() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                final List<CoolledDataManager.ProgramInfoItem> programInfoItems;
                int allSize = getAllProgramInfoListSize() - mAdapter.getItemCount();
                if (allSize < PAGE_NUMBER){
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + allSize);
                } else {
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount()  + PAGE_NUMBER);
                }
                // A null activity means the fragment is detached, so the page is not added and the
                // chain of loadMore calls stops.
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
    public void onItemClick(final int index) {
        // The chosen index is passed to the adapter; the function description dialog keeps
        // appearing on each click until the user confirms it.
        mAdapter.setClickIndex(index);
        if (!ProgramFunctionDescDialog.isConfirmed()){
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    @Override
    public void onChooseError(String msg) {
        CoolLED.toastSafe(msg);
    }

    @Override
    public void onItemEditClick(final int index) {
        // Clears editor state left from earlier edits before this program's data is stored for the
        // editor.
        Data1696PlusManager.getInstance().clear();
        CoolledDataManager.ProgramInfoItem programInfo = mAdapter.getItem(index);
        DeviceManager.Program program = mAdapter.getProgram(programInfo);
        // Only the first combine program decides which editor opens; a type other than 1, 2 or 3
        // opens nothing.
        DeviceManager.CombineProgram combineProgram = program.combinePrograms.get(0);
        // 3: text, 2: animation, 1: graffiti
        if (combineProgram.getType() == 3) {
            Data1696PlusManager.getInstance().setProgramInfoItem(programInfo);
            // The editor gets both the shared index and the index argument, and checkData later
            // locates the item through the stored ProgramInfoItem.
            Data1696PlusManager.getInstance().mIndex = index;
            Data1696PlusManager.getInstance().setProgram(program);
            DeviceManager.TextCombineProgram textCombineProgram = (DeviceManager.TextCombineProgram) combineProgram;
            Data1696PlusManager.getInstance().setTextCombineProgram(textCombineProgram);
            TextProgram16ColumnLess128Activity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (combineProgram.getType() == 2) {
            Data1696PlusManager.getInstance().setProgramInfoItem(programInfo);
            Data1696PlusManager.getInstance().mIndex = index;
            Data1696PlusManager.getInstance().setProgram(program);
            DeviceManager.AnimationCombineProgram animationCombineProgram = (DeviceManager.AnimationCombineProgram) combineProgram;
            Data1696PlusManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
            Animation16ColumnLess128Activity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (combineProgram.getType() == 1) {
            Data1696PlusManager.getInstance().setProgramInfoItem(programInfo);
            Data1696PlusManager.getInstance().mIndex = index;
            Data1696PlusManager.getInstance().setProgram(program);
            DeviceManager.GraffitiCombineProgram graffitiCombineProgram = (DeviceManager.GraffitiCombineProgram) combineProgram;
            Data1696PlusManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
            Graffiti16ColumnLess128Activity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        }
    }

    @Override
    public void onItemDeleteClick(final int index) {
        // The program's stored file is removed by key before the entry leaves the list, and the
        // adapter is then rebuilt from the whole list, not paged.
        CoolledmDataManager.removeData(mAdapter.getItem(index).fileAddressKey);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(index);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.getSelectedPrograms();
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemMove(int from, int to) {
        // Only the backing list is moved here. The new order is saved at once.
        synchronized (mSaveLock) {
            // remove returns the moved item, which is inserted at the target. Moving 0 to 2 in [A,
            // B, C, D] gives [B, C, D] then [B, C, A, D].
            mProgramInfoList.programInfoItems.add(to, mProgramInfoList.programInfoItems.remove(from));
        }
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemCopied(int index, DeviceManager.Program program) {
        // The copy is written as a new stored program and referenced by a new info item holding
        // the returned key.
        final String fileAddressKey = CoolledmDataManager.getInstance().saveProgram(program);
        CoolledDataManager.ProgramInfoItem programInfoItem = new CoolledDataManager.ProgramInfoItem(fileAddressKey);
        synchronized (mSaveLock) {
            // For an index below the last position, add(index, item) puts the copy at index and
            // shifts the original one place down; for the last position the copy is appended after
            // it.
            if (index < mAdapter.getCount() - 1){
                mProgramInfoList.programInfoItems.add(index, programInfoItem);
            } else if (index == mAdapter.getCount() - 1){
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
        // The item is read before locking, then removed and reinserted at position 0, so [A, B, C]
        // with index 2 becomes [C, A, B].
        CoolledDataManager.ProgramInfoItem item = mProgramInfoList.programInfoItems.get(index);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(index);
            mProgramInfoList.programInfoItems.add(0, item);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemToBottom(int index) {
        // Same as onItemToTop but the item is appended, so [A, B, C] with index 0 becomes [B, C,
        // A].
        CoolledDataManager.ProgramInfoItem item = mProgramInfoList.programInfoItems.get(index);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(index);
            mProgramInfoList.programInfoItems.add(item);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemLongClick(final int index, DeviceManager.Program program) {
        // The dialog reports back through the OnProgramLongClickListener methods below, which
        // route to the same handlers as the item menu.
        CoolledmProgramLongClickDialog.showDialog(getActivity(), index, program, this);
    }

    @Override
    public void onItemLongClickEdit(int index, DeviceManager.Program program) {
        onItemEditClick(index);
    }

    @Override
    public void onItemLongClickDelete(int index, DeviceManager.Program program) {
        onItemDeleteClick(index);
    }

    @Override
    public void onItemLongClickCopied(int index, DeviceManager.Program program) {
        // The copy starts unselected with selectedNumber -1, so selecting the original does not
        // also select its copy.
        DeviceManager.Program copyProgram = program.copy();
        copyProgram.isSelected = false;
        copyProgram.selectedNumber = -1;
        onItemCopied(index, copyProgram);
    }

    @Override
    public void onItemLongClickToTop(int index, DeviceManager.Program program) {
        onItemToTop(index);
    }

    @Override
    public void onItemLongClickShare(int index, DeviceManager.Program program) {
        // 2: animation, 1: graffiti
        if (program.programType == 2) {
            DeviceManager.AnimationCombineProgram animationCombineProgram = (DeviceManager.AnimationCombineProgram) program.combinePrograms.get(0);
            List<DrawView.AnimationData> list = new ArrayList<>();
            if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null) {
                for (List<DrawView.DrawItem> item : animationCombineProgram.animationItem.animationProgramContent.mListDrawItems) {
                    list.add(new DrawView.AnimationData(item));
                }
                SharedAnimationManager.getInstance().shareAnimation(list, (1000 - animationCombineProgram.animationItem.animationProgramContent.speed));
            }
        } else if (program.programType == 1) {
            DeviceManager.GraffitiCombineProgram graffitiCombineProgram = (DeviceManager.GraffitiCombineProgram) program.combinePrograms.get(0);
            // Graffiti is shared with its draw items, mode, speed and stay time exactly as stored.
            SharedAnimationManager.getInstance().shareGraffiti(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems, graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode, graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed, graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime);
        }
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // Tapping the empty placeholder opens the program type chooser, which returns through
        // onProgramTypeChoose.
        if (i == R.id.empty_layout) {
            ProgramTypeDialogColumnLessThan128.showDialog(mMainActivity, this);
        } else if (i == R.id.confirm_btn) {
            // Leaving edit mode restores the send button and saves the order produced while
            // editing.
            mAdapter.setEdit(false);
            mBinding.sendBtn.setVisibility(View.VISIBLE);
            mBinding.editLayout.setVisibility(View.GONE);
            checkIsEmpty();
            saveData();
        } else if (i == R.id.send_btn) {
            List<DeviceManager.Program> programs = mAdapter.getSelectedPrograms();
            // Sending requires at least one selected program and a connected device; otherwise
            // only a toast is shown.
            if(null != programs && programs.size() > 0){
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()){
                    showProgressDialog(null, null, false, false);
                    // The selected programs travel in a CoolLEDMProgramDataEvent; progress and the
                    // result come back as the ProgressCoolLEDEvent and ResponseEvent handled
                    // below.
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(mAdapter.getSelectedPrograms()));
                    hideProgressDialogOverTime();
                }  else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
            }
        }
    }

    @Override
    public void onProgramTypeChoose(int type) {
        // These type codes differ from the program type codes used in onItemEditClick. The editors
        // get -1 because there is no existing index.
        if (type == ProgramTypeDialogColumnLessThan128.TEXT) {
            // Each new program starts from cleared shared state, so checkData sees no
            // ProgramInfoItem afterwards and inserts the result as a new item.
            Data1696PlusManager.getInstance().clear();
            TextProgram16ColumnLess128Activity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (type == ProgramTypeDialogColumnLessThan128.GRAFFITI) {
            Data1696PlusManager.getInstance().clear();
            Graffiti16ColumnLess128Activity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (type == ProgramTypeDialogColumnLessThan128.ANIMATION) {
            Data1696PlusManager.getInstance().clear();
            Animation16ColumnLess128Activity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (type == ProgramTypeDialogColumnLessThan128.TEMPLATE) {
            Data1696PlusManager.getInstance().clear();
            // The template screen is started without an index or device dimensions.
            Template1696PlusActivity.start(mMainActivity);
        }
    }

    /**
     * Switches between edit mode (edit layout shown, send hidden) and normal mode; with an empty
     * list the mode is unchanged and a tip is shown, but the edit description dialog still appears
     * until confirmed.
     */
    public void showEdit(boolean show){
        if (!mAdapter.isEmpty()) {
            mAdapter.setEdit(show);
            if (show){
                mBinding.sendBtn.setVisibility(View.GONE);
                mBinding.editLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_content_tip));
        }
        if (!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    /**
     * Shows either the list or the empty placeholder; the loading layout shown during a device
     * change is hidden in both cases.
     */
    private void checkIsEmpty(){
        if (mAdapter != null && mAdapter.getCount() > 0){
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null adapter, before the view exists, also counts as empty.
     */
    public boolean isEmpty(){
        if (mAdapter == null || mAdapter.getCount() <= 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 0 when the list has not been loaded, has no item list, or is empty, so paging
     * comparisons work before getData finishes.
     */
    private int getAllProgramInfoListSize(){
        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null
                && mProgramInfoList.programInfoItems.size() > 0){
            return mProgramInfoList.programInfoItems.size();
        } else {
            return 0;
        }
    }

    /**
     * Writes only for 16-row devices. The list reference and dimensions are captured on the
     * calling thread, so a later device change or reset of mProgramInfoList does not redirect this
     * write. A null or empty list clears the stored list for those dimensions instead of saving
     * it. The lock is held for the whole write, so edits made under mSaveLock wait until it ends.
     */
    private void saveData(){
        if (DeviceManager.DEVICE_ROW == 16){
            final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
            final int row = DeviceManager.DEVICE_ROW;
            final int column = DeviceManager.DEVICE_COLUMN;
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (mSaveLock) {
                        if (programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0){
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
     * mProgramInfoList is assigned on the executor thread; the adapter is filled on the UI thread
     * with at most PAGE_NUMBER items, and loadMore adds the rest.
     */
    private void getData(){
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mProgramInfoList = CoolledmDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.removeAll();
                        // A null or empty list leaves the adapter empty, and checkIsEmpty then
                        // shows the placeholder.
                        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0){
                            List<CoolledDataManager.ProgramInfoItem> list = null;
                            if (mProgramInfoList.programInfoItems.size() > PAGE_NUMBER){
                                list = mProgramInfoList.programInfoItems.subList(0, PAGE_NUMBER);
                            } else {
                                list = mProgramInfoList.programInfoItems;
                            }
                            mAdapter.addData(list);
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

    /**
     * Does nothing until getData has loaded the list. A result with a ProgramInfoItem came from
     * editing an existing entry; without one it is a new program.
     */
    private void checkData(){
        if (mProgramInfoList != null){
            DeviceManager.Program program = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            if (Data1696PlusManager.getInstance().getResultProgram() != null) {
                Data1696PlusManager.getInstance().getIndex();
                program = Data1696PlusManager.getInstance().getResultProgram();
                programInfoItem = Data1696PlusManager.getInstance().getProgramInfoItem();
            }
            if (program != null) {
                if (programInfoItem != null) {
                    // The existing entry keeps its key: the adapter's cached program and the
                    // stored file are both replaced, and the list order is unchanged.
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, program);
                    CoolledmDataManager.saveData(programInfoItem.fileAddressKey, program);
                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0){
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                } else {
                    // A new program is stored under a new key and placed ahead of all existing
                    // items.
                    final String fileAddressKey = CoolledmDataManager.getInstance().saveProgram(program);
                    CoolledDataManager.ProgramInfoItem data = new CoolledDataManager.ProgramInfoItem();
                    data.fileAddressKey = fileAddressKey;

                    List<CoolledDataManager.ProgramInfoItem> newList = new ArrayList<>();
                    newList.add(data);
                    mAdapter.addProgramWithFileAddress(data.fileAddressKey, program);

                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0){
                        newList.addAll(mProgramInfoList.programInfoItems);
                    }

                    synchronized (mSaveLock) {
                        // The list is replaced by a new one with the new item first, so [A, B]
                        // becomes [N, A, B].
                        mProgramInfoList.programInfoItems = new ArrayList<>();
                        mProgramInfoList.programInfoItems.addAll(newList);
                    }
                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0){
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                }
            }
        }
        // Runs on every resume, so an editor result is applied at most once; if the list was not
        // yet loaded, that result is not applied.
        Data1696PlusManager.getInstance().clear();
    }

    /**
     * 检测屏幕类型
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only this device type is handled. When the stored dimensions match the current ones, the
        // shown list stays; otherwise the new dimensions are stored, the list is dropped under the
        // lock, the adapter is emptied, the loading layout is shown, and getData reloads for the
        // new dimensions.
        if (event.deviceType == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS) {
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN){
                CLog.i(TAG, "same kind of device");
            } else {
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;
                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);
                if (mProgramInfoList != null){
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while the fragment is visible, with the program number placed in
        // the progress string.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    /**
     * 发送结果回应
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // Timeout and no connection both count as failure, and only the latter shows a toast;
            // for any response the progress dialog is dismissed 1500 ms later.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            }
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }
}
