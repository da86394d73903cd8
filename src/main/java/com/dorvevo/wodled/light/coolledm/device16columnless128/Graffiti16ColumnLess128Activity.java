/*
 * Lets the user set up a graffiti program for the display by showing the drawing held in
 * Data1696PlusManager and letting them pick a mode, speed and stay time. The result is either
 * saved back into the manager or posted to the device over the event bus. onCreate reads column,
 * row and index from the intent and takes mode, speed and stay time from the manager's existing
 * graffiti program if there is one. onResume rebuilds the preview from the manager's draw items
 * each time, so a drawing made in Draw16ColumnLess128Activity shows on return. onDestroy clears
 * the manager, so the shared state lasts only while this screen lives.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Graffiti16ColumnLess128ActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Graffiti16ColumnLess128Activity extends BaseActivity implements View.OnClickListener,
        ModeChooseDialog.ModeChooseListener, SeekBar.OnSeekBarChangeListener, NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener {

    private final static String TAB = Graffiti16ColumnLess128Activity.class.getSimpleName();
    private static final String INDEX = Graffiti16ColumnLess128Activity.class.getSimpleName() + "_TEXT_INDEX";
    private static final String COLUMN = Graffiti16ColumnLess128Activity.class.getSimpleName() + "_COLUMN";
    private static final String ROW = Graffiti16ColumnLess128Activity.class.getSimpleName() + "_ROW";

    /**
     * Packs index, column and row as int extras under keys prefixed with the class's simple name,
     * which onCreate reads back.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, Graffiti16ColumnLess128Activity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    Graffiti16ColumnLess128ActivityBinding mBinding;
    int mIndex, mColumn, mRow;

    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * Holds the seek bar progress, not the stored speed. The program stores this plus 240 and the
     * label shows this plus one, so the default 15 is saved as 255 and displayed as 16.
     */
    int mShowSpeed = 15;
    /**
     * Stay time in seconds, taken straight from the seek bar progress and stored unchanged.
     */
    int mStayTime = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Graffiti16ColumnLess128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registration lets the two onEvent handlers below receive progress and response events.
        // onDestroy undoes it.
        EventAgent.register(this);

        // Each field is read only when its extra is present. A missing extra leaves the field at 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }

        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(INDEX)) {
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }

        // For an existing graffiti program, removes the 240 offset so the seek bar gets the raw
        // progress: a stored speed of 250 becomes progress 10.
        if (Data1696PlusManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            mShowSpeed = Data1696PlusManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 240;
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
        // Wipes the drawing and program shared with the drawing screen, so the next visit starts
        // from whatever the launcher puts back.
        Data1696PlusManager.getInstance().clear();
    }

    private void initView() {
        // An index of zero or more shows the edit title; -1 shows the add title.
        if (mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_draw);
        } else {
            mBinding.titleTv.setTextById(R.string.add_draw);
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The preview only opens the drawing screen through its click listener in onClick.
        mBinding.drawView.disAbleTouch();
        mBinding.tv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Mode 0 leaves the label as laid out. Any positive mode maps to array entry mode minus
        // one, so mode 3 shows entry 2.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        mBinding.showSpeedSeekBar.setProgress(mShowSpeed);
        mBinding.stayTimeSeekBar.setProgress(mStayTime);
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 1));
        mBinding.stayTimeTv.setText(": " + mStayTime + "s");
        // The listeners attach only after the initial setProgress calls, so those calls never
        // reach onProgressChanged. That is why both labels are filled in by hand just above.
        mBinding.showSpeedSeekBar.setOnSeekBarChangeListener(this);
        mBinding.stayTimeSeekBar.setOnSeekBarChangeListener(this);

        // Uses the column and row from the intent, which stay 0 if their extras were missing.
        mBinding.drawView.setColumnRow(mColumn, mRow);
    }

    private void updateView() {
        // With no draw items, the placeholder text replaces the preview. Tapping either one opens
        // the drawing screen.
        if (Data1696PlusManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(Data1696PlusManager.getInstance().getDrawItems());
            mBinding.tv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.setVisibility(View.GONE);
            mBinding.tv.setVisibility(View.VISIBLE);
        }
    }

    private void exit() {
        // Asks only when there is something to lose. In that dialog, confirm runs save() and
        // cancel finishes without saving.
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(Graffiti16ColumnLess128Activity.this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    private void save() {
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(Graffiti16ColumnLess128Activity.this, R.string.please_add_program_content, false, true);
        } else {
            // A manager index of 0 or more means an existing program is being edited. This branch
            // reuses the manager's program and graffiti objects and relies on both being set.
            if (Data1696PlusManager.getInstance().mIndex >= 0) {
                DeviceManager.Program program = Data1696PlusManager.getInstance().getProgram();
                program.programType = 1;
                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = Data1696PlusManager.getInstance().getGraffitiCombineProgram();
                // Width and height come from the DeviceManager constants, not from mColumn and
                // mRow.
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                // Adds back the 240 offset removed in onCreate, for example progress 15 is stored
                // as 255.
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();

                // Clearing first leaves the edited program with exactly one combine program, the
                // graffiti one.
                program.combinePrograms.clear();
                program.combinePrograms.add(graffitiCombineProgram);

                // The result goes through the shared manager rather than an Intent result. Then
                // the screen closes.
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            } else {
                // A new program is built from scratch, with the same content fields as the edit
                // branch.
                DeviceManager.Program program = new DeviceManager.Program();
                program.programType = 1;
                program.combinePrograms = new ArrayList<>();

                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();

                program.combinePrograms.add(graffitiCombineProgram);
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
    public void onCancelClick(NoticeDialog noticeDialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog noticeDialog) {
        save();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.draw_view:
                // The drawing screen gets the device constants for size, not the column and row
                // this screen received.
                Draw16ColumnLess128Activity.start(this, mIndex, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.mode_layout:
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.send_btn:
                // Sending needs a connected device. Otherwise it only shows a toast.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (mBinding.drawView.isEmpty()) {
                        NoticeDialog.showDialog(Graffiti16ColumnLess128Activity.this, R.string.please_add_program_content, false, true);
                    } else {
                        // The progress dialog opened here is updated by the ProgressCoolLEDEvent
                        // handler and dismissed 1.5 s after a ResponseEvent.
                        showProgressDialog(null, null, false, false);
                        // Sending builds its own one-item program list from the current settings
                        // and does not touch the manager's result program.
                        List<DeviceManager.Program> programs = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                        graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data1696PlusManager.getInstance().getDrawItems();
                        program.combinePrograms.add(graffitiCombineProgram);

                        programs.add(program);

                        // The list goes to whatever subscribes to CoolLEDMProgramDataEvent on the
                        // event bus.
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                        hideProgressDialogOverTime();
                    }

                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.tv:
                Draw16ColumnLess128Activity.start(this, mIndex, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
        }
    }

    @Override
    public void onModeChoose(int mode) {
        // Like initView, the label shows array entry mode minus one.
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each bar updates only its own field and label. Values are used when saving or sending.
        switch (seekBar.getId()) {
            case R.id.show_speed_seek_bar:
                mShowSpeed = progress;
                mBinding.showSpeedTv.setText(": " + (mShowSpeed + 1));
                break;
            case R.id.stay_time_seek_bar:
                mStayTime = progress;
                mBinding.stayTimeTv.setText(": " + mStayTime + "s");
                break;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Fills the progress text with the program number and passes progressTwo on to sending().
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        // Time-out and not-connected both count as failure, and not-connected also shows a toast.
        // Other response codes only lead to the delayed dismissal.
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        }
        // Every response, whatever its code, closes the progress dialog 1500 ms later, after the
        // success or failure state has been set.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
