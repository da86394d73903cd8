/*
 * Shows the stored program list for the current device's rows and columns as a paged list, and
 * lets the user add, edit, copy, delete, reorder, share and send programs. getData reads the full
 * list on the executor into mProgramInfoList and shows the first page of PAGE_NUMBER items, and
 * onLoadMore appends further pages. Each list change edits mProgramInfoList first, then refills
 * the adapter and calls saveData, which writes a copy on the executor. Editor screens leave their
 * result in DataCoolledudManager or TemplateCoolledudThreeFourDataManager. checkData merges that
 * result on the next onResume and then clears both managers. Main-thread event bus handlers reload
 * the list after device type changes or shares, and report send progress and device responses.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.FooterLoadMoreView;
import com.dorvevo.library.commom.recyclerview.OnLoadMoreListener;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DriveContentActivityBinding;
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
 * 编辑列表界面
 */
public class DriveContentActivity extends BaseActivity implements DriveContentAdapter.OnItemClickListener, DriveContentAdapter.OnMenuClickListener, DriveContentAdapter.OnItemLongClickListener, CoolledudProgramLongClickDialog.OnProgramLongClickListener, ChooseDriveStateDialog.DriveStateChooseListener, View.OnClickListener, OnLoadMoreListener {

    private static final String TAB = "DriveContentActivity";
    /**
     * Static, so the state chosen in the drive state dialog is shared across instances; -1 means
     * none chosen yet. It is passed back to ChooseDriveStateDialog as the current choice and reset
     * to -1 in onDestroy.
     */
    public static int mDriveState = -1;

    DriveContentActivityBinding mBinding;

    DriveContentAdapter mAdapter;
    /**
     * Full list of stored items, while the adapter may hold only the pages loaded so far. getData
     * assigns it on an executor thread, the event handlers set it to null before reloading, and
     * any method that mutates it on the UI thread must refill the adapter afterwards.
     */
    CoolledDataManager.ProgramInfoList mProgramInfoList;

    /**
     * Page size for getData and loadMore; with 23 items the pages hold 10, 10 and then 3.
     */
    private static final int PAGE_NUMBER = 10;

    FooterLoadMoreView mFooterLoadMoreView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DriveContentActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a program an editor screen left behind before this screen came back to the
        // foreground.
        checkData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the current order on every pause, including moves made by dragging that are not
        // saved anywhere else.
        saveData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static state so the next instance starts with no drive state chosen.
        mDriveState = -1;
        EventAgent.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DriveContentActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new DriveContentAdapter();
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setMenuClickListener(this);

