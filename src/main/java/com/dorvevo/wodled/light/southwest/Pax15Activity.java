/*
 * Shows a fixed sequence of sign pages in a swipeable pager and, whenever the page changes, sends
 * that page's animations to the connected LED device. The activity holds two copies of the
 * controls and pager, one inside a portrait layout and one inside a landscape layout, and shows
 * only the one that matches the screen orientation. Both pagers share one page list and one
 * current-page field, and the buttons move both together. Only the pager whose layout is visible
 * sends data, so one page change sends once. The chosen page is saved as a preference so that the
 * next launch reopens on it, and device progress and response events drive the progress dialog.
 */
package com.dorvevo.wodled.light.southwest;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Pax15ActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专为pax15定制的界面
 */
public class Pax15Activity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "Pax15Activity";
    Pax15ActivityBinding mBinding;
    /**
     * Index of the selected page, written by both pagers' listeners and read by the buttons and by
     * sendData; keeping a single field lets a page change in either pager carry over when the
     * orientation flips.
     */
    int mCurrentPgge = 0;
    int mLastPage = 0;
    /**
     * Preference key under which every page selection is saved and which initView reads back on
     * start.
     */
    private static final String LAST_PAGE_KEY = TAG + "_LAST_PAGE_KEY";

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, Pax15Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Pax15ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers for the event bus so the onEvent handlers below get progress and response
        // events; onDestroy unregisters it.
        EventAgent.register(this);
        int currentOrientation = getResources().getConfiguration().orientation;
        // Only one layout is left visible, and the page listeners and reset use that visibility to
        // decide which pager may send.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            CLog.i(TAG, "Configuration.ORIENTATION_LANDSCAPE");
            mBinding.orientationLayout.setVisibility(View.VISIBLE);//设置界面的显示
            mBinding.verticalLayout.setVisibility(View.GONE);//设置界面的消失
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            CLog.i(TAG, "Configuration.ORIENTATION_PORTRAIT");
            mBinding.orientationLayout.setVisibility(View.GONE);//设置界面的消失
            mBinding.verticalLayout.setVisibility(View.VISIBLE);//设置界面的显示
        }
        // Called after visibility is set, because the first send in initView checks which layout
        // is visible.
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CLog.i(TAG, "Configuration.ORIENTATION_LANDSCAPE");
            mBinding.orientationLayout.setVisibility(View.VISIBLE);//设置界面的显示
            mBinding.verticalLayout.setVisibility(View.GONE);//设置界面的消失
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            CLog.i(TAG, "Configuration.ORIENTATION_PORTRAIT");
            mBinding.orientationLayout.setVisibility(View.GONE);//设置界面的消失
            mBinding.verticalLayout.setVisibility(View.VISIBLE);//设置界面的显示
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Page table: each item pairs two drawables with the content file names, and optionally a
     * boarding file and side, that sendData turns into animations.
     */
    List<DeviceSouthWestFragment.ImageItem> mImageItems;
    /**
     * Page count, used by next to stop at the last index; with the 17 items added below, the last
     * index is 16.
     */
    int mCount;

    private void initView() {
        mBinding.exitIbt.setOnClickListener(this);
        mBinding.nextTv.setOnClickListener(this);
        mBinding.previousTv.setOnClickListener(this);
        mBinding.resetTv.setOnClickListener(this);

        mBinding.exitIbtOrientation.setOnClickListener(this);
        mBinding.nextTvOrientation.setOnClickListener(this);
        mBinding.previousTvOrientation.setOnClickListener(this);
        mBinding.resetTvOrientation.setOnClickListener(this);

        mImageItems = new ArrayList<>();
        // The first page is built from drawables only and passes no content names.
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_south_west, R.drawable.ic_pax_south_west));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_prbd, R.drawable.ic_pax_prbd, "pax/a_16_30.jt", "pax/a_1_15.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_a_1_15_bording, R.drawable.ic_pax_15_a_16_30, "pax/a_16_30.jt", "pax/a_1_15.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_a_31_45, R.drawable.ic_pax_15_a_16_30_bording, "pax/a_16_30.jt", "pax/a_31_45.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_a_15_31_45_bording, R.drawable.ic_pax_15_a_46_60, "pax/a_46_60.jt", "pax/a_31_45.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_b_1_15, R.drawable.ic_pax_15_a_46_60_bording, "pax/a_46_60.jt", "pax/b_1_15.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_extra_time, R.drawable.ic_pax_15_extra_time, "pax/b_16_30.jt", "pax/b_1_15.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_a_list, R.drawable.ic_pax_15_a_list, "pax/b_16_30.jt", "pax/b_1_15.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_family_military, R.drawable.ic_pax_15_family_military, "pax/b_16_30.jt", "pax/b_1_15.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_b_1_15_bording, R.drawable.ic_pax_15_b_16_30, "pax/b_16_30.jt", "pax/b_1_15.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_b_31_45, R.drawable.ic_pax_15_b_16_30_bording, "pax/b_16_30.jt", "pax/b_31_45.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_b_31_45_bording, R.drawable.ic_pax_15_b_46_60, "pax/b_46_60.jt", "pax/b_31_45.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_c_1_15, R.drawable.ic_pax_15_b_46_60_bording, "pax/b_46_60.jt", "pax/c_1_15.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_c_1_15_bording, R.drawable.ic_pax_15_c_16_30, "pax/c_16_30.jt", "pax/c_1_15.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_c_31_45, R.drawable.ic_pax_15_c_16_30_bording, "pax/c_16_30.jt", "pax/c_31_45.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_c_31_45_bording, R.drawable.ic_pax_15_c_46_add, "pax/c_46_add.jt", "pax/c_31_45.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        // The last page passes null for its second content name.
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_c_31_45, R.drawable.ic_pax_15_c_46_add_bording, "pax/c_46_add.jt", null, "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mCount = mImageItems.size();
        // Both adapters are built on the same list, so the two pagers show the same pages at the
        // same indices.
        DeviceSouthWestFragment.ImagePagerAdapter adapter = new DeviceSouthWestFragment.ImagePagerAdapter(mImageItems, this);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPgge = position;
                // Both pagers get every setCurrentItem call from the buttons, so this check keeps
                // one page change from sending twice.
                if (mBinding.verticalLayout.getVisibility() == View.VISIBLE) {//当竖屏的时候才允许发送指令
                    sendData(mCurrentPgge);
                }
                // Saved on every selection in either pager, so the stored value is always the
                // newest page.
                CoolLED.getInstance().savePreference(LAST_PAGE_KEY, mCurrentPgge);
                CLog.i(TAG, "onPageSelected>>>" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        DeviceSouthWestFragment.ImagePagerAdapter orientationAdapter = new DeviceSouthWestFragment.ImagePagerAdapter(mImageItems, this);
        mBinding.viewPagerOrientation.setAdapter(orientationAdapter);
        mBinding.viewPagerOrientation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPgge = position;
                // The mirror of the portrait check: only the landscape pager sends, and only while
                // its layout is shown.
                if (mBinding.orientationLayout.getVisibility() == View.VISIBLE) {//当横屏的时候才允许发送指令
                    sendData(mCurrentPgge);
                }
                CoolLED.getInstance().savePreference(LAST_PAGE_KEY, mCurrentPgge);
                CLog.i(TAG, "onPageSelected>>>" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Defaults to 0 when nothing was saved yet, which matches the pager's first item.
        mLastPage = CoolLED.getInstance().readInt(LAST_PAGE_KEY, 0);
        int currentItem = mBinding.viewPager.getCurrentItem();
        //表示上一次页面记录的页码与当前首页页码不一致，所以需要把上次显示的页码显示；
        // 上一次页面记录与现在的当前页码一致，所以只需要把当前页码的信息发送出去即可
        if (mLastPage != currentItem) {
            // When the page differs, setCurrentItem makes the pager listeners run, and they send
            // and save the page; if the saved page were 5, both pagers move to 5 and the visible
            // one sends page 5.
            mBinding.viewPager.setCurrentItem(mLastPage);//把该定位的页码定位好
            mBinding.viewPagerOrientation.setCurrentItem(mLastPage);//把该定位的页码定位好
        } else {
            // ViewPager calls onPageSelected only when the page really changes, so here the page
            // is sent directly; mCurrentPgge is still 0 and equals the saved page.
            if (mBinding.verticalLayout.getVisibility() == View.VISIBLE) {
                sendData(mCurrentPgge);
            }
            if (mBinding.orientationLayout.getVisibility() == View.VISIBLE) {
                sendData(mCurrentPgge);
            }
        }
    }

    /**
     * Builds the device programs for one page on the shared executor and posts them as a single
     * event, or shows a toast when no device is connected. The parameter shadows the field of the
     * same name.
     */
    private void sendData(int mCurrentPgge) {
        // The item fields are read into locals on the calling thread before the Runnable captures
        // them.
        DeviceSouthWestFragment.ImageItem imageItem = mImageItems.get(mCurrentPgge);
        String leftContent = imageItem.leftContent;
        String rightContent = imageItem.rightContent;
        String boardingContent = imageItem.boardingContent;
        int boardingLocation = imageItem.boardingLocation;
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // The dialog is shown only on the connected path; the response handler and
            // hideProgressDialogOverTime close it later.
            showProgressDialog(null, null, false, false);
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                    program.programType = 1;
                    program.combinePrograms = new ArrayList<>();
                    // The first program always holds two parts, the first content at position 1
                    // and the second at position 2, both made with the boarding flag false.
                    DeviceManager.CoolleduCombineProgram cp1 = DeviceSouthWestFragment.getAnimation(leftContent, 1, boardingLocation, false);
                    program.combinePrograms.add(cp1);
                    DeviceManager.CoolleduCombineProgram cp2 = DeviceSouthWestFragment.getAnimation(rightContent, 2, boardingLocation, false);
                    program.combinePrograms.add(cp2);

                    List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();
                    programs.add(program);

                    // A second program is added only when the item has a positive boarding side
                    // and a non-empty boarding file; the first page and the three pages without a
                    // side send one program.
                    if (imageItem.boardingLocation > 0 && !TextUtils.isEmpty(imageItem.boardingContent)) {
                        DeviceManager.CoolleduProgram boardingProgram = new DeviceManager.CoolleduProgram();
                        boardingProgram.programType = 1;
                        boardingProgram.combinePrograms = new ArrayList<>();
                        DeviceManager.CoolleduCombineProgram cp3 = DeviceSouthWestFragment.getAnimation(boardingContent, imageItem.boardingLocation, boardingLocation, true);
                        boardingProgram.combinePrograms.add(cp3);
                        if (imageItem.boardingLocation == DeviceSouthWestFragment.ImageItem.BOARDING_LEFT) {
                            boardingProgram.combinePrograms.add(cp2);
                        } else if (imageItem.boardingLocation == DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT) {
                            boardingProgram.combinePrograms.add(cp1);
                        }
                        programs.add(boardingProgram);
                    }
                    // One event carries either one or two programs, in that order, for the device
                    // side to send.
                    EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programs));
                    hideProgressDialogOverTime();
                }
            });
        } else {
            // Nothing is built or posted when the device is not connected, so the device keeps
            // what it showed before.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    @Override
    public void onClick(View v) {
        // Each action has one id in the portrait layout and one in the landscape layout, and both
        // ids go to the same handler.
        switch (v.getId()) {
            case R.id.exit_ibt:
            case R.id.exit_ibt_orientation:
                finish();
                break;
            case R.id.previous_tv:
            case R.id.previous_tv_orientation:
                previous();
                break;
            case R.id.next_tv:
            case R.id.next_tv_orientation:
                next();
                break;
            case R.id.reset_tv:
            case R.id.reset_tv_orientation:
                reset();
                break;
        }
    }

    /**
     * Moves both pagers one page forward from the shared index and does nothing on the last page;
     * the page listeners handle sending and saving.
     */
    private void next() {
        int currentItem = mCurrentPgge;
        if (currentItem < mCount - 1) {
            currentItem++;
            mBinding.viewPager.setCurrentItem(currentItem);
            mBinding.viewPagerOrientation.setCurrentItem(currentItem);
        }
    }

    /**
     * Moves both pagers one page back and does nothing on page 0.
     */
    private void previous() {
        int currentItem = mCurrentPgge;
        if (currentItem > 0) {
            currentItem--;
            mBinding.viewPager.setCurrentItem(currentItem);
            mBinding.viewPagerOrientation.setCurrentItem(currentItem);
        }
    }

    /**
     * Returns to page 0. If already on page 0, setCurrentItem would not fire onPageSelected, so
     * page 0 is resent directly to the device in the visible orientation.
     */
    private void reset() {
        int currentItem = mCurrentPgge;
        if (currentItem != 0) {
            mBinding.viewPager.setCurrentItem(0);
            mBinding.viewPagerOrientation.setCurrentItem(0);
        } else {
            if (mBinding.verticalLayout.getVisibility() == View.VISIBLE) {//当竖屏的时候才允许发送指令
                sendData(0);
            }
            if (mBinding.orientationLayout.getVisibility() == View.VISIBLE) {//当横屏的时候才允许发送指令
                sendData(0);
            }
        }
    }

    /**
     * Runs on the main thread and updates the progress text with the program number and second
     * progress value from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps each device response to a failure, a success or a notice dialog; responses that match
     * none of these are ignored, apart from the delayed dismissal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {// 操作成功
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {// 设备已连接但已关闭
            // A closed device opens a notice dialog but does not call sendFailed or sendSuccess.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        //延迟1.5秒关闭进度框
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1.5 seconds after any response, so the progress dialog closes whichever
                // branch ran.
                dismissProgressDialog();
            }
        }, 1500);
    }
}
