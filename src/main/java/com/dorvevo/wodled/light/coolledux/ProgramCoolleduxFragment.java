/*
 * Shows the stored LED programs for the current display size in a list and lets the user edit,
 * delete, copy, reorder, share and send them, saving the stored list after each change. The entry
 * list, mProgramInfoList, is loaded on the shared executor by getData, copied into
 * CoolleduxProgramAdapter on the UI thread, and written back by saveData; list changes and the
 * background write both take mSaveLock. Editing hands the chosen program to one of several
 * singleton data managers and opens its editor activity. On the next onResume, checkData takes the
 * first result any manager holds, saves it, and then clears every manager. Event-bus handlers
 * reload the list when the display size changes or a share completes, and they drive the progress
 * dialog during sends.
 */
package com.dorvevo.wodled.light.coolledux;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.ProgramCoolleduxFragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for adapter clicks, long-press menu choices, its own buttons and the device chooser, so
 * every user action arrives here as a callback and ends with the adapter rebuilt from
 * mProgramInfoList.
 */
public class ProgramCoolleduxFragment extends BaseFragment implements CoolleduxProgramAdapter.OnItemClickListener, CoolleduxProgramAdapter.OnMenuClickListener, CoolleduxProgramAdapter.OnItemLongClickListener, CoolleduxProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    private static final String TAG = "ProgramCoolleduxFragment";
    /**
     * 数据Key
     */
    public static final String KEY = "ProgramCoolLEDUXFragment_DATA_KEY_FOR_";

    /**
     * Preference flag that is set the first time the add-program prompt opens, so
     * checkToShowAddDialog opens it at most once while that preference is kept.
     */
    private static final String IS_ADD_DIALOG_EVER_SHOWED = "ProgramCoolLEDUXFragment_IS_ADD_DIALOG_EVER_SHOWED";

    /**
     * Preference keys for the display row and column count last seen by the device-type handler.
     * Comparing them with the current size decides whether the list must be reloaded.
     */
    private static final String LAST_DEVICE_ROW_KEY = "ProgramCoolLEDUXFragment_LAST_DEVICE_ROW_KEY";
    private static final String LAST_DEVICE_COLUMN_KEY = "ProgramCoolLEDUXFragment_LAST_DEVICE_COLUMN_KEY";

    /**
     * Last seen display size, -1 when nothing has been stored. onCreate loads it, and the
     * device-type handler reads it again and updates it.
     */
    int mLastDeviceROW = -1;
    int mLastDeviceCOLUMN = -1;

    /**
     * Held from onAttach to onDetach. The non-template editor activities are started with it,
     * while the template editors are started with getActivity().
     */
    MainActivity mMainActivity;

    ProgramCoolleduxFragmentBinding mBinding;
    /**
     * The parent fragment, which opens the add-program flow both from the empty layout and from
     * the first-run prompt.
     */
    OnAddProgramListener mListener;

    /**
     * Rebuilt from mProgramInfoList after each change with removeAll, addData and
     * notifyDataSetChanged, so its order follows the entry list after every rebuild.
     */
    CoolleduxProgramAdapter mAdapter;
    /**
     * Entry list for the current display size. It stays null until getData's background load
     * finishes, and it becomes null again after a size change or a share result until the reload
     * completes.
     */
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();

    /**
     * Only one notice dialog is kept: a new one replaces one that is showing, and it is dismissed
     * and cleared 1500 ms after any send response.
     */
    NoticeDialog mNoticeDialog;

    /**
     * Set from the device chooser. When a multi-device send succeeds while this is true, the
     * switch events are posted once and the flag is reset to false.
     */
    boolean isAutoSync = true;

    public ProgramCoolleduxFragment() {
        // Required empty public constructor
    }

    /**
     * Needs the host activity to be a MainActivity and the parent fragment to implement
     * OnAddProgramListener, because a host or parent of another type fails the cast. Registering
     * on the bus here is paired with unregistering in onDetach, so events arrive only while
     * attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        mListener = (OnAddProgramListener) getParentFragment();
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    /**
     * Only the activity reference is cleared here; the listener, adapter and binding stay set.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mMainActivity = null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    /**
     * Every return to this fragment, including coming back from an editor activity, runs checkData
     * to pick up an edited or newly created program.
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
     * Only showing the fragment can trigger the first-run add prompt; hiding it does nothing more.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        CLog.i(TAG, "onHiddenChanged>>>hidden>>>" + hidden);
        if (!hidden) {
            checkToShowAddDialog();
        }
    }

    /**
     * Reads the last display size, with -1 as the default when nothing is stored. The device-type
     * handler reads the same preferences again before it compares sizes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = ProgramCoolleduxFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Builds the list, wires the item, menu and button callbacks, and then starts the first load.
     * The adapter starts empty, and checkIsEmpty picks the layout once getData posts back.
     */
    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new CoolleduxProgramAdapter();
        // Stable ids are switched on before setAdapter, because RecyclerView rejects changing this
        // once the adapter has observers.
        mAdapter.setHasStableIds(true);
        // The adapter receives the display column and row count that DeviceManager holds at this
        // moment.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);
        // Long-press dragging and swiping are switched off in the callback, so neither a long
        // press nor a swipe starts a drag or a removal by itself. The helper is still attached and
        // passed to the adapter.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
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
     * Same setup as initView, but it does not turn on stable ids, does not change prefetch and
     * does not load data.
     */
    private void initAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new CoolleduxProgramAdapter();
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(helper);
    }

    /**
     * Marks the tapped row through setClickIndex, and shows the function description dialog until
     * the user has confirmed it once.
     */
    @Override
    public void onItemClick(int pos) {
        mAdapter.setClickIndex(pos);
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    @Override
    public void onChooseError(String msg) {
        CoolLED.toastSafe(msg);
    }

    /**
     * Hands the entry, its index and its program to a shared data manager and opens the matching
     * editor. checkData reads the editor's result on the next onResume, and it tells an edit from
     * a new program by whether the manager holds a ProgramInfoItem.
     */
    @Override
    public void onItemEditClick(int index) {
        TemplateCoolleduxTwoDataManager.getInstance().clear();
        TemplateCoolleduxThreeFourDataManager.getInstance().clear();
        TemplateCoolleduxFiveSixDataManager.getInstance().clear();
        DataCoolleduxManager.getInstance().clear();
        CoolledDataManager.ProgramInfoItem programInfoItem = this.mAdapter.getItem(index);
        DeviceManager.CoolleduxProgram program = this.mAdapter.getProgram(programInfoItem);
        // A positive templateType selects a template editor. Types Three and Four share one
        // manager, as do Five and Six, and so do the four Seven and Eight variants. A type not
        // matched here opens nothing.
        if (program.templateType > 0) {
            if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                TemplateCoolleduxTwoDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxTwoDataManager.getInstance().setIndex(index);
                TemplateCoolleduxTwoDataManager.getInstance().setProgram(program);
                TemplateCoolleduxTwoActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                TemplateCoolleduxThreeFourDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxThreeFourDataManager.getInstance().setIndex(index);
                TemplateCoolleduxThreeFourDataManager.getInstance().setProgram(program);
                TemplateCoolleduxThreeActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                TemplateCoolleduxThreeFourDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxThreeFourDataManager.getInstance().setIndex(index);
                TemplateCoolleduxThreeFourDataManager.getInstance().setProgram(program);
                TemplateCoolleduxFourActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                TemplateCoolleduxFiveSixDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxFiveSixDataManager.getInstance().setIndex(index);
                TemplateCoolleduxFiveSixDataManager.getInstance().setProgram(program);
                TemplateCoolleduxFiveActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                TemplateCoolleduxFiveSixDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxFiveSixDataManager.getInstance().setIndex(index);
                TemplateCoolleduxFiveSixDataManager.getInstance().setProgram(program);
                TemplateCoolleduxSixActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxSevenEightDataManager.getInstance().setIndex(index);
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgram(program);
                TemplateCoolleduxSeven24Activity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxSevenEightDataManager.getInstance().setIndex(index);
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgram(program);
                TemplateCoolleduxEight24Activity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxSevenEightDataManager.getInstance().setIndex(index);
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgram(program);
                TemplateCoolleduxSeven32Activity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolleduxSevenEightDataManager.getInstance().setIndex(index);
                TemplateCoolleduxSevenEightDataManager.getInstance().setProgram(program);
                TemplateCoolleduxEight32Activity.start(getActivity());
            }
        } else {
            // Programs without a template are routed only by the type of their first combine
            // program, and the cast to the matching subclass depends on that type. The list must
            // hold at least one combine program.
            DeviceManager.CoolleduxCombineProgram combineProgram = program.combinePrograms.get(0);
            if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                DataCoolleduxManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolleduxManager.getInstance().mIndex = index;
                DataCoolleduxManager.getInstance().setProgram(program);
                DataCoolleduxManager.getInstance().setTextCombineProgram((DeviceManager.CoolleduxTextCombineProgram) combineProgram);
                TextProgramCoolleduxActivity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.ANIMATION) {
                DataCoolleduxManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolleduxManager.getInstance().mIndex = index;
                DataCoolleduxManager.getInstance().setProgram(program);
                DataCoolleduxManager.getInstance().setAnimationCombineProgram((DeviceManager.CoolleduxAnimationCombineProgram) combineProgram);
                AnimationCoolleduxActivity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.GRAFFITI) {
                DataCoolleduxManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolleduxManager.getInstance().mIndex = index;
                DataCoolleduxManager.getInstance().setProgram(program);
                DataCoolleduxManager.getInstance().setGraffitiCombineProgram((DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram);
                GraffitiCoolleduxActivity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.DYNAMIC_TEXT) {
                DataCoolleduxManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolleduxManager.getInstance().mIndex = index;
                DataCoolleduxManager.getInstance().setProgram(program);
                DataCoolleduxManager.getInstance().setDynamicTextCombineProgram((DeviceManager.CoolleduxDynamicTextCombineProgram) combineProgram);
                TextProgramDynamicActivity.start(mMainActivity, index, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
        }
    }

    /**
     * Deletes the program's data file first, then removes the entry under the lock, rebuilds the
     * adapter and saves the shorter list. Removing the last entry leaves an empty list, so
     * saveData clears the stored list.
     */
    @Override
    public void onItemDeleteClick(int pos) {
        String fileAddressKey = this.mAdapter.getItem(pos).fileAddressKey;
//        delete data file
        CoolleduxDataManager.clearCacheData(fileAddressKey);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(pos);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.getSelectedProgramInfoItems();
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    /**
     * Example: with entries [A, B, C], moving from 0 to 2 first removes A, leaving [B, C], and
     * then inserts it at 2, giving [B, C, A]. Unlike the other handlers, this one only notifies
     * the adapter and does not rebuild it.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The entry moves to the target position before the order is saved.
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        }
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    /**
     * Copies and saves the program on the executor, clearing isSelected and selectedNumber so the
     * copy starts unselected, then inserts an entry for the new file key on the UI thread. For an
     * index before the last, the copy goes in at that index, ahead of the original: copying B in
     * [A, B, C] gives [A, B', B, C]. For the last index, the copy is appended after the original.
     * If the activity is gone when the save finishes, the file is saved but no entry is added.
     */
    @Override
    public void onItemCopied(int index, DeviceManager.CoolleduxProgram item) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                DeviceManager.CoolleduxProgram copiedProgram = item.copy();
                copiedProgram.isSelected = false;
                copiedProgram.selectedNumber = -1;
                String fileAddressKey = CoolleduxDataManager.getInstance().saveProgram(copiedProgram);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CoolledDataManager.ProgramInfoItem itemNew = new CoolledDataManager.ProgramInfoItem(fileAddressKey, copiedProgram.programType);
                        synchronized (mSaveLock) {
                            if (index < mAdapter.getCount() - 1) {
                                mProgramInfoList.programInfoItems.add(index, itemNew);
                            } else if (index == mAdapter.getCount() - 1) {
                                mProgramInfoList.programInfoItems.add(itemNew);
                            }
                        }

                        mAdapter.removeAll();

                        mAdapter.addData(mProgramInfoList.programInfoItems);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                        saveData();
                    }
                });
            }
        });
    }

    /**
     * Example: pos 2 in [A, B, C] gives [C, A, B]. The removal and the insert both happen inside
     * the lock, so a background save never sees the list while the entry is missing.
     */
    @Override
    public void onItemToTop(int pos) {
        CoolledDataManager.ProgramInfoItem item = mProgramInfoList.programInfoItems.get(pos);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(pos);
            mProgramInfoList.programInfoItems.add(0, item);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    /**
     * Example: pos 0 in [A, B, C] gives [B, C, A]. As in onItemToTop, the removal and the append
     * happen together under the lock.
     */
    @Override
    public void onItemToBottom(int pos) {
        CoolledDataManager.ProgramInfoItem item = mProgramInfoList.programInfoItems.get(pos);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(pos);
            mProgramInfoList.programInfoItems.add(item);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    /**
     * Opens the long-press menu. Each choice comes back through one of the onItemLongClick methods
     * below, which forward to the same handler as the matching menu action.
     */
    @Override
    public void onItemLongClick(int pos, DeviceManager.CoolleduxProgram item) {
        CoolleduxProgramLongClickDialog.showDialog(getActivity(), pos, item, this);
    }

    @Override
    public void onItemLongClickEdit(int pos, DeviceManager.CoolleduxProgram item) {
        onItemEditClick(pos);
    }

    @Override
    public void onItemLongClickDelete(int pos, DeviceManager.CoolleduxProgram item) {
        onItemDeleteClick(pos);
    }

    @Override
    public void onItemLongClickCopied(int pos, DeviceManager.CoolleduxProgram item) {
        onItemCopied(pos, item);
    }

    @Override
    public void onItemLongClickToTop(int pos, DeviceManager.CoolleduxProgram item) {
        onItemToTop(pos);
    }

    /**
     * Sharing depends on the numeric programType. Type 2 is read as an animation and its frames
     * are shared, type 1 is read as a graffiti, and any other type does nothing.
     */
    @Override
    public void onItemLongClickShare(int pos, DeviceManager.CoolleduxProgram item) {
        if (item.programType == 2) {
            DeviceManager.CoolleduxAnimationCombineProgram animationItem = (DeviceManager.CoolleduxAnimationCombineProgram) item.combinePrograms.get(0);
            List<DrawView.AnimationData> animations = new ArrayList<>();
            // Each frame's draw items become one AnimationData, and nothing is shared when there
            // are no frames. The speed passed on is 1000 minus the stored speed, so a stored speed
            // of 200 is shared as 800.
            if (animationItem.animationItem.animationProgramContent.mListDrawItems != null) {
                for (List<DrawView.DrawItem> drawItems : animationItem.animationItem.animationProgramContent.mListDrawItems) {
                    animations.add(new DrawView.AnimationData(drawItems));
                }
                SharedAnimationManager.getInstance().shareAnimation(animations, 1000 - animationItem.animationItem.animationProgramContent.speed);
            }
        } else if (item.programType == 1) {
            DeviceManager.CoolleduxGraffitiCombineProgram graffitiItem = (DeviceManager.CoolleduxGraffitiCombineProgram) item.combinePrograms.get(0);
           SharedAnimationManager.getInstance().shareGraffiti(graffitiItem.graffitiItem.graffitiProgramContent.mDrawItems, graffitiItem.graffitiItem.graffitiProgramContent.mode, graffitiItem.graffitiItem.graffitiProgramContent.speed, graffitiItem.graffitiItem.graffitiProgramContent.stayTime);
        }
    }

    /**
     * Sends only when at least one program is selected and a device is connected; otherwise a
     * toast names the missing condition. The programs go out on the bus as a
     * CoolleduxProgramDataEvent, where isMultiDevice says whether the chooser was used. The
     * ProgressCoolLEDEvent and ResponseEvent handlers below update the dialog shown here.
     */
    private void sendData(boolean isMultiDevice) {
        List<DeviceManager.CoolleduxProgram> selectedPrograms = mAdapter.getSelectedPrograms();
        if (selectedPrograms != null && selectedPrograms.size() > 0) {
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                showProgressDialog(null, null, false, false);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(selectedPrograms, isMultiDevice));
                hideProgressDialogOverTime();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
        }
    }

    /**
     * Reached from the device chooser. The auto-sync choice is stored before sending, so the
     * success handler can read it.
     */
    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * The confirm button leaves edit mode and saves, and the empty layout asks the parent to add a
     * program. The send button opens the chooser when more than one device can receive, sends
     * straight away when exactly one can, and does nothing when a device is connected but none is
     * enabled.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm_btn) {
            mAdapter.setEdit(false);
            mBinding.sendBtn.setVisibility(View.VISIBLE);
            mBinding.editLayout.setVisibility(View.GONE);
            checkIsEmpty();
            saveData();
        } else if (id == R.id.empty_layout) {
            mListener.onAddProgramClick();
        } else if (id == R.id.send_btn) {
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                    ChooseDeviceSendDialog.show(getContext(), this);
                } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                    sendData(false);
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        }
    }

    /**
     * Each call flips the adapter's edit state rather than setting it to a given value, and swaps
     * the send button for the edit layout or back again. With no programs, the mode is left
     * unchanged and a toast is shown. The edit description dialog is shown until it is confirmed,
     * whether or not the list is empty.
     */
    public void showEdit(boolean isShow) {
        if (!mAdapter.isEmpty()) {
            boolean editNew = !mAdapter.isEdit();
            mAdapter.setEdit(editNew);
            if (mAdapter.isEdit()) {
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
     * Chooses which of the three layouts is shown. The loading layout is always hidden here, so it
     * stays visible only from the device-change or share handlers until getData posts back.
     */
    private void checkIsEmpty() {
        if (this.mAdapter == null || this.mAdapter.getCount() <= 0) {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        } else {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the add prompt through the parent only while the menu is visible and the flag is
     * unset, then sets the flag, so later unhide events skip it.
     */
    private void checkToShowAddDialog() {
        if (isMenuVisible() && !CoolLED.getInstance().readBoolean(IS_ADD_DIALOG_EVER_SHOWED, false)) {
            mListener.onAddProgramClick();
            CoolLED.getInstance().savePreference(IS_ADD_DIALOG_EVER_SHOWED, true);
        }
    }

    /**
     * Also returns true before initView has created the adapter.
     */
    public boolean isEmpty() {
        return this.mAdapter == null || this.mAdapter.getCount() <= 0;
    }

    public interface OnAddProgramListener {
        void onAddProgramClick();
    }

    /**
     * Marker event with no data; when it is posted, this fragment reloads its list from storage.
     */
    public static class UpdateContentEvent {
    }

    /**
     * The write happens on the executor with the list and the device size taken when the task is
     * submitted, so a device-size change meanwhile does not save or clear under the new size.
     * Programs are stored per device row and column, and an empty list clears the stored list
     * instead of saving an empty one.
     */
    private void saveData() {
        final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
        final int row = DeviceManager.DEVICE_ROW;
        final int column = DeviceManager.DEVICE_COLUMN;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The lock is held for the whole write, so UI-thread changes to the list wait
                // until the write finishes and a half-changed list is never written.
                synchronized (mSaveLock) {
                    if (programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
                        CLog.i(TAG, "onPause>>>checkDataToSave>>>mEyesProgramInfoItemList not null");
                        CoolleduxDataManager.getInstance().saveProgramInfoList(row, column, programInfoList);
                    } else {
                        CLog.i(TAG, "onPause>>>checkDataToSave>>>mEyesProgramInfoItemList null");
                        CoolleduxDataManager.getInstance().clearAllProgramInfoList(row, column);
                    }
                }
            }
        });
    }

    /**
     * Loads the list for the current DeviceManager size on the executor, using an empty list when
     * nothing is stored, and then refills the adapter on the UI thread. If the fragment has no
     * activity when the load ends, the list is still set but the adapter is left as it was.
     */
    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mProgramInfoList = CoolleduxDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                if (mProgramInfoList == null) {
                    mProgramInfoList = new CoolledDataManager.ProgramInfoList();
                    mProgramInfoList.programInfoItems = new ArrayList<>();
                }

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
     * Picks up an editor result from the first manager that holds one, checked in the order below;
     * that manager supplies both the program and its entry. An entry means an existing program was
     * edited, so its data file is overwritten and the adapter is updated in place. No entry means
     * a new program, which is saved to a new file and put at the top of the list. Nothing is taken
     * before the first load, while mProgramInfoList is null.
     */
    private void checkData() {
        if (mProgramInfoList != null) {
            DeviceManager.CoolleduxProgram resultProgram = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            if (DataCoolleduxManager.getInstance().getResultProgram() != null) {
                DataCoolleduxManager.getInstance().getIndex();
                resultProgram = DataCoolleduxManager.getInstance().getResultProgram();
                programInfoItem = DataCoolleduxManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduxTwoDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduxTwoDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduxTwoDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduxTwoDataManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduxThreeFourDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduxThreeFourDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduxThreeFourDataManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduxFiveSixDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduxFiveSixDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduxFiveSixDataManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduxSevenEightDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduxSevenEightDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduxSevenEightDataManager.getInstance().getProgramInfoItem();
            }
            if (resultProgram != null) {
                if (programInfoItem != null) {
//                    item to be updated
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, resultProgram);
                    CoolledDataManager.ProgramInfoItem finalProgramInfoItem = programInfoItem;
                    DeviceManager.CoolleduxProgram finalResultProgram = resultProgram;
                    // The adapter shows the edited program at once. The file write runs on the
                    // executor, and only after it does the adapter get rebuilt and the list saved.
                    CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            CoolleduxDataManager.saveData(finalProgramInfoItem.fileAddressKey, finalResultProgram);
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.removeAll();
                                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                                        mAdapter.addData(mProgramInfoList.programInfoItems);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    checkIsEmpty();
                                    saveData();
                                }
                            });
                        }
                    });
                } else {
//                    new item to be added
                    DeviceManager.CoolleduxProgram finalResultProgram1 = resultProgram;
                    CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            String fileAddressKey = CoolleduxDataManager.getInstance().saveProgram(finalResultProgram1);
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CoolledDataManager.ProgramInfoItem itemNew = new CoolledDataManager.ProgramInfoItem();
                                    itemNew.fileAddressKey = fileAddressKey;
                                    itemNew.programType = finalResultProgram1.programType;
                                    // Example: with entries [A, B], the new entry N gives [N, A,
                                    // B]. The old list is replaced by a fresh one under the lock
                                    // instead of being changed in place.
                                    List<CoolledDataManager.ProgramInfoItem> programInfoItemsNew = new ArrayList<>();
                                    programInfoItemsNew.add(itemNew);

                                    // The program is registered with the adapter under its new
                                    // file key before the adapter is rebuilt from the entries.
                                    mAdapter.addProgramWithFileAddress(itemNew.fileAddressKey, finalResultProgram1);
                                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                                        programInfoItemsNew.addAll(mProgramInfoList.programInfoItems);
                                    }
                                    synchronized (mSaveLock) {
                                        mProgramInfoList.programInfoItems = new ArrayList<>();
                                        mProgramInfoList.programInfoItems.addAll(programInfoItemsNew);
                                    }

                                    mAdapter.removeAll();
                                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                                        mAdapter.addData(mProgramInfoList.programInfoItems);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    checkIsEmpty();
                                    saveData();
                                }
                            });
                        }
                    });
                }
            }
        }

        // These clears run whether or not a result was taken, and also when the list was not yet
        // loaded, so each result is seen by at most one onResume.
        TemplateCoolleduxTwoDataManager.getInstance().clear();
        TemplateCoolleduxThreeFourDataManager.getInstance().clear();
        TemplateCoolleduxFiveSixDataManager.getInstance().clear();
        TemplateCoolleduxSevenEightDataManager.getInstance().clear();
        DataCoolleduxManager.getInstance().clear();
    }

    /**
     * Called after a successful send, and saves the list as it stands at that moment.
     */
    private void saveSendSuccessPrograms() {
        saveData();
    }

    /**
     * Reacts only to the eleven CoolLEDUX display types listed. It compares the stored last size
     * with DeviceManager's current row and column. When they differ, it stores the new size, drops
     * the list, shows the loading layout and loads the list for the new size. For example, a last
     * size of 16 rows by 96 columns and a current size of 32 by 96 counts as a change, while the
     * same size keeps the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN) {
                CLog.i(TAG, "same kind of device");
            } else {
                CLog.i(TAG, "different kind of device to last device");
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;
                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);
                if (mProgramInfoList != null) {
                    // Setting the list to null makes checkData skip results until getData has
                    // loaded the list for the new size. A save that was already submitted keeps
                    // its own reference to the old list and size.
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
        } else {
            CLog.i(TAG, "same kind of device");
        }
    }

    /**
     * Accepts only eight display types: the three types above 192 columns that the device-type
     * handler includes are left out here. It also needs a graffiti or animation share success
     * value, and on a match it drops and reloads the list the same way as on a size change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        if ((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256
        )
                &&
                (event.value == SharedAnimationManager.ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDUX
                        || event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDUX)) {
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

    /**
     * Updates the progress dialog only while this fragment is visible, with the program number
     * formatted into the progress text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    /**
     * Acts only while visible, like the progress handler. A timeout or lost connection marks the
     * send as failed. A success also saves the list and, when more than one device is enabled and
     * auto-sync is set, posts a switch event with false and another with true 1000 ms later. A
     * closed device replaces any notice dialog with a new one. Whatever the response, the notice
     * dialog and the progress dialog are dismissed 1500 ms later.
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
                saveSendSuccessPrograms();
                // isAutoSync is cleared before the posts, so a later success response does not
                // repeat the pair until the chooser sets it again.
                if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                    isAutoSync = false;
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000);
                }
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateContentEvent event) {
        getData();
    }
}
