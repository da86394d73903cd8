/*
 * Edits a list of animation frames for the 1696plus panels and turns them into an animation
 * program. Frames come in from Data1696PlusManager's stored draw items in initView, and from
 * DrawAnimation16ColumnLess128Activity through the manager's edit draw items, which updateView
 * picks up on every resume. mListAnimations mirrors the adapter's frames and is what the list
 * edits, the preview and sending read. Save writes a result program into the manager and finishes.
 * Send posts a program on the event bus, and the progress and response events then drive the
 * progress dialog; the manager is cleared when the screen is destroyed.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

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
import com.dorvevo.wodled.databinding.Animation1696PlusActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.device16columnless128.AnimationEdit16ColumnLess128Adapter;
import com.dorvevo.wodled.light.coolledm.device16columnless128.DrawAnimation16ColumnLess128Activity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Animation program editor of the 1696plus panels: frame list (at most 40 frames, each drawn in DrawAnimation16ColumnLess128Activity), play speed, save as program, send, and share. Same flow as Animation16ColumnLess128Activity; state lives in Data1696PlusManager. The program list opens it with a negated index when editing.
 */
public class Animation1696PlusActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        AnimationEdit16ColumnLess128Adapter.OnMenuClickListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener {

    /**
     * Intent extra keys, written by start and read back in onCreate.
     */
    private static final String COLUMN = "Animation1696PlusActivity_COLUMN", ROW = "Animation1696PlusActivity_ROW", INDEX = "Animation1696PlusActivity_INDEX";
    private static final String TAB = "Animation1696PlusActivity";
    /**
     * Preference flag that stays true until the share description dialog has been confirmed once.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "CoolLEDM_IS_FIRST_DIALOG_DESC_SHOW";
    /**
     * Working copy of the frames in adapter order. It is rebuilt from the adapter whenever frames
     * are loaded or returned, and the adapter is refilled from it after delete, copy, move to top
     * or move to bottom.
     */
    List<DrawView.AnimationData> mListAnimations;
    /**
     * Frame limit, checked before adding a frame and before copying one.
     */
    private static final int MAX_ANIMATION_NUMBER = 40;
    /**
     * mShowSpeed is the raw seek bar value. The label shows mShowSpeed + 50 and the device speed
     * is 1000 - (mShowSpeed + 50), so the default 750 shows 800 and stores 200.
     */
    int mColumn, mRow, mIndex, mShowSpeed = 750;
    AnimationEdit16ColumnLess128Adapter mAdapter;
    Animation1696PlusActivityBinding mBinding;

