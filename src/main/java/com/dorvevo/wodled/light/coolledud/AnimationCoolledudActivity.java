/*
 * Edits an ordered list of animation frames kept in mListAnimations, which the adapter, the
 * preview DrawView, save, send and share all read. The other screens exchange data through the
 * DataCoolledudManager singleton. The draw screen and the image import leave their results there,
 * and updateView folds them in on every resume and then clears them. Every structural change to
 * the list ends in reloadAdapter, which refills the adapter and refreshes the preview and the
 * visible controls. The event bus is registered in onCreate and unregistered in onDestroy, and the
 * two subscribers report the progress and the device response of a send.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.AnimationCoolledudActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CoolLEDUD动画节目编辑页面: a list of up to 40 frames, each drawn in DrawCoolledudActivity or
 * imported from an image, played at the seek bar speed. Save hands the program to
 * DataCoolledudManager (programType 2), where the program lists pick it up. Send goes with the drive
 * state chosen in DriveContentActivity when there is one.
 */
public class AnimationCoolledudActivity extends BaseActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, AnimationEditCoolledudAdapter.OnMenuClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener {

    /**
     * The prefix keeps the intent extra keys specific to this screen.
     */
    private static final String TAB = "AnimationCoolledudActivity";

    /**
     * These extra keys are written only by start and read in onCreate.
     */
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    private static final String INDEX = TAB + "_INDEX";
    /**
     * Preference flag, read with a default of true. While it is true, share first shows an
     * explanation, and confirming that dialog stores false, so later shares go straight to
     * sharing.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "CoolLEDUD_IS_FIRST_DIALOG_DESC_SHOW";

    /**
     * Checked before a frame is drawn, imported or copied. updateView also trims the list back to
     * this size.
     */
    private static final int MAX_ANIMATION_NUMBER = 40;

    /**
     * Panel size taken from the intent and passed to the preview, the adapter and the draw screen.
     * It stays 0 when the extra is absent.
     */
    int mColumn;
    int mRow;
    /**
     * -1 for a new animation, minus the list position for an edit (the caller's convention).
     */
    int mIndex = -1;
    /**
     * Seek bar value. Frames play with a delay of 1000 - mShowSpeed; the device speed stored on
     * save is 950 - mShowSpeed, and reopening reads it back the same way.
     */
    int mShowSpeed = 750;

    /**
     * Refilled from mListAnimations by reloadAdapter, so the list, not the adapter, is what save,
     * send and share read.
     */
    AnimationEditCoolledudAdapter mAdapter;
    /**
     * Frames in play order. Each entry wraps the DrawItem list of one frame.
     */
    List<DrawView.AnimationData> mListAnimations = new ArrayList<>();

    AnimationCoolledudActivityBinding mBinding;

