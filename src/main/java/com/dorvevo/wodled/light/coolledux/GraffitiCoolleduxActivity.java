/*
 * Edits one graffiti program (a grid of drawn items) together with its mode, speed and stay time,
 * then saves it, sends it to connected devices or shares it. State is shared through the
 * DataCoolleduxManager singleton: onCreate reads the settings of any existing graffiti program
 * from it, onResume pulls drawn or imported items from it into the preview, save() writes a result
 * program back, and onDestroy clears it. Drawing happens in DrawCoolleduxActivity, which the
 * preview and edit button open. Sending posts a freshly built program on the event bus, and
 * progress and response events return on the main thread to drive the progress dialog and the
 * multi-device sync.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.GraffitiCoolleduxActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.ImageImportDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledu.CoolleduGraffitiShowSpeedDialog;
import com.dorvevo.wodled.light.coolledu.CoolleduStayTimeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraffitiCoolleduxActivity extends BaseActivity implements
        View.OnClickListener, CoolleduxModeChooseDialog.ModeChooseListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ChooseDeviceSendDialog.ChooseDeviceListener,
        CoolleduGraffitiShowSpeedDialog.ShowSpeedListener, CoolleduStayTimeDialog.StayTimeListener {

    /**
     * Prefix for the intent extra keys, so each key is unique to this screen.
     */
    private static final String TAB = "GraffitiCoolleduxActivity";
    private static final String ROW = TAB + "_ROW";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String INDEX = TAB + "_INDEX";
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "CoolLEDUX_IS_FIRST_DIALOG_DESC_SHOW";
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "CoolLEDUX_IS_FIRST_SHARE_DIALOG_TIP_SHOW";
    private static final String IS_FROM_DISCOVER = TAB + "_IS_FROM_DISCOVER";
    GraffitiCoolleduxActivityBinding mBinding;

    /**
     * Grid size passed to the preview and to DrawCoolleduxActivity; each stays 0 if its extra is
     * absent.
     */
    int mColumn;
    int mRow;
    /**
     * Position of the program in the list, or -1 for a new one; it stays 0 when no INDEX extra is
     * present, though both start() overloads always put one.
     */
    int mIndex;
    boolean isFromDiscover = false;

    /**
     * One-based mode: the label array is indexed with mModeIndex - 1, so mode 1 shows entry 0.
     */
    int mModeIndex = 1;
    /**
     * Zero-based speed: the label shows mShowSpeed + 1 and the program stores mShowSpeed + 240, so
     * the default 15 shows "16" and is stored as 255.
     */
    int mShowSpeed = 15;
    /**
     * Stay time in seconds, shown with an "s" suffix.
     */
    int mStayTime = 3;
    /**
     * Set by the device chooser; after a successful multi-device send it triggers one switch
     * off/on cycle and is then reset to false.
     */
    boolean isAutoSync = true;

    /**
     * Opens the editor without the discover flag, so a new program is saved without the "added"
     * toast.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, GraffitiCoolleduxActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Same as the other start(), but also passes whether the screen was opened from discover,
     * which only changes the toast shown after a new program is saved.
     */
    public static void start(Activity activity, int index, int column, int row, boolean isFromDiscover) {
        Intent intent = new Intent(activity, GraffitiCoolleduxActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = GraffitiCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // Each extra is read only when present, so the fallback values (96, -1, false) apply only
        // when a key exists with a different type; otherwise the field defaults above stay.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }

        // 初始化mode、speed、stayTime
        if (DataCoolleduxManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = DataCoolleduxManager.getInstance().getGraffitiCombineProgram().
                    graffitiItem.graffitiProgramContent.mode;
            // Undoes the +240 offset applied on save, so a stored 255 becomes a zero-based speed
            // of 15.
            mShowSpeed = DataCoolleduxManager.getInstance().getGraffitiCombineProgram().
                    graffitiItem.graffitiProgramContent.speed - 240;
            mStayTime = DataCoolleduxManager.getInstance().getGraffitiCombineProgram().
                    graffitiItem.graffitiProgramContent.stayTime;
        }
        // Runs after the settings are read so the labels show the loaded values and not the
        // defaults.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the draw or image screens refreshes the preview
        // from the shared manager.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Drops the shared editing state once the screen is gone, so the next editor session
        // starts empty.
        DataCoolleduxManager.getInstance().clear();
    }

    private void initView() {
        // A list row (index 0 or more) shows the edit title, as save() treats it as an edit. A new
        // program is opened with -1 and shows the add title.
        if (mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_draw);
        } else {
            mBinding.titleTv.setTextById(R.string.add_draw);
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.speedLayout.setOnClickListener(this);
        mBinding.stayTimeLayout.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The preview takes no drawing touches; a tap only reaches the click listener, which opens
        // the full editor.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.importIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);
        // A mode of 0 or less has no label entry, so the label is left as laid out.
        if (mModeIndex > 0) {
            mBinding.modeTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        }
        // Shows the one-based speed; stored speed 255 gives an index of 15 and a label of "16".
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");
        mBinding.drawView.setColumnRow(mColumn, mRow);
    }

    private void updateView() {
        // An imported image list is consumed once: its first entry becomes the draw items and the
        // list is set to null, so a later resume keeps the edited items.
        if (DataCoolleduxManager.getInstance().getChooseImageListDrawItems() != null &&
                DataCoolleduxManager.getInstance().getChooseImageListDrawItems().size() > 0) {
            List<DrawView.DrawItem> list = new ArrayList<>();
            // The items are copied into a new list, so the draw items do not share the imported
            // list object.
            list.addAll(DataCoolleduxManager.getInstance().getChooseImageListDrawItems().get(0));
            DataCoolleduxManager.getInstance().setDrawItems(list);
            DataCoolleduxManager.getInstance().setChooseImageListDrawItems(null);
        }
        // With no draw items, the placeholder image is shown in place of the preview, and tapping
        // either one opens the editor.
        if (DataCoolleduxManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(DataCoolleduxManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.drawView.setVisibility(View.INVISIBLE);
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-empty drawing asks before leaving; the dialog reports back through onConfirmClick
     * (save) or onCancelClick (leave unsaved).
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * Saves only a non-empty drawing and hands the result to the shared manager as its result
     * program before finishing; an empty drawing shows a notice and the screen stays open.
     */
    private void save() {
        if (!mBinding.drawView.isEmpty()) {
            // The edit branch depends on the index held by the shared manager, not on this
            // screen's mIndex.
            if (DataCoolleduxManager.getInstance().mIndex >= 0) {
                DeviceManager.CoolleduxProgram coolledProgram = DataCoolleduxManager.getInstance().getProgram();
                coolledProgram.programType = 1;
                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram
                        = DataCoolleduxManager.getInstance().getGraffitiCombineProgram();
                // The old image for the program is deleted and a new key taken from the current
                // time, so the edited drawing gets its own image key.
                DptLoadImage.deleteImageByProgramLocation(graffitiCombineProgram.locationImageUrl);
                graffitiCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                // Re-applies the +240 offset removed in onCreate, so a speed index of 15 is stored
                // as 255.
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                // The edited program is rebuilt to hold exactly one combine entry, this graffiti.
                coolledProgram.combinePrograms.clear();
                coolledProgram.combinePrograms.add(graffitiCombineProgram);
                DataCoolleduxManager.getInstance().setResultProgram(coolledProgram);
                finish();
            } else {
                // A new program starts at row and column 0 and spans the full device size from
                // DeviceManager.
                DeviceManager.CoolleduxProgram coolledProgram = new DeviceManager.CoolleduxProgram();
                coolledProgram.programType = 1;
                coolledProgram.combinePrograms = new ArrayList<>();
                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                graffitiCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                graffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                coolledProgram.combinePrograms.add(graffitiCombineProgram);

                DataCoolleduxManager.getInstance().setResultProgram(coolledProgram);
                // Only a screen opened from discover confirms the add with a toast.
                if (isFromDiscover) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
                }
                finish();
            }
        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Cancelling the "leave without saving" dialog from exit() closes the screen and discards the
     * drawing.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirming that dialog saves; an empty drawing cannot reach it, because exit() finishes
     * directly in that case.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.import_ibt:
                // The import notice is shown only when ImageImportDialog says it is needed; either
                // way the image is chosen at the full device size.
                if (ImageImportDialog.isImageImportDialogNeedToShow()) {
                    ImageImportDialog.showDialog(this, new ImageImportDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick() {
                            chooseImage(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW,
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        }
                    });
                } else {
                    chooseImage(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                break;
            case R.id.draw_view:
            case R.id.iv:
            case R.id.edit_ibt:
                // The preview, the placeholder and the edit button all open the same editor with
                // this screen's index and grid size.
                DrawCoolleduxActivity.start(this, mIndex, mColumn, mRow);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.mode_layout:
                // Each settings dialog receives the current value and reports the new one through
                // the matching on...Choose callback.
                CoolleduxModeChooseDialog.showDialog(this, mModeIndex, GraffitiCoolleduxActivity.this);
                break;
            case R.id.speed_layout:
                CoolleduGraffitiShowSpeedDialog.showDialog(this, mShowSpeed, GraffitiCoolleduxActivity.this);
                break;
            case R.id.stay_time_layout:
                CoolleduStayTimeDialog.showDialog(this, mStayTime, GraffitiCoolleduxActivity.this);
                break;
            case R.id.send_btn:
                // With more than one send-enabled device the user picks targets first (see
                // onDeviceChosen); with exactly one the send starts at once; with none connected
                // for sending nothing happens.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                        ChooseDeviceSendDialog.show(GraffitiCoolleduxActivity.this, GraffitiCoolleduxActivity.this);
                    } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.share_btn:
                if (!mBinding.drawView.isEmpty()) {
                    // The share description is shown until it is confirmed once; confirming writes
                    // false, so later shares skip the dialog, while dismissing it shares nothing
                    // and keeps the flag true.
                    if (CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
                        NoticeDialog.showDialog(this, R.string.share_function_title, R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirmClick(NoticeDialog dialog) {
                                CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                                // Shares with the stored speed offset (+240), the same value that
                                // save() and sendData() use.
                                SharedAnimationManager.getInstance().shareGraffiti(mBinding.drawView.getData(), mModeIndex, mShowSpeed + 240, mStayTime);
                            }
                        });
                    } else {
                        SharedAnimationManager.getInstance().shareGraffiti(mBinding.drawView.getData(), mModeIndex, mShowSpeed + 240, mStayTime);
                    }
                } else {
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                }
                break;
        }
    }

    /**
     * Called by the device chooser; it records the auto-sync choice before sending to several
     * devices.
     */
    @Override
    public void onDeviceChosen(boolean autoSync) {
        isAutoSync = autoSync;
        sendData(true);
    }

    /**
     * Checks the connection again because this is also reached from the chooser callback.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (!mBinding.drawView.isEmpty()) {
                // The progress dialog stays until the ResponseEvent handler dismisses it or the
                // base class's overtime hide takes effect.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                DeviceManager.CoolleduxProgram coolledProgram = new DeviceManager.CoolleduxProgram();
                coolledProgram.programType = 1;
                coolledProgram.combinePrograms = new ArrayList<>();
                // The sent program has no image key, since it is sent directly to the device and
                // not stored in the list.
                DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                graffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                coolledProgram.combinePrograms.add(graffitiCombineProgram);
                programs.add(coolledProgram);
                // The send itself is done by whichever subscriber handles this event; its progress
                // and result come back as the events handled below.
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Labels the chosen one-based mode from its array, with index 3 reading entry 2.
     */
    @Override
    public void onModeChoose(int index) {
        mModeIndex = index;
        mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    @Override
    public void onShowSpeedChoose(int index) {
        // The dialog returns a zero-based index, shown one higher.
        mShowSpeed = index;
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int index) {
        mStayTime = index;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }

    /**
     * Updates the progress text with the current program number and the second progress value from
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Every response, whatever its kind, dismisses the progress dialog 1500 ms later.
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
            // After a successful send to several devices with auto sync on, a switch-off command
            // is posted at once and a switch-on command 1000 ms later.
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                // Cleared first so the switch cycle runs only once per chosen send, even if more
                // success responses arrive.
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
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // The delay leaves the last progress or result on screen for a moment before the dialog
        // closes.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
