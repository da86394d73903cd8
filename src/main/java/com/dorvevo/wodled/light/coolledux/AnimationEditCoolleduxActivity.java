/*
 * Screen for building an animation from an ordered list of frames, previewing it in the draw view,
 * and saving or sending it as a Coolledux animation program. Frames come from the pattern data
 * manager at creation, and from DataCoolleduxManager on each resume after the drawing or import
 * screens return. The adapter holds the shown list, and mListAnimations holds a parallel copy that
 * item operations edit before rebuilding the adapter from it. A seek bar sets the playback speed,
 * which save() and sendData() store as 1000 minus the shown value. Sending posts a program event,
 * then reacts to device response events delivered on the main thread.
 */
package com.dorvevo.wodled.light.coolledux;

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
import com.dorvevo.wodled.databinding.AnimationEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.ChooseImportAnimationTypeDialog;
import com.dorvevo.wodled.light.ImageImportDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑动画界面
 */
public class AnimationEditCoolleduxActivity extends BaseActivity implements
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        AnimationEditCoolleduxAdapter.OnMenuClickListener,
        NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener,
        ChooseDeviceSendDialog.ChooseDeviceListener, ChooseImportAnimationTypeDialog.OnImportAnimationTypeChooseListener {

    /**
     * Prefix for the intent extra keys below, so they stay distinct from other screens' keys.
     */
    private static final String TAB = "AnimationEditCoolleduxActivity";
    /**
     * Upper bound on frames; add, import and copy refuse past it, and updateView() trims any
     * surplus.
     */
    private static final int MAX_ANIMATION_NUMBER = 40;
    private final static String COLUMN = TAB + "_COLUMN";
    private final static String ROW = TAB + "_ROW";
    private final static String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    /**
     * Raw seek bar progress, not the device speed. The screen shows mShowSpeed + 50 and the device
     * gets 1000 - (mShowSpeed + 50), so the default 750 shows 800 and sends 200.
     */
    int mShowSpeed = 750;
    AnimationEditCoolleduxActivityBinding mBinding;
    AnimationEditCoolleduxAdapter mAdapter;

    int mColumn, mRow, mTemplateType;
    /**
     * Separate list holding the same frame objects as the adapter. It is built only when the
     * adapter is non-empty, and it is the list that item callbacks, checkIsDataEmpty() and
     * sendData() read.
     */
    List<DrawView.AnimationData> mListAnimations;
    /**
     * Set by the device chooser; a successful multi-device send reads and then clears it, so the
     * off/on switch pair is posted once per choice.
     */
    boolean isAutoSync = true;

    /**
     * Only entry point that fills the three extras that onCreate() reads back.
     */
    public static void start(Activity activity, int column, int row, int templateType) {
        Intent intent = new Intent(activity, AnimationEditCoolleduxActivity.class);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = AnimationEditCoolleduxActivityBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // Each field is set only when its extra exists, so the 96 and -1 fallbacks never apply; a
        // missing extra leaves the field at 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }

        // Inverts the stored speed back to seek bar progress: stored speed = 950 - mShowSpeed, so
        // a stored 200 gives progress 750. This must run before initView(), which pushes
        // mShowSpeed into the seek bar and the preview.
        if (ChooseCoolleduxPatternDataManager.getInstance().getAnimationCombineProgram() != null) {
            mShowSpeed = 950 - ChooseCoolleduxPatternDataManager.getInstance().getAnimationCombineProgram().animationItem.animationProgramContent.speed;
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, which is how frames drawn or imported elsewhere
        // reach the list.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistered here to match the register in onCreate(). Clearing the shared manager keeps
        // frame lists from leaking into the next editing session.
        EventAgent.unregister(this);
        DataCoolleduxManager.getInstance().clear();
    }

    /**
     * Merges frames handed back through DataCoolleduxManager. Images chosen for import are
     * appended to the current list. Otherwise an edit list returned from the drawing screen
     * replaces the whole list. The list is then capped and the preview and mListAnimations are
     * refreshed.
     */
    private void updateView() {
        if (DataCoolleduxManager.getInstance().getChooseImageListDrawItems() != null) {
            for (List<DrawView.DrawItem> drawItems :
                    DataCoolleduxManager.getInstance().getChooseImageListDrawItems()) {
                mAdapter.addData(new DrawView.AnimationData(drawItems));
            }
            // Cleared after use so the same imported images are not appended again on the next
            // resume.
            DataCoolleduxManager.getInstance().setChooseImageListDrawItems(null);
        } else if (DataCoolleduxManager.getInstance().getEditAnimationDataList() != null) {
            mAdapter.removeAll();
            mAdapter.addData(DataCoolleduxManager.getInstance().getEditAnimationDataList());
            mAdapter.notifyDataSetChanged();
        }

        // Keeps only the first 40 frames. subList is a view backed by the adapter's data set, so
        // each kept frame is copied into a separate list before removeAll() and the re-add.
        if (mAdapter.getCount() > MAX_ANIMATION_NUMBER) {
            List<DrawView.AnimationData> listAnimationData = mAdapter.getDataSet().subList(0, MAX_ANIMATION_NUMBER);
            List<DrawView.AnimationData> listAnimationData2 = new ArrayList<>();
            for (DrawView.AnimationData data :
                    listAnimationData) {
                listAnimationData2.add(data.copy());
            }
            mAdapter.removeAll();
            mAdapter.addData(listAnimationData2);
            mAdapter.notifyDataSetChanged();
        }

        // mListAnimations is rebuilt as a new list from the adapter, so later item operations work
        // on a list separate from the adapter's own.
        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), (1000 - (mShowSpeed + 50)));
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
        }

        // Runs even when nothing changed, to sync the list, add hint and send button visibility
        // with the current count.
        checkIsDataEmpty();

        // The placeholder image stays clickable as an add button while the preview has no content.
        if (!mBinding.drawView.isEmpty()) {
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.iv.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
        // Titled as editing for an index of 0 or above, as save() treats it as editing.
        if (ChooseCoolleduxPatternDataManager.getInstance().getIndex() >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_animation);
        } else {
            mBinding.titleTv.setTextById(R.string.add_animation);
        }

        // All buttons share onClick(), which dispatches on the view id.
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.addIbt.setOnClickListener(this);
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.deleteIbt.setOnClickListener(this);
        mBinding.importIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);

        // The label shows the offset value (progress + 50), which matches onProgressChanged().
        mBinding.showSpeedSeekBar.setProgress(mShowSpeed);
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        mBinding.showSpeedSeekBar.setOnSeekBarChangeListener(this);

        mBinding.drawView.setColumnRow(mColumn, mRow);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        mAdapter = new AnimationEditCoolleduxAdapter();
        mAdapter.setColumnRow(mColumn, mRow);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        // Drag reordering goes through the adapter, which calls back onItemMove(). Long press and
        // swipe are turned off here.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        callback.setLongPressEnabled(false);
        callback.setSwipeEnabled(false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);//拖拽排序
        touchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(touchHelper);//拖拽排序

        // Preloads frames of the program chosen for editing, if any. These are the starting frames
        // before any resume merges more.
        if (ChooseCoolleduxPatternDataManager.getInstance().getListDrawItems() != null) {
            for (List<DrawView.DrawItem> drawItems :
                    ChooseCoolleduxPatternDataManager.getInstance().getListDrawItems()) {
                mAdapter.addData(new DrawView.AnimationData(drawItems));
            }
        }

        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), (1000 - (mShowSpeed + 50)));
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
        }
    }

    /**
     * Leaves at once when the preview is empty. Otherwise the notice dialog uses this activity for
     * both buttons: confirm runs save() and cancel finishes without saving.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * Writes the frames into the shared pattern manager and closes. An index of 0 or above updates
     * the existing combine program in place; otherwise a new one is built from scratch. Both paths
     * set the same position, size, frames and speed, and an empty preview only shows a notice.
     */
    private void save() {
        if (!mBinding.drawView.isEmpty()) {
            // Editing path: fields that no template branch below sets keep their earlier values on
            // the existing program.
            if (ChooseCoolleduxPatternDataManager.getInstance().mIndex >= 0) {
                DeviceManager.CoolleduxAnimationCombineProgram combineProgram =
                        ChooseCoolleduxPatternDataManager.getInstance().getAnimationCombineProgram();
                List<List<DrawView.DrawItem>> listDrawItemList = new ArrayList<>();
                for (DrawView.AnimationData data :
                        mAdapter.getDataSet()) {
                    listDrawItemList.add(data.drawItems);
                }
                // Types three and five anchor at column 0, while types four and six anchor at
                // DEVICE_COLUMN - DEVICE_ROW, which right-aligns the square. Any other type leaves
                // the start fields as they were.
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = 0;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = 0;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                }
                // The shown area is always a DEVICE_ROW by DEVICE_ROW square, whatever the
                // template.
                combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                combineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItemList;
                // Same mapping as the preview, so progress 750 is saved as speed 200, and
                // onCreate() later reads that back as 750.
                combineProgram.animationItem.animationProgramContent.speed = 1000 - (mShowSpeed + 50);
                ChooseCoolleduxPatternDataManager.getInstance().setAnimationCombineProgram(combineProgram);
            } else {
                // New program: the nested item and content objects must be created before their
                // fields are set.
                DeviceManager.CoolleduxAnimationCombineProgram combineProgram =
                        new DeviceManager.CoolleduxAnimationCombineProgram();
                combineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                combineProgram.animationItem.animationProgramContent =
                        new DeviceManager.CoolleduxAnimationProgramContent();

                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = 0;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = 0;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                }

                combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                // Frames are taken from the adapter's list here, while sendData() takes them from
                // mListAnimations.
                List<List<DrawView.DrawItem>> listDrawItemList = new ArrayList<>();
                for (DrawView.AnimationData data :
                        mAdapter.getDataSet()) {
                    listDrawItemList.add(data.drawItems);
                }
                combineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItemList;
                combineProgram.animationItem.animationProgramContent.speed = 1000 - (mShowSpeed + 50);
                ChooseCoolleduxPatternDataManager.getInstance().setAnimationCombineProgram(combineProgram);
            }
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    @Override
    public void onBackPressed() {
        // exit() finishes the activity itself or asks before leaving unsaved content
        exit();
    }

    /**
     * Cancel in the exit dialog discards changes and closes.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm in the exit dialog saves, and save() closes the screen when content exists.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                save();
                break;
            case R.id.exit_btn:
                // Goes through onBackPressed() so the exit button and the back key share the same
                // unsaved-content check.
                onBackPressed();
                break;
            case R.id.add_ibt:
                // The current list is handed to the drawing screen through the shared manager; -1
                // asks for a new frame rather than editing one. On return, updateView() reads the
                // edit list back.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    DataCoolleduxManager.getInstance().setEditAnimationDataList(mAdapter.getDataSet());
                    DrawAnimationCoolleduxActivity.start(this, -1, mColumn, mRow);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.cancel_btn:
            // Both ids leave edit mode; checkIsDataEmpty() then sets the send button for the
            // current count.
            case R.id.confirm_btn:
                mAdapter.setIsEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsDataEmpty();
                break;
            // Same as the add button: the placeholder image opens the drawing screen for a new
            // frame.
            case R.id.iv:
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    DataCoolleduxManager.getInstance().setEditAnimationDataList(mAdapter.getDataSet());
                    DrawAnimationCoolleduxActivity.start(this, -1, mColumn, mRow);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            // Only the confirm listener is given, so dismissing the dialog keeps the frames.
            case R.id.delete_ibt:
                NoticeDialog.showDialog(this, R.string.delete_animation_content_tips, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog noticeDialog) {
                        mAdapter.removeAll();
                        mAdapter.notifyDataSetChanged();
                        mBinding.drawView.clear();
                        mBinding.iv.setVisibility(View.VISIBLE);
                        checkIsDataEmpty();
                    }
                });
                break;
            case R.id.import_ibt:
                // The import notice may be skipped; either way the picker gets the panel's own
                // column and row sizes.
                if (ImageImportDialog.isImageImportDialogNeedToShow()) {
                    ImageImportDialog.showDialog(AnimationEditCoolleduxActivity.this,
                                new ImageImportDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        chooseImage(mColumn, mRow, mColumn, mRow);
                                    }
                                });
                } else {
                    chooseImage(mColumn, mRow, mColumn, mRow);
                }
                break;
            case R.id.edit_ibt:

                showEdit(true);
                break;
            case R.id.send_btn:
                // With exactly one enabled device the data goes straight out as single-device.
                // With more, the chooser decides and calls onDeviceChosen(). With zero enabled
                // devices nothing happens.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                        ChooseDeviceSendDialog.show(this, this);
                    } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
        }
    }

    /**
     * Updates the label and the running preview at once, using the same inverse mapping as save():
     * progress 0 shows 50 and plays at 950, progress 900 shows 950 and plays at 50.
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

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Hands the whole list to the drawing screen with the frame's position, so that screen edits
     * that frame in place; updateView() picks up the result on resume.
     */
    @Override
    public void onItemEditClick(int position) {
        DataCoolleduxManager.getInstance().setEditAnimationDataList(mAdapter.getDataSet());
        DrawAnimationCoolleduxActivity.start(this, position, mColumn, mRow);
    }

    /**
     * Removes from mListAnimations first, then rebuilds the adapter from it, keeping both lists in
     * the same order.
     */
    @Override
    public void onItemDeleteClick(int position) {
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }



    @Override
    public void onDeviceChosen(boolean autoSync) {
        // Remembers the chooser's auto-sync choice. The first success response uses this to
        // decide whether to post the off/on switch pair.
        isAutoSync = autoSync;
        // True marks this as a multi-device send, unlike the single-device path.
        sendData(true);
    }

    /**
     * Builds one program holding one combine program from mListAnimations, with the same position,
     * size and speed rules as save(), and posts it. Progress and completion arrive later through
     * the onEvent handlers below.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (!mBinding.drawView.isEmpty()) {
                // The progress dialog is shown before posting; the response handler dismisses it,
                // and hideProgressDialogOverTime() is also set here.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                List<DeviceManager.CoolleduxProgram> listPrograms =
                        new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                DeviceManager.CoolleduxAnimationCombineProgram combineProgram =
                        new DeviceManager.CoolleduxAnimationCombineProgram();
                combineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                combineProgram.animationItem.animationProgramContent =
                        new DeviceManager.CoolleduxAnimationProgramContent();
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = 0;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = 0;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    combineProgram.animationItem.animationProgramContent.startRow = 0;
                    combineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                }
                combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                List<List<DrawView.DrawItem>> listDrawItemList = new ArrayList<>();
                for (DrawView.AnimationData data :
                        mListAnimations) {
                    listDrawItemList.add(data.drawItems);
                }
                combineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItemList;
                combineProgram.animationItem.animationProgramContent.speed = 1000 - (mShowSpeed + 50);

                program.combinePrograms.add(combineProgram);

                listPrograms.add(program);

                // isMultiDevice travels with the data; the chooser path passes true and the
                // single-device path false.
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(listPrograms, isMultiDevice));
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Same removal and rebuild as onItemDeleteClick(), for the touch helper's dismiss callback.
     */
    @Override
    public void onItemDismiss(int position) {
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves in mListAnimations and only notifies. The adapter is not rebuilt here.
        mListAnimations.add(toPosition, mListAnimations.remove(fromPosition));
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    /**
     * A copy goes in just before the source frame, or at the end when the source is last. With 3
     * frames, position 1 inserts at index 1 and position 2 appends. A position past the end adds
     * nothing, though the adapter is still rebuilt.
     */
    @Override
    public void onItemCopied(int position, DrawView.AnimationData data) {
        if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            if (position < (mAdapter.getCount() - 1)) {
                mListAnimations.add(position, data);
            } else if (position == (mAdapter.getCount() - 1)) {
                mListAnimations.add(data);
            }
            mAdapter.removeAll();
            mAdapter.addData(mListAnimations);
            mAdapter.notifyDataSetChanged();
            checkIsDataEmpty();
        } else {
            NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    /**
     * Moves the frame to index 0 in mListAnimations, then rebuilds the adapter so both orders
     * match.
     */
    @Override
    public void onItemToTop(int position) {
        DrawView.AnimationData data = mListAnimations.get(position);
        mListAnimations.remove(position);
        mListAnimations.add(0, data);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
    }

    /**
     * Moves the frame to the end in mListAnimations, then rebuilds the adapter so both orders
     * match.
     */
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
     * Type 1 picks images at a DEVICE_ROW square size, matching the square area saved for the
     * program. Type 2 opens material import. Other values are ignored.
     */
    @Override
    public void onImportAnimationTypeChoosed(int type) {
        if (type == 1) {
            if (ImageImportDialog.isImageImportDialogNeedToShow()) {
                ImageImportDialog.showDialog(AnimationEditCoolleduxActivity.this, new ImageImportDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        chooseImage(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                });
            } else {
                chooseImage(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
            }
        } else if (type == 2) {
            ChooseCoolleduxMaterialImportActivity.start(this);
        }
    }

    /**
     * Edit mode swaps the send button for the edit bar. With no frames, edit mode is not entered
     * and only a tip is shown.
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
     * Syncs visibility with the frame count; the send button stays hidden while editing. The
     * preview is rebuilt from mListAnimations rather than the adapter, so changes made through
     * that list show up in playback.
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
            mBinding.drawView.setListAnimationData(mListAnimations, (1000 - (mShowSpeed + 50)));
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.clear();
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, so the progress text can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Any response ends with the progress dialog closing 1500 ms later. A successful send to more
     * than one device with auto sync on posts a switch-off, then a switch-on 1000 ms later.
     * isAutoSync is cleared first, so later success responses skip the pair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                if (isAutoSync) {
                    isAutoSync = false;
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000);
                }
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
