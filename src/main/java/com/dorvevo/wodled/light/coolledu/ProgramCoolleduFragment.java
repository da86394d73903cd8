/*
 * Shows the saved LED programs for the current device size in a reorderable list and lets the user
 * edit, copy, delete, reorder, share and send them. The list is loaded from storage on the shared
 * executor by getData, held in mProgramInfoList, and mirrored into the adapter, which every
 * mutation rebuilds from the backing list before saveData writes it back asynchronously under
 * mSaveLock. Editing happens in separate activities: onItemEditClick fills one of four singleton
 * data managers before starting an editor, and checkData reads the result back from those managers
 * on the next onResume. Event bus subscriptions, registered between onAttach and onDetach, reload
 * the list when the device size changes or a share succeeds, and drive the progress and notice
 * dialogs while programs are sent.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.databinding.ProgramCoolleduFragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the adapter's item, menu and long-click callbacks, for the long-click
 * dialog's actions, and for taps on the send, confirm and empty views. Menu actions and dialog
 * actions end in the same handlers.
 */
public class ProgramCoolleduFragment extends BaseFragment implements CoolleduProgramAdapter.OnItemClickListener,
        CoolleduProgramAdapter.OnMenuClickListener, CoolleduProgramAdapter.OnItemLongClickListener, CoolleduProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener {
    private static final String TAG = "ProgramCoolleduFragment";
    /**
     * Page size for loadMore. Each call appends at most this many items after those already in the
     * adapter.
     */
    private static final int PAGE_NUMBER = 8;

    public final static String KEY = "ProgramCoolLEDUFragment_DATA_KEY_FOR_";

    /**
     * Set in onCreateView. checkIsEmpty, showEdit, onClick and the event handlers read it, so they
     * assume the view has been created.
     */
    ProgramCoolleduFragmentBinding mBinding;
    /**
     * Taken from the parent fragment in onAttach. The parent must implement OnAddProgramListener
     * or the cast throws ClassCastException at attach time.
     */
    OnAddProgramListener mListener;
    //所有节目
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();
    //适配器
    CoolleduProgramAdapter mAdapter;
    /**
     * Cast from the hosting activity in onAttach and cleared in onDetach. The text, animation and
     * graffiti editors are started with it.
     */
    MainActivity mMainActivity;
    //消息提示
    NoticeDialog mNoticeDialog;

    /**
     * Row and column of the last recognised device. -1 means none recorded. Both are persisted
     * under the two keys below and compared in the CheckDeviceType handler.
     */
    int mLastDeviceROW = -1, mLastDeviceCOLUMN = -1;
    private final static String LAST_DEVICE_ROW_KEY = "ProgramCoolLEDUFragment_LAST_DEVICE_ROW_KEY";
    private final static String LAST_DEVICE_COLUMN_KEY = "ProgramCoolLEDUFragment_LAST_DEVICE_COLUMN_KEY";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        mListener = (OnAddProgramListener) getParentFragment();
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
        // Runs on every resume, so a program saved in an editor activity is merged as soon as the
        // user comes back to this screen.
        checkData();
    }

    //将编辑页返回的节目合并到列表中
    private void checkData() {
        // The merge happens only once the list has been loaded. If mProgramInfoList is still null,
        // no merge happens, but the managers are still cleared at the end of this method.
        if (mProgramInfoList != null) {
            DeviceManager.CoolleduProgram resultProgram = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            // The managers are checked in a fixed order and the first one holding a result wins.
            // DataCoolleduManager carries text, animation and graffiti edits; the other three
            // carry template edits.
            if (DataCoolleduManager.getInstance().getResultProgram() != null) {
                DataCoolleduManager.getInstance().getIndex();
                resultProgram = DataCoolleduManager.getInstance().getResultProgram();
                programInfoItem = DataCoolleduManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduTwoDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduTwoDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduTwoDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduTwoDataManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduThreeFourDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduThreeFourDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduThreeFourDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduThreeFourDataManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolleduFiveSixDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolleduFiveSixDataManager.getInstance().getIndex();
                resultProgram = TemplateCoolleduFiveSixDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolleduFiveSixDataManager.getInstance().getProgramInfoItem();
            }
            // A non-null programInfoItem means an existing entry was edited, as set up in
            // onItemEditClick. Its stored program is overwritten under the same file key and the
            // list order is unchanged. A null item means a brand-new program.
            if (resultProgram != null) {
                if (programInfoItem != null) {
                    // The adapter is given the edited program for this key, and the program file
                    // is rewritten, before the adapter is rebuilt from the backing list.
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, resultProgram);
                    CoolleduDataManager.saveData(programInfoItem.fileAddressKey, resultProgram);
                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                } else {
                    // A new program gets a new file key from saveProgram. Only that key is stored
                    // in the list entry.
                    String fileAddressKey = CoolleduDataManager.getInstance().saveProgram(resultProgram);
                    CoolledDataManager.ProgramInfoItem item = new CoolledDataManager.ProgramInfoItem();
                    item.fileAddressKey = fileAddressKey;
                    // The new entry goes first, then the existing entries follow. For example, [A,
                    // B] becomes [N, A, B], so a newly created program appears at the top.
                    List<CoolledDataManager.ProgramInfoItem> newList = new ArrayList<>();
                    newList.add(item);
                    mAdapter.addProgramWithFileAddress(item.fileAddressKey, resultProgram);
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        newList.addAll(mProgramInfoList.programInfoItems);
                    }
                    // The list is replaced under the lock so that a pending saveData task never
                    // writes a half-filled list.
                    synchronized (mSaveLock) {
                        mProgramInfoList.programInfoItems = new ArrayList<>();
                        mProgramInfoList.programInfoItems.addAll(newList);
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
        // All four managers are cleared on every resume, so a result is merged at most once and is
        // not applied again on a later resume.
        TemplateCoolleduTwoDataManager.getInstance().clear();
        TemplateCoolleduThreeFourDataManager.getInstance().clear();
        TemplateCoolleduFiveSixDataManager.getInstance().clear();
        DataCoolleduManager.getInstance().clear();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last recorded device size is restored at creation. Both values are -1 when nothing
        // has been stored yet.
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it; the fragment framework adds the returned root
        // to the container.
        mBinding = ProgramCoolleduFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs mBinding, so it can only run once the view exists.
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mAdapter = new CoolleduProgramAdapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);
        // With long-press dragging and swiping turned off, a long press opens the long-click
        // dialog instead of starting a drag. The helper is handed to the adapter, and reorders
        // come back through onItemMove.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);
        // The list is loaded last, after the adapter exists, because the background load finishes
        // by filling the adapter on the UI thread.
        getData();
    }

    /**
     * Appends the next page from the backing list, starting at the adapter's current item count.
     * For example, with 20 items in total and 16 shown, count is 4 and items 16 to 19 are added.
     * With 30 items and 16 shown, items 16 to 23 are added.
     */
    private void loadMore() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                List<CoolledDataManager.ProgramInfoItem> programInfoItems;
                int count = getAllProgramInfoListSize() - mAdapter.getItemCount();
                // Fewer than PAGE_NUMBER items left means the remainder is taken; otherwise
                // exactly PAGE_NUMBER items are taken.
                if (count < PAGE_NUMBER) {
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + count);
                } else {
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + PAGE_NUMBER);
                }
                // If the fragment has been detached while the task ran, getActivity returns null
                // and the page is not added.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.addData(programInfoItems);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        mAdapter.setClickIndex(position);
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    @Override
    public void onChooseError(String message) {
        CoolLED.toastSafe(message);
    }

    @Override
    public void onItemEditClick(int mIndex) {
        // All managers are cleared before one is filled, so checkData on return sees only this
        // edit's data.
        TemplateCoolleduTwoDataManager.getInstance().clear();
        TemplateCoolleduThreeFourDataManager.getInstance().clear();
        TemplateCoolleduFiveSixDataManager.getInstance().clear();
        DataCoolleduManager.getInstance().clear();
        CoolledDataManager.ProgramInfoItem item = mAdapter.getItem(mIndex);
        DeviceManager.CoolleduProgram program = mAdapter.getProgram(item);
        // A positive templateType marks a template program and chooses the template editor. Types
        // three and four share one data manager, and five and six share another. Each manager gets
        // the list entry, its index and the program before its activity starts. A type that
        // matches none of the five starts nothing.
        if (program.templateType > 0) {
            if (program.templateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                TemplateCoolleduTwoDataManager.getInstance().setProgramInfoItem(item);
                TemplateCoolleduTwoDataManager.getInstance().setIndex(mIndex);
                TemplateCoolleduTwoDataManager.getInstance().setProgram(program);
                TemplateCoolleduTwoActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                TemplateCoolleduThreeFourDataManager.getInstance().setProgramInfoItem(item);
                TemplateCoolleduThreeFourDataManager.getInstance().setIndex(mIndex);
                TemplateCoolleduThreeFourDataManager.getInstance().setProgram(program);
                TemplateCoolleduThreeActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                TemplateCoolleduThreeFourDataManager.getInstance().setProgramInfoItem(item);
                TemplateCoolleduThreeFourDataManager.getInstance().setIndex(mIndex);
                TemplateCoolleduThreeFourDataManager.getInstance().setProgram(program);
                TemplateCoolleduFourActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                TemplateCoolleduFiveSixDataManager.getInstance().setProgramInfoItem(item);
                TemplateCoolleduFiveSixDataManager.getInstance().setIndex(mIndex);
                TemplateCoolleduFiveSixDataManager.getInstance().setProgram(program);
                TemplateCoolleduFiveActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                TemplateCoolleduFiveSixDataManager.getInstance().setProgramInfoItem(item);
                TemplateCoolleduFiveSixDataManager.getInstance().setIndex(mIndex);
                TemplateCoolleduFiveSixDataManager.getInstance().setProgram(program);
                TemplateCoolleduSixActivity.start(getActivity());
            }
        } else {
            // Non-template programs are routed by the type of their first combine program: 3 opens
            // the text editor, 2 the animation editor and 1 the graffiti editor. Any other type
            // starts nothing.
            DeviceManager.CoolleduCombineProgram combinePrograms = program.combinePrograms.get(0);
            if (combinePrograms.getType() == 3) {
                DataCoolleduManager.getInstance().setProgramInfoItem(item);
                DataCoolleduManager.getInstance().mIndex = mIndex;
                DataCoolleduManager.getInstance().setProgram(program);
                DataCoolleduManager.getInstance().setTextCombineProgram((DeviceManager.CoolleduTextCombineProgram) combinePrograms);
                // The start calls take the index, then DEVICE_COLUMN, then DEVICE_ROW, with column
                // before row.
                TextProgramCoolleduActivity.start(mMainActivity, mIndex, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (combinePrograms.getType() == 2) {
                DataCoolleduManager.getInstance().setProgramInfoItem(item);
                DataCoolleduManager.getInstance().mIndex = mIndex;
                DataCoolleduManager.getInstance().setProgram(program);
                DataCoolleduManager.getInstance().setAnimationCombineProgram((DeviceManager.CoolleduAnimationCombineProgram) combinePrograms);
                //只要是动画类型，这里index都是负数
                AnimationCoolleduActivity.start(mMainActivity, -mIndex, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (combinePrograms.getType() == 1) {
                DataCoolleduManager.getInstance().setProgramInfoItem(item);
                DataCoolleduManager.getInstance().mIndex = mIndex;
                DataCoolleduManager.getInstance().setProgram(program);
                DataCoolleduManager.getInstance().setGraffitiCombineProgram((DeviceManager.CoolleduGraffitiCombineProgram) combinePrograms);
                GraffitiCoolleduActivity.start(mMainActivity, mIndex, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
        }
    }

    @Override
    public void onItemDeleteClick(int position) {
        // The file key is read from the adapter before the entry is removed from the backing list.
        // The same position indexes both, so the two must hold the same items in the same order.
        CoolleduDataManager.removeData(mAdapter.getItem(position).fileAddressKey);
        synchronized (mSaveLock) {
            // The entry is dropped from the list under the lock; the stored program file was
            // removed just above.
            mProgramInfoList.programInfoItems.remove(position);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.getSelectedPrograms();
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    /**
     * A move is a remove followed by an insert at toPosition. For example, moving from 0 to 2 in
     * [A, B, C, D] gives [B, C, A, D]. The adapter is not rebuilt here.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the backing list is moved here, then the new order is saved.
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        }
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemCopied(int position, DeviceManager.CoolleduProgram program) {
        // The copy is written to storage as a new program file before its key goes into the list.
        String fileAddressKey = CoolleduDataManager.getInstance().saveProgram(program);
        CoolledDataManager.ProgramInfoItem item = new CoolledDataManager.ProgramInfoItem(fileAddressKey);
        synchronized (mSaveLock) {
            // For any position except the last, the copy is inserted at that position and the
            // original shifts down one. For example, copying A at 0 in [A, B, C] gives [A', A, B,
            // C]. Copying the last item appends the copy instead. A position outside the adapter's
            // count inserts nothing, though the file is already saved.
            if (position < mAdapter.getCount() - 1) {
                //不是最后一个
                mProgramInfoList.programInfoItems.add(position, item);
            } else if (position == mAdapter.getCount() - 1) {
                //是最后一个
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
        // The entry is read before it is removed, then reinserted at the front. For example,
        // position 2 in [A, B, C] gives [C, A, B].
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
        // The same pattern as onItemToTop, except the entry is appended instead. For example,
        // position 0 in [A, B, C] gives [B, C, A].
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
    public void onItemLongClick(int position, DeviceManager.CoolleduProgram program) {
        // The dialog reports the chosen action back through the onItemLongClick callbacks below.
        CoolleduProgramLongClickDialog.showDialog(getActivity(), position, program, this);
    }

    @Override
    public void onItemLongClickEdit(int position, DeviceManager.CoolleduProgram program) {
        // Dialog actions reuse the menu handlers, so edit, delete, copy and move-to-top follow the
        // same path from either entry point.
        onItemEditClick(position);
    }

    @Override
    public void onItemLongClickDelete(int position, DeviceManager.CoolleduProgram program) {
        onItemDeleteClick(position);
    }

    @Override
    public void onItemLongClickCopied(int position, DeviceManager.CoolleduProgram program) {
        // The copy's selection is reset: isSelected is false and selectedNumber is -1. This keeps
        // the duplicate from starting out selected for sending alongside the original.
        DeviceManager.CoolleduProgram program1 = program.copy();
        program1.isSelected = false;
        program1.selectedNumber = -1;
        onItemCopied(position, program1);
    }

    @Override
    public void onItemLongClickToTop(int position, DeviceManager.CoolleduProgram program) {
        onItemToTop(position);
    }

    @Override
    public void onItemLongClickShare(int position, DeviceManager.CoolleduProgram program) {
        // programType 2 is shared as an animation, wrapping each frame's draw items in an
        // AnimationData. The interval passed is 1000 minus the stored speed; for example, speed
        // 900 gives 100. Nothing is shared when the frame list is null. programType 1 is shared as
        // graffiti with its draw items, mode, speed and stay time. Any other type is ignored.
        if (program.programType == 2) {
            List<DeviceManager.CoolleduCombineProgram> combinePrograms = program.combinePrograms;
            DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduAnimationCombineProgram) combinePrograms.get(0);
            ArrayList<DrawView.AnimationData> animationDatas = new ArrayList<>();
            if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null) {
                List<List<DrawView.DrawItem>> mListDrawItems = animationCombineProgram.animationItem.animationProgramContent.mListDrawItems;
                for (List<DrawView.DrawItem> data : mListDrawItems) {
                    animationDatas.add(new DrawView.AnimationData(data));
                }
                SharedAnimationManager.getInstance().shareAnimation(animationDatas, 1000 - animationCombineProgram.animationItem.animationProgramContent.speed);
            }
        } else if (program.programType == 1) {
            List<DeviceManager.CoolleduCombineProgram> combinePrograms = program.combinePrograms;
            DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduGraffitiCombineProgram) combinePrograms.get(0);
            SharedAnimationManager.getInstance().shareGraffiti(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems, graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode, graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed, graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                // Sending needs at least one selected program and a connected device; each failed
                // check shows its own toast instead.
                List<DeviceManager.CoolleduProgram> programs = mAdapter.getSelectedPrograms();
                if (programs != null && programs.size() > 0) {
                    if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                        // A progress dialog is shown and the selected programs are posted as an
                        // event. The send outcome comes back as ResponseEvent and
                        // ProgressCoolLEDEvent, handled at the end of this class.
                        showProgressDialog(null, null, false, false);
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(mAdapter.getSelectedPrograms()));
                        hideProgressDialogOverTime();
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
                }
                break;
            case R.id.confirm_btn:
                // Confirming leaves edit mode, restores the send button and saves the current
                // order.
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsEmpty();
                saveData();
                break;
            case R.id.empty_layout:
                // Tapping the empty placeholder asks the parent fragment to add a program.
                mListener.onAddProgramClick();
                break;
        }
    }

    public void showEdit(boolean show) {
        // The show argument is not read; edit mode is toggled from the adapter's current state. An
        // empty list only shows a toast and leaves the mode unchanged.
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
        // The edit help dialog is shown until isConfirmed reports true, whether or not edit mode
        // was entered.
        if (!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    /**
     * Always hides the loading layout. It then shows the list when the adapter has items, and the
     * empty placeholder otherwise, including when the adapter has not been created yet.
     */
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
     * Reports true before initView has created the adapter as well as when the list is empty.
     */
    public boolean isEmpty() {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 0 for a missing list, a missing item list or an empty one, so callers need no null
     * checks.
     */
    private int getAllProgramInfoListSize() {
        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            return mProgramInfoList.programInfoItems.size();
        }
        return 0;
    }

    //频繁操作数据后保存一下数据
    private void saveData() {
        // The list reference and the device size are captured on the calling thread. The
        // background write therefore goes to the size that was current when saveData was called,
        // even if DeviceManager's values change before the task runs.
        final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
        final int row = DeviceManager.DEVICE_ROW;
        final int column = DeviceManager.DEVICE_COLUMN;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Holding the lock keeps list mutations, which also lock, from changing the list
                // during the write. An empty or missing list clears the stored list for that size
                // instead of saving it.
                synchronized (mSaveLock) {
                    if (programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
                        CLog.i(TAG, "onPause>>>checkDataToSave>>>mProgramInfoList not null");
                        CoolleduDataManager.getInstance().saveProgramInfoList(row, column, programInfoList);
                    } else {
                        CLog.i(TAG, "onPause>>>checkDataToSave>>>mProgramInfoList null");
                        //清除掉
                        CoolleduDataManager.getInstance().clearAllProgramInfoList(row, column);
                    }
                }
            }
        });
    }

    /**
     * Loads the list for the current device size on the executor. A missing stored list becomes an
     * empty one, so mProgramInfoList is non-null once this task has run. The adapter is then
     * rebuilt on the UI thread, unless the fragment has been detached.
     */
    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mProgramInfoList = CoolleduDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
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
                            List<CoolledDataManager.ProgramInfoItem> programInfoItems = mProgramInfoList.programInfoItems;
                            mAdapter.addData(programInfoItems);
                        }
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only the eight listed device types are handled; any other type only logs. For these
        // types, the persisted last size is read back and compared with DeviceManager's current
        // row and column.
        if (event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_THAN_96 || event.deviceType == DeviceManager.COOLEDU_32X_COLUMN_LESS_96 || event.deviceType == DeviceManager.COOLEDU_32X_COLUMN_THAN_96|| event.deviceType == DeviceManager.COOLEDU_20X_COLUMN_LESS_96|| event.deviceType == DeviceManager.COOLEDU_20X_COLUMN_THAN_96|| event.deviceType == DeviceManager.COOLEDU_24X_COLUMN_LESS_96|| event.deviceType == DeviceManager.COOLEDU_24X_COLUMN_THAN_96) {
            //继续判断是不是前后两个型号一样
            //take mLastDeviceColumn & mLastDeviceRow
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
            // A matching row and column means the same kind of device, so the list is kept. For
            // example, a stored row of 16 with the current row at 32 makes the sizes differ and
            // triggers a reload.
            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN) {
                CLog.i(TAG, "same kind of device");
            } else {
                CLog.i(TAG, "different kind of device to last device");
                //如果是不同的就刷新数据
                //还得再次保存记录
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;
                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);
                if (mProgramInfoList != null) {
                    synchronized (mSaveLock) {
                        // With the list set to null, checkData merges nothing until getData has
                        // assigned a fresh list.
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
        } else {
            CLog.i(TAG, "same kind of device");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        // Share results are ignored unless the current device type is one of the eight types that
        // the CheckDeviceType handler accepts.
        if (DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_16X_COLUMN_LESS_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_16X_COLUMN_THAN_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_32X_COLUMN_LESS_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_32X_COLUMN_THAN_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_20X_COLUMN_LESS_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_20X_COLUMN_THAN_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_24X_COLUMN_LESS_96 && DeviceManager.DEVICE_TYPE != DeviceManager.COOLEDU_24X_COLUMN_THAN_96) {
            return;
        }
        // A successful graffiti or animation share for this device family resets and reloads the
        // list, following the same steps as a device size change.
        if (event.value == SharedAnimationManager.ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDU || event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDU) {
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
     * Implemented by the parent fragment, which onAttach casts to this type. Called when the empty
     * placeholder is tapped.
     */
    public interface OnAddProgramListener {
        void onAddProgramClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while this fragment is visible, using the progress_program string
        // filled with the program number and the event's progressTwo value.
        if (this.isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Only handled while visible. Overtime and not-connected responses mark the send as
        // failed, success marks it sent, and a closed-device response replaces any open notice
        // with a new one.
        if (this.isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            }
            if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
            if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            }
            if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Every handled response schedules this cleanup. After 1500 ms the notice dialog is
            // dismissed and cleared, and the progress dialog is dismissed, whatever the response
            // was.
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
