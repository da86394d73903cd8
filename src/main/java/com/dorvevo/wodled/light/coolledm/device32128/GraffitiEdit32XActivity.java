/*
 * Lets the user set up one graffiti program for a square area of the panel. It reads the area size
 * and template type from the launching Intent, takes mode, speed and stay time from the program
 * held by ChoosePatternDataManager, and shows the drawing kept in Data32XManager. The drawing
 * itself is made in Draw32XActivity, which this screen opens, and onResume rereads Data32XManager
 * so a returning drawing appears. Saving writes a GraffitiCombineProgram back into
 * ChoosePatternDataManager. Sending wraps a fresh one in a Program list and posts it through
 * EventAgent, and device events on the main thread then drive the progress dialog.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.GraffitiEdit32XActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.GraffitiShowSpeedDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.StayTimeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraffitiEdit32XActivity extends BaseActivity implements View.OnClickListener,
        ModeChooseDialog.ModeChooseListener, NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener, GraffitiShowSpeedDialog.ShowSpeedListener,
        StayTimeDialog.StayTimeListener {
    /**
     * Used as a prefix so the three extra keys below belong to this screen and are unlikely to
     * clash with keys other code puts into the same Intent.
     */
    private static final String TAB = "GraffitiEdit32XActivity";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";

    /**
     * Entry point that packs the area size and template into the Intent under the keys onCreate
     * reads. save and send compare type against the Template32128Activity.TemplateItem constants,
     * so a type other than TYPE_THREE, TYPE_FOUR, TYPE_FIVE or TYPE_SIX leaves the area position
     * unset.
     */
    public static void start(Activity activity, int column, int row, int type) {
        Intent intent = new Intent(activity, GraffitiEdit32XActivity.class);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(TEMPLATE_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so
     * nothing here may touch views before onCreate assigns it.
     */
    GraffitiEdit32XActivityBinding mBinding;

    /**
     * mColumn and mRow are handed to the draw view and to Draw32XActivity, while the stored area
     * uses mRow alone as both width and height. mTemplateType picks the column where that area
     * starts.
     */
    int mColumn;
    int mRow;
    int mTemplateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = GraffitiEdit32XActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers get device
        // events only while this activity exists.
        EventAgent.register(this);

        // Each read is guarded by hasExtra, so the 96 and -1 fallbacks apply only when the extra
        // exists with a non-int type; an absent extra leaves the field at 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }

        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }

        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }

        // When an existing program is present, its stored settings replace the field defaults,
        // which the field initializers set before onCreate ran. Stored speed carries an offset of
        // 240 that save and send add back: a stored 250 becomes mShowSpeed 10, shown as 11.
        if (ChoosePatternDataManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            mShowSpeed = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 240;
            mStayTime = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
        }

        // Must come after the settings above are loaded, because initView writes them into the
        // labels.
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
        // Clearing the shared drawing store here means a later editor does not start with this
        // drawing.
        Data32XManager.getInstance().clear();
    }

    /**
     * The title depends on the selected index in ChoosePatternDataManager: 0 or more means an
     * existing program is being edited, a negative value means a new one.
     */
    private void initView() {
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
        // The draw view only displays the drawing; touch editing is off, and a tap opens
        // Draw32XActivity through onClick instead.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Mode labels are looked up at mModeIndex - 1, so a mode of 0 or less is skipped to avoid
        // a negative index, and the label keeps its layout text.
        if (mModeIndex > 0) {
            mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        // Speed is shown one-based: the default mShowSpeed of 15 appears as 16.
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");
        mBinding.drawView.setColumnRow(mColumn, mRow);
        // An existing drawing is also put into Data32XManager so that updateView, run right after
        // by onResume, and save both see it. Without this step onResume would hide the draw view
        // again.
        if (ChoosePatternDataManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setData(ChoosePatternDataManager.getInstance().getDrawItems());
            Data32XManager.getInstance().setDrawItems(ChoosePatternDataManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from onResume, so it also runs when Draw32XActivity returns. It shows either the
     * drawing or the placeholder image, never both.
     */
    private void updateView() {
        if (Data32XManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(Data32XManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.setVisibility(View.GONE);
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    private void exit() {
        // Only a non-empty drawing asks for confirmation. Through onConfirmClick the dialog's
        // confirm button runs save, and through onCancelClick its cancel button finishes without
        // saving.
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    private void save() {
        // An empty drawing is never saved; the notice is shown and the activity stays open.
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // A non-negative index means the program held by ChoosePatternDataManager is updated
            // in place and set back. Otherwise a new program, with its nested item and content, is
            // built.
            if (ChoosePatternDataManager.getInstance().mIndex >= 0) {
                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = ChoosePatternDataManager.getInstance().getGraffitiCombineProgram();
                // TYPE_THREE and TYPE_FIVE put the square area at column 0, while TYPE_FOUR and
                // TYPE_SIX put it 32 columns before DEVICE_COLUMN; width and height both take
                // mRow. Speed is stored as mShowSpeed + 240, so the default 15 becomes 255. If
                // mTemplateType matches none of the four, no field is written.
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                }
            } else {
                // The nested item and content objects are created first because every branch below
                // writes through graffitiItem.graffitiProgramContent.
                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                    ChoosePatternDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                }
            }
            // Reached for every non-empty drawing, whichever template branch ran.
            finish();
        }
    }

    // exit() decides whether to finish directly or ask first
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Cancel on the exit dialog leaves without saving the drawing.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm on the exit dialog saves. The dialog only appears for a non-empty drawing, so save
     * ends by finishing the activity.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The draw view and the placeholder image both open Draw32XActivity with index -1 and
            // the current area size. Its result comes back through Data32XManager and onResume.
            case R.id.draw_view:
                Draw32XActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.exit_btn:
                // Routed through onBackPressed so the exit button gets the same unsaved-drawing
                // check as the system back key.
                onBackPressed();
                break;
            case R.id.iv:
                Draw32XActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.mode_layout:
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.send_btn:
                // Sending needs both a connected device and a non-empty drawing, and each failed
                // condition shows its own message.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.drawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);
                        // A fresh program is built, so sending does not change the one held by
                        // ChoosePatternDataManager. The list holds one Program with one
                        // GraffitiCombineProgram.
                        List<DeviceManager.Program> programs = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                        graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                        // Placement follows the same template rules as save, while mode, speed and
                        // stay time are set once after the branches because they do not depend on
                        // the template.
                        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        }
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 240;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = Data32XManager.getInstance().getDrawItems();
                        program.combinePrograms.add(graffitiCombineProgram);
                        programs.add(program);
                        // Whatever subscribes to CoolLEDMProgramDataEvent receives the list.
                        // Progress and results come back through the ProgressCoolLEDEvent and
                        // ResponseEvent handlers below.
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.speed_layout:
                // Both dialogs receive the current value and report the choice back through
                // onShowSpeedChoose or onStayTimeChoose.
                GraffitiShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                StayTimeDialog.showDialog(this, mStayTime, this);
                break;
            default:
                break;
        }
    }

    // 显示模式索引
    int mModeIndex = ModeChooseDialog.ModeAdapter.STATIC;
    /**
     * Defaults for a new program, set at construction so onCreate can overwrite them from a stored
     * program. Speed 15 is shown as 16 and stored as 255, and stay time 3 is shown as 3s.
     */
    int mShowSpeed = 15;
    int mStayTime = 3;

    @Override
    public void onModeChoose(int mode) {
        // The label is read at index mode - 1, the same indexing initView uses.
        mModeIndex = mode;
        mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    // 显示速度
    @Override
    public void onShowSpeedChoose(int speed) {
        // The dialog's value is kept unchanged; only the label adds 1, and save adds 240 when
        // storing.
        mShowSpeed = speed;
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
    }

    // 停留时间
    @Override
    public void onStayTimeChoose(int time) {
        // Stay time is stored without any offset, unlike speed.
        mStayTime = time;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }

    /**
     * Puts the program number from the event into the progress text and passes progressTwo on to
     * sending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * A timeout and a lost connection both count as a failed send, while a closed device only
     * shows a notice. For any response, including one no branch matches, the progress dialog is
     * dismissed 1500 ms later.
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
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(GraffitiEdit32XActivity.this, R.string.device_connected_but_closed, false, true);
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
