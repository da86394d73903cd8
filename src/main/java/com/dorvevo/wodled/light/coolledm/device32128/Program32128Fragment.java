/*
 * Shows the stored LED programs for the connected device's size as a list, and lets the user
 * select, edit, reorder, copy, delete and send them. getData loads the program info list for
 * DeviceManager.DEVICE_ROW and DEVICE_COLUMN on the executor thread, then fills the adapter on the
 * UI thread. Each change to mProgramInfoList is made under mSaveLock, then the adapter is rebuilt
 * from the list, checkIsEmpty updates the layouts, and saveData writes the list on the executor
 * under the same lock. Editing hands an item to a template data manager singleton and starts a
 * template activity. On return, onResume runs checkData, which reads the result, updates or
 * prepends it, and clears every manager. Event bus events reload the list when the device size
 * changes and drive the progress and notice dialogs while a send is running.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.Program32128FragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.CoolledmDataManager;
import com.dorvevo.wodled.light.coolledm.CoolledmProgramLongClickDialog;
import com.dorvevo.wodled.light.coolledm.ProgramAdapter;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the listener for adapter clicks and menu actions, for the long-click dialog and for
 * its own buttons, so every user action comes back here as a callback.
 */
public class Program32128Fragment extends BaseFragment
        implements ProgramAdapter.OnItemClickListener, ProgramAdapter.OnMenuClickListener, ProgramAdapter.OnItemLongClickListener,
        CoolledmProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener {
    private static final String TAG = "Device32128Fragment";

    /**
     * Preference key for the row recorded by the CheckDeviceType handler. It is read in onCreate
     * and again on each 32X device-type event, with -1 meaning nothing is recorded yet.
     */
    private static final String LAST_DEVICE_ROW_KEY = "Program32128Fragment_LAST_DEVICE_ROW_KEY"; //the row of the last showed device
    private static final String LAST_DEVICE_COLUMN_KEY = "Program32128Fragment_LAST_DEVICE_COLUMN_KEY"; //the column of the last showed device
    private static final String KEY = "DataKeyFor";
    /**
     * Page size for loadMore: each call appends at most this many items to the adapter.
     */
    private static final int PAGE_NUMBER = 10;
    /**
     * the main activity
     */
    MainActivity mMainActivity;
    /**
     * the binding
     */
    Program32128FragmentBinding mBinding;
    /**
     * the adapter
     */
    ProgramAdapter mAdapter;
    /**
     * the dialog to show notice when show program data in the devices
     */
    NoticeDialog mNoticeDialog;
    /**
     * the row of the device once connected
     */
    int mLastDeviceROW = -1;
    /**
     * the column of the device once connected
     */
    int mLastDeviceCOLUMN = -1;
    /**
     * the coolled program info list
     */
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();


    /**
     * Registers on the event bus here so the onEvent handlers get events while attached, and
     * unregisters in onDetach. The cast needs the host activity to be a MainActivity, or it throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = ((MainActivity) getActivity());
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

    /**
     * checkData runs on every resume. This is how a result saved by a template editor activity is
     * applied once that activity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume");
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

    /**
     * Reads the last recorded device size before any device-type event arrives, so the first
     * CheckDeviceType event has values to compare against.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = Program32128FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Wires the list, its listeners and drag support, then starts the first load. The touch
     * callback has long press and swipe turned off, so the callback never starts a drag itself;
     * the helper is handed to the adapter, which is left to start drags.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        mAdapter = new ProgramAdapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        //set menu click listener
        mAdapter.setMenuClickListener(this);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(false);
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(mItemTouchHelper);
        //bind click event
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);
        //get data
        getData();
    }

    /**
     * Appends the next page of stored items after those already in the adapter. With 25 stored and
     * 20 shown, left is 5, which is below PAGE_NUMBER, so subList(20, 25) is added; with 40 stored
     * and 10 shown, subList(10, 20) is added. The sublist is a view of the live list and is handed
     * to the adapter on the UI thread, and nothing is added if the fragment has no activity by
     * then.
     */
    private void loadMore() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                final List<CoolledDataManager.ProgramInfoItem> moreData;
                int left = getAllProgramInfoListSize() - mAdapter.getItemCount();
                if (left < PAGE_NUMBER) {
                    //last page
                    moreData = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + left);
                } else {
                    //not last page
                    moreData = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + PAGE_NUMBER);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.addData(moreData);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    /**
     * The adapter keeps the clicked index; selection and any choose error are handled inside the
     * adapter, which reports errors through onChooseError.
     */
    @Override
    public void onItemClick(int position) {
        mAdapter.setClickIndex(position);

        // The function description dialog is shown only while isConfirmed() returns false.
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    /**
     * Shows the error text sent by the adapter when a selection is refused.
     */
    @Override
    public void onChooseError(String desc) {
        CoolLED.toastSafe(desc);
    }

    /**
     * All four template managers are cleared first, so the checkData run on return finds a result
     * only from the editor started here. Types three and four share one manager, and so do five
     * and six; each branch stores the item, its position and its program. For type one, the first
     * combine program is also cast to TextCombineProgram, which throws if it is another kind. A
     * template type that matches no branch starts nothing, and the managers stay cleared.
     */
    @Override
    public void onItemEditClick(int position) {
        Template32128OneDataManager.getInstance().clear();
        Template32128TwoDataManager.getInstance().clear();
        Template32XThreeFourDataManager.getInstance().clear();
        Template32XFiveSixDataManager.getInstance().clear();

        final CoolledDataManager.ProgramInfoItem item = mAdapter.getItem(position);
        DeviceManager.Program program = mAdapter.getProgram(item);
        if (program.templateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            Template32128OneDataManager.getInstance().setProgramInfoItem(item);
            Template32128OneDataManager.getInstance().setIndex(position);
            Template32128OneDataManager.getInstance().setProgram(program);
            Template32128OneDataManager.getInstance().setTextCombineProgram((DeviceManager.TextCombineProgram) program.combinePrograms.get(0));
            Template32128OneActivity.start(getActivity());
        } else if (program.templateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            Template32128TwoDataManager.getInstance().setProgramInfoItem(item);
            Template32128TwoDataManager.getInstance().setIndex(position);
            Template32128TwoDataManager.getInstance().setProgram(program);
            Template32128TwoActivity.start(getActivity());
        } else if (program.templateType == Template32128Activity.TemplateItem.TYPE_THREE) {
            Template32XThreeFourDataManager.getInstance().setProgramInfoItem(item);
            Template32XThreeFourDataManager.getInstance().setIndex(position);
            Template32XThreeFourDataManager.getInstance().setProgram(program);
            Template32XThreeActivity.start(getActivity());
        } else if (program.templateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
            Template32XThreeFourDataManager.getInstance().setProgramInfoItem(item);
            Template32XThreeFourDataManager.getInstance().setIndex(position);
            Template32XThreeFourDataManager.getInstance().setProgram(program);
            Template32XFourActivity.start(getActivity());
        } else if (program.templateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
            Template32XFiveSixDataManager.getInstance().setProgramInfoItem(item);
            Template32XFiveSixDataManager.getInstance().setIndex(position);
            Template32XFiveSixDataManager.getInstance().setProgram(program);
            Template32XFiveActivity.start(getActivity());
        } else if (program.templateType == Template32128Activity.TemplateItem.TYPE_SIX) {
            Template32XFiveSixDataManager.getInstance().setProgramInfoItem(item);
            Template32XFiveSixDataManager.getInstance().setIndex(position);
            Template32XFiveSixDataManager.getInstance().setProgram(program);
            Template32XSixActivity.start(getActivity());
        }
    }

    /**
     * The stored program is removed through its key before the entry leaves the list, because
     * after removal the same position points at the next item. The adapter is then rebuilt from
     * the list and the list is saved.
     */
    @Override
    public void onItemDeleteClick(int position) {
        //delete file first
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
        // Only the info list is moved here. Each move is saved at once, so the stored order
        // follows every drag step.
        synchronized (mSaveLock) {
            // Remove then insert at the target index: moving 0 to 2 in [A, B, C, D] removes A to
            // give [B, C, D], then inserts it at 2, giving [B, C, A, D].
            mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        }
        checkIsEmpty();

        saveData();
    }

    /**
     * The copy is first saved as a new program under a fresh storage key, and a new info item
     * wraps that key. For a position before the last, the copy is inserted at that index and the
     * original moves down one: with 4 items, position 1 puts the copy at 1 and the original at 2.
     * For the last position the copy is appended.
     */
    @Override
    public void onItemCopied(int position, DeviceManager.Program copiedProgram) {
        String keyString = CoolledmDataManager.getInstance().saveProgram(copiedProgram);
        CoolledDataManager.ProgramInfoItem copiedItem = new CoolledDataManager.ProgramInfoItem(keyString);

        synchronized (mSaveLock) {
            if (position < mAdapter.getCount() - 1) {
                mProgramInfoList.programInfoItems.add(position, copiedItem);
            } else if (position == mAdapter.getCount() - 1) {
                mProgramInfoList.programInfoItems.add(copiedItem);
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
        // The entry is read before it is removed so it can be reinserted at the head: in [A, B,
        // C], position 2 gives [C, A, B].
        CoolledDataManager.ProgramInfoItem coolledProgramInfoItem = mProgramInfoList.programInfoItems.get(position);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(position);
            mProgramInfoList.programInfoItems.add(0, coolledProgramInfoItem);
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();

        saveData();
    }

    @Override
    public void onItemToBottom(int position) {
        // Same pattern as moving to the top, but the entry is appended: in [A, B, C], position 0
        // gives [B, C, A].
        CoolledDataManager.ProgramInfoItem coolledProgramInfoItem = mProgramInfoList.programInfoItems.get(position);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(position);
            mProgramInfoList.programInfoItems.add(coolledProgramInfoItem);
        }

        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();

        saveData();
    }

    @Override
    public void onItemLongClick(int position, DeviceManager.Program item) {
        // The dialog is given this fragment as its listener, so its choices come back through the
        // onItemLongClick handlers below and reuse the menu handlers.
        CoolledmProgramLongClickDialog.showDialog(getActivity(), position, item, this);
    }

    @Override
    public void onItemLongClickEdit(int position, DeviceManager.Program item) {
        onItemEditClick(position);
    }

    /**
     * Sharing from the long-click dialog does nothing here.
     */
    @Override
    public void onItemLongClickShare(int position, DeviceManager.Program item) {
    }

    @Override
    public void onItemLongClickDelete(int position, DeviceManager.Program item) {
        onItemDeleteClick(position);
    }

    @Override
    public void onItemLongClickCopied(int position, DeviceManager.Program item) {
        // The copy's selection state is reset so the new entry starts unselected and holds no
        // selection number.
        DeviceManager.Program copiedProgram = item.copy();
        copiedProgram.isSelected = false;
        copiedProgram.selectedNumber = -1;
        onItemCopied(position, copiedProgram);
    }

    @Override
    public void onItemLongClickToTop(int position, final DeviceManager.Program item) {
        onItemToTop(position);
    }

    @Override
    public void onClick(View v) {
        // The send button needs at least one selected program and a connected device; otherwise it
        // shows a toast and sends nothing. When sending, the selected programs are posted on the
        // event bus after the progress dialog is shown, and progress and the result come back as
        // ProgressCoolLEDEvent and ResponseEvent.
        int id = v.getId();
        if (id == R.id.send_btn) {
            List<DeviceManager.Program> programs = mAdapter.getSelectedPrograms();
            if (programs != null && programs.size() > 0) {
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    showProgressDialog(null, null, false, false);
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(mAdapter.getSelectedPrograms()));
                    hideProgressDialogOverTime();
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
            }
        } else if (id == R.id.confirm_btn) {
            mAdapter.setEdit(false);
            mBinding.sendBtn.setVisibility(View.VISIBLE);
            mBinding.editLayout.setVisibility(View.GONE);

            checkIsEmpty();

            saveData();
        } else if (id == R.id.empty_layout) {
            Template32128Activity.start(mMainActivity);
        }
    }

    /**
     * Toggles edit mode, swapping the send button for the edit layout, but only when the adapter
     * has items; an empty list gets a toast instead. The edit help dialog is checked even when the
     * list is empty.
     */
    public void showEdit(boolean isShort) {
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
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_content_tip));
        }

        if (!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    //check whether the cool led contents are empty, if yes, show a notice ui
    private void checkIsEmpty() {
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

    /**
     * Also true before the view is created, while mAdapter is still null.
     */
    public boolean isEmpty() {
        return mAdapter == null || mAdapter.getCount() <= 0;
    }

    /**
     * Returns 0 when the list or its items are null, so callers can subtract from it without a
     * null check.
     */
    private int getAllProgramInfoListSize() {
        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0)
            return mProgramInfoList.programInfoItems.size();
        return 0;
    }

    //save the program information list of a 32-row device, or clear it when it is empty
    private void saveData() {
        if (DeviceManager.DEVICE_ROW != 32) return;

        final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
        final int row = DeviceManager.DEVICE_ROW;
        final int column = DeviceManager.DEVICE_COLUMN;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // An empty or missing list clears the stored list for this row and column rather
                // than saving an empty one. The list and size are those taken at submit, so a
                // device-size change meanwhile does not save or clear under the new size.
                synchronized (mSaveLock) {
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

    //execute it in sub thread
    private void getData() {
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
                        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                            mAdapter.addData(mProgramInfoList.programInfoItems);
                        }
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    /**
     * Takes the result from the first manager that has one, checking them in order: one, two,
     * three/four, five/six. A known info item means an edited program: its file is rewritten under
     * the same key. No info item means a new program: it is saved under a new key and put at the
     * head, so [A, B] becomes [N, A, B]. When the list has not loaded yet, nothing is applied, and
     * the clears below still run.
     */
    private void checkData() {
        if (mProgramInfoList != null) {
            DeviceManager.Program resultProgram = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            if (Template32128OneDataManager.getInstance().getResultProgram() != null) {
                Template32128OneDataManager.getInstance().getIndex();
                resultProgram = Template32128OneDataManager.getInstance().getResultProgram();
                programInfoItem = Template32128OneDataManager.getInstance().getProgramInfoItem();
            } else if (Template32128TwoDataManager.getInstance().getResultProgram() != null) {
                Template32128TwoDataManager.getInstance().getIndex();
                resultProgram = Template32128TwoDataManager.getInstance().getResultProgram();
                programInfoItem = Template32128TwoDataManager.getInstance().getProgramInfoItem();
            } else if (Template32XThreeFourDataManager.getInstance().getResultProgram() != null) {
                Template32XThreeFourDataManager.getInstance().getIndex();
                resultProgram = Template32XThreeFourDataManager.getInstance().getResultProgram();
                programInfoItem = Template32XThreeFourDataManager.getInstance().getProgramInfoItem();
            } else if (Template32XFiveSixDataManager.getInstance().getResultProgram() != null) {
                Template32XFiveSixDataManager.getInstance().getIndex();
                resultProgram = Template32XFiveSixDataManager.getInstance().getResultProgram();
                programInfoItem = Template32XFiveSixDataManager.getInstance().getProgramInfoItem();
            }

            if (resultProgram != null) {
                if (programInfoItem != null) {
                    //update data
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, resultProgram);
                    CoolledmDataManager.saveData(programInfoItem.fileAddressKey, resultProgram);
                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                } else {
                    //add new data
                    String keyString = CoolledmDataManager.getInstance().saveProgram(resultProgram);
                    CoolledDataManager.ProgramInfoItem newProgramInfoItem = new CoolledDataManager.ProgramInfoItem();
                    newProgramInfoItem.fileAddressKey = keyString;
                    List<CoolledDataManager.ProgramInfoItem> list = new ArrayList<>();
                    list.add(newProgramInfoItem);
                    mAdapter.addProgramWithFileAddress(newProgramInfoItem.fileAddressKey, resultProgram);
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        list.addAll(mProgramInfoList.programInfoItems);
                    }
                    synchronized (mSaveLock) {
                        // The items list is replaced with a new list under the lock, so a save
                        // running on the executor sees either the old list or the full new one.
                        mProgramInfoList.programInfoItems = new ArrayList<>();
                        mProgramInfoList.programInfoItems.addAll(list);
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

        // Every manager is cleared after each check, so a result is applied at most once across
        // later resumes.
        Template32128OneDataManager.getInstance().clear();
        Template32128TwoDataManager.getInstance().clear();
        Template32XThreeFourDataManager.getInstance().clear();
        Template32XFiveSixDataManager.getInstance().clear();
    }

    /**
     * Runs on the main thread; only COOLEDM_32X devices are handled. If the stored size matches
     * the current one, nothing changes. Otherwise the new size is saved to preferences, the list
     * is dropped, the adapter is emptied, the loading layout is shown, and the list is reloaded.
     * Before any size is recorded, the stored -1 values never match, so the first 32X device
     * always causes a reload; for example, a stored 32 by 64 followed by a 32 by 128 device also
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        if (event.deviceType == DeviceManager.COOLEDM_32X) {
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);

            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);

            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN) {
                CLog.i(TAG, "same kind of device");
            } else {
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;

                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);

                //a device of another size is connected, reload its program list
                if (mProgramInfoList != null) {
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

    /**
     * Progress is shown only while this fragment is visible; the program number is put into the
     * progress text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    /**
     * Runs only while visible. A timeout or no connection marks the send as failed, and no
     * connection also shows a toast. Success marks the send as succeeded. A closed device replaces
     * any notice dialog that is showing with a new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {//device is connected but closed
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }

            // Queued for every response value, including ones no branch handles: 1500 ms later it
            // closes any notice dialog, clears the field and dismisses the progress dialog.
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
