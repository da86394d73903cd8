/*
 * Shows an ordered list of image pages in two view pagers, one in a portrait layout and one in a
 * landscape layout, and sends the selected page's display program to a connected device. Each page
 * is an ImageItem with left and right content paths and optional boarding content with its side.
 * sendData turns that into one or two programs and posts them on the event bus from a background
 * executor. Swipes and the next, previous and reset buttons all go through the pagers' page
 * listeners, which store the page in a shared field and a preference and send only from the pager
 * whose layout is visible. The stored page is restored when the view is built, and device progress
 * and response events drive the progress dialog.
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
import com.dorvevo.wodled.databinding.Pax30ActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Pax30Activity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "Pax30Activity";
    /**
     * Preference key that every page selection is saved under and that initView reads to restore
     * the starting page.
     */
    private static final String LAST_PAGE_KEY = "Pax30Activity_LAST_PAGE_KEY";

    Pax30ActivityBinding mBinding;

    /**
     * One page list shared by both adapters, so an index means the same page in either pager;
     * sendData reads a page's contents by that index.
     */
    List<DeviceSouthWestFragment.ImageItem> mImageItems;
    /**
     * Page count, set once after the list is filled; next() uses it to stop at the last index.
     */
    int mCount;
    /**
     * Page last selected in either pager, starting at 0 like a fresh pager; next, previous and
     * reset step from this value.
     */
    int mCurrentPgge = 0;
    /**
     * Saved page read in initView and compared once with the pager's current item to decide
     * whether a page change will trigger the first send.
     */
    int mLastPage = 0;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, Pax30Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Pax30ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered before initView so progress and response events from a send started during
        // view setup already reach the onEvent handlers.
        EventAgent.register(this);

        // Shows only the layout that matches the current orientation; initView and the page
        // listeners check this visibility to decide which pager sends, so it must be set before
        // initView runs.
        int oritention = this.getResources().getConfiguration().orientation;
        if (oritention == Configuration.ORIENTATION_LANDSCAPE) {
            CLog.i(TAG, "Configuration.ORIENTATION_LANDSCAPE");
            mBinding.orientationLayout.setVisibility(View.VISIBLE);
            mBinding.verticalLayout.setVisibility(View.GONE);
        } else if (oritention == Configuration.ORIENTATION_PORTRAIT) {
            CLog.i(TAG, "Configuration.ORIENTATION_PORTRAIT");
            mBinding.orientationLayout.setVisibility(View.GONE);
            mBinding.verticalLayout.setVisibility(View.VISIBLE);
        }

        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CLog.i(TAG, "Configuration.ORIENTATION_LANDSCAPE");
            mBinding.orientationLayout.setVisibility(View.VISIBLE);
            mBinding.verticalLayout.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            CLog.i(TAG, "Configuration.ORIENTATION_PORTRAIT");
            mBinding.orientationLayout.setVisibility(View.GONE);
            mBinding.verticalLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the event bus stops delivering to a destroyed
        // activity.
        EventAgent.unregister(this);
    }

    /**
     * The listeners are attached before the saved page is restored, so that moving the pagers to
     * that page triggers a send through them.
     */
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
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_south_west, R.drawable.ic_pax_south_west));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_prbd, R.drawable.ic_pax_prbd, "pax/a.jt", "pax/a.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_30_a_1_30_bording, R.drawable.ic_pax_30_a_31_60, "pax/a.jt", "pax/a.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_30_b_1_30, R.drawable.ic_pax_30_a_31_60_bording, "pax/a.jt", "pax/b.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_extra_time, R.drawable.ic_pax_15_extra_time, "pax/b.jt", "pax/b.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_a_list, R.drawable.ic_pax_15_a_list, "pax/b.jt", "pax/b.jt"));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_15_family_military, R.drawable.ic_pax_15_family_military, "pax/b.jt", "pax/b.jt"));

        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_30_b_1_30_bording, R.drawable.ic_pax_30_b_31_60, "pax/b.jt", "pax/b.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_30_c_1_30, R.drawable.ic_pax_30_b_31_60_bording, "pax/b.jt", "pax/c.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_30_c_1_30_bording, R.drawable.ic_pax_30_c_31_add, "pax/c.jt", "pax/c.jt", "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT));
        mImageItems.add(new DeviceSouthWestFragment.ImageItem(R.drawable.ic_pax_empty, R.drawable.ic_pax_30_c_31_add_bording, "pax/c.jt", null, "pax/bording.jt", DeviceSouthWestFragment.ImageItem.BOARDING_LEFT));
        mCount = mImageItems.size();

        DeviceSouthWestFragment.ImagePagerAdapter adapter = new DeviceSouthWestFragment.ImagePagerAdapter(mImageItems, this);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The two pagers write the same field, so it holds the page last selected in
                // either one, also after a swipe that moved only the visible pager.
                mCurrentPgge = position;
                // Only the visible layout's pager sends, so when next, previous or reset move both
                // pagers together the device gets one transmission, while both listeners save the
                // same page.
                if (mBinding.verticalLayout.getVisibility() == View.VISIBLE) {
                    sendData(mCurrentPgge);
                }
                CoolLED.getInstance().savePreference(LAST_PAGE_KEY, mCurrentPgge);
                CLog.i(TAG, "onPageSelected>>>" + mCurrentPgge);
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
                // Landscape counterpart of the portrait listener: it sends only while the
                // landscape layout is shown.
                if (mBinding.orientationLayout.getVisibility() == View.VISIBLE) {
                    sendData(mCurrentPgge);
                }
                CoolLED.getInstance().savePreference(LAST_PAGE_KEY, mCurrentPgge);
                CLog.i(TAG, "onPageSelected>>>" + mCurrentPgge);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Defaults to 0 when nothing is stored. If it differs from the pager's current item,
        // setCurrentItem fires onPageSelected in both listeners, which send and save; for example,
        // a stored 5 moves both pagers to 5 and the visible one sends page 5.
        mLastPage = CoolLED.getInstance().readInt(LAST_PAGE_KEY, 0);
        int curr = mBinding.viewPager.getCurrentItem();
        if (mLastPage != curr) {
            mBinding.viewPager.setCurrentItem(mLastPage);
            mBinding.viewPagerOrientation.setCurrentItem(mLastPage);
        } else {
            // Reached when the saved page equals the current item, so no selection event fires and
            // mCurrentPgge is still 0. With exactly one layout visible, as onCreate leaves it for
            // portrait or landscape, only one of these two checks sends.
            if (mBinding.verticalLayout.getVisibility() == View.VISIBLE) {
                sendData(mCurrentPgge);
            }

            if (mBinding.orientationLayout.getVisibility() == View.VISIBLE) {
                sendData(mCurrentPgge);
            }
        }
    }

    /**
     * position must be a valid index into mImageItems. The page's values are copied into final
     * locals for the background task; the connection is checked and the progress dialog shown on
     * the calling thread before the programs are built on the shared executor.
     */
    private void sendData(int position) {
        DeviceSouthWestFragment.ImageItem imageItem = mImageItems.get(position);
        final String leftContent = imageItem.leftContent;
        final String rightContent = imageItem.rightContent;
        final String boardingContent = imageItem.boardingContent;
        final int boardingLocation = imageItem.boardingLocation;
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            showProgressDialog(null, null, false, false);
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                    // The first program always holds two parts: the left content built with side 1
                    // and the right content built with side 2, both with the last flag false.
                    coolleduProgram.programType = 1;
                    coolleduProgram.combinePrograms = new ArrayList<>();
                    // left
                    DeviceManager.CoolleduCombineProgram cp1 = DeviceSouthWestFragment.getAnimation(leftContent, 1, boardingLocation, false);
                    coolleduProgram.combinePrograms.add(cp1);
                    // right
                    DeviceManager.CoolleduCombineProgram cp2 = DeviceSouthWestFragment.getAnimation(rightContent, 2, boardingLocation, false);
                    coolleduProgram.combinePrograms.add(cp2);
                    List<DeviceManager.CoolleduProgram> coolleduPrograms = new ArrayList<>();
                    coolleduPrograms.add(coolleduProgram);
                    // second program: boarding content on its side, the other side kept
                    if (imageItem.boardingLocation > 0 && !TextUtils.isEmpty(imageItem.boardingContent)) {
                        // The boarding variant is built with the last flag true and the page's
                        // boarding side, then reuses the same cp2 or cp1 object from the first
                        // program for the side that doesn't change.
                        DeviceManager.CoolleduProgram boardingProgram = new DeviceManager.CoolleduProgram();
                        boardingProgram.programType = 1;
                        boardingProgram.combinePrograms = new ArrayList<>();
                        DeviceManager.CoolleduCombineProgram cp3 = DeviceSouthWestFragment.getAnimation(boardingContent, imageItem.boardingLocation, boardingLocation, true);
                        boardingProgram.combinePrograms.add(cp3);
                        // A BOARDING_LEFT page gets [boarding, cp2] and a BOARDING_RIGHT page gets
                        // [boarding, cp1]; any other positive location gets only the boarding
                        // part.
                        if (imageItem.boardingLocation == DeviceSouthWestFragment.ImageItem.BOARDING_LEFT) {
                            boardingProgram.combinePrograms.add(cp2);
                        } else if (imageItem.boardingLocation == DeviceSouthWestFragment.ImageItem.BOARDING_RIGHT) {
                            boardingProgram.combinePrograms.add(cp1);
                        }
                        coolleduPrograms.add(boardingProgram);
                    }

                    // Both programs go out in a single event, the plain pair first and then the
                    // boarding variant if there is one.
                    EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(coolleduPrograms));
                    hideProgressDialogOverTime();
                }
            });
        } else {
            // When no device is connected, only the toast appears: no dialog is shown and nothing
            // is posted.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Each action has a portrait and a landscape button that share one case, so both layouts
     * behave the same.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_ibt:
            case R.id.exit_ibt_orientation: {
                finish();
            }
            break;
            case R.id.next_tv:
            case R.id.next_tv_orientation: {
                next();
            }
            break;
            case R.id.previous_tv:
            case R.id.previous_tv_orientation: {
                previous();
            }
            break;
            case R.id.reset_tv:
            case R.id.reset_tv_orientation: {
                reset();
            }
            break;
        }
    }

    private void next() {
        int currentItem = mCurrentPgge;
        // Stops at the last page (index mCount - 1) without resending. The position is the page
        // last selected in either pager.
        if (currentItem < mCount - 1) {
            currentItem++;
            mBinding.viewPager.setCurrentItem(currentItem);
            mBinding.viewPagerOrientation.setCurrentItem(currentItem);
        }
    }

    /**
     * Stops at 0 the way next stops at the last index. Moving both pagers lets the visible one's
     * listener send and save the new page.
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
     * Moving to page 0 from another page sends through the listener. Already at 0,
     * setCurrentItem(0) fires no selection, so the first page is sent directly instead, and reset
     * still resends it.
     */
    private void reset() {
        if (mCurrentPgge != 0) {
            mBinding.viewPager.setCurrentItem(0);
            mBinding.viewPagerOrientation.setCurrentItem(0);
        } else {
            if (mBinding.verticalLayout.getVisibility() == View.VISIBLE) {
                sendData(0);
            }
            if (mBinding.orientationLayout.getVisibility() == View.VISIBLE) {
                sendData(0);
            }
        }
    }

    /**
     * Called on the main thread; passes the base class sending() a progress string with the
     * event's program number and the event's progressTwo value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent coolLEDEvent) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, coolLEDEvent.programNumber), coolLEDEvent.progressTwo);
    }

    /**
     * Maps the response to the base class result handlers; a closed device only gets a notice
     * dialog. In every case, including codes not listed, the progress dialog is dismissed 1500 ms
     * later through a runnable posted on the root view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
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
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
