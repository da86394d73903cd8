/*
 * Hosts the editor for one graffiti program: it takes an index, column count and row count from
 * the launching Intent, and seeds mode, speed and stay time from the combine program held by the
 * shared Data1696PlusManager, if there is one. The preview refreshes in onResume from the
 * manager's draw items, and tapping the preview or the placeholder image opens
 * Draw1696PlusActivity. Saving writes a result program back to the manager and finishes. Sending
 * posts a one-program list on EventAgent, and the subscribed events then drive the progress
 * dialog. EventAgent registration in onCreate is paired with unregistration in onDestroy, which
 * also calls clear on the manager.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Graffiti1696PlusActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.GraffitiShowSpeedDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.StayTimeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.SharedAnimationManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 塗鴉內容編輯界面
 **/
public class Graffiti1696PlusActivity
        extends BaseActivity
        implements View.OnClickListener, ModeChooseDialog.ModeChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, GraffitiShowSpeedDialog.ShowSpeedListener,
        StayTimeDialog.StayTimeListener {
    /**
     * Prefix shared by the Intent extra keys below, so the keys stay distinct from other screens'
     * extras.
     */
    private static final String TAB = "Graffiti1696PlusActivity";
    private static final String INDEX = TAB + "_TEXT_INDEX";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    /**
     * Preference key read by the share button; it defaults to true, so the share explanation
     * dialog appears until it is confirmed once.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "CoolLEDM_IS_FIRST_DIALOG_DESC_SHOW";
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "CoolLEDM_IS_FIRST_SHARE_DIALOG_TIP_SHOW";

    /**
     * Packs the program index and the canvas column and row counts into the Intent that onCreate
     * reads back.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, Graffiti1696PlusActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    Graffiti1696PlusActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Graffiti1696PlusActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // Each value is read only when its extra is present, so the getIntExtra defaults are never
        // used. A missing INDEX leaves mIndex at 0, which initView treats as an edit.
        if (getIntent().hasExtra(COLUMN)) mColumn = getIntent().getIntExtra(COLUMN, 96);
        if (getIntent().hasExtra(ROW)) mRow = getIntent().getIntExtra(ROW, 96);
        if (getIntent().hasExtra(INDEX)) mIndex = getIntent().getIntExtra(INDEX, -1);

        // Only an existing combine program overrides the field defaults. Its stored speed carries
        // a 0xf0 offset, so a stored 0xff loads as mShowSpeed 15.
        if (Data1696PlusManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            mShowSpeed = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 0xf0;
            mStayTime = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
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
        Data1696PlusManager.getInstance().clear();
    }

    /**
     * Program position passed in by the caller; a value of 0 or more selects the edit title, and
     * it is forwarded unchanged to the drawing screen.
     */
    int mIndex;
    int mColumn;
    int mRow;
    /**
     * Mode values are 1-based against R.array.mode_32_string; both display calls subtract 1.
     */
    int mModeIndex = ModeChooseDialog.ModeAdapter.STATIC;
    /**
     * Zero-based speed: it is displayed as mShowSpeed + 1 and stored as mShowSpeed + 0xf0, so the
     * default 15 shows "16" and is stored as 0xff.
     */
    int mShowSpeed = 15;
    /**
     * Stay time, shown with an "s" suffix and stored without any offset.
     */
    int mStayTime = 3;

    private void initView() {
        // An index of 0 or more (an existing row) shows the edit title; -1 (a new program) shows
        // the add title.
        if (mIndex >= 0)
            mBinding.titleTv.setTextById(R.string.edit_draw);
        else
            mBinding.titleTv.setTextById(R.string.add_draw);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.speedLayout.setOnClickListener(this);
        mBinding.stayTimeLayout.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The preview only displays the drawing; taps on it reach onClick through the listener set
        // above and open the drawing screen.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);

        // With a mode of 0 or less, no array entry is looked up and modeTv keeps its layout text.
        if (mModeIndex > 0) {
            mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");

        // Gives the preview the canvas size from the Intent, before onResume hands it the draw
        // items.
        mBinding.drawView.setColumnRow(mColumn, mRow);
    }

    private void updateView() {
        // Because onResume calls this, coming back from Draw1696PlusActivity swaps the placeholder
        // image for the preview as soon as the manager holds draw items.
        if (Data1696PlusManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(Data1696PlusManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.setVisibility(View.GONE);
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    private void exit() {
        // A non-empty canvas asks before leaving, with this activity as both listeners: confirm
        // runs save() and cancel finishes without saving.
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
            // The branch depends on the manager's own mIndex, not on this activity's mIndex. At 0
            // or more, the manager's existing program and combine program are updated in place.
            if(Data1696PlusManager.getInstance().mIndex >= 0){
                DeviceManager.Program program = Data1696PlusManager.getInstance().getProgram();
                program.programType = 1;
                DeviceManager.GraffitiCombineProgram combineProgram = Data1696PlusManager.getInstance().getGraffitiCombineProgram();

                combineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                combineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                combineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                // The edited program ends up holding exactly one combine program, this graffiti,
                // whatever it held before.
                program.combinePrograms.clear();
                program.combinePrograms.add(combineProgram);
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
                return;
            }
            // New programs place the graffiti at row 0, column 0, sized to the DeviceManager
            // device dimensions, and not to the mColumn and mRow passed in.
            DeviceManager.Program program = new DeviceManager.Program();
            program.programType = 1;
            program.combinePrograms = new ArrayList<>();

            DeviceManager.GraffitiCombineProgram combineProgram = new DeviceManager.GraffitiCombineProgram();
            combineProgram.graffitiItem = new DeviceManager.GraffitiItem();
            combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
            combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
            combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
            combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            combineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
            combineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
            combineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
            program.combinePrograms.add(combineProgram);
            Data1696PlusManager.getInstance().setResultProgram(program);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key and the exit button both go through exit(), so an unsaved drawing is never
        // dropped without the dialog.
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
                // Calling onBackPressed here gives the exit button the same confirmation path as
                // the back key.
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.mode_layout:
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.speed_layout:
                GraffitiShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                StayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.draw_view:
            case R.id.iv:
                // The preview and the placeholder image open the same drawing screen, with the
                // same index and canvas size.
                Draw1696PlusActivity.start(this, mIndex, mColumn, mRow);
                break;
            case R.id.send_btn:
                // Sending needs a connected device and a non-empty canvas. Otherwise the user gets
                // a toast or a notice, and no progress dialog is shown.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.drawView.isEmpty()) {//塗鴉畫布不爲空
                        showProgressDialog(null, null, false, false);
                        // Builds a fresh one-program list with the same graffiti layout as a new
                        // save, without touching the manager's stored program.
                        List<DeviceManager.Program> programs = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();

                        DeviceManager.GraffitiCombineProgram combineProgram = new DeviceManager.GraffitiCombineProgram();
                        combineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                        combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                        combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                        combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                        combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                        combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                        combineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                        combineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                        combineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                        combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                        program.combinePrograms.add(combineProgram);
                        programs.add(program);
                        // The actual transfer is left to whatever subscribes to
                        // CoolLEDMProgramDataEvent; progress and the outcome come back through the
                        // two onEvent methods below.
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                        hideProgressDialogOverTime();
                    } else {//塗鴉畫布爲空
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.share_btn:
                if (!mBinding.drawView.isEmpty()) {//塗鴉畫布不爲空
                    // On the first share, the explanation dialog appears, and only its confirm
                    // clears the flag and shares. After that, sharing starts at once with the same
                    // draw items, mode, offset speed and stay time.
                    if (!CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
                        SharedAnimationManager.getInstance()
                                .shareGraffiti(Data1696PlusManager.getInstance().getDrawItems(),
                                        mModeIndex, mShowSpeed + 0xf0, mStayTime);
                    } else {
                        NoticeDialog.showDialog(
                                Graffiti1696PlusActivity.this,
                                R.string.share_function_title,
                                R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirmClick(NoticeDialog dialog) {
                                        CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                                        SharedAnimationManager.getInstance()
                                                .shareGraffiti(Data1696PlusManager.getInstance().getDrawItems(),
                                                        mModeIndex, mShowSpeed + 0xf0, mStayTime);
                                    }
                                });
                    }
                } else {//塗鴉畫布爲空
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                }
                break;
        }
    }

    //----------- 對話框回調 -----------//
    @Override
    public void onModeChoose(int index) {
        mModeIndex = index;
        // Unlike initView, the label is always updated here, so the dialog is expected to return a
        // 1-based mode index.
        mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    @Override
    public void onShowSpeedChoose(int index) {
        mShowSpeed = index;
        // The speed dialog returns the zero-based index, and the label adds 1, matching initView.
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int index) {
        mStayTime = index;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }
    //----------- 總控板事件回調 -----------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Shows the progress text, formatted with the event's program number, along with its
        // progressTwo value.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Timeouts and "not connected" both end the send as failed, and "not connected" also shows
        // a toast. "Closed" only shows a notice.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Runs for every response, matched or not, so the progress dialog is dismissed 1.5 seconds
        // after any ResponseEvent.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
