/*
 * Lets the user edit one graffiti drawing for a panel region, set its mode, speed and stay time,
 * and then save it into a stored program or send it to the device. The column count, row count and
 * template type come from the launching intent. Existing settings come from the program held by
 * ChoosePatternDataManager, and the drawing itself travels through Data1696PlusManager, which
 * Draw1696PlusActivity fills and onResume reads back. Saving writes a GraffitiCombineProgram back
 * to ChoosePatternDataManager. Sending posts a program list on the event bus, and the progress and
 * response events that come back drive the progress dialog.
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
import com.dorvevo.wodled.databinding.GraffitiEdit16XActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.GraffitiShowSpeedDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.StayTimeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Is the click listener for its own views and the callback target for the mode, speed, stay-time
 * and notice dialogs, so each dialog result lands in one of the methods below.
 */
public class GraffitiEdit16XActivity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, GraffitiShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener {

    GraffitiEdit16XActivityBinding mBinding;
    /**
     * The intent extra keys are built from this prefix so they stay distinct from other screens'
     * extras.
     */
    private static final String TAB = "GraffitiEdit16XActivity";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String ROW = TAB + "_ROW";
    private static final String COLUMN = TAB + "_COLUMN";


    /**
     * These defaults apply only when ChoosePatternDataManager holds no program. mShowSpeed is kept
     * without the device offset of 240 and is shown plus one, so 15 displays as "16".
     */
    int mModeIndex = ModeChooseDialog.ModeAdapter.STATIC;
    int mShowSpeed = 15;
    int mStayTime = 3;
    /**
     * These are filled from the intent in onCreate and stay 0 when the matching extra is absent,
     * because the hasExtra checks skip the assignment.
     */
    int mColumn;
    int mRow;
    int mTemplateType;

