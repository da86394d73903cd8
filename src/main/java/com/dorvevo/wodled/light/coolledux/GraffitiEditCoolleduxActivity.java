/*
 * Lets the user edit one graffiti program for a template area, then either store it in the shared
 * ChooseCoolleduxPatternDataManager or send it to connected devices. start() passes the grid size
 * and template type. onCreate reads them, plus the mode, speed and stay time of any stored
 * program. initView wires the clicks and shows a stored drawing, and updateView in onResume picks
 * up drawings or imported images held in DataCoolleduxManager. Dialog callbacks change the
 * settings, save() writes them back, and sendData() posts a program event whose progress and
 * response events drive the progress dialog. DataCoolleduxManager is cleared in onDestroy.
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
import com.dorvevo.wodled.databinding.GraffitiEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.ImageImportDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledu.CoolleduGraffitiShowSpeedDialog;
import com.dorvevo.wodled.light.coolledu.CoolleduStayTimeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each implemented listener interface is a callback target: the mode, speed, stay-time and device
 * dialogs report back through it, and so does the exit confirmation dialog.
 */
public class GraffitiEditCoolleduxActivity extends BaseActivity implements View.OnClickListener , CoolleduxModeChooseDialog.ModeChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ChooseDeviceSendDialog.ChooseDeviceListener, CoolleduGraffitiShowSpeedDialog.ShowSpeedListener, CoolleduStayTimeDialog.StayTimeListener {

    /**
     * The class's simple name, used as a prefix so the intent extra keys below stay distinct from
     * other activities' keys.
     */
    private static final String TAB = GraffitiEditCoolleduxActivity.class.getSimpleName();

    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";

    /**
     * View binding inflated in onCreate. Every view access goes through it, so it must be set
     * before initView or updateView run.
     */
    GraffitiEditCoolleduxActivityBinding mBinding;

    /**
     * Grid size and template type from the intent. A field stays 0 when its extra is absent. The
     * template type selects the area geometry in save() and sendData().
     */
    int mColumn;
    int mRow;
    int mTemplateType;

    /**
     * Mode is 1-based: label lookups use mModeIndex - 1, and initView shows no label when it is 0
     * or below.
     */
    int mModeIndex = 1;
    /**
     * Speed is held without the 0xf0 offset that programs store, and is shown one higher. The
     * default 15 is stored as 0xff and displayed as "16".
     */
    int mShowSpeed = 15;
    /**
     * Stay time is displayed with an "s" suffix, so the default shows as "3s".
     */
    int mStayTime = 3;

    /**
     * Set by the device chooser. After a successful multi-device send it triggers one
     * switch-off/switch-on sequence, then is cleared until the chooser sets it again.
     */
    boolean isAutoSync = true;