    /**
     * Edit mode and any existing frames come from DataCoolledudManager, not from these extras.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, AnimationCoolledudActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AnimationCoolledudActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Needed for the progress and response subscribers at the end of the class. onDestroy
        // unregisters.
        EventAgent.register(this);

        // The defaults of getIntExtra are never used, because each read is guarded by hasExtra.
        // Without an extra the field keeps its initial value.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 16);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }
        // Restores the seek bar for an existing animation. A stored speed of 200 gives 950 - 200 =
        // 750, the same value save would store back.
        if (DataCoolledudManager.getInstance().getAnimationCombineProgram() != null) {
            mShowSpeed = 950 - DataCoolledudManager.getInstance().getAnimationCombineProgram().animationItem.animationProgramContent.speed;
        }
        // Runs before the first onResume, so the manager's stored frames are loaded before any
        // pending draw or import result is appended.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return from the draw or import screen, so their
        // results are picked up every time.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // The manager is a singleton shared with the draw and list screens, so its state is
        // cleared when this editor goes away.
        DataCoolledudManager.getInstance().clear();
    }

    private void initView() {
        // Uses the manager's index, the same test save uses to choose between updating and adding.
        if (DataCoolledudManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_animation);
        } else {
            mBinding.titleTv.setTextById(R.string.add_animation);
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.addIbt.setOnClickListener(this);
        mBinding.tv.setOnClickListener(this);
        mBinding.importIbt.setOnClickListener(this);
        mBinding.deleteIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);
        // The preview only plays the frames.
        mBinding.drawView.disAbleTouch();
        mBinding.drawView.setColumnRow(mColumn, mRow);

        // The label is the seek value plus 50. For the default of 750 it shows ": 800", and the
        // preview delay is 1000 - 750 = 250.
        mBinding.showSpeedSeekBar.setProgress(mShowSpeed);
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        // Attached after setProgress, so setting the initial value does not call
        // onProgressChanged.
        mBinding.showSpeedSeekBar.setOnSeekBarChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new AnimationEditCoolledudAdapter();
        mAdapter.setColumnRow(mColumn, mRow);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        // Long-press drag and swipe are turned off. The adapter is given the helper, and reorders
        // reach this screen through onItemMove.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);

        // An edited program brings its frames through the manager.
        if (DataCoolledudManager.getInstance().getListDrawItems() != null) {
            // Runs once per creation. Frames that arrive later come through updateView.
            for (List<DrawView.DrawItem> drawItems : DataCoolledudManager.getInstance().getListDrawItems()) {
                mListAnimations.add(new DrawView.AnimationData(drawItems));
            }
        }
    }

    /**
     * Takes over what the other screens left in the manager: imported images are appended as
     * frames, and a frame saved by the draw screen replaces the frame being edited (or is appended
     * when a new frame was drawn). Each result is cleared once used, so it counts only once.
     */
    private void updateView() {
        if (DataCoolledudManager.getInstance().getChooseImageListDrawItems() != null) {
            for (List<DrawView.DrawItem> drawItems : DataCoolledudManager.getInstance().getChooseImageListDrawItems()) {
                mListAnimations.add(new DrawView.AnimationData(drawItems));
            }
            DataCoolledudManager.getInstance().setChooseImageListDrawItems(null);
        }
        // A draw result goes back to the position stored by drawFrame. For example, editing
        // position 3 replaces frame 3, while -1 or an index the list no longer has appends the
        // frame. The index is reset to -1 so the next result is not taken as an edit.
        if (DataCoolledudManager.getInstance().getDrawItems() != null) {
            int editIndex = DataCoolledudManager.getInstance().getAnimationEditIndex();
            DrawView.AnimationData animationData = new DrawView.AnimationData(DataCoolledudManager.getInstance().getDrawItems());
            if (editIndex >= 0 && editIndex < mListAnimations.size()) {
                mListAnimations.set(editIndex, animationData);
            } else {
                mListAnimations.add(animationData);
            }
            DataCoolledudManager.getInstance().setDrawItems(null);
            DataCoolledudManager.getInstance().setAnimationEditIndex(-1);
        }
        // At most 40 frames are kept; the rest of an import is dropped.
        while (mListAnimations.size() > MAX_ANIMATION_NUMBER) {
            // Trims from the end, so the earliest frames are kept.
            mListAnimations.remove(mListAnimations.size() - 1);
        }
        reloadAdapter();
    }