    /**
     * Packs the layout size and template type into the intent under this class's private keys,
     * which onCreate reads back.
     */
    public static void start(Activity activity, int column, int row, int templateType) {
        Intent intent = new Intent(activity, GraffitiEdit16XActivity.class);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = GraffitiEdit16XActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registering lets the @Subscribe handlers below receive send progress and responses;
        // onDestroy unregisters.
        EventAgent.register(this);
        if (getIntent().hasExtra(COLUMN))
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        if (getIntent().hasExtra(ROW))
            mRow = getIntent().getIntExtra(ROW, 96);
        if (getIntent().hasExtra(TEMPLATE_TYPE))
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        // When a program is already held, the screen starts from its values. A stored speed of 255
        // becomes 15 here and shows as "16".
        if (ChoosePatternDataManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            // the stored speed carries an offset of 240
            mShowSpeed = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 240;
            mStayTime = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on return from Draw1696PlusActivity, so any drawing made there appears in the
        // preview.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing the shared drawing holder stops the next opening of an editor from showing this
        // drawing.
        Data1696PlusManager.getInstance().clear();
    }

    private void initView() {
        // A non-negative index means an existing entry is being edited, so the title says edit
        // rather than add.
        if (ChoosePatternDataManager.getInstance().getIndex() >= 0) {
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
        // The preview does not accept drawing here; a click on it still reaches onClick, which
        // opens the drawing screen.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Mode labels are offset by one, so mode 1 shows array entry 0; mode 0 leaves the label
        // untouched.
        if (mModeIndex > 0)
            mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");
        mBinding.drawView.setColumnRow(mColumn, mRow);
        // The held drawing is copied into Data1696PlusManager so that updateView, save and send
        // all read the same list.
        if (ChoosePatternDataManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setData(ChoosePatternDataManager.getInstance().getDrawItems());
            Data1696PlusManager.getInstance().setDrawItems(ChoosePatternDataManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    private void updateView() {
        // Shows the preview when a drawing exists, otherwise shows the placeholder image the user
        // taps to start drawing.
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
        // Leaving a non-empty drawing asks first: confirm runs save() through onConfirmClick,
        // cancel finishes without saving.
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, (NoticeDialog.OnConfirmListener) this, this);
        } else {
            finish();
        }
    }

    private void save() {
        // An empty drawing is refused with a notice and the screen stays open.
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // An existing program is updated in place; otherwise a new one is built with its
            // nested item and content objects.
            if (ChoosePatternDataManager.getInstance().mIndex >= 0) {
                DeviceManager.GraffitiCombineProgram program = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram();
                // TYPE_THREE places the drawing at column 0 and TYPE_FOUR at column 80. Both use
                // mRow for width and height, giving a square region. Any other template type
                // stores nothing, yet the screen still finishes.
                if (mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                    program.graffitiItem.graffitiProgramContent.startRow = 0;
                    program.graffitiItem.graffitiProgramContent.startColumn = 0;
                    program.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    program.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    program.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    // The offset of 240 removed in onCreate is added back, so a shown speed of 16
                    // (mShowSpeed 15) is stored as 255.
                    program.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    program.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    program.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(program);
                } else if (mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                    program.graffitiItem.graffitiProgramContent.startRow = 0;
                    program.graffitiItem.graffitiProgramContent.startColumn = 80;
                    program.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    program.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    program.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    program.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    program.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    program.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(program);
                }
            } else {
                // The nested item and content must exist before their fields are set.
                DeviceManager.GraffitiCombineProgram program = new DeviceManager.GraffitiCombineProgram();
                program.graffitiItem = new DeviceManager.GraffitiItem();
                program.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                if (mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                    program.graffitiItem.graffitiProgramContent.startRow = 0;
                    program.graffitiItem.graffitiProgramContent.startColumn = 0;
                    program.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    program.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    program.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    program.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    program.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    program.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(program);
                } else if (mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                    program.graffitiItem.graffitiProgramContent.startRow = 0;
                    program.graffitiItem.graffitiProgramContent.startColumn = 80;
                    program.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    program.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    program.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    program.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    program.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    program.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(program);
                }
            }

            // Finishing returns to the caller, which reads the result from
            // ChoosePatternDataManager.
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back takes the same guarded path as the exit button.
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancel on the unsaved-changes notice discards the drawing and closes.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirm on the notice saves; if the drawing is empty, save shows its own notice instead.
        save();
    }


    @Override
    public void onClick(View v) {
        // Both the preview and the placeholder image open the drawing screen; the setting rows
        // open dialogs whose results arrive in the choose callbacks.
        switch (v.getId()) {
            case R.id.exit_btn:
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
                // Passes -1 as the first argument and the same layout size this screen was started
                // with.
                Draw1696PlusActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.iv:
                Draw1696PlusActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.send_btn:
                // Sending builds a one-entry program list straight from the current fields,
                // without touching ChoosePatternDataManager.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.drawView.isEmpty()) {
                        // The progress dialog is updated by the ProgressCoolLEDEvent handler and
                        // dismissed after a ResponseEvent or by hideProgressDialogOverTime.
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.Program> programList = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                        graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                        // For a template type other than THREE or FOUR, the region fields keep
                        // whatever GraffitiProgramContent starts with.
                        if (mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        } else if (mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 80;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        }
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                        program.combinePrograms.add(graffitiCombineProgram);
                        programList.add(program);
                        // The transfer itself happens in whichever subscriber handles this event;
                        // its outcome comes back through the onEvent handlers below.
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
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

    @Override
    public void onModeChoose(int mode) {
        mModeIndex = mode;
        // The label lookup uses the same one-based offset as initView.
        mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    @Override
    public void onShowSpeedChoose(int speed) {
        mShowSpeed = speed;
        // The value is kept zero-based and shown plus one, matching initView.
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent programCoolLEDEvent) {
        // Fills the progress dialog text with the program number and updates it with progressTwo.
        sending(CoolLED.getInstance().getString(R.string.progress_program, programCoolLEDEvent.programNumber), programCoolLEDEvent.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        // A timeout or disconnect marks the send as failed; success marks it done; a closed device
        // shows only a notice; other codes change nothing but the dialog.
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Every response, whatever its code, dismisses the progress dialog 1500 ms later, giving
        // the result a moment on screen.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);

    }
}
