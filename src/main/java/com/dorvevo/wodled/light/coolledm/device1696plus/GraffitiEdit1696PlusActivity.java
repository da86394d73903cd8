/*
 * Lets the user set up a 16 by 16 graffiti program for one region of a template. It shows the
 * drawing held in Data1696PlusManager and edits mode, speed and stay time through dialogs. The
 * result is either saved back into that manager or sent to the connected device. Starting values
 * come from the manager's current graffiti combine program, if there is one. The drawing screen is
 * Draw1696PlusActivity, and the manager's draw items are read again in onResume. Sending posts a
 * CoolLEDMProgramDataEvent on the event bus, and the progress and response events that come back
 * drive the progress dialog.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraffitiEdit1696PlusActivity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, GraffitiShowSpeedDialog.ShowSpeedListener,
        StayTimeDialog.StayTimeListener {

    private static final String TAB = "GraffitiEdit1696PlusActivity";
    /**
     * Extra keys carry the class name as a prefix, which keeps them apart from extras with the
     * same short name.
     */
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";

    Graffiti1696PlusActivityBinding mBinding;
    /**
     * mModeIndex counts from 1 against R.array.mode_32_string: the label shown is element
     * mModeIndex - 1, so index 1 shows the array's first entry.
     */
    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * This is the speed dialog's zero-based index. The screen shows it plus one and a program
     * stores it plus 240, so the default 15 shows as "16" and is written as 255.
     */
    int mShowSpeed = 15;
    /**
     * Stay time in seconds, shown with an "s" suffix, so 3 shows as "3s".
     */
    int mStayTime = 3;
    /**
     * Grid size passed to the draw view in initView; it stays 0 when the intent lacks the extra.
     */
    int mColumn;
    int mRow;
    /**
     * Compared with TYPE_THREE and TYPE_FOUR to choose where the region starts; it stays 0 if the
     * extra is absent.
     */
    int mTemplateType;

    /**
     * Callers pass the preview grid's column and row count and the template type, which onCreate
     * reads back from these extras.
     */
    public static void start(Activity activity, int column, int row, int templateType) {
        Intent intent = new Intent(activity, GraffitiEdit1696PlusActivity.class);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Graffiti1696PlusActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so the subscribers below get events for
        // the whole life of the activity, not only while it is in the foreground.
        EventAgent.register(this);

        // Because of the hasExtra checks, a missing extra leaves the field at Java's default 0
        // rather than 96 or -1.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }
        // Reopening the editor starts from the stored settings. Without a stored program the field
        // defaults stay. For example, a stored speed of 254 gives mShowSpeed 14, which is shown as
        // "15".
        if(Data1696PlusManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            // the stored speed carries an offset of 240
            mShowSpeed = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 240;
            mStayTime = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
        }
        // initView must run after the fields are loaded, since it prints them into the labels.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the manager in onResume, not only in onCreate, refreshes the preview after
        // returning from Draw1696PlusActivity.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.speedLayout.setOnClickListener(this);
        mBinding.stayTimeLayout.setOnClickListener(this);
        // The draw view is only a preview here: touch drawing is turned off, and onClick opens
        // Draw1696PlusActivity for editing.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // A mode of 0 or below gets no label, since index - 1 would be negative; the text view
        // then keeps its layout text.
        if(mModeIndex > 0){
            mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");
        mBinding.drawView.setColumnRow(mColumn, mRow);
    }

    private void updateView() {
        // With no draw items the preview is hidden and the placeholder image iv is shown instead.
        // A click on either opens the same drawing screen.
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
        // The prompt appears only when something is drawn; an empty drawing exits at once. The
        // prompt's confirm reaches save through onConfirmClick, and its cancel finishes without
        // saving.
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    private void save() {
        // An empty drawing is not saved: the notice is shown and the activity stays open.
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // A non-negative mIndex in the manager means an existing program is being edited, so
            // the manager's current program is changed. Otherwise a new program chain is built.
            if(Data1696PlusManager.getInstance().mIndex >= 0){
                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = Data1696PlusManager.getInstance().getGraffitiCombineProgram();
                // TYPE_THREE puts the 16 by 16 region at the top-left. TYPE_FOUR puts it at row 0,
                // column 80, covering columns 80 to 95. Other template types leave the start
                // position as it was.
                if(mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_THREE){
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                }else if(mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 80;
                }
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                Data1696PlusManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
            }else {
                // The new program gets the same fields as the branch above; for template types
                // other than THREE and FOUR, its start position is not assigned here.
                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                if(mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_THREE){
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                }else if(mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 80;
                }
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                // Draw items are read from the manager at save time, so they reflect whatever the
                // drawing screen last left there.
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();

                Data1696PlusManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
            }

            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same check as the exit button instead of closing at once.
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirm on the exit prompt saves, and save then finishes the activity.
        save();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exit_btn) {
            onBackPressed();
        } else if (id == R.id.save_btn) {
            save();
        } else if (id == R.id.draw_view) {
            // The same arguments, -1 and a 16 by 16 size, are passed whether the preview or the
            // placeholder image is clicked.
            Draw1696PlusActivity.start(this, -1, 16, 16);
        } else if (id == R.id.mode_layout) {
            ModeChooseDialog.showDialog(this, mModeIndex, this);
        } else if (id == R.id.speed_layout) {
            GraffitiShowSpeedDialog.showDialog(this, mShowSpeed, this);
        } else if (id == R.id.stay_time_layout) {
            StayTimeDialog.showDialog(this, mStayTime, this);
        } else if(id == R.id.iv) {
            Draw1696PlusActivity.start(this, -1, 16, 16);
        } else if (id == R.id.send_btn) {
            // Sending needs both a connected device and a non-empty drawing; if either is missing,
            // only a message is shown.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                if (!mBinding.drawView.isEmpty()) {
                    // ProgressCoolLEDEvent then updates this dialog, and any ResponseEvent
                    // dismisses it.
                    showProgressDialog(null, null, false, false);
                    List<DeviceManager.Program> programs = new ArrayList<>();
                    DeviceManager.Program program = new DeviceManager.Program();
                    program.combinePrograms = new ArrayList<>();
                    // The sent program is built fresh from the same values that save writes, and
                    // it is not stored in the manager, so sending leaves the saved program
                    // unchanged.
                    DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                    graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                    if(mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_THREE){
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    }else if(mTemplateType == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 80;
                    }
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                    // The event carries a list holding one program, which in turn holds one
                    // combine program.
                    program.combinePrograms.add(graffitiCombineProgram);
                    programs.add(program);
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                    hideProgressDialogOverTime();
                } else {
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        }
    }

    @Override
    public void onModeChoose(int index) {
        this.mModeIndex = index;
        mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    @Override
    public void onShowSpeedChoose(int index) {
        // The dialog reports a zero-based index. It is shown plus one and only gains the 240
        // offset when written into a program.
        this.mShowSpeed = index;
        mBinding.speedTv.setText(String.valueOf(this.mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int second) {
        mStayTime = second;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // The progress text names event.programNumber, and event.progressTwo is passed as the
        // progress value.
        sending(CoolLED.getInstance().getString(R.string.progress_program,
                event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Overtime and not-connected both count as failures, and not-connected also shows a toast.
        // A closed device only shows a notice and does not call sendFailed.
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
        // For every response, including kinds not matched above, the progress dialog is dismissed
        // 1500 ms later through a post on the root view.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