    private void reloadAdapter() {
        // The adapter is cleared and refilled in full rather than updated item by item.
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    private void checkIsDataEmpty() {
        // Goes by the adapter's count, which reloadAdapter keeps equal to the list size.
        if (mAdapter.getCount() > 0) {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.addTv.setVisibility(View.GONE);
            // Send stays hidden while the list is in edit mode.
            mBinding.sendBtn.setVisibility(mAdapter.isEdit() ? View.GONE : View.VISIBLE);
            // The preview is restarted with the whole list and a delay of 1000 minus the seek
            // value.
            mBinding.drawView.setListAnimationData(mListAnimations, 1000 - mShowSpeed);
            mBinding.tv.setVisibility(View.GONE);
        } else {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.sendBtn.setVisibility(View.GONE);
            mBinding.drawView.clear();
            mBinding.tv.setVisibility(View.VISIBLE);
        }
    }

    private List<List<DrawView.DrawItem>> getListDrawItems() {
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        for (DrawView.AnimationData animationData : mListAnimations) {
            // Adds the same inner lists, not copies, so the program content shares them with the
            // frames on screen.
            listDrawItems.add(animationData.drawItems);
        }
        return listDrawItems;
    }

    /**
     * A new animation fills the whole panel from row 0, column 0.
     */
    private DeviceManager.CoolleduAnimationCombineProgram createAnimationCombineProgram() {
        DeviceManager.CoolleduAnimationCombineProgram combineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
        combineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
        combineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
        combineProgram.animationItem.animationProgramContent.startRow = 0;
        combineProgram.animationItem.animationProgramContent.startColumn = 0;
        // Sized to the device constants rather than to mColumn and mRow.
        combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
        combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
        return combineProgram;
    }

    private void exit() {
        if (!mListAnimations.isEmpty()) {
            // Non-empty work asks first. Confirm goes to onConfirmClick, which saves, and cancel
            // goes to onCancelClick, which finishes without saving.
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    private void save() {
        // Save refuses an empty list, and the screen stays open.
        if (mListAnimations.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            return;
        }
        DeviceManager.CoolleduProgram program;
        DeviceManager.CoolleduAnimationCombineProgram combineProgram;
        // The manager's index, not this screen's, decides between updating and adding.
        if (DataCoolledudManager.getInstance().mIndex >= 0) {
            program = DataCoolledudManager.getInstance().getProgram();
            combineProgram = DataCoolledudManager.getInstance().getAnimationCombineProgram();
            // The edited program is reused in place. Clearing it and adding back its one combine
            // program leaves exactly that single entry.
            program.combinePrograms.clear();
        } else {
            program = new DeviceManager.CoolleduProgram();
            program.combinePrograms = new ArrayList<>();
            combineProgram = createAnimationCombineProgram();
        }
        program.programType = 2;
        combineProgram.animationItem.animationProgramContent.mListDrawItems = getListDrawItems();
        // With the default seek value of 750, the stored speed is 950 - 750 = 200.
        combineProgram.animationItem.animationProgramContent.speed = 950 - mShowSpeed;
        program.combinePrograms.add(combineProgram);
        // The result is stored in the manager before finish, and this screen keeps no copy of it.
        DataCoolledudManager.getInstance().setResultProgram(program);
        finish();
    }

    private void sendData() {
        // Connection is checked before content, so an unconnected device gets the toast even when
        // the list is empty.
        if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            return;
        }
        if (mListAnimations.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            return;
        }
        // Closed either by hideProgressDialogOverTime or, 1.5 s after a device response, by the
        // ResponseEvent handler.
        showProgressDialog(null, null, false, false);
        // Send always builds a fresh program, so an edited program in the manager is left
        // untouched.
        DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
        program.programType = 2;
        program.combinePrograms = new ArrayList<>();
        DeviceManager.CoolleduAnimationCombineProgram combineProgram = createAnimationCombineProgram();
        combineProgram.animationItem.animationProgramContent.mListDrawItems = getListDrawItems();
        combineProgram.animationItem.animationProgramContent.speed = 950 - mShowSpeed;
        program.combinePrograms.add(combineProgram);
        List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();
        programs.add(program);
        // A positive drive state picked in DriveContentActivity selects the event that carries
        // that state. Otherwise the plain program event is posted.
        if (DriveContentActivity.mDriveState > 0) {
            EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(programs, DriveContentActivity.mDriveState));
        } else {
            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programs));
        }
        hideProgressDialogOverTime();
    }

    /**
     * Opens the draw screen for one frame: -1 draws a new frame, otherwise the frame at that
     * position is edited. The frame goes through DataCoolledudManager's draw items.
     */
    private void drawFrame(int position) {
        // Stored before the draw screen opens, and read back by updateView when this screen
        // resumes.
        DataCoolledudManager.getInstance().setAnimationEditIndex(position);
        if (position >= 0) {
            // The draw screen receives a new list of copy() results, not the listed frame's own
            // list. The frame changes only when updateView takes back the result.
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (DrawView.DrawItem item : mListAnimations.get(position).drawItems) {
                drawItems.add(item.copy());
            }
            DataCoolledudManager.getInstance().setDrawItems(drawItems);
        } else {
            // A null value makes the draw screen start with a blank frame, and updateView will
            // append its result.
            DataCoolledudManager.getInstance().setDrawItems(null);
        }
        // The draw screen always gets -1 as its index. Which frame is being edited travels through
        // the manager.
        DrawCoolledudActivity.start(this, -1, mColumn, mRow);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-work prompt as the exit button.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.add_ibt:
            case R.id.tv:
                // Tapping the add button or the empty-state text both draw a new frame while the
                // list is below 40.
                if (mListAnimations.size() < MAX_ANIMATION_NUMBER) {
                    drawFrame(-1);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.import_ibt:
                if (mListAnimations.size() < MAX_ANIMATION_NUMBER) {
                    // The import target size is the device panel size, given for both size pairs.
                    chooseImage(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.edit_ibt:
                showEdit(true);
                break;
            case R.id.delete_ibt:
                // Clears every frame, but only after the user confirms.
                NoticeDialog.showDialog(this, R.string.delete_animation_content_tips, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog dialog) {
                        mListAnimations.clear();
                        reloadAdapter();
                    }
                });
                break;
            case R.id.cancel_btn:
            // Confirm and cancel both just leave edit mode, because list changes were already
            // applied as they happened.
            case R.id.confirm_btn:
                showEdit(false);
                break;
            case R.id.send_btn:
                sendData();
                break;
            case R.id.share_btn:
                if (!mListAnimations.isEmpty()) {
                    // The explanation is shown once. Sharing happens only when it is confirmed,
                    // and that confirmation also stores false.
                    if (CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
                        NoticeDialog.showDialog(this, R.string.share_function_title, R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirmClick(NoticeDialog dialog) {
                                CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                                // Shares with the same delay the preview uses.
                                SharedAnimationManager.getInstance().shareAnimation(mListAnimations, 1000 - mShowSpeed);
                            }
                        });
                    } else {
                        SharedAnimationManager.getInstance().shareAnimation(mListAnimations, 1000 - mShowSpeed);
                    }
                } else {
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                }
                break;
            default:
                break;
        }
    }

    public void showEdit(boolean isEdit) {
        // Edit mode is refused while the adapter has no frames, and a toast is shown instead.
        if (isEdit && mAdapter.isEmpty()) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_content_tip));
            return;
        }
        mAdapter.setIsEdit(isEdit);
        mBinding.sendBtn.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.editLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // For an empty list this hides send again, whatever the value of isEdit.
        checkIsDataEmpty();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, a seek value of 500 shows ": 550" and sets a preview delay of 500.
        mShowSpeed = progress;
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        mBinding.drawView.setSpeed(1000 - mShowSpeed);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onItemClick(int position) {
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onItemEditClick(int position) {
        drawFrame(position);
    }

    @Override
    public void onItemCopied(int position, DrawView.AnimationData data) {
        // For a copy at position 2 in a list of five, the copy goes in at index 2 and the original
        // moves to index 3.
        if (mListAnimations.size() < MAX_ANIMATION_NUMBER) {
            // The copy goes right before its original; a copy of the last frame is appended.
            if (position < mListAnimations.size() - 1) {
                mListAnimations.add(position, data);
            } else {
                mListAnimations.add(data);
            }
            reloadAdapter();
        } else {
            NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Removal by index, followed by a full rebuild of the adapter.
        mListAnimations.remove(position);
        reloadAdapter();
    }

    @Override
    public void onItemDismiss(int position) {
        mListAnimations.remove(position);
        reloadAdapter();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the visibility and the preview are refreshed. The adapter is not refilled, unlike
        // after the other list changes.
        mListAnimations.add(toPosition, mListAnimations.remove(fromPosition));
        checkIsDataEmpty();
    }

    @Override
    public void onItemToBottom(int position) {
        // Removes the frame and appends it, so it becomes the last frame.
        mListAnimations.add(mListAnimations.remove(position));
        reloadAdapter();
    }

    @Override
    public void onItemToTop(int position) {
        mListAnimations.add(0, mListAnimations.remove(position));
        reloadAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Reports the program number and the second progress value to the progress dialog.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // 1 and 2 fail the send, 3 succeeds, 8 means connected but switched off. Any response
        // closes the progress dialog 1.5 s later.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // A closed device gets its own dialog and does not go through sendFailed or
            // sendSuccess.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // The 1.5 s delay applies to every response, including ones not matched above.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
