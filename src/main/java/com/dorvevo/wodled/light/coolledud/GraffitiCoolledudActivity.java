/*
 * Edits a single graffiti program for the CoolLEDUD device: a read-only preview of the drawing, a
 * display mode, a speed and a stay time. The drawing and any program being edited live in the
 * DataCoolledudManager singleton. onCreate reads the stored settings from it, onResume redraws the
 * preview from it each time the page comes back into view, and onDestroy clears it. Saving hands
 * the result over through setResultProgram and finishes. Sending instead builds a fresh program
 * and posts it on the event bus, and progress and response events then drive the progress dialog.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.GraffitiCoolledudActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CoolLEDUD涂鸦节目编辑页面; speed and stay time are set on inline seek bars
 */
public class GraffitiCoolledudActivity extends BaseActivity implements View.OnClickListener, CoolledudModeChooseDialog.ModeChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Prefix for the intent extra keys below, so the keys are unique to this activity.
     */
    private static final String TAB = "GraffitiCoolledudActivity";

    private static final String INDEX = TAB+"_INDEX";
    private static final String COLUMN = TAB+"_COLUMN";
    private static final String ROW = TAB+"_ROW";
    /**
     * Preference flag for the share description dialog: it is read with a default of true and set
     * to false only after that dialog is confirmed.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "CoolLEDUD_IS_FIRST_DIALOG_DESC_SHOW";
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "CoolLEDUD_IS_FIRST_SHARE_DIALOG_TIP_SHOW";

    /**
     * A negative index selects the "add" title and column and row size the preview grid; the
     * edited program reaches the caller only through setResultProgram in save.
     */
    public static void start(Activity activity,int index,int column,int row){
        Intent intent = new Intent(activity,GraffitiCoolledudActivity.class);
        intent.putExtra(INDEX,index);
        intent.putExtra(COLUMN,column);
        intent.putExtra(ROW,row);
        activity.startActivity(intent);
    }

    GraffitiCoolledudActivityBinding mBinding;

    int mIndex;
    /**
     * One-based mode number: the mode label reads array entry mModeIndex-1, so the default 1 shows
     * the first entry.
     */
    int mModeIndex = 1;
    /**
     * Holds seek bar progress, not the stored value: storage adds 240 and the label adds 1, so the
     * default 15 is saved as 255 and shown as 16.
     */
    int mShowSpeed = 15;
    /**
     * Stay time in seconds, used unchanged as the seek bar progress, the stored value and the
     * label.
     */
    int mStayTime = 3;
    int mColumn;
    int mRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = GraffitiCoolledudActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        EventAgent.register(this);

        // Each field is written only when its extra is present; otherwise column, row and mIndex
        // keep Java's default of 0.
        if(getIntent().hasExtra(COLUMN)){
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if(getIntent().hasExtra(ROW)){
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if(getIntent().hasExtra(INDEX)){
            mIndex = getIntent().getIntExtra(INDEX, -1);
        }

        // When a graffiti program is already held, its settings replace the defaults; the stored
        // speed carries an offset of 240, so a stored 255 becomes progress 15.
        if(DataCoolledudManager.getInstance().getGraffitiCombineProgram()!=null){
            mModeIndex = DataCoolledudManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.mode;
            mShowSpeed =  DataCoolledudManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.speed-240;
            mStayTime = DataCoolledudManager.getInstance().getGraffitiCombineProgram().graffitiItem.graffitiProgramContent.stayTime;
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redrawing on every resume picks up any drawing data placed in DataCoolledudManager while
        // this page was in the background.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventAgent.unregister(this);

        // save calls setResultProgram before finish(), so the result is handed over before this
        // clear runs.
        DataCoolledudManager.getInstance().clear();
    }

    private void initView(){
        // A negative index means a new drawing and 0 or more an existing one; this check uses the
        // intent's index, while save decides by DataCoolledudManager.mIndex.
        if(mIndex>=0){
            mBinding.titleTv.setTextById(R.string.edit_draw);
        }else{
            mBinding.titleTv.setTextById(R.string.add_draw);
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.modeLayout.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        //只设置为展示图片，不能编辑
        mBinding.drawView.disAbleTouch();

        mBinding.tv.setOnClickListener(this);
        mBinding.importIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);

        // Modes below 1 leave the label unchanged, since they have no array entry.
        if(mModeIndex>0){
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string,mModeIndex-1);
        }
        // Progress and labels are set before the listeners are attached, so these first values
        // never pass through onProgressChanged and the labels must be written here.
        mBinding.showSpeedSeekBar.setProgress(mShowSpeed);
        mBinding.showSpeedTv.setText(String.valueOf(mShowSpeed+1));
        mBinding.showSpeedSeekBar.setOnSeekBarChangeListener(this);
        mBinding.stayTimeSeekBar.setProgress(mStayTime);
        mBinding.stayTimeTv.setText(mStayTime+"s");
        mBinding.stayTimeSeekBar.setOnSeekBarChangeListener(this);

        // The preview grid uses the column and row passed to start, which stay 0 if those extras
        // were missing.
        mBinding.drawView.setColumnRow(mColumn,mRow);
    }

    private void updateView(){
        // A non-empty list of chosen images wins over the current drawing: its first entry becomes
        // the drawing, and the list is then set to null so later resumes do not overwrite edits
        // made since.
        if(DataCoolledudManager.getInstance().getChooseImageListDrawItems()!=null && DataCoolledudManager.getInstance().getChooseImageListDrawItems().size()>0){
            //将列表中的第一个图片数据给编辑视图使用
            List<DrawView.DrawItem> items = new ArrayList<>();
            //注意：不能直接设置数据，否则图片改变了｜编辑了，会影响选图界面的数据
            items.addAll((Collection) DataCoolledudManager.getInstance().getChooseImageListDrawItems().get(0));

            DataCoolledudManager.getInstance().setDrawItems(items);
            DataCoolledudManager.getInstance().setChooseImageListDrawItems(null);
        }

        // A null drawing shows the tv placeholder instead of the preview; tapping either one opens
        // the drawing page.
        if(DataCoolledudManager.getInstance().getDrawItems()!=null){
            mBinding.drawView.setVisibility(View.VISIBLE);
            mBinding.drawView.setData(DataCoolledudManager.getInstance().getDrawItems());
            mBinding.tv.setVisibility(View.GONE);
        }else{
            mBinding.drawView.setVisibility(View.GONE);
            mBinding.tv.setVisibility(View.VISIBLE);
        }
    }

    private void exit(){
        // Only a non-empty drawing asks before leaving; this activity handles both buttons, so
        // confirm saves through onConfirmClick and cancel finishes through onCancelClick.
        if(!mBinding.drawView.isEmpty()){
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext,false, this,this);
        }else{
            finish();
        }
    }

    private void save(){
        if(mBinding.drawView.isEmpty()){
            NoticeDialog.showDialog(this,R.string.please_add_program_content,false,true);
        }else{
            // Decides by the manager's index, not the intent's: 0 or more updates the program the
            // manager already holds in place, and a negative index builds a new one.
            if(DataCoolledudManager.getInstance().mIndex>=0){
                //暂存修改状态
                DeviceManager.CoolleduProgram coolleduProgram = DataCoolledudManager.getInstance().getProgram();
                coolleduProgram.programType = 1;
                //修改/更新下方部分
                DeviceManager.CoolleduGraffitiCombineProgram combineProgram = DataCoolledudManager.getInstance().getGraffitiCombineProgram();
                combineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                // Progress 15 is stored as 255; onCreate subtracts the same 240 when reading it
                // back.
                combineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed+240;
                combineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;
                combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                // Any other combine parts of the edited program are dropped, leaving only this
                // graffiti part.
                coolleduProgram.combinePrograms.clear();//暂时只使用第一个
                coolleduProgram.combinePrograms.add(combineProgram);

                DataCoolledudManager.getInstance().setResultProgram(coolleduProgram);
                finish();
            }else{
                // A new program gets a single graffiti part placed at the origin and sized to the
                // full device screen.
                DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                coolleduProgram.programType = 1;
                coolleduProgram.combinePrograms = new ArrayList<>();

                //组合部分
                DeviceManager.CoolleduGraffitiCombineProgram combineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                //组合部分的涂鸦展示部分
                combineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                //具体的涂鸦内容
                combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;//无论结果，默认都是屏幕大小
                combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;//无论结果，默认都是屏幕大小

                combineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                combineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed+240;
                combineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;

                combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                coolleduProgram.combinePrograms.add(combineProgram);

                DataCoolledudManager.getInstance().setResultProgram(coolleduProgram);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        //直接返回上一个界面
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        //保存并跳转上一个界面
        save();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mode_layout:
                CoolledudModeChooseDialog.showDialog(this,mModeIndex,this);
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.import_ibt:
                //打开选择图片页面
                chooseImage(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv:
            case R.id.edit_ibt:
            case R.id.draw_view:
                //打开编辑界面
                DrawCoolledudActivity.start(this,-1,mColumn,mRow);
                break;
            case R.id.send_btn:
                // Sending needs a connected device and a non-empty drawing; it builds a new
                // program from the current settings rather than reusing the one in
                // DataCoolledudManager, so nothing is saved.
                if(DeviceManager.getInstance().isDeviceConnectedSuccess()){
                    if(!mBinding.drawView.isEmpty()){
                        showProgressDialog(null,null,false,false);
                        List<DeviceManager.CoolleduProgram> programList = new ArrayList<>();
                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                        coolleduProgram.programType = 1;
                        coolleduProgram.combinePrograms = new ArrayList<>();
                        //组合部分
                        DeviceManager.CoolleduGraffitiCombineProgram combineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                        //组合部分的涂鸦展示部分
                        combineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                        //具体的涂鸦内容
                        combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                        combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                        combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                        combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;//无论结果，默认都是屏幕大小
                        combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;//无论结果，默认都是屏幕大小

                        combineProgram.graffitiItem.graffitiProgramContent.mode = mModeIndex;
                        combineProgram.graffitiItem.graffitiProgramContent.speed = mShowSpeed+240;
                        combineProgram.graffitiItem.graffitiProgramContent.stayTime = mStayTime;

                        combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mBinding.drawView.getData();

                        coolleduProgram.combinePrograms.add(combineProgram);

                        programList.add(coolleduProgram);
                        // A positive drive state from DriveContentActivity sends the program
                        // with that state. The progress dialog stays open until the ResponseEvent
                        // handler or the timed hide closes it.
                        if (DriveContentActivity.mDriveState > 0) {
                            EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(programList, DriveContentActivity.mDriveState));
                        } else {
                            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programList));
                        }
                        hideProgressDialogOverTime();
                    }else{
                        NoticeDialog.showDialog(this,R.string.please_add_program_content,false,true);
                    }
                }else{
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.share_btn:
                //分享
                if(!mBinding.drawView.isEmpty()){
                    //是否需要提示分享功能，如果需要则在消息提示对话框弹出后再执行分享操作
                    if(CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW,true)){
                        // The description shows only while the flag is still true; the flag is
                        // cleared and the share runs only on confirm, so any other way of closing
                        // the dialog shares nothing and brings the dialog back next time.
                        NoticeDialog.showDialog(this,R.string.share_function_title, R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirmClick(NoticeDialog dialog) {
                                CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW,false);

                                // Shares the stored form of the speed, progress plus 240, which
                                // matches what save writes.
                                SharedAnimationManager.getInstance().shareGraffiti(mBinding.drawView.getData(),mModeIndex,mShowSpeed+240,mStayTime);
                            }
                        });
                    }else{
                        //直接分享数据视图
                        SharedAnimationManager.getInstance().shareGraffiti(mBinding.drawView.getData(),mModeIndex,mShowSpeed+240,mStayTime);
                    }
                }else{
                    NoticeDialog.showDialog(this,R.string.please_add_program_content,false,true);
                }
                break;
        }
    }

    @Override
    public void onModeChoose(int modeIndex) {
        // The chosen mode is kept for save, send and share; the label reads entry modeIndex-1.
        mModeIndex = modeIndex;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string,mModeIndex-1);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both seek bars report here; any bar other than the speed bar is treated as the stay-time
        // bar.
        if (seekBar == mBinding.showSpeedSeekBar) {
            mShowSpeed = progress;
            mBinding.showSpeedTv.setText(String.valueOf(mShowSpeed+1));
        } else {
            mStayTime = progress;
            mBinding.stayTimeTv.setText(mStayTime+"s");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event){
        // Shows send progress labelled with the program number carried by the event.
        sending(CoolLED.getInstance().getString(R.string.progress_program,event.programNumber),event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event){
        //停留1.5秒再关闭加载框
        if(event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME){
            // A timeout and a lost connection both count as a failed send; only a lost connection
            // also shows a toast.
            sendFailed();
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED){
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS){
            sendSuccess();
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED){
            //设备处于关闭状态，提示打开设备
            NoticeDialog.showDialog(this,R.string.device_connected_but_closed,false,true);
        }
        // The delayed dismiss runs for every response, including any that match none of the
        // branches above.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        },1500);
    }
}