    /**
     * Column and row size the preview; index is read into mIndex.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, Animation1696PlusActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Animation1696PlusActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // Each extra is read only when present, so a missing column or row leaves the field at 0
        // rather than at the 96 default.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }

        // Reverses the stored speed formula, which gives speed = 950 - mShowSpeed; a stored speed
        // of 200 gives back 750. The frames themselves are loaded later, in initView.
        if (Data1696PlusManager.getInstance().getAnimationCombineProgram() != null) {
            mShowSpeed = 950 - Data1696PlusManager.getInstance().getAnimationCombineProgram().animationItem.animationProgramContent.speed;
        }

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing the shared manager here ends the editing session, so the result program set by
        // save must be read before this screen is destroyed.
        Data1696PlusManager.getInstance().clear();
    }

    /**
     * Runs on every resume to take in the frame returned by the draw screen. With a negative
     * animation edit index the frame is appended, and the hand-off is cleared so a later resume
     * does not append it twice. Otherwise the frame replaces the one at that index.
     */
    private void updateView() {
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
        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), 1000 - (mShowSpeed + 50));
            // Rebuilds the mirror list from the adapter, so later list edits start from the
            // updated frames.
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
        }

        checkIsDataEmpty();
        if (!mBinding.drawView.isEmpty()) {
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // the list passes a negated index, so the manager's index tells an edit from an add
        if (Data1696PlusManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_animation);
        } else {
            mBinding.titleTv.setTextById(R.string.add_animation);
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.addIbt.setOnClickListener(this);
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.deleteIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        // The seek bar gets mShowSpeed before its listener is attached, so this initial value does
        // not pass through onProgressChanged.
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
        // Long-press dragging and swiping are turned off; the helper is still attached to the list
        // and handed to the adapter.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(false);
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);

        // Loads the frames stored in the manager, one adapter item per frame list.
        if (Data1696PlusManager.getInstance().getListDrawItems() != null) {
            List<List<DrawView.DrawItem>> listDrawItems = Data1696PlusManager.getInstance().getListDrawItems();
            for (List<DrawView.DrawItem> items : listDrawItems) {
                mAdapter.addData(new DrawView.AnimationData(items));
            }
        }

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
            case R.id.iv:
            case R.id.add_ibt:
                // Adding is refused at 40 frames. The hand-off is cleared first, so updateView
                // only sees a frame that the draw screen sets. The draw screen is given the device
                // size, not mColumn and mRow.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    Data1696PlusManager.getInstance().setEditDrawItems(null);
                    DrawAnimation16ColumnLess128Activity.start(this, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.delete_ibt:
                // Confirming removes every frame from the adapter and clears the preview.
                NoticeDialog.showDialog(this, R.string.delete_animation_content_tips, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog dialog) {
                        mAdapter.removeAll();
                        mAdapter.notifyDataSetChanged();
                        mBinding.drawView.clear();
                        mBinding.iv.setVisibility(View.VISIBLE);
                        checkIsDataEmpty();
                    }
                });
                break;
            // Leaves edit mode and brings the send button back.
            case R.id.confirm_btn:
                mAdapter.setIsEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsDataEmpty();
                break;
            case R.id.share_btn:
                share();
                break;
            case R.id.edit_ibt:
                showEdit(true);
                break;
            case R.id.send_btn:
                // Sending needs a connection and a non-empty preview. The program built here is
                // not stored in the manager. It holds one animation part made from mListAnimations
                // with the same speed formula as save, and it is posted on the event bus; the
                // response events below close the progress dialog.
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

    /**
     * With frames on screen, leaving asks first: confirm runs save through onConfirmClick, and
     * cancel finishes without saving.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * Builds the result program with programType 2 and a single animation part. Frames come from
     * the adapter's data set and speed from 1000 - (mShowSpeed + 50); both branches finish the
     * screen after handing the program to the manager.
     */
    private void save() {
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // For an edit, the manager's program and animation part are reused. The part is
            // refilled with the current frames and becomes the program's only part, so the
            // program's other fields carry over into the result.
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
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            } else {
                // For a new program, every object is created here.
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

    /**
     * Sharing passes the displayed speed mShowSpeed + 50, not the device speed.
     */
    private void share() {
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            return;
        }
        // the description is shown before the first share; confirming it shares and stops it showing
        if (!CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
            SharedAnimationManager.getInstance().shareAnimation(mAdapter.getDataSet(), mShowSpeed + 50);
        } else {
            NoticeDialog.showDialog(this, R.string.share_function_title, R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                @Override
                public void onConfirmClick(NoticeDialog dialog) {
                    CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                    SharedAnimationManager.getInstance().shareAnimation(mAdapter.getDataSet(), mShowSpeed + 50);
                }
            });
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

    /**
     * The seek bar value becomes mShowSpeed directly. For example, progress 450 shows 500 and
     * plays at 1000 - 500 = 500.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

    /**
     * Hands the frame and its position to the draw screen through the manager; on return,
     * updateView replaces the frame at that position.
     */
    @Override
    public void onItemEditClick(int position) {
        Data1696PlusManager.getInstance().setAnimationEditIndex(position);
        Data1696PlusManager.getInstance().setEditDrawItems(mAdapter.getItem(position).drawItems);
        DrawAnimation16ColumnLess128Activity.start(this, position, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Removes the frame from the mirror list and refills the adapter from it, so the adapter
        // then matches mListAnimations.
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
        // Same as a menu delete: the mirror list drops the frame and the adapter is refilled from
        // it.
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the mirror list is reordered here, keeping it in step with the drag; the adapter is
        // not refilled.
        mListAnimations.add(toPosition, mListAnimations.remove(fromPosition));
        checkIsDataEmpty();
    }

    /**
     * originItem is inserted at position, or appended when position is the last index. With frames
     * A, B, C, position 1 gives A, X, B, C and position 2 gives A, B, C, X. Any other position
     * leaves the list unchanged, but the adapter is still refilled.
     */
    @Override
    public void onItemCopied(int position, DrawView.AnimationData originItem) {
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
        // Moves the frame to the front, then refills the adapter from the mirror list.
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
        // Moves the frame to the end, then refills the adapter from the mirror list.
        DrawView.AnimationData data = mListAnimations.get(position);
        mListAnimations.remove(position);
        mListAnimations.add(data);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    /**
     * Edit mode can only be entered when there are frames, and the send button is hidden while it
     * is on. With no frames, a toast appears instead.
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

    /**
     * Syncs the list, the placeholder, the send button and the preview with the frame count. The
     * preview plays mListAnimations, so that list must be current before this is called.
     */
    private void checkIsDataEmpty() {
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
        if (!mAdapter.isEmpty()) {
            mBinding.drawView.setListAnimationData(mListAnimations, 1000 - (mShowSpeed + 50));
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.clear();
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // The progress text carries the program number, and progressTwo is passed as the progress
        // value.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Every response closes the progress dialog 1.5 seconds later, whatever the outcome; a
        // missing connection also shows a toast.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
