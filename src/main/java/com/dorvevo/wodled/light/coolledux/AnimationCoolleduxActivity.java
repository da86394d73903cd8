/*
 * Lets the user edit an LED animation as an ordered list of frames, capped at 40, and then save it
 * or send it to a device. Frames come in through the DataCoolleduxManager singleton, which is
 * filled before this screen opens and again by the frame editor and import screens. updateView
 * reads it on every resume. The adapter holds the frames, and mListAnimations keeps a parallel
 * copy that the item callbacks edit before reloading the adapter from it. Each change refreshes
 * the DrawView preview and rebuilds a cached GIF on a worker thread. Saving puts the result
 * program back into the manager, sending posts a program event through EventAgent, and device
 * progress and response events come back to the onEvent handlers.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.AnimationCoolleduxActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.ChooseImportAnimationTypeDialog;
import com.dorvevo.wodled.light.ImageImportDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.utils.GifUtils;
import com.dorvevo.wodled.widget.DrawView;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动画页面
 */

public class AnimationCoolleduxActivity extends BaseActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, AnimationCoolleduxAdapter.OnMenuClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ChooseDeviceSendDialog.ChooseDeviceListener
        , ChooseImportAnimationTypeDialog.OnImportAnimationTypeChooseListener {

    private static final String TAG = AnimationCoolleduxActivity.class.getSimpleName();

    /**
     * Intent extra keys. The start methods write them and onCreate reads them back.
     */
    private static final String COLUMN = "AnimationCoolleduxActivity_COLUMN";
    private static final String ROW = "AnimationCoolleduxActivity_ROW";
    private static final String INDEX = "AnimationCoolleduxActivity_INDEX";
    private static final String IS_FROM_DISCOVER = "AnimationCoolleduxActivity_IS_FROM_DISCOVER";

    /**
     * Only used by save(): when a new program is added while this is true, a toast reports it was
     * added to the program list.
     */
    boolean isFromDiscover = false;

    /**
     * Preference key read with a default of true, so the share explanation dialog keeps appearing
     * until the user confirms it once.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "CoolLEDUX_IS_FIRST_DIALOG_DESC_SHOW";
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "CoolLEDUX_IS_FIRST_SHARE_DIALOG_TIP_SHOW";

    /**
     * Add, import and copy refuse to go past this many frames, and updateView cuts any larger list
     * down to it.
     */
    private static final int MAX_ANIMATION_NUMBER = 40;

    /**
     * Grid size from the intent, passed to the preview, the adapter and the frame editor. The GIF
     * and the saved or sent program use DeviceManager.DEVICE_COLUMN and DEVICE_ROW instead.
     */
    int mColumn;
    int mRow;
    int mIndex;
    /**
     * Seek bar position, not the stored speed. The frame interval is 1000 - mShowSpeed and the
     * stored speed is 950 - mShowSpeed, so the default 750 gives a 250 ms interval, a stored speed
     * of 200 and a label of 800.
     */
    int mShowSpeed = 750;

    /**
     * Path of the newest GIF written by createGif. It is set on the executor thread and read by
     * save() and sendData(). It stays null until a GIF has been built.
     */
    String mGifFilePath = null;

    AnimationCoolleduxAdapter mAdapter;
    /**
     * Working copy of the frames. It is null until the adapter is first non-empty, and the move,
     * copy, delete, top and bottom callbacks change it and then reload the adapter from it.
     */
    List<DrawView.AnimationData> mListAnimations;

    RxPermissions mRxPermissions;

    /**
     * Set from the device chooser. It decides whether a successful multi-device send triggers the
     * off/on switch sequence in onEvent.
     */
    boolean isAutoSync = true;

    /**
     * Opens the screen without the discover flag, so isFromDiscover stays false.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, AnimationCoolleduxActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int index, int column, int row, boolean isFromDiscover) {
        Intent intent = new Intent(activity, AnimationCoolleduxActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    AnimationCoolleduxActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AnimationCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        EventAgent.register(this);

        // Each extra is read only when present, so the 96 and -1 defaults apply only when the key
        // holds another type. Without an INDEX extra, mIndex stays 0.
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

        // Converts the stored speed back into a seek bar position. For example, a stored speed of
        // 200 gives 950 - 200 = 750, which save() turns back into 200.
        if (DataCoolleduxManager.getInstance().getAnimationCombineProgram() != null) {
            mShowSpeed = 950 - DataCoolleduxManager.getInstance().getAnimationCombineProgram().animationItem.animationProgramContent.speed;
        }

        // initView must run before onResume, because updateView uses the adapter created there.
        initView();

        mRxPermissions = new RxPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so results left in the manager by the frame editor
        // or the import screens are taken in here.
        updateView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Empties the shared manager so the next session does not see this screen's frames or
        // program.
        DataCoolleduxManager.getInstance().clear();
    }

    /**
     * Merges returned data into the adapter, then applies the 40-frame cap, refreshes the preview
     * and working copy, rebuilds the GIF and updates visibility. Imported frames are appended,
     * while an edited list replaces everything.
     */
    private void updateView() {
        if (DataCoolleduxManager.getInstance().getChooseImageListDrawItems() != null) {
            // 如果从图片导入和素材导入页面选择了图片，则将动画添加到列表中
            for (List<DrawView.DrawItem> listDrawItem : DataCoolleduxManager.getInstance().getChooseImageListDrawItems()) {
                mAdapter.addData(new DrawView.AnimationData(listDrawItem));
            }
            // Cleared after use, so the same imported frames are not appended again on the next
            // resume.
            DataCoolleduxManager.getInstance().setChooseImageListDrawItems(null);
        } else if (DataCoolleduxManager.getInstance().getEditAnimationDataList() != null) {
            // 动画编辑页面的编辑结果更新到动画页面上
            mAdapter.removeAll();
            mAdapter.addData(DataCoolleduxManager.getInstance().getEditAnimationDataList());
            mAdapter.notifyDataSetChanged();
        }

        // 最多40帧动画，超出40帧动画的部分不显示
        if (mAdapter.getCount() > MAX_ANIMATION_NUMBER) {
            // With 43 frames, only indices 0 to 39 are kept. They are copied first because subList
            // is a view over the adapter's list, which removeAll clears next.
            List<DrawView.AnimationData> list = mAdapter.getDataSet().subList(0, MAX_ANIMATION_NUMBER);
            List<DrawView.AnimationData> newList = new ArrayList<>();
            for (DrawView.AnimationData animationData : list) {
                newList.add(animationData.copy());
            }
            mAdapter.removeAll();
            mAdapter.addData(newList);
            mAdapter.notifyDataSetChanged();
        }

        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), 1000 - mShowSpeed);
            // Rebuilt as a fresh snapshot of the adapter list, so later item callbacks work on the
            // current frames.
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
            // A new GIF is built on each resume that has frames, even when nothing changed.
            createGif();
        }

        checkIsDataEmpty();

        // The placeholder image shows only while the preview has no frames.
        if (!mBinding.drawView.isEmpty()) {
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the current frames to a GIF named by timestamp in a cache folder under the app's
     * files directory. On success it swaps mGifFilePath to the new file and deletes the old one.
     * If it fails, the previous path and file stay in use.
     */
    private void createGif() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String newFileName = String.valueOf(System.currentTimeMillis());

                // 获取存放动画缓存文件的文件夹
                String path = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                File dptFileCacheDir = new File(path + File.separator + "wodledimagechache");
                if (!dptFileCacheDir.exists()) {
                    CLog.i(TAG, "createGif>>>dptFileCacheDir not exits");
                    // mkdir creates just this one folder, which is enough because its parent is
                    // the app files directory.
                    dptFileCacheDir.mkdir();
                }

                newFileName += ".gif";
                CLog.i(TAG, "createGif>>>newFileName>>>" + newFileName);

                String imageFilePath = new File(dptFileCacheDir, newFileName).getAbsolutePath();
                CLog.i(TAG, "createGif>>>imageFilePath>>>" + imageFilePath);

                List<List<DrawView.DrawItem>> listListDrawItems = new ArrayList<>();
                // Reads the adapter's list when the task runs, not when it was submitted, so a
                // change in between is included.
                for (DrawView.AnimationData animationData : mAdapter.getDataSet()) {
                    listListDrawItems.add(animationData.drawItems);
                }

                // The interval is computed from mShowSpeed when the task runs. For example, a
                // position of 750 gives 250 ms per frame.
                boolean isSuccess = GifUtils.createGif(
                        listListDrawItems,
                        DeviceManager.DEVICE_COLUMN,
                        DeviceManager.DEVICE_ROW,
                        imageFilePath,
                        1000 - mShowSpeed
                );

                CLog.i(TAG, "createGif>>>isSuccess>>>" + isSuccess);

                if (isSuccess) {
                    // 由于要将动画保存到文件中，动画位图用文件进行存储，
                    // 所以创建Gif，如果Gif创建成功，需要删除原来的文件
                    if (TextUtils.isEmpty(mGifFilePath)) {
                        mGifFilePath = imageFilePath;
                    } else {
                        // Two builds in the same millisecond produce the same name. This check
                        // keeps the file that was just written from being deleted.
                        if (!mGifFilePath.equalsIgnoreCase(imageFilePath)) {
                            FileUtils.deleteFile(mGifFilePath);
                            mGifFilePath = imageFilePath;
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        // A list row (index 0 or more) shows the edit title, as save() treats it as an edit. A new
        // program is opened with -1 and shows the add title.
        if (mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_animation);
        } else {
            mBinding.titleTv.setTextById(R.string.add_animation);
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);

        mBinding.addIbt.setOnClickListener(this);

        // The preview only plays the frames; drawing happens in DrawAnimationCoolleduxActivity.
        mBinding.drawView.disAbleTouch();
        mBinding.iv.setOnClickListener(this);

        mBinding.importIbt.setOnClickListener(this);
        mBinding.deleteIbt.setOnClickListener(this);
        mBinding.editIbt.setOnClickListener(this);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.shareBtn.setOnClickListener(this);

        // The label shows the position plus 50, so 750 is shown as 800.
        mBinding.showSpeedSeekBar.setProgress(mShowSpeed);
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        mBinding.showSpeedSeekBar.setOnSeekBarChangeListener(this);

        mBinding.drawView.setColumnRow(mColumn, mRow);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);

        mAdapter = new AnimationCoolleduxAdapter();
        mAdapter.setColumnRow(mColumn, mRow);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);

        // Dragging is the only gesture left on. It goes through the touch helper handed to the
        // adapter, which reports moves back through onItemMove.
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mAdapter);
        simpleItemTouchHelperCallback.setLongPressEnabled(false);
        simpleItemTouchHelperCallback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);

        // Initial frames prepared by the caller. The 40-frame cap is applied later in updateView,
        // not here.
        if (DataCoolleduxManager.getInstance().getListDrawItems() != null) {
            for (List<DrawView.DrawItem> listDrawItem : DataCoolleduxManager.getInstance().getListDrawItems()) {
                mAdapter.addData(new DrawView.AnimationData(listDrawItem));
            }
        }

        if (!mAdapter.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mBinding.drawView.setListAnimationData(mAdapter.getDataSet(), 1000 - mShowSpeed);
            mListAnimations = new ArrayList<>();
            mListAnimations.addAll(mAdapter.getDataSet());
        }
    }

    /**
     * With frames present, the notice dialog routes confirm to onConfirmClick, which saves, and
     * cancel to onCancelClick, which leaves without saving.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * The branch depends on the manager's mIndex, not this activity's. Editing reuses the
     * manager's program, gives it a new image key and folds its combine list down to this single
     * animation. Adding builds a full-screen program anchored at 0,0. Both hand the result back
     * through setResultProgram and then finish.
     */
    private void save() {
        if (mBinding.drawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            if (DataCoolleduxManager.getInstance().mIndex >= 0) {
                DeviceManager.CoolleduxProgram program = DataCoolleduxManager.getInstance().getProgram();
                program.programType = 2;
                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = DataCoolleduxManager.getInstance().getAnimationCombineProgram();
                // The old location image is deleted before the key is replaced with a new
                // timestamp, so the old key's image does not stay behind.
                DptLoadImage.deleteImageByProgramLocation(animationCombineProgram.locationImageUrl);
                animationCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                List<List<DrawView.DrawItem>> listListDrawItems = new ArrayList<>();
                for (DrawView.AnimationData animationData : mAdapter.getDataSet()) {
                    listListDrawItems.add(animationData.drawItems);
                }
                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listListDrawItems;
                // Stores the speed form of the position. For example, 750 is stored as 200, which
                // onCreate turns back into 750.
                animationCombineProgram.animationItem.animationProgramContent.speed = 950 - mShowSpeed;
                animationCombineProgram.animationItem.animationProgramContent.gifFile = mGifFilePath;
                program.combinePrograms.clear();
                program.combinePrograms.add(animationCombineProgram);
                DataCoolleduxManager.getInstance().setResultProgram(program);
                finish();
            } else {
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.programType = 2;
                program.combinePrograms = new ArrayList<>();
                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                animationCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                List<List<DrawView.DrawItem>> listListDrawItems = new ArrayList<>();
                for (DrawView.AnimationData animationData : mAdapter.getDataSet()) {
                    listListDrawItems.add(animationData.drawItems);
                }
                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listListDrawItems;
                animationCombineProgram.animationItem.animationProgramContent.speed = 950 - mShowSpeed;
                animationCombineProgram.animationItem.animationProgramContent.gifFile = mGifFilePath;
                program.combinePrograms.add(animationCombineProgram);
                DataCoolleduxManager.getInstance().setResultProgram(program);
                if (isFromDiscover) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
                }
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
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void onClick(View v) {
        // Add, the placeholder image and the tv view all take the same path. Each passes the
        // current frames to the manager and opens the frame editor with index -1, and the result
        // returns through updateView.
        switch (v.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.add_ibt:
            case R.id.iv:
                // Allowed while below the cap. With 39 frames one more can be added, reaching 40.
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    DataCoolleduxManager.getInstance().setEditAnimationDataList(mAdapter.getDataSet());
                    DrawAnimationCoolleduxActivity.start(this, -1, mColumn, mRow);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.import_ibt:
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    ChooseImportAnimationTypeDialog.showDialog(this, this);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            case R.id.edit_ibt:
                showEdit(true);
                break;
            case R.id.delete_ibt:
                // Clears the adapter and the preview after confirmation. mListAnimations is left
                // as it is.
                NoticeDialog.showDialog(this, R.string.delete_animation_content_tips, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog dialog) {
                        mAdapter.removeAll();
                        mAdapter.notifyDataSetChanged();
                        mBinding.drawView.clear();
                        mBinding.iv.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Leaves edit mode, then lets checkIsDataEmpty decide whether the send button should
            // stay visible.
            case R.id.confirm_btn:
                mAdapter.setIsEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsDataEmpty();
                break;
            case R.id.send_btn:
                // With more than one enabled device, the chooser answers through onDeviceChosen.
                // With exactly one, the data goes straight out. A connected state with zero
                // enabled devices does nothing.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                        // 有多台设备时，弹框选择设备，再进行发送
                        ChooseDeviceSendDialog.show(this, this);
                    } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.share_btn:
                if (!mAdapter.isEmpty()) {
                    // The explanation is shown once. Sharing happens only when that dialog is
                    // confirmed, and confirming also clears the flag.
                    if (CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
                        NoticeDialog.showDialog(this,
                                R.string.share_function_title,
                                R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirmClick(NoticeDialog dialog) {
                                        CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                                        SharedAnimationManager.getInstance().shareAnimation(mAdapter.getDataSet(), 1000 - mShowSpeed);
                                    }
                                });
                    } else {
                        SharedAnimationManager.getInstance().shareAnimation(mAdapter.getDataSet(), 1000 - mShowSpeed);
                    }
                } else {
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                }
                break;
            case R.id.tv:
                if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
                    DataCoolleduxManager.getInstance().setEditAnimationDataList(mAdapter.getDataSet());
                    DrawAnimationCoolleduxActivity.start(this, -1, mColumn, mRow);
                } else {
                    NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Builds a one-item program list from mListAnimations, not from the adapter, and posts it as
     * an event for the device layer to send. Progress and results arrive in the onEvent handlers.
     * The progress dialog is also given a timeout.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (!mBinding.drawView.isEmpty()) {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                List<DeviceManager.CoolleduxProgram> listCoolleduxProgram = new ArrayList<>();

                DeviceManager.CoolleduxProgram coolleduxProgram = new DeviceManager.CoolleduxProgram();
                coolleduxProgram.combinePrograms = new ArrayList<>();

                DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();

                animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();

                animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                List<List<DrawView.DrawItem>> listListDrawItems = new ArrayList<>();
                for (DrawView.AnimationData animationData : mListAnimations) {
                    listListDrawItems.add(animationData.drawItems);
                }
                animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listListDrawItems;
                // Same conversion as save(): for example, position 750 is sent as speed 200.
                animationCombineProgram.animationItem.animationProgramContent.speed = 950 - mShowSpeed;
                animationCombineProgram.animationItem.animationProgramContent.gifFile = mGifFilePath;

                coolleduxProgram.combinePrograms.add(animationCombineProgram);

                listCoolleduxProgram.add(coolleduxProgram);

                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(listCoolleduxProgram, isMultiDevice));
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also fires when initView sets the progress. Only the preview picks up the new interval;
        // the GIF keeps the one it was built with until the next createGif.
        mShowSpeed = progress;
        mBinding.showSpeedTv.setText(": " + (mShowSpeed + 50));
        mBinding.drawView.setSpeed(1000 - mShowSpeed);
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

    @Override
    public void onItemEditClick(int position) {
        DataCoolleduxManager.getInstance().setEditAnimationDataList(mAdapter.getDataSet());
        DrawAnimationCoolleduxActivity.start(this, position, mColumn, mRow);
    }

    @Override
    public void onItemDeleteClick(int position) {
        // The working copy is changed first, then the adapter is reloaded from it so both stay in
        // the same order.
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
        createGif();
    }

    @Override
    public void onItemDismiss(int position) {
        mListAnimations.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
        createGif();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only mListAnimations is moved here. The adapter is refreshed without being reloaded
        // from it.
        mListAnimations.add(toPosition, mListAnimations.remove(fromPosition));
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
        createGif();
    }

    @Override
    public void onItemCopied(int position, DrawView.AnimationData animationData) {
        if (mAdapter.getCount() < MAX_ANIMATION_NUMBER) {
            if (position < mAdapter.getCount() - 1) {
                mListAnimations.add(position, animationData);
            } else if (position == mAdapter.getCount() - 1) {
                mListAnimations.add(animationData);
            }
            mAdapter.removeAll();
            mAdapter.addData(mListAnimations);
            mAdapter.notifyDataSetChanged();
            checkIsDataEmpty();
            createGif();
        } else {
            NoticeDialog.showDialog(this, getString(R.string.animation_number_exceed, MAX_ANIMATION_NUMBER));
        }
    }

    @Override
    public void onItemToTop(int position) {
        // With frames A B C and position 2, the list becomes C A B.
        DrawView.AnimationData animationData = mListAnimations.get(position);
        mListAnimations.remove(position);
        mListAnimations.add(0, animationData);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
        createGif();
    }

    @Override
    public void onItemToBottom(int position) {
        // With frames A B C and position 0, the list becomes B C A.
        DrawView.AnimationData animationData = mListAnimations.get(position);
        mListAnimations.remove(position);
        mListAnimations.add(animationData);
        mAdapter.removeAll();
        mAdapter.addData(mListAnimations);
        mAdapter.notifyDataSetChanged();
        checkIsDataEmpty();
        createGif();
    }

    /**
     * Toggles between edit mode, where the per-item menu is shown and the send button is hidden,
     * and normal mode. It does nothing but show a toast when there are no frames.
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
     * Syncs the list, the empty hint and the send button with the adapter count. It then replays
     * mListAnimations in the preview with an interval of 1000 - (mShowSpeed + 50), which is 200 ms
     * at position 750.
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
            mBinding.drawView.setListAnimationData(mListAnimations, 1000 - (mShowSpeed + 50));
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.drawView.clear();
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImportAnimationTypeChoosed(int importAnimationType) {
        // 1：图片导入，2：素材导入
        if (importAnimationType == 1) {
            if(ImageImportDialog.isImageImportDialogNeedToShow()){
                ImageImportDialog.showDialog(this, new ImageImportDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        AnimationCoolleduxActivity.this.chooseImage(DeviceManager.DEVICE_COLUMN,
                                DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    }
                });
            }else {
                chooseImage(DeviceManager.DEVICE_COLUMN,
                        DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
        } else if (importAnimationType == 2) {
            ChooseCoolleduxMaterialImportActivity.start(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {  // 接收失败
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {  // 连接失败
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {  // 接收成功
            sendSuccess();
            int connectedDeviceCount = DeviceManager.getInstance().getSendEnableDeviceCount();
            // After a successful send to several devices with auto-sync on, the display is
            // switched off and then on 1 s later. The flag is cleared so this happens once per
            // device choice.
            if (connectedDeviceCount > 1 && isAutoSync) {
                isAutoSync = false;
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));

                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000);
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {  // 设备已连接但屏幕关闭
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
