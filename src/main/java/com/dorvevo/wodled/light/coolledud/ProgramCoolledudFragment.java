/*
 * Shows the stored UD program list in a paged RecyclerView, lets the user pick programs to send,
 * and writes every change to the list back to storage. getData reads the list for the current
 * panel size on the shared executor, then on the UI thread assigns mProgramInfoList and shows its
 * first page; onLoadMore appends later pages. Each edit callback changes mProgramInfoList under
 * mSaveLock and then calls reloadAll or saveData, which writes the list on the executor under the
 * same lock. onResume merges results that the editor activities left in two singleton managers.
 * Event bus handlers, registered from attach to detach, reload the list and track send progress
 * and device responses.
 */
package com.dorvevo.wodled.light.coolledud;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.FooterLoadMoreView;
import com.dorvevo.library.commom.recyclerview.OnLoadMoreListener;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.ProgramCoolledudFragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Content tab of DeviceCoolledudFragment: the UD program list, paged 10 at a time. Up to 9
 * programs are selected in numbered order and sent together; edit mode deletes, edits, copies and
 * reorders. The list is stored per panel size by CoolledudDataManager and shared with
 * DriveContentActivity, which posts UpdageFromDriveEditPageEvent when it closes so this list
 * reloads.
 */
public class ProgramCoolledudFragment extends BaseFragment implements CoolledudProgramAdapter.OnItemClickListener,
        CoolledudProgramAdapter.OnMenuClickListener, CoolledudProgramAdapter.OnItemLongClickListener,
        CoolledudProgramLongClickDialog.OnProgramLongClickListener, View.OnClickListener, OnLoadMoreListener {
    /**
     * Tag for the lifecycle messages written through CLog.
     */
    private static final String TAG = "ProgramCoolledudFragment";
    /**
     * Page size for both the first page and each onLoadMore step: with 25 programs the adapter
     * shows 0..10, then 10..20, then 20..25, and the next call reports THE_END.
     */
    private static final int PAGE_NUMBER = 10;

    /**
     * Set in onCreateView; every view access below depends on it.
     */
    ProgramCoolledudFragmentBinding mBinding;
    /**
     * Comes from the parent fragment in onAttach, so a parent that does not implement the
     * interface fails there with a ClassCastException. Only the empty layout click uses it.
     */
    OnAddProgramListener mListener;
    /**
     * The full list, while the adapter may hold only its first pages. It is null until getData's
     * UI callback runs and again during reload. Adapter positions match its indices because the
     * adapter always holds a prefix of it: either the loaded pages or, after reloadAll, the whole
     * list.
     */
    CoolledDataManager.ProgramInfoList mProgramInfoList;
    /**
     * guards mProgramInfoList while it is written to storage
     */
    private final Object mSaveLock = new Object();
    /**
     * Created in initView before getData runs, so getData's UI callback can fill it.
     */
    CoolledudProgramAdapter mAdapter;
    /**
     * Its status, together with the list size, decides whether onLoadMore adds a page.
     */
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * The device closed notice, if one is showing; it is replaced on each DEVICE_CLOSED response
     * and cleared 1500 ms after any response.
     */
    NoticeDialog mNoticeDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement OnAddProgramListener.
        mListener = (OnAddProgramListener) getParentFragment();
        // Paired with unregister in onDetach, so the subscribe handlers below receive events only
        // while the fragment is attached.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a result from an editor opened by onItemEditClick is merged as
        // soon as the user comes back.
        checkData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to the container here; the fragment machinery adds the returned
        // view.
        mBinding = ProgramCoolledudFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs mBinding, so it can only run once onCreateView has returned.
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        // The footer belongs to the recycler view itself; the cast requires it to be a
        // FooterLoadMoreView.
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new CoolledudProgramAdapter();
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);
        // Long-press drag and swipe are off, so a long press opens the menu; the adapter starts
        // drags from its handle.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);
        // Called last, so mAdapter and mFooterLoadMoreView already exist when the loaded list is
        // applied on the UI thread.
        getData();
    }

    @Override
    public void onLoadMore() {
        // Both checks must pass: with 25 stored and 20 shown, a page is added; with 20 stored and
        // 20 shown, the else branch ends paging.
        if (mFooterLoadMoreView.canLoadMore() && getAllProgramInfoListSize() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            // The next slice is at most PAGE_NUMBER items after those already shown.
            int start = mAdapter.getItemCount();
            int end = Math.min(getAllProgramInfoListSize(), start + PAGE_NUMBER);
            // The subList view is wrapped in a new ArrayList before it goes to the adapter,
            // because a subList view is invalidated by later structural changes to
            // mProgramInfoList, such as inserts, removals and moves.
            mAdapter.addData(new ArrayList<>(mProgramInfoList.programInfoItems.subList(start, end)));
            mAdapter.notifyDataSetChanged();
            // Status goes back from LOADING to ERROR once the page is in, the same status getData
            // sets after the first page.
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
            checkIsEmpty();
        } else {
            // Reached when the footer refuses or when every stored item is already shown, for
            // example while mProgramInfoList is still null and its size counts as 0.
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    /**
     * Merges the result an editor left in DataCoolledudManager or TemplateCoolledudThreeFourDataManager:
     * an edited program is stored again under its key, a new one is stored under a new key and put
     * first. Both managers are cleared afterwards, so a result counts once.
     */
    private void checkData() {
        // While the list is null (not loaded yet, or during reload) nothing is merged, but both
        // managers are still cleared below, so that result is dropped.
        if (mProgramInfoList != null) {
            DeviceManager.CoolleduProgram program = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            // DataCoolledudManager is checked first; if both managers hold a result, only its
            // result is merged, and both are cleared anyway.
            if (DataCoolledudManager.getInstance().getResultProgram() != null) {
                program = DataCoolledudManager.getInstance().getResultProgram();
                programInfoItem = DataCoolledudManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolledudThreeFourDataManager.getInstance().getResultProgram() != null) {
                program = TemplateCoolledudThreeFourDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolledudThreeFourDataManager.getInstance().getProgramInfoItem();
            }
            if (program != null) {
                // A non-null info item means the editor was opened on an existing entry by
                // onItemEditClick; null means a newly created program.
                if (programInfoItem != null) {
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, program);
                    // Overwrites the file under the same key, so the position in the list does not
                    // change.
                    CoolledudDataManager.saveData(programInfoItem.fileAddressKey, program);
                } else {
                    CoolledDataManager.ProgramInfoItem item = new CoolledDataManager.ProgramInfoItem();
                    // saveProgram writes the program and returns the new key that the list entry
                    // refers to.
                    item.fileAddressKey = CoolledudDataManager.getInstance().saveProgram(program);
                    mAdapter.addProgramWithFileAddress(item.fileAddressKey, program);
                    // The lock keeps a pending saveData task from writing the list while this
                    // insert happens.
                    synchronized (mSaveLock) {
                        mProgramInfoList.programInfoItems.add(0, item);
                    }
                }
                // The whole list replaces the adapter contents, so the single-row changes above
                // end up as a full refill followed by a save of the new order.
                reloadAll();
            }
        }
        TemplateCoolledudThreeFourDataManager.getInstance().clear();
        DataCoolledudManager.getInstance().clear();
    }

    /**
     * Refills the adapter with the whole list and saves it.
     */
    private void reloadAll() {
        // Afterwards the adapter holds every stored program, not only the loaded pages, because
        // the list itself is passed rather than a page slice.
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemClick(int position) {
        // The tapped position goes to the adapter; the function help dialog keeps appearing on
        // taps until the user confirms it.
        mAdapter.setClickIndex(position);
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    @Override
    public void onChooseError(String errorMsg) {
        // Shows the message the adapter reports when a selection is refused.
        CoolLED.toastSafe(errorMsg);
    }

    /**
     * Templates open their editor; other programs open by the type of their first part: 3 text,
     * 2 animation (index passed negative), 1 graffiti straight to the drawing screen.
     */
    @Override
    public void onItemEditClick(int position) {
        // Both managers are cleared first, so the next checkData finds only this edit's result in
        // the manager the chosen editor uses.
        TemplateCoolledudThreeFourDataManager.getInstance().clear();
        DataCoolledudManager.getInstance().clear();
        CoolledDataManager.ProgramInfoItem programInfoItem = mAdapter.getItem(position);
        DeviceManager.CoolleduProgram program = mAdapter.getProgram(programInfoItem);
        // A positive templateType marks a template program; any other program is routed by the
        // type of its first combine program.
        if (program.templateType > 0) {
            TemplateCoolledudThreeFourDataManager.getInstance().setProgramInfoItem(programInfoItem);
            TemplateCoolledudThreeFourDataManager.getInstance().setIndex(position);
            TemplateCoolledudThreeFourDataManager.getInstance().setProgram(program);
            if (program.templateType == TemplateCoolledudActivity.TemplateItem.TYPE_THREE) {
                TemplateCoolledudThreeActivity.start(getActivity());
            } else if (program.templateType == TemplateCoolledudActivity.TemplateItem.TYPE_FOUR) {
                TemplateCoolledudFourActivity.start(getActivity());
            }
            // Returning here keeps template programs out of the combinePrograms path below.
            return;
        }
        // Requires at least one combine program; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        DeviceManager.CoolleduCombineProgram combineProgram = program.combinePrograms.get(0);
        DataCoolledudManager.getInstance().setProgramInfoItem(programInfoItem);
        // The index is written to the field directly, whereas the template manager uses a setter.
        DataCoolledudManager.getInstance().mIndex = position;
        DataCoolledudManager.getInstance().setProgram(program);
        if (combineProgram.getType() == 3) {
            DataCoolledudManager.getInstance().setTextCombineProgram((DeviceManager.CoolleduTextCombineProgram) combineProgram);
            TextProgramCoolledudActivity.start(getActivity(), position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (combineProgram.getType() == 2) {
            DataCoolledudManager.getInstance().setAnimationCombineProgram((DeviceManager.CoolleduAnimationCombineProgram) combineProgram);
            AnimationCoolledudActivity.start(getActivity(), -position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        } else if (combineProgram.getType() == 1) {
            DataCoolledudManager.getInstance().setGraffitiCombineProgram((DeviceManager.CoolleduGraffitiCombineProgram) combineProgram);
            DrawCoolledudActivity.start(getActivity(), position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        }
    }

    @Override
    public void onItemDeleteClick(int position) {
        // The stored file is removed by key before the entry leaves the list; the position indexes
        // both the adapter and the list because the adapter holds a prefix of it.
        CoolledudDataManager.removeData(mAdapter.getItem(position).fileAddressKey);
        synchronized (mSaveLock) {
            mProgramInfoList.programInfoItems.remove(position);
        }
        reloadAll();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        synchronized (mSaveLock) {
            // Removes then reinserts: moving 0 to 2 in [A,B,C,D] gives [B,C,D] and then [B,C,A,D].
            // Only the list and its stored order change; the adapter is not refilled here.
            mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        }
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemCopied(int position, DeviceManager.CoolleduProgram program) {
        // The copy is stored in its own file and goes right before the original; a copy of the
        // last program is appended.
        CoolledDataManager.ProgramInfoItem item = new CoolledDataManager.ProgramInfoItem(CoolledudDataManager.getInstance().saveProgram(program));
        synchronized (mSaveLock) {
            // With 5 rows, a copy of row 1 goes in at index 1 and the original moves to 2; a copy
            // of row 4 is appended after it.
            if (position < mAdapter.getCount() - 1) {
                mProgramInfoList.programInfoItems.add(position, item);
            } else {
                mProgramInfoList.programInfoItems.add(item);
            }
        }
        reloadAll();
    }

    @Override
    public void onItemToTop(int position) {
        synchronized (mSaveLock) {
            // Moving index 3 in [A,B,C,D] to the top gives [D,A,B,C].
            mProgramInfoList.programInfoItems.add(0, mProgramInfoList.programInfoItems.remove(position));
        }
        reloadAll();
    }

    @Override
    public void onItemToBottom(int position) {
        synchronized (mSaveLock) {
            // Add without an index appends, so index 0 in [A,B,C] gives [B,C,A].
            mProgramInfoList.programInfoItems.add(mProgramInfoList.programInfoItems.remove(position));
        }
        reloadAll();
    }

    @Override
    public void onItemLongClick(int position, DeviceManager.CoolleduProgram program) {
        // The dialog calls back into the OnProgramLongClickListener methods below, which reuse the
        // menu handlers for edit, delete and to top.
        CoolledudProgramLongClickDialog.showDialog(getActivity(), position, program, this);
    }

    @Override
    public void onItemLongClickEdit(int position, DeviceManager.CoolleduProgram program) {
        onItemEditClick(position);
    }

    @Override
    public void onItemLongClickCopied(int position, DeviceManager.CoolleduProgram program) {
        // The copy starts unselected, so it is not sent along with the original.
        DeviceManager.CoolleduProgram programCopy = program.copy();
        programCopy.isSelected = false;
        programCopy.selectedNumber = -1;
        onItemCopied(position, programCopy);
    }

    @Override
    public void onItemLongClickDelete(int position, DeviceManager.CoolleduProgram program) {
        onItemDeleteClick(position);
    }

    @Override
    public void onItemLongClickToTop(int position, DeviceManager.CoolleduProgram program) {
        onItemToTop(position);
    }

    @Override
    public void onItemLongClickShare(int position, DeviceManager.CoolleduProgram program) {
        // programType 2 is shared as animation and 1 as graffiti, from the first part.
        if (program.programType == 2) {
            // The cast requires the first part of a programType 2 program to be an animation
            // combine program.
            DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduAnimationCombineProgram) program.combinePrograms.get(0);
            // A program with no frame list shares nothing.
            if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null) {
                List<DrawView.AnimationData> animationData = new ArrayList<>();
                for (List<DrawView.DrawItem> drawItems : animationCombineProgram.animationItem.animationProgramContent.mListDrawItems) {
                    animationData.add(new DrawView.AnimationData(drawItems));
                }
                // The value passed is 1000 minus the stored speed: a speed of 800 is passed as
                // 200.
                SharedAnimationManager.getInstance().shareAnimation(animationData, 1000 - animationCombineProgram.animationItem.animationProgramContent.speed);
            }
        } else if (program.programType == 1) {
            // The cast requires the first part of a programType 1 program to be a graffiti combine
            // program; its content fields are passed unchanged.
            DeviceManager.CoolleduGraffitiProgramContent content = ((DeviceManager.CoolleduGraffitiCombineProgram) program.combinePrograms.get(0)).graffitiItem.graffitiProgramContent;
            SharedAnimationManager.getInstance().shareGraffiti(content.mDrawItems, content.mode, content.speed, content.stayTime);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                // Only the programs the adapter reports as selected are sent; a null or empty
                // selection shows a prompt instead.
                List<DeviceManager.CoolleduProgram> programs = mAdapter.getSelectedPrograms();
                if (programs != null && programs.size() > 0) {
                    if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                        // The progress dialog opened here is updated by ProgressCoolLEDEvent and
                        // dismissed 1500 ms after a ResponseEvent, both handled below.
                        showProgressDialog(null, null, false, false);
                        // The event carries its own ArrayList of the selected programs instead of
                        // the list returned by the adapter.
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(new ArrayList<>(programs)));
                        hideProgressDialogOverTime();
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
                }
                break;
            case R.id.cancel_btn:
            case R.id.confirm_btn:
                // Leaving edit mode saves the current order.
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsEmpty();
                saveData();
                break;
            case R.id.empty_layout:
                // The empty layout acts as the add button, passed to the parent fragment.
                mListener.onAddProgramClick();
                break;
        }
    }

    /**
     * Toggles edit mode (the argument is what the caller asks for; a second call leaves it).
     */
    public void showEdit(boolean show) {
        // When the adapter is empty, edit mode does not change and a toast appears; the edit help
        // dialog is checked either way.
        if (!mAdapter.isEmpty()) {
            // show true while not editing gives true, show true while editing gives false, and
            // show false always gives false.
            boolean edit = show && !mAdapter.isEdit();
            mAdapter.setEdit(edit);
            mBinding.sendBtn.setVisibility(edit ? View.GONE : View.VISIBLE);
            mBinding.editLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_content_tip));
        }
        if (!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    private void checkIsEmpty() {
        // A missing adapter counts as empty.
        boolean hasContent = mAdapter != null && mAdapter.getCount() > 0;
        mBinding.contentLayout.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        mBinding.emptyLayout.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        // Any path that ends in this check also hides the loading layout that reload shows.
        mBinding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Returns 0 while the list or its items are null, so paging stops until getData has finished.
     */
    private int getAllProgramInfoListSize() {
        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null) {
            return mProgramInfoList.programInfoItems.size();
        }
        return 0;
    }

    /**
     * Runs on the executor; an empty list clears the stored list instead.
     */
    private void saveData() {
        // The list and panel size are captured on the UI thread, so the task writes this list for
        // this size even if reload sets mProgramInfoList to null, or the panel changes, before it
        // runs.
        final CoolledDataManager.ProgramInfoList programInfoList = mProgramInfoList;
        final int row = DeviceManager.DEVICE_ROW;
        final int column = DeviceManager.DEVICE_COLUMN;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Holding the same lock as the edit callbacks keeps the list from changing while
                // it is written, and runs successive saves one after another.
                synchronized (mSaveLock) {
                    if (programInfoList != null && programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
                        CoolledudDataManager.getInstance().saveProgramInfoList(row, column, programInfoList);
                    } else {
                        CoolledudDataManager.getInstance().clearAllProgramInfoList(row, column);
                    }
                }
            }
        });
    }

    /**
     * Loads the stored list for the current panel size on the executor and shows its first page.
     */
    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Storage is read on the executor, away from the UI thread.
                CoolledDataManager.ProgramInfoList programInfoList = CoolledudDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                if (programInfoList == null) {
                    programInfoList = new CoolledDataManager.ProgramInfoList();
                }
                if (programInfoList.programInfoItems == null) {
                    programInfoList.programInfoItems = new ArrayList<>();
                }
                final CoolledDataManager.ProgramInfoList loaded = programInfoList;
                // If the fragment has been detached by the time the read finishes, the result is
                // dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the UI thread, the same thread on which the edit callbacks
                        // change the list.
                        mProgramInfoList = loaded;
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        mAdapter.removeAll();
                        // With 4 stored items end is 4 and all four are shown; with none the
                        // adapter stays empty and checkIsEmpty shows the empty layout.
                        int end = Math.min(PAGE_NUMBER, loaded.programInfoItems.size());
                        mAdapter.addData(new ArrayList<>(loaded.programInfoItems.subList(0, end)));
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    private void reload() {
        // Setting the list to null makes checkData skip merging and makes paging stop until
        // getData assigns the new list.
        mProgramInfoList = null;
        mAdapter.removeAll();
        mAdapter.notifyDataSetChanged();
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
        // The loading layout stays visible until checkIsEmpty runs in getData's UI callback.
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        getData();
    }

    /**
     * Posted by DriveContentActivity when it closes, because it edits the same stored list.
     */
    public static class UpdageFromDriveEditPageEvent {
    }

    /**
     * MAIN thread mode lets each handler here touch views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdageFromDriveEditPageEvent event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        // Lists are stored per panel size, so a newly connected UD panel loads its own list.
        if (event.deviceType == DeviceManager.COOLEDUD) {
            reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        // Share results 7 and 8 mean a shared program was stored for this panel.
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD && (event.value == SharedAnimationManager.ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDU || event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDU)) {
            reload();
        }
    }

    /**
     * Implemented by the parent fragment and obtained in onAttach.
     */
    public interface OnAddProgramListener {
        void onAddProgramClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress and response events are ignored unless this fragment is visible.
        if (this.isVisible()) {
            // The text is formatted with the event's program number and passed with progressTwo to
            // sending.
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (this.isVisible()) {
            // 1 and 2 fail the send, 3 succeeds, 8 means connected but switched off.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // Any earlier notice is dismissed first, so at most one is shown.
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Scheduled after every response, including values not matched above, so the notice
            // stays up for about 1.5 seconds before it and the progress dialog close.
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
