/*
 * Edits one graffiti program: a pixel drawing of mColumn by mRow cells plus a mode, a show speed
 * and a stay time, then either stores it or sends it to the connected device. Stored settings are
 * read from ChooseCoolleduPatternDataManager. The drawing itself lives in DataCoolleduManager,
 * which updateView reads on every resume, so items placed there while this screen was hidden show
 * up on return. Saving writes a CoolleduGraffitiCombineProgram back to
 * ChooseCoolleduPatternDataManager and closes the screen. Sending posts a program list on the
 * event bus and follows progress and the result through the two subscribed onEvent handlers, with
 * registration spanning onCreate to onDestroy.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.GraffitiEditCoolleduActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 涂鸦编辑界面
 */
public class GraffitiEditCoolleduActivity extends BaseActivity
        implements View.OnClickListener, CoolleduModeChooseDialog.ModeChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        CoolleduGraffitiShowSpeedDialog.ShowSpeedListener, CoolleduStayTimeDialog.StayTimeListener {

    /**
     * Debug tag that also prefixes the three intent extra keys below, keeping them distinct from
     * other screens' extras.
     */
    private static final String TAB = "GraffitiEditCoolleduActivity";//debug tab
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";

    GraffitiEditCoolleduActivityBinding mBinding;
    /**
     * One-based mode number; the label array is read at mModeIndex - 1, so the default 1 shows the
     * first entry.
     */
    int mModeIndex = 1;
    int mRow;//行数
    int mColumn;//列数
    /**
     * Zero-based speed step: the label shows mShowSpeed + 1 and the stored value adds 0xf0, so the
     * default 15 reads "16" on screen and is saved as 0xff (255).
     */
    int mShowSpeed = 15;//显示速度16
    int mStayTime = 3;//停留时间3s
    /**
     * Template type from the intent; save and sending use it to choose where the square drawing
     * area sits. It stays 0 if the extra is missing.
     */
    int mTemplateType;

    /**
     * Launches the editor with the grid size and template type; onCreate reads back the same three
     * extras.
     */
    public static void start(Activity context, int column, int row, int templateType) {
        Intent starter = new Intent(context, GraffitiEditCoolleduActivity.class);
        starter.putExtra(COLUMN, column);
        starter.putExtra(ROW, row);
        starter.putExtra(TEMPLATE_TYPE, templateType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = GraffitiEditCoolleduActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);

        // Each field is set only when its extra exists, so a missing column or row leaves 0 rather
        // than the 12 passed as default here.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 12);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 12);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }

        // An existing combine program seeds the mode, speed and stay time. The speed subtracts
        // 0xf0 to undo the offset that save adds, e.g. a stored 0xf4 becomes step 4 and is shown
        // as "5".
        if (ChooseCoolleduPatternDataManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = ChooseCoolleduPatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            mShowSpeed = ChooseCoolleduPatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 0xf0;
            mStayTime = ChooseCoolleduPatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
        }


        // initView must run after the seeding above because it writes these values into the
        // labels.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so drawing items placed in DataCoolleduManager
        // while this screen was hidden reach the preview.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing the shared drawing store keeps the next editor from opening with this one's
        // items.
        DataCoolleduManager.getInstance().clear();
    }

    /**
     * Wires every click target and fills the labels and grid from the seeded fields; the title
     * reads edit when a stored item index of 0 or more is selected, add otherwise.
     */
    private void initView() {
        //标题
        if (ChooseCoolleduPatternDataManager.getInstance().getIndex() >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_draw);
        } else {
            mBinding.titleTv.setTextById(R.string.add_draw);
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.importIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.speedLayout.setOnClickListener(this);
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.drawView.setOnClickListener(this);
        // Touch drawing is off on the preview; a tap on it opens the drawing screen instead.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // A mode of 0 or less has no label entry, so the text is left as laid out.
        if (mModeIndex > 0) {
            mBinding.modeTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        }
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");

        mBinding.drawView.setColumnRow(mColumn, mRow);


        // The stored items are also copied into DataCoolleduManager; without this, updateView in
        // onResume would find no items and hide the preview again.
        if (ChooseCoolleduPatternDataManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setData(ChooseCoolleduPatternDataManager.getInstance().getDrawItems());
            DataCoolleduManager.getInstance().setDrawItems(ChooseCoolleduPatternDataManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        }

    }


    /**
     * Shows either the preview or the empty placeholder image, decided only by whether
     * DataCoolleduManager holds drawing items.
     */
    private void updateView() {
        //获得导入后的图片
        if (DataCoolleduManager.getInstance().getChooseImageListDrawItems() != null &&
                DataCoolleduManager.getInstance().getChooseImageListDrawItems().size() > 0) {//从选择图片存在的涂鸦行转换过来
            // Only the first entry of the imported list is used, and its items go into a new list
            // rather than the import list itself.
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            drawItems.addAll(DataCoolleduManager.getInstance().getChooseImageListDrawItems().get(0));
            DataCoolleduManager.getInstance().setDrawItems(drawItems);
            // Clearing the import result stops the next resume from replacing later edits with the
            // same image again.
            DataCoolleduManager.getInstance().setChooseImageListDrawItems(null);
        }

        if (DataCoolleduManager.getInstance().getDrawItems() == null) {
            mBinding.drawView.setVisibility(View.GONE);
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(DataCoolleduManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    /**
     * With content the user must confirm: confirm saves through onConfirmClick, cancel closes
     * without saving through onCancelClick; an empty drawing closes at once.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * Requires a non-empty drawing; otherwise a notice is shown and the screen stays open.
     */
    private void save() {
        if (!mBinding.drawView.isEmpty()) {
            // An index of 0 or more edits the program already held by the manager in place, so
            // that program must be non-null here; otherwise a new program with its item and
            // content objects is built.
            if (ChooseCoolleduPatternDataManager.getInstance().mIndex >= 0) {
                DeviceManager.CoolleduGraffitiCombineProgram coolleduProgram = ChooseCoolleduPatternDataManager.getInstance().getGraffitiCombineProgram();
                // All four template branches store the same mode, speed, stay time and items and a
                // square area of mRow by mRow starting at row 0; they differ only in the start
                // column.
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = 0;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    // Types FOUR and SIX push the square to the far end of the columns: with a 32
                    // by 16 panel and mRow of 16, startColumn is 32 - 16 = 16 and the area covers
                    // columns 16 to 31.
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = 0;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                }

            } else {
                // New-program path, building each nested object before its fields are set.
                DeviceManager.CoolleduGraffitiCombineProgram coolleduProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                coolleduProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                coolleduProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();

                // Same layout rules per template type as in the editing branch above.
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = 0;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = 0;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    coolleduProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

                    coolleduProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;

                    coolleduProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                    coolleduProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                    ChooseCoolleduPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduProgram);
                }
            }
            // The activity closes even when the template type matches none of the four branches,
            // in which case nothing is stored.
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    /**
     * Routing system back through exit gives it the same unsaved-drawing prompt as the exit
     * button.
     */
    @Override
    public void onBackPressed() {
        exit();

    }

    /**
     * Cancel on the exit prompt closes and discards the drawing.
     */
    @Override
    public void onCancelClick(NoticeDialog noticeDialog) {
        finish();
    }

    /**
     * Confirm on the exit prompt saves, which also closes the screen.
     */
    @Override
    public void onConfirmClick(NoticeDialog noticeDialog) {
        save();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.draw_view:
                // The preview, the placeholder image and the edit button all open the drawing
                // screen with the same arguments.
                DrawCoolleduActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.iv:
                DrawCoolleduActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.import_ibt:
                // Passes the grid size twice; the imported result is taken up by updateView when
                // this screen resumes.
                chooseImage(mColumn, mRow, mColumn, mRow);
                break;
            case R.id.edit_ibt:
                DrawCoolleduActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.mode_layout:
                // Each settings dialog gets the current value and reports the choice through the
                // matching callback below.
                CoolleduModeChooseDialog.showDialog(GraffitiEditCoolleduActivity.this, mModeIndex, GraffitiEditCoolleduActivity.this);
                break;
            case R.id.speed_layout:
                CoolleduGraffitiShowSpeedDialog.showDialog(GraffitiEditCoolleduActivity.this, mShowSpeed, GraffitiEditCoolleduActivity.this);
                break;
            case R.id.stay_time_layout:
                CoolleduStayTimeDialog.showDialog(GraffitiEditCoolleduActivity.this, mStayTime, GraffitiEditCoolleduActivity.this);
                break;
            case R.id.send_btn:
                // Sending needs a connected device and a non-empty drawing; either failure gives
                // feedback and builds nothing.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.drawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);

                        // Wraps the drawing in one program holding one combine program, the same
                        // content shape that save builds, but nothing is stored in the managers.
                        List<DeviceManager.CoolleduProgram> coolleduPrograms = new ArrayList<>();
                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                        coolleduProgram.combinePrograms = new ArrayList<>();
                        DeviceManager.CoolleduGraffitiCombineProgram graffitiProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                        graffitiProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                        graffitiProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();

                        // Only templates THREE to SIX get a position and size here. For any
                        // other type these fields keep the defaults of a new content object.
                        if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE
                                || mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                            graffitiProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiProgram.graffitiItem.graffitiProgramContent.startColumn = 0;

                            graffitiProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR
                                || mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                            graffitiProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

                            graffitiProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                            graffitiProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                        }
                        graffitiProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                        graffitiProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed + 0xf0;
                        graffitiProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                        graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                        coolleduProgram.combinePrograms.add(graffitiProgram);

                        coolleduPrograms.add(coolleduProgram);

                        // The event bus carries the list onward; progress and the outcome come
                        // back through the onEvent handlers below.
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(coolleduPrograms));

                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            default:
                break;
        }
    }

    /**
     * No range check is made here; the dialog must return a one-based index so the label lookup at
     * index - 1 stays in range.
     */
    @Override
    public void onModeChoose(int index) {
        mModeIndex = index;
        mBinding.modeTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
    }

    @Override
    public void onShowSpeedChoose(int speed) {
        mShowSpeed = speed;
        // Shows step + 1, matching the label set in initView.
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int time) {
        mStayTime = time;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }

    /**
     * Runs on the main thread so it can update the progress dialog; the text carries the program
     * number and progressTwo is passed on as the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program,
                event.programNumber), event.progressTwo);
    }

    /**
     * Timeout and disconnect both fail the send, disconnect also shows a toast, success reports
     * success, and a closed device shows a notice.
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
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        // Every reply, including types not handled above, closes the progress dialog 1500 ms later
        // through the root view's message queue.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

}
