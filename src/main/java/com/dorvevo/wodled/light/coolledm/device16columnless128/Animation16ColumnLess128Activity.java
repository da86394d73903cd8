/*
 * Lets the user build an ordered list of animation frames, preview them on a DrawView, and either
 * send them to the connected device or save them as a program. Data passes through the
 * Data1696PlusManager singleton. onCreate reads the starting speed and frames from it, and the
 * frame-drawing activity hands a new or edited frame back through its edit-items and edit-index
 * fields for onResume to merge. save leaves the finished program there as the result, and
 * onDestroy calls clear on it. mListAnimations holds the frame order: the item callbacks change it
 * and, except for moves, rebuild the adapter from it. Device progress and replies arrive as
 * main-thread bus events.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Animation16ColumnLess128ActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Animation16ColumnLess128Activity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        AnimationEdit16ColumnLess128Adapter.OnMenuClickListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener {

    /**
     * Intent extra keys that start writes and onCreate reads back.
     */
    private static final String COLUMN = "Animation16ColumnLess128Activity_COLUMN", ROW = "Animation16ColumnLess128Activity_ROW", INDEX = "Animation16ColumnLess128Activity_INDEX";
    private static final String TAB = "Animation16ColumnLess128Activity";
    /**
     * Working copy of the frames in display order. It stays null until the adapter first holds a
     * frame, and send and checkIsDataEmpty read it rather than the adapter.
     */
    List<DrawView.AnimationData> mListAnimations;
    /**
     * Cap on frames, checked before adding a new frame and before copying one.
     */
    private static final int MAX_ANIMATION_NUMBER = 40;
    /**
     * mShowSpeed is the seek-bar progress. The label shows it plus 50, and the speed stored or
     * sent is 1000 minus that label value, so the default 750 shows 800 and gives 200.
     */
    int mColumn, mRow, mIndex, mShowSpeed = 750;
    AnimationEdit16ColumnLess128Adapter mAdapter;
    Animation16ColumnLess128ActivityBinding mBinding;

    /**
     * Opens the editor. An index of -1 marks a new animation, and column and row size the preview.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, Animation16ColumnLess128Activity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Animation16ColumnLess128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // An extra that is absent leaves its field at 0, so with no INDEX the title in initView
        // reads as edit.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }

        // Turns the stored speed back into seek-bar progress. A stored speed of 200 gives 950 -
        // 200 = 750, which save and send turn back into 1000 - (750 + 50) = 200.
        if (Data1696PlusManager.getInstance().getAnimationCombineProgram() != null) {
            mShowSpeed = 950 - Data1696PlusManager.getInstance().getAnimationCombineProgram().animationItem.animationProgramContent.speed;
        }

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time this screen resumes, such as after the drawing
        // screen closes, merging any frame left in the manager.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Runs after any save, since save sets the result program on the manager before calling
        // finish.
        Data1696PlusManager.getInstance().clear();
    }

    private void updateView() {
        // A negative edit index means a new frame, which is appended and then taken off the
        // manager so a later resume does not add it twice. Otherwise the frame replaces the one at
        // that index, and the edit items are left in place.
        if (Data1696PlusManager.getInstance().getAnimationEditIndex() < 0) {
            if (Data1696PlusManager.getInstance().getEditDrawItems() != null) {
                mAdapter.addData(new DrawView.AnimationData(Data1696PlusManager.getInstance().getEditDrawItems()));
                Data1696PlusManager.getInstance().setEditDrawItems(null);
            }
        } else {
            if (Data1696PlusManager.getInstance().getEditDrawItems() != null) {
                mAdapter.setItem(Data1696PlusManager.getInstance().getAnimationEditIndex(), new DrawView.AnimationData(Data1696PlusManager.getInstance().getEditDrawItems()));
            }
        }
        // mListAnimations is rebuilt here as a fresh copy of the adapter data, so a frame merged
        // above reaches send and the later list operations.
        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), 1000 - (mShowSpeed + 50));
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
        }

        checkIsDataEmpty();
        // The hint view then follows whether the preview has frames, after checkIsDataEmpty has
        // set it from the adapter.
        if (!mBinding.drawView.isEmpty()) {
            mBinding.tv.setVisibility(View.GONE);
        } else {
            mBinding.tv.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // An index of zero or more shows the edit title; -1 shows the add title.
        if (mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_animation);
        } else {
            mBinding.titleTv.setTextById(R.string.add_animation);
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.addIbt.setOnClickListener(this);
        // The preview only plays frames; touch drawing is turned off.
        mBinding.drawView.disAbleTouch();
        mBinding.tv.setOnClickListener(this);
        mBinding.deleteIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        // Seek bar, label and preview all start from mShowSpeed as set in onCreate.
        mBinding.showSpeedSeekBar.setProgress(mShowSpeed);
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        mBinding.showSpeedSeekBar.setOnSeekBarChangeListener(this);
        mBinding.drawView.setColumnRow(mColumn, mRow);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new AnimationEdit16ColumnLess128Adapter();
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        //拖拽
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(false);
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        // The helper is handed to the adapter after long-press drag and swipe are turned off on
        // the callback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);

        // Frames of the program being edited are loaded once here, each inner list becoming one
        // frame.
        if (Data1696PlusManager.getInstance().getListDrawItems() != null) {
            List<List<DrawView.DrawItem>> listDrawItems = Data1696PlusManager.getInstance().getListDrawItems();
            for (List<DrawView.DrawItem> items : listDrawItems) {
                mAdapter.addData(new DrawView.AnimationData(items));
            }
        }

        // This is the same preview and copy refresh as in updateView, so mListAnimations exists
        // whenever the adapter starts with frames.
        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), 1000 - (mShowSpeed + 50));
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.tv:
            case R.id.add_ibt:
                // Both the hint and the add button open the drawing screen for a new frame (-1)
                // while the count is under 40. The edit items are cleared first so no old frame is
                // handed over.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    Data1696PlusManager.getInstance().setEditDrawItems(null);
                    DrawAnimation16ColumnLess128Activity.start(this, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.delete_ibt:
                // Delete-all empties the adapter and preview but leaves mListAnimations as it was.
                // The next updateView that finds frames rebuilds it.
                NoticeDialog.showDialog(this, R.string.delete_animation_content_tips, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog dialog) {
                        mAdapter.removeAll();
                        mAdapter.notifyDataSetChanged();
                        mBinding.drawView.clear();
                        mBinding.tv.setVisibility(View.VISIBLE);
                        checkIsDataEmpty();
                    }
                });
                break;
            case R.id.cancel_btn:
            // Cancel and confirm both just leave edit mode; list changes made during it are kept.
            case R.id.confirm_btn:
                mAdapter.setIsEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsDataEmpty();
                break;
            case R.id.edit_ibt:
                showEdit(true);
                break;
            case R.id.send_btn:
                // Sending needs a connection and a non-empty preview. The frames go as one program
                // holding one animation item, posted on the event bus as a program data event
                // while the progress dialog shows.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.drawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.Program> programs = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
                        animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                        animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        // Frame order comes from mListAnimations, the same order checkIsDataEmpty
                        // plays in the preview.
                        for (DrawView.AnimationData drawItems : mListAnimations) {
                            listDrawItems.add(drawItems.drawItems);
                        }
                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                        animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                        animationCombineProgram.animationItem.animationProgramContent.speed = 1000 - (mShowSpeed + 50);
                        program.combinePrograms.add(animationCombineProgram);
                        programs.add(program);
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
        }
    }

    private void exit() {
        // Leaving with frames asks first. This activity is both dialog listener, so confirm saves
        // and cancel finishes without saving.
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    private void save() {
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // A manager index of 0 or more means an existing program is being edited: its program
            // and combine program are reused, and its combine list is replaced by that one entry.
            // Otherwise a new program is built the same way. Either path reads frames from the
            // adapter, not mListAnimations.
            if (Data1696PlusManager.getInstance().mIndex >= 0) {
                DeviceManager.Program program = Data1696PlusManager.getInstance().getProgram();
                program.programType = 2;
                DeviceManager.AnimationCombineProgram animationCombineProgram = Data1696PlusManager.getInstance().getAnimationCombineProgram();
                List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                for (DrawView.AnimationData drawItems : mAdapter.getDataSet()) {
                    listDrawItems.add(drawItems.drawItems);
                }
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = 1000 - (mShowSpeed + 50);
                program.combinePrograms.clear();
                program.combinePrograms.add(animationCombineProgram);
                // The result is left on the manager rather than returned through the intent.
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            } else {
                DeviceManager.Program program = new DeviceManager.Program();
                program.programType = 2;
                program.combinePrograms = new ArrayList<>();
                DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
                animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
                List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                for (DrawView.AnimationData drawItems : mAdapter.getDataSet()) {
                    listDrawItems.add(drawItems.drawItems);
                }
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = 1000 - (mShowSpeed + 50);
                program.combinePrograms.add(animationCombineProgram);
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress updates the label and the live preview at once. A progress of 500 shows 550 and
        // plays at 1000 - 550 = 450.
        mShowSpeed = progress;
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        mBinding.drawView.setSpeed(1000 - (mShowSpeed + 50));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onItemEditClick(int position) {
        // The index and the frame's items go to the drawing screen through the manager, so
        // updateView can put the edited frame back at this position.
        Data1696PlusManager.getInstance().setAnimationEditIndex(position);
        Data1696PlusManager.getInstance().setEditDrawItems(mAdapter.getItem(position).drawItems);
        DrawAnimation16ColumnLess128Activity.start(this, position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Removes the item from the copy list, then refills the adapter from it. Dismiss, copy,
        // and the moves to top and bottom follow the same pattern.
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemDismiss(int position) {
        // Same removal as onItemDeleteClick.
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the copy list is moved here, and the preview is refreshed from it.
        mListAnimations.add(toPosition, mListAnimations.remove(fromPosition));
        checkIsDataEmpty();
    }

    @Override
    public void onItemCopied(int position, DrawView.AnimationData originItem) {
        // Example with 3 frames: position 0 or 1 inserts the item there, pushing the rest down,
        // while position 2, the last, appends it at index 3. The adapter is rebuilt either way.
        if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            if (position < (mAdapter.getCount() - 1)) {
                mListAnimations.add(position, originItem);
            } else if (position == (mAdapter.getCount() - 1)) {
                mListAnimations.add(originItem);
            }
            mAdapter.removeAll();
            mAdapter.addData(mListAnimations);
            mAdapter.notifyDataSetChanged();
            checkIsDataEmpty();
        } else {
            NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    @Override
    public void onItemToTop(int position) {
        // With frames A, B, C and position 2 the list becomes C, A, B. onItemToBottom with
        // position 0 gives B, C, A.
        DrawView.AnimationData data = mListAnimations.get(position);
        mListAnimations.remove(position);
        mListAnimations.add(0, data);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    @Override
    public void onItemToBottom(int position) {
        DrawView.AnimationData data = mListAnimations.get(position);
        mListAnimations.remove(position);
        mListAnimations.add(data);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    /**
     * Edit mode swaps the send button for the edit bar. With no frames it only shows a toast.
     */
    public void showEdit(boolean isEdit) {
        if (!mAdapter.isEmpty()) {
            mAdapter.setIsEdit(isEdit);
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
    }

    private void checkIsDataEmpty() {
        // Visibility follows the adapter count, while the preview is refilled from
        // mListAnimations. Send stays hidden during edit mode.
        if (mAdapter.getCount() > 0) {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.addTv.setVisibility(View.GONE);
            if (!mAdapter.isEdit()) {
                mBinding.sendBtn.setVisibility(View.VISIBLE);
            } else {
                mBinding.sendBtn.setVisibility(View.GONE);
            }
        } else {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.sendBtn.setVisibility(View.GONE);
        }
        // Every list callback ends here, so the preview restarts with the current order and speed.
        if (!mAdapter.isEmpty()) {
            mBinding.drawView.setListAnimationData(mListAnimations, 1000 - (mShowSpeed + 50));
            mBinding.tv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.clear();
            mBinding.tv.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Shows sending progress with the program number taken from the event.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Timeout and not-connected both count as failures, the latter with a toast. Responses
        // other than these three only get the delayed dismissal.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        }
        // The progress dialog closes 1500 ms after any response event, whichever branch ran.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