        SimpleItemTouchHelperCallback mSimpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mAdapter);
        // Long-press dragging and swipe are both turned off, so a long press is left to the
        // adapter's long-click listener and rows cannot be swiped away.
        mSimpleItemTouchHelperCallback.setLongPressEnabled(false);
        mSimpleItemTouchHelperCallback.setSwipeEnabled(false);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mSimpleItemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(mItemTouchHelper);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);
        mBinding.addIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.exitBtn.setOnClickListener(this);

        // Loading is asynchronous, so the adapter stays empty until the posted UI runnable in
        // getData fills it.
        getData();
    }

    @Override
    public void onLoadMore() {
        if (mFooterLoadMoreView.canLoadMore()) {
            // Loads another page only while the full list is longer than what the adapter shows;
            // with 23 stored and 20 shown it loads, and with 20 of 20 it shows the end.
            if (getAllProgramInfoListSize() > mAdapter.getItemCount()) {
                mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
                loadMore();
            } else {
                mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
            }
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Counts the items not yet shown. With 23 stored and 20 shown, gap is 3 and
                // subList(20, 23) is taken; with 25 stored and 10 shown, gap is 15 and subList(10,
                // 20) is taken.
                int gap = getAllProgramInfoListSize() - mAdapter.getItemCount();
                List<CoolledDataManager.ProgramInfoItem> programInfoItems;
                if (gap < PAGE_NUMBER) {
                    // subList returns a view backed by mProgramInfoList.programInfoItems, not a
                    // separate list.
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + gap);
                } else {
                    programInfoItems = mProgramInfoList.programInfoItems.subList(mAdapter.getItemCount(), mAdapter.getItemCount() + PAGE_NUMBER);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Runs on the UI thread because the adapter and the views may only be
                        // touched there.
                        mAdapter.addData(programInfoItems);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    @Override
    public void onDriveStateChoose(int driveState) {
        // Remembered so the next opening of the dialog preselects this state.
        mDriveState = driveState;

        List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();
        // Sends only the program at the adapter's current index, and the send button only opens
        // the dialog while that index is 0 or more.
        programs.add(mAdapter.getProgramWithIndex(mAdapter.getIndex()));

        if (programs.size() > 0) {
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                // The progress dialog stays up until a ResponseEvent arrives;
                // onEvent(ResponseEvent) closes it 1.5 seconds later.
                showProgressDialog(null, null, false, false);
                EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(programs, mDriveState));

            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
        }
    }

    @Override
    public void onItemClick(int i) {
        // Stores the tapped row in the adapter. The help dialog keeps appearing on every tap until
        // it has been confirmed.
        mAdapter.setClickIndex(i);
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(this);
        }
    }

    @Override
    public void onChooseError(String text) {
        CoolLED.toastSafe(text);
    }

    @Override
    public void onItemEditClick(int position) {
        // Both managers are cleared first, so the result checkData finds on return belongs only to
        // this edit.
        TemplateCoolledudThreeFourDataManager.getInstance().clear();
        DataCoolledudManager.getInstance().clear();
        CoolledDataManager.ProgramInfoItem programInfoItem = mAdapter.getItem(position);
        DeviceManager.CoolleduProgram program = mAdapter.getProgram(programInfoItem);
        // Template programs of type THREE or FOUR open their template editors, and any other
        // template type opens nothing. Other programs are routed by the type of their first
        // combine program: 3 is text, 2 is animation and 1 is graffiti. Here the codes differ from
        // those in showAddProgramDialog.
        if (program.templateType > 0) {
            if (program.templateType == TemplateCoolledudActivity.TemplateItem.TYPE_THREE) {
                TemplateCoolledudThreeFourDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolledudThreeFourDataManager.getInstance().setIndex(position);
                TemplateCoolledudThreeFourDataManager.getInstance().setProgram(program);
                TemplateCoolledudThreeActivity.start(this);
            } else if (program.templateType == TemplateCoolledudActivity.TemplateItem.TYPE_FOUR) {
                TemplateCoolledudThreeFourDataManager.getInstance().setProgramInfoItem(programInfoItem);
                TemplateCoolledudThreeFourDataManager.getInstance().setIndex(position);
                TemplateCoolledudThreeFourDataManager.getInstance().setProgram(program);
                TemplateCoolledudFourActivity.start(this);
            }
        } else {
            // The non-template branch needs combinePrograms to hold at least one entry.
            DeviceManager.CoolleduCombineProgram coolleduCombineProgram = program.combinePrograms.get(0);
            if (coolleduCombineProgram.getType() == 3) {
                DataCoolledudManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolledudManager.getInstance().mIndex = position;
                DataCoolledudManager.getInstance().setProgram(program);
                DataCoolledudManager.getInstance().setTextCombineProgram((DeviceManager.CoolleduTextCombineProgram) coolleduCombineProgram);
                TextProgramCoolledudActivity.start(this, position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (coolleduCombineProgram.getType() == 2) {
                DataCoolledudManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolledudManager.getInstance().mIndex = position;
                DataCoolledudManager.getInstance().setProgram(program);
                DataCoolledudManager.getInstance().setAnimationCombineProgram((DeviceManager.CoolleduAnimationCombineProgram) coolleduCombineProgram);
                // The animation editor is given the negated position, while the text and graffiti
                // editors get the position unchanged.
                AnimationCoolledudActivity.start(this, -position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            } else if (coolleduCombineProgram.getType() == 1) {
                DataCoolledudManager.getInstance().setProgramInfoItem(programInfoItem);
                DataCoolledudManager.getInstance().mIndex = position;
                DataCoolledudManager.getInstance().setProgram(program);
                DataCoolledudManager.getInstance().setGraffitiCombineProgram((DeviceManager.CoolleduGraffitiCombineProgram) coolleduCombineProgram);
                DrawCoolledudActivity.start(this, position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
        }
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Deletes the stored program under its key before dropping its entry, then refills the
        // adapter with the whole list. Any pages not yet loaded become visible as well.
        CoolledudDataManager.removeData(mAdapter.getItem(position).fileAddressKey);
        mProgramInfoList.programInfoItems.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves only the backing list, and the adapter handles the row on screen. On [A, B, C, D],
        // moving from 0 to 2 gives [B, C, A, D]. The new order is persisted on confirm, cancel or
        // pause.
        mProgramInfoList.programInfoItems.add(toPosition, mProgramInfoList.programInfoItems.remove(fromPosition));
        checkIsEmpty();
    }

    @Override
    public void onItemCopied(int position, DeviceManager.CoolleduProgram program) {
        // Stores the copy under a new file key before adding an entry for it to the list.
        String fileAddressKey = CoolledudDataManager.getInstance().saveProgram(program);
        CoolledDataManager.ProgramInfoItem programInfoItem = new CoolledDataManager.ProgramInfoItem(fileAddressKey);
        // Below the last row the copy is inserted at the original's index, pushing the original
        // down. With 5 rows and position 1, the copy lands at 1 and the original moves to 2. At
        // the last row (position 4) the copy is appended after the original, and a larger position
        // adds no list entry.
        if (position < mAdapter.getCount() - 1) {
            mProgramInfoList.programInfoItems.add(position, programInfoItem);
        } else if (position == mAdapter.getCount() - 1) {
            mProgramInfoList.programInfoItems.add(programInfoItem);
        }
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemToTop(int position) {
        // Removes and then reinserts at index 0 of the full list. Moving C to the top of [A, B, C]
        // gives [C, A, B].
        CoolledDataManager.ProgramInfoItem programInfoItem = mProgramInfoList.programInfoItems.get(position);
        mProgramInfoList.programInfoItems.remove(position);
        mProgramInfoList.programInfoItems.add(0, programInfoItem);
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemToBottom(int position) {
        // Moves the entry to the end of the full list, which can be past the pages the adapter has
        // shown so far. The refill then shows every item.
        CoolledDataManager.ProgramInfoItem programInfoItem = mProgramInfoList.programInfoItems.get(position);
        mProgramInfoList.programInfoItems.remove(position);
        mProgramInfoList.programInfoItems.add(programInfoItem);
        mAdapter.removeAll();
        mAdapter.addData(mProgramInfoList.programInfoItems);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        saveData();
    }

    @Override
    public void onItemLongClick(int position, DeviceManager.CoolleduProgram program) {
        // This activity is the dialog's listener, so each choice comes back through one of the
        // onItemLongClick methods below.
        CoolledudProgramLongClickDialog.showDialog(this, position, program, this);
    }

    @Override
    public void onItemLongClickEdit(int position, DeviceManager.CoolleduProgram program) {
        onItemEditClick(position);
    }

    @Override
    public void onItemLongClickDelete(int position, DeviceManager.CoolleduProgram program) {
        onItemDeleteClick(position);
    }

    @Override
    public void onItemLongClickCopied(int position, DeviceManager.CoolleduProgram program) {
        // The copy is marked as not selected with selectedNumber -1, so it does not inherit the
        // original's selection state.
        DeviceManager.CoolleduProgram programCopy = program.copy();
        programCopy.isSelected = false;
        programCopy.selectedNumber = -1;
        onItemCopied(position, programCopy);
    }

    @Override
    public void onItemLongClickToTop(int position, DeviceManager.CoolleduProgram program) {
        onItemToTop(position);
    }

    @Override
    public void onItemLongClickShare(int position, DeviceManager.CoolleduProgram program) {
        // Only programType 2 (animation) and 1 (graffiti) are shared, using the first combine
        // program; any other type does nothing.
        if (program.programType == 2) {
            DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = (DeviceManager.CoolleduAnimationCombineProgram) program.combinePrograms.get(0);
            List<DrawView.AnimationData> animationData = new ArrayList<>();
            // Each frame's draw items become one AnimationData. If there is no frame list, nothing
            // is shared.
            if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null) {
                for (List<DrawView.DrawItem> itemList : animationCombineProgram.animationItem.animationProgramContent.mListDrawItems) {
                    animationData.add(new DrawView.AnimationData(itemList));
                }
                // The stored speed is turned into the value passed on as 1000 minus speed, so a
                // speed of 200 gives 800.
                SharedAnimationManager.getInstance().shareAnimation(animationData, 1000 - animationCombineProgram.animationItem.animationProgramContent.speed);
            }
        } else if (program.programType == 1) {
            DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = (DeviceManager.CoolleduGraffitiCombineProgram) program.combinePrograms.get(0);
            SharedAnimationManager.getInstance().shareGraffiti(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems, graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode, graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed, graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime);
        }
    }

    /**
     * Each choice clears DataCoolledudManager so the editor starts empty. The position -1 is
     * passed to the editors instead of a row index, and their result later reaches checkData with
     * no ProgramInfoItem, so it is added as a new entry.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogCoolledud.showDialog(this, new ProgramTypeDialogCoolledud.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int programType) {
                if (programType == 1) {
                    DataCoolledudManager.getInstance().clear();
                    TextProgramCoolledudActivity.start(DriveContentActivity.this, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (programType == 2) {
                    DataCoolledudManager.getInstance().clear();
                    GraffitiCoolledudActivity.start(DriveContentActivity.this, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (programType == 3) {
                    DataCoolledudManager.getInstance().clear();
                    AnimationCoolledudActivity.start(DriveContentActivity.this, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (programType == 4) {
                    DataCoolledudManager.getInstance().clear();
                    ChooseCoolledudMaterialActivity.start(DriveContentActivity.this);
                } else if (programType == 5) {
                    DataCoolledudManager.getInstance().clear();
                    TemplateCoolledudActivity.start(DriveContentActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_ibt:
                showEdit(true);
                break;
            case R.id.empty_layout:
            case R.id.add_ibt:
                showAddProgramDialog();
                break;
            case R.id.send_btn:
                // A program must be chosen before the drive state dialog can open, and
                // onDriveStateChoose sends the program at this same index.
                if (mAdapter.getIndex() >= 0) {
                    ChooseDriveStateDialog.showDialog(this, mDriveState, this);
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
                }
                break;
            case R.id.cancel_btn:
            // Cancel behaves exactly like confirm. Both leave edit mode and save, so moves already
            // applied to the list are kept.
            case R.id.confirm_btn:
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsEmpty();
                saveData();
                break;
            case R.id.exit_btn:
                // Tells ProgramCoolledudFragment to refresh before closing, and onPause still
                // saves the list on the way out.
                EventAgent.post(new ProgramCoolledudFragment.UpdageFromDriveEditPageEvent());
                finish();
                break;
        }
    }

    public void showEdit(boolean isShow) {
        // With no items edit mode is not entered and a tip is shown instead. The edit help dialog
        // still appears in both cases until it has been confirmed.
        if (!mAdapter.isEmpty()) {
            mAdapter.setEdit(isShow);
            if (isShow) {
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
            ProgramEditDescDialog.show(this);
        }
    }

    private void checkIsEmpty() {
        // The loading layout is hidden in both branches, so this also ends the loading state shown
        // by the reload handlers.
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
        // A missing adapter counts as empty.
        return mAdapter == null || mAdapter.getCount() <= 0;
    }

    private int getAllProgramInfoListSize() {
        // Returns 0 while the list is not loaded or is null. A loaded but empty list also gives 0.
        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
            return mProgramInfoList.programInfoItems.size();
        }
        return 0;
    }

    /**
     * Runs on the executor with a copy of the list and the device rows and columns taken when it
     * is queued. An empty or null list clears the stored list instead of saving it, so removing
     * the last item also removes it from storage.
     */
    private void saveData() {
        final CoolledDataManager.ProgramInfoList programInfoList = new CoolledDataManager.ProgramInfoList();
        programInfoList.programInfoItems = mProgramInfoList != null && mProgramInfoList.programInfoItems != null ? new ArrayList<>(mProgramInfoList.programInfoItems) : null;
        final int row = DeviceManager.DEVICE_ROW;
        final int column = DeviceManager.DEVICE_COLUMN;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (programInfoList.programInfoItems != null && programInfoList.programInfoItems.size() > 0) {
                    CLog.i(TAG, "onPause>>>checkDataToSave>>>mProgramInfoList not null");
                    CoolledudDataManager.getInstance().saveProgramInfoList(row, column, programInfoList);
                } else {
                    CLog.i(TAG, "onPause>>>checkDataToSave>>>mProgramInfoList null");
                    CoolledudDataManager.getInstance().clearAllProgramInfoList(row, column);
                }
            }
        });
    }

    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread and assigns the field from there. A missing stored list
                // becomes an empty one, so later inserts have a list to add to.
                mProgramInfoList = CoolledudDataManager.getInstance().getProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
                if (mProgramInfoList == null) {
                    mProgramInfoList = new CoolledDataManager.ProgramInfoList();
                    mProgramInfoList.programInfoItems = new ArrayList<>();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Clears the adapter first, so a reload replaces its contents instead of
                        // appending to them.
                        mAdapter.removeAll();
                        if (mProgramInfoList != null && mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                            List<CoolledDataManager.ProgramInfoItem> programInfoItems;
                            // Shows at most one page at first: 25 stored items show the first 10,
                            // and 7 show all 7. onLoadMore fetches the rest.
                            if (mProgramInfoList.programInfoItems.size() > PAGE_NUMBER) {
                                programInfoItems = mProgramInfoList.programInfoItems.subList(0, PAGE_NUMBER);
                            } else {
                                programInfoItems = mProgramInfoList.programInfoItems;
                            }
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
        // If getData has not finished, nothing is merged here, but both managers are still cleared
        // below.
        if (mProgramInfoList != null) {
            DeviceManager.CoolleduProgram program = null;
            CoolledDataManager.ProgramInfoItem programInfoItem = null;
            // A result in DataCoolledudManager wins over one in
            // TemplateCoolledudThreeFourDataManager.
            if (DataCoolledudManager.getInstance().getResultProgram() != null) {
                DataCoolledudManager.getInstance().getIndex();
                program = DataCoolledudManager.getInstance().getResultProgram();
                programInfoItem = DataCoolledudManager.getInstance().getProgramInfoItem();
            } else if (TemplateCoolledudThreeFourDataManager.getInstance().getResultProgram() != null) {
                TemplateCoolledudThreeFourDataManager.getInstance().getIndex();
                program = TemplateCoolledudThreeFourDataManager.getInstance().getResultProgram();
                programInfoItem = TemplateCoolledudThreeFourDataManager.getInstance().getProgramInfoItem();
            }

            if (program != null) {
                // A result that carries a ProgramInfoItem is an edit of an existing entry. The
                // program is replaced in the adapter and in storage under the same key, and the
                // list order stays the same.
                if (programInfoItem != null) {
                    mAdapter.setProgramWithFileAddress(programInfoItem.fileAddressKey, program);
                    CoolledudDataManager.saveData(programInfoItem.fileAddressKey, program);
                    mAdapter.removeAll();
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        mAdapter.addData(mProgramInfoList.programInfoItems);
                    }
                    mAdapter.notifyDataSetChanged();
                    checkIsEmpty();
                    saveData();
                } else {
                    // With no ProgramInfoItem the result is a new program. It is stored under a
                    // new key and its entry goes first: [A, B] becomes [N, A, B].
                    String fileAddressKey = CoolledudDataManager.getInstance().saveProgram(program);
                    CoolledDataManager.ProgramInfoItem programInfoItemReal = new CoolledDataManager.ProgramInfoItem();
                    programInfoItemReal.fileAddressKey = fileAddressKey;
                    List<CoolledDataManager.ProgramInfoItem> programInfoItems = new ArrayList<>();
                    programInfoItems.add(programInfoItemReal);
                    mAdapter.addProgramWithFileAddress(programInfoItemReal.fileAddressKey, program);
                    if (mProgramInfoList.programInfoItems != null && mProgramInfoList.programInfoItems.size() > 0) {
                        programInfoItems.addAll(mProgramInfoList.programInfoItems);
                    }

                    // The field gets a fresh list holding the new entry followed by the old ones,
                    // and the adapter is then refilled from it in full.
                    mProgramInfoList.programInfoItems = new ArrayList<>();
                    mProgramInfoList.programInfoItems.addAll(programInfoItems);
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

        // Clearing prevents the same result from being applied again on the next resume.
        TemplateCoolledudThreeFourDataManager.getInstance().clear();
        DataCoolledudManager.getInstance().clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only these two device types trigger a reload. The list and the adapter data are dropped
        // and the loading layout is shown while getData reads the list for the current rows and
        // columns.
        if (event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || event.deviceType == DeviceManager.COOLEDU_32X_COLUMN_LESS_96) {
            if (mProgramInfoList != null) {
                mProgramInfoList = null;
            }
            if (!mAdapter.isEmpty()) {
                mAdapter.getDataSet().clear();
            }

            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.VISIBLE);
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        // Reloads only when the current device is one of the two types and a graffiti or animation
        // share for this device family succeeded.
        if ((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96) && (event.value == SharedAnimationManager.ShareResultEvent.SHARE_GRAFFITI_SUCCESS_FOR_COOLLEDU || event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS_FOR_COOLLEDU)) {
            if (mProgramInfoList != null) {
                mProgramInfoList = null;
            }
            if (!mAdapter.isEmpty()) {
                mAdapter.getDataSet().clear();
            }

            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.VISIBLE);
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Updates the sending progress with the program number and the second progress value from
        // the event.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * At most one notice is kept. A new DEVICE_CLOSED response dismisses the open notice before
     * showing another.
     */
    NoticeDialog mNoticeDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // A successful send, a timeout and a lost connection update the sending state. A closed
        // device shows a notice instead.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                mNoticeDialog.dismiss();
            }
            mNoticeDialog = NoticeDialog.showDialog(DriveContentActivity.this, R.string.device_connected_but_closed, false, true);
        }

        // Scheduled after every response, including ones not matched above. After 1.5 seconds it
        // closes any notice and the progress dialog, so the closed-device notice is visible for
        // about that long.
        mBinding.getRoot().postDelayed(new Runnable() {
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