    /**
     * Only these three extras are passed. Any existing program or drawing reaches the activity
     * through the shared data managers instead.
     */
    public static void start(Activity activity, int column, int row, int templateType) {
        Intent intent = new Intent(activity, GraffitiEditCoolleduxActivity.class);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = GraffitiEditCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registration must come before any send, or progress and response events posted to
        // EventAgent would not reach the handlers below. onDestroy undoes it.
        EventAgent.register(this);

        if (getIntent().hasExtra(COLUMN)) {
            // getIntExtra's default is used only when the extra exists but is not an int, because
            // the hasExtra check already excludes a missing key.
            mColumn = getIntent().getIntExtra(COLUMN, 12);
        }

        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 12);
        }

        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }

        // When a program is being edited, its settings replace the field defaults. The stored
        // speed has 0xf0 removed, so a stored 0xf5 becomes 5 and is displayed as "6".
        if (ChooseCoolleduxPatternDataManager.getInstance().getGraffitiCombineProgram() != null) {
            mModeIndex = ChooseCoolleduxPatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            mShowSpeed = ChooseCoolleduxPatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed - 0xf0;
            mStayTime = ChooseCoolleduxPatternDataManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
        }

        // initView reads the fields set above, so it must run after them.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate and on every return from the drawing or image screens, so changes
        // those screens leave in DataCoolleduxManager are shown here.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters so this finishing activity no longer receives device events.
        EventAgent.unregister(this);

        // Clears the shared drawing state so the next editor starts without this one's drawing or
        // image choices.
        DataCoolleduxManager.getInstance().clear();
    }

    private void initView() {
        // The title shows editing for an index of 0 or above, as save() treats it; else adding.
        if (ChooseCoolleduxPatternDataManager.getInstance().getIndex() >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_draw);
        } else {
            mBinding.titleTv.setTextById(R.string.add_draw);
        }

        // One onClick handles every control below and dispatches on the view id.
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.speedLayout.setOnClickListener(this);
        mBinding.stayTimeLayout.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);
        mBinding.importIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);

        // A mode of 0 or below would give a negative array index, so the label is left as laid
        // out.
        if (mModeIndex > 0) {
            mBinding.modeTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        }

        // Shows speed one-based, for example 15 is shown as "16".
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.stayTimeTv.setText(mStayTime + "s");

        // The grid size must be set before setData so the drawing is laid out on the right grid.
        mBinding.drawView.setColumnRow(mColumn, mRow);

        if (ChooseCoolleduxPatternDataManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setData(ChooseCoolleduxPatternDataManager.getInstance().getDrawItems());
            // Seeds DataCoolleduxManager with the stored drawing. updateView runs next in onResume
            // and would otherwise find no items, hiding the drawing and showing the placeholder
            // image.
            DataCoolleduxManager.getInstance().setDrawItems(ChooseCoolleduxPatternDataManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    private void updateView() {
        // Imported images arrive as a list of frames, and only the first frame is used.
        if (DataCoolleduxManager.getInstance().getChooseImageListDrawItems() != null && DataCoolleduxManager.getInstance().getChooseImageListDrawItems().size() > 0) {
            // Copies into a new list so the stored draw items do not share the frame list that is
            // about to be released.
            List<DrawView.DrawItem> list = new ArrayList<>();
            list.addAll(DataCoolleduxManager.getInstance().getChooseImageListDrawItems().get(0));
            DataCoolleduxManager.getInstance().setDrawItems(list);
            // Clears the image choice so it is used only once and later resumes do not overwrite
            // edits.
            DataCoolleduxManager.getInstance().setChooseImageListDrawItems(null);
        }

        // The drawing view and the placeholder image swap visibility, so exactly one of them
        // shows. A tap on either opens the drawing screen.
        if (DataCoolleduxManager.getInstance().getDrawItems() != null) {
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(DataCoolleduxManager.getInstance().getDrawItems());
            mBinding.iv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.drawView.setVisibility(View.INVISIBLE);
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    private void exit() {
        // With content on screen, asks before leaving. The dialog's confirm calls save() and its
        // cancel calls finish(), through the listeners below.
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    private void save() {
        // Saving an empty drawing only shows a notice and keeps the activity open.
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // Reads mIndex directly, while initView uses getIndex(). When it is 0 or above, the
            // stored program object is updated in place and set back; otherwise a new program
            // object graph is built.
            if (ChooseCoolleduxPatternDataManager.getInstance().mIndex >= 0) {
                DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = ChooseCoolleduxPatternDataManager.getInstance().getGraffitiCombineProgram();

                // TYPE_THREE and TYPE_FIVE place an mRow-by-mRow area at column 0. TYPE_FOUR and
                // TYPE_SIX start it at DEVICE_COLUMN - DEVICE_ROW, so a DEVICE_ROW-wide area ends
                // at the last device column. Any other type matches no branch and changes nothing.
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    // Puts back the offset removed in onCreate, for example 15 becomes 0xf0 + 15 =
                    // 0xff.
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    // Right-side placement: the start plus a DEVICE_ROW width equals
                    // DEVICE_COLUMN.
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                }
            } else {
                // A new program needs its nested item and content objects created before any field
                // is set, or the assignments below would throw.
                DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                coolleduxGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();

                // Same geometry per template type as the editing branch. An unmatched type builds
                // the program but never stores it.
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();
                    ChooseCoolleduxPatternDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                }
            }

            // Finishes even when no template branch matched, because the non-empty drawing was the
            // only precondition checked.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // exit() finishes the activity itself or asks first when there is unsaved content
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancel in the exit dialog discards the drawing and leaves. exit() is the only place that
        // passes this activity as a NoticeDialog listener.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirm in the exit dialog saves. save() finishes the activity itself once the drawing
        // is non-empty.
        save();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.draw_view:
                // A tap on the preview opens the drawing screen with index -1 and this grid size.
                // The result comes back through DataCoolleduxManager and updateView.
                DrawCoolleduxActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.edit_ibt:
                DrawCoolleduxActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.exit_btn:
                // Goes through onBackPressed so the exit button and the back key share the
                // unsaved-content prompt.
                onBackPressed();
                break;
            case R.id.import_ibt:
                // Shows the import notice first when ImageImportDialog asks for it, and chooses
                // the image only after confirmation. Both paths pass the grid size twice.
                if (ImageImportDialog.isImageImportDialogNeedToShow()) {
                    ImageImportDialog.showDialog(this, new ImageImportDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick() {
                            chooseImage(mColumn, mRow, mColumn, mRow);
                        }
                    });
                } else {
                    chooseImage(mColumn, mRow, mColumn, mRow);
                }
                break;
            case R.id.iv:
                DrawCoolleduxActivity.start(this, -1, mColumn, mRow);
                break;
            case R.id.mode_layout:
                CoolleduxModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.send_btn:
                // More than one send-enabled device opens the chooser, whose callback sends as
                // multi-device. Exactly one device sends directly. A count of zero does nothing.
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
            case R.id.speed_layout:
                // Dialogs receive the current value, and the chosen value returns through the
                // matching callback below.
                CoolleduGraffitiShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                CoolleduStayTimeDialog.showDialog(this, mStayTime, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        // Keeps the chooser's auto-sync choice for the success handler, which acts on it after
        // this send completes.
        this.isAutoSync = isAutoSync;

        sendData(true);
    }

    private void sendData(boolean isMultiDevice) {
        // Checks the connection again because sendData is also reached from the device chooser,
        // after time may have passed.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (!mBinding.drawView.isEmpty()) {
                // Shows the progress dialog, which a ResponseEvent handled below dismisses 1500 ms
                // later.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                // Wraps the program in a one-element combine list inside a one-element program
                // list, the shape CoolleduxProgramDataEvent carries.
                List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();

                DeviceManager.CoolleduxProgram coolleduxProgram = new DeviceManager.CoolleduxProgram();
                coolleduxProgram.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                coolleduxGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();

                // Same placement rules as save(). Any other template type leaves start and size as
                // the new content object has them.
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE || mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR || mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mRow;
                    coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mRow;
                }
                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                // Adds the 0xf0 offset, as save() does, so the sent and stored speed values match.
                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0xf0 + mShowSpeed;
                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                coolleduxProgram.combinePrograms.add(coolleduxGraffitiCombineProgram);
                coolleduxPrograms.add(coolleduxProgram);

                // Posts the program with the multi-device flag. Progress and responses come back
                // through the event handlers below.
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms, isMultiDevice));
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    @Override
    public void onModeChoose(int modeIndex) {
        mModeIndex = modeIndex;
        mBinding.modeTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
    }

    @Override
    public void onShowSpeedChoose(int showSpeed) {
        mShowSpeed = showSpeed;
        // Stores the 0-based value and shows it plus one.
        mBinding.speedTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeTv.setText(mStayTime + "s");
    }

    /* event bus start */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Runs on the main thread, so updating the progress text here is allowed. It is formatted
        // with the reported program number and the progressTwo value.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // A timeout and a lost connection both end the send as failed, and the lost connection
        // also shows a toast.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
            // Runs only after a multi-device send where auto-sync was chosen. The flag is cleared
            // first so later successes skip this.
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                isAutoSync = false;
                // Posts a switch event from getSwitchData(false), then one from
                // getSwitchData(true) 1000 ms later.
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000);
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // The closed-device response shows a notice without marking the send as failed or
            // successful.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        // Runs for every response type, including unknown ones, so the progress dialog is always
        // dismissed 1500 ms later.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /* event bus end */

}
