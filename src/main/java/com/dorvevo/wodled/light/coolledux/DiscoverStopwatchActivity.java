/*
 * Drives a stopwatch that runs on a connected LED panel, with all device traffic going over the
 * event bus. On open it posts a status request and, if a device is connected, builds one program
 * on a background thread. That program pairs a background animation with an hour:minute:second
 * layout sized for DeviceManager.DEVICE_ROW × DEVICE_COLUMN, and the activity posts it. The reset,
 * start, pause and resume buttons switch local UI state and post StopWatchEvents.
 * StopWatchEventResponse events, delivered on the main thread, overwrite the displayed seconds.
 * The activity must stay registered on EventAgent from onCreate to onDestroy.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverStopwatchActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * After each button action exactly one of startIv, pauseIv and resumeIv is visible. reset leads to
 * start, start and resume lead to pause, and pause leads to resume. A RESET response brings back
 * the start button, and a running GET_STATUS response brings back the pause button.
 */
public class DiscoverStopwatchActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "DiscoverStopwatchActivity";

    /**
     * View binding for the stopwatch layout. It is inflated in onCreate before the event bus
     * registration, so any subscriber method that runs afterwards finds every view already in
     * place.
     */
    DiscoverStopwatchActivityBinding mBinding;
    /**
     * Elapsed time in whole seconds; it is the single value behind the tv text. It is rebuilt from
     * the hour, minute and seconds of device responses, and it is zeroed by reset() or by a RESET
     * response.
     */
    int mTotalTime = 0;
    /**
     * Mirrors whether the timer is paused or idle. reset(), pause() and a RESET response set it to
     * true; start() and resume() set it to false. No code in this class reads it back to make a
     * decision.
     */
    boolean isStopped = true;
    /**
     * Stays true from reset() until a GET_STATUS response or a start, pause or resume click clears
     * it. While it is true, SET_START_OR_STOP responses are ignored, so a late reply to the stop
     * sent by reset() cannot overwrite the zeroed display.
     */
    boolean isReset = true;


    /**
     * Launches this screen from the given activity with a plain explicit Intent; no extras are
     * passed, so all state comes from the device responses.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverStopwatchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DiscoverStopwatchActivityBinding.inflate(getLayoutInflater());
        // Registering before initView runs matters, because initView posts a status request and
        // the answers must find this subscriber already on the bus.
        EventAgent.register(this);
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Wires the five buttons to onClick and starts the animated image. It then asks for the device
     * state and finally pushes the display program. sendGetStatus is posted before setStyle, so
     * the status request goes out even when setStyle only shows the not-connected toast.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.resetIv.setOnClickListener(this);
        mBinding.startIv.setOnClickListener(this);
        mBinding.pauseIv.setOnClickListener(this);
        mBinding.resumeIv.setOnClickListener(this);
        // The animated drawable is loaded through Glide with the CoolLED instance as context
        // rather than the activity. It is only visible while the stopwatch runs (see
        // showTextOrAnimation).
        Glide.with(CoolLED.getInstance()).load(R.drawable.ic_stopwatch_animation).into(mBinding.iv);
        sendGetStatus();
        setStyle();
    }

    /**
     * Unregisters from EventAgent to balance the register call in onCreate; after this the
     * handlers below no longer receive events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Runs the default back handling and then calls finish() explicitly, so the screen closes the
     * same way as with the exit button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Routes clicks by view id. The exit button only finishes the screen, and the other four each
     * call one of the private state transitions below. Unknown ids are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.exit_btn:
                finish();
                break;
            case R.id.reset_iv:
                reset();
                break;
            case R.id.start_iv:
                start();
                break;
            case R.id.pause_iv:
                pause();
                break;
            case R.id.resume_iv:
                resume();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the UI to its idle state right away: zero seconds, the time text shown and only the
     * start button visible. It then tells the device to stop and, 200 ms later, to reset. The
     * local state changes first, so the screen does not wait for the device.
     */
    private void reset() {
        // Set before the events are posted so that any SET_START_OR_STOP response arriving in
        // between is dropped by onEvent instead of replacing the zero.
        isReset = true;
        isStopped = true;
        mTotalTime = 0;
        // With mTotalTime at 0 this renders "00:00:00" (see formatTime).
        mBinding.tv.setText(formatTime(mTotalTime));
        showTextOrAnimation(true);
        mBinding.startIv.setVisibility(View.VISIBLE);
        mBinding.pauseIv.setVisibility(View.GONE);
        mBinding.resumeIv.setVisibility(View.GONE);

        // The stop goes out first and the reset event follows through postDelay. The two therefore
        // reach the bus in that order, at least 200 ms apart.
        sendStartOrStop(false);
        // CoolLED.postDelay schedules the Runnable after the given delay in milliseconds. If the
        // activity finishes within those 200 ms, the reset event is still posted, because nothing
        // cancels the Runnable.
        CoolLED.postDelay(new Runnable() {
            @Override
            public void run() {
                sendReset();
            }
        }, 200);
    }

    /**
     * Starts counting from the idle state. It hides the time text, shows the animation, leaves
     * only the pause button visible and posts a start event. The display is not updated here; new
     * seconds come from SET_START_OR_STOP responses.
     */
    private void start() {
        isReset = false;
        isStopped = false;
        showTextOrAnimation(false);
        mBinding.startIv.setVisibility(View.GONE);
        mBinding.pauseIv.setVisibility(View.VISIBLE);
        mBinding.resumeIv.setVisibility(View.GONE);

        sendStartOrStop(true);
    }

    /**
     * Pauses a running stopwatch. It shows the time text in place of the animation and leaves only
     * the resume button visible. The stop event it posts carries the same flag that reset() uses,
     * but isReset is false here, so the device's reply still updates the shown time.
     */
    private void pause() {
        isReset = false;
        isStopped = true;
        showTextOrAnimation(true);
        mBinding.startIv.setVisibility(View.GONE);
        mBinding.pauseIv.setVisibility(View.GONE);
        mBinding.resumeIv.setVisibility(View.VISIBLE);

        sendStartOrStop(false);
    }

    /**
     * Continues after a pause. The UI becomes identical to start(): animation visible, pause
     * button only. The same start flag is sent, so the device cannot tell a resume from a start by
     * this event alone.
     */
    private void resume() {
        isReset = false;
        isStopped = false;
        showTextOrAnimation(false);
        mBinding.startIv.setVisibility(View.GONE);
        mBinding.pauseIv.setVisibility(View.VISIBLE);
        mBinding.resumeIv.setVisibility(View.GONE);

        sendStartOrStop(true);
    }

    /**
     * Keeps the time text and the animation mutually exclusive. true shows tv (idle or paused) and
     * hides iv. false hides tv and shows the animated iv while running. The elapsed time is
     * therefore only readable on screen when the stopwatch is stopped.
     */
    private void showTextOrAnimation(boolean isShowText) {
        if (isShowText) {
            mBinding.tv.setVisibility(View.VISIBLE);
            mBinding.iv.setVisibility(View.GONE);
        } else {
            mBinding.tv.setVisibility(View.GONE);
            mBinding.iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the stopwatch display program only when DeviceManager reports a successful connection.
     * In that case a progress dialog with the sync text is shown, its timed hiding is started, and
     * the program is built and posted from a worker task. Otherwise only a toast appears. The
     * dialog is dismissed in onEvent(ResponseEvent).
     */
    private void setStyle() {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            showProgressDialog(CoolLED.getInstance().string(R.string.sync_status), false, false);
            hideProgressDialogOverTime();
            // getProgramData decodes animation resources, so it is handed to the app's
            // ExecutorService instead of running in this main-thread callback. The event is posted
            // from that task's thread.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // The programs are copied into a fresh ArrayList before being wrapped in the
                    // event, so the event owns its own list instance.
                    List<DeviceManager.CoolleduxProgram> list = new ArrayList<>();
                    list.addAll(getProgramData());
                    EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(list));
                }
            });
        } else {
            // No program is built or posted when the device is not connected; the user only gets
            // this toast.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Posts a StopWatchEvent with action code 1. It is called from initView and again on every
     * ResponseEvent. The stopwatch state shown here changes only through
     * onEvent(StopWatchEventResponse) and the local button handlers.
     */
    private void sendGetStatus() {
        EventAgent.post(new DeviceManager.StopWatchEvent(1));
    }

    /**
     * Posts a StopWatchEvent with action code 2. It is only called from the delayed Runnable in
     * reset(), after the stop event has gone out.
     */
    private void sendReset() {
        EventAgent.post(new DeviceManager.StopWatchEvent(2));
    }

    /**
     * Posts a StopWatchEvent with action code 3 and the start flag: true from start() and
     * resume(), false from pause() and reset().
     */
    private void sendStartOrStop(boolean isStart) {
        EventAgent.post(new DeviceManager.StopWatchEvent(3, isStart));
    }

    /**
     * Builds exactly one CoolleduxProgram with two combine programs: a full-height background
     * animation and a three-field time count. Both are chosen from DEVICE_ROW and DEVICE_COLUMN.
     * Every layout branch keeps each field's width at twice numWidth and its height equal to
     * numHeight, and all colors are white. A panel size that matches no branch leaves the content
     * objects without any of these fields set here.
     */
    private List<DeviceManager.CoolleduxProgram> getProgramData() {
        List<DeviceManager.CoolleduxProgram> list = new ArrayList<>();
        // set time count draw items
        DeviceManager.CoolleduxTimeCountProgramContent timeCountProgramContent = new DeviceManager.CoolleduxTimeCountProgramContent();
        // 16×32 panel. The digits sit in the bottom rows 11 to 15 (11 + 5 = 16). Hours use columns
        // 2 to 9, the first separator column 10, minutes 12 to 19, the second separator 20, and
        // seconds 22 to 29, all inside the 32 columns.
        if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 32) {
            timeCountProgramContent.numHeight = 5;
            timeCountProgramContent.numWidth = 4;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 2;
            timeCountProgramContent.hourStartRow = 11;
            timeCountProgramContent.hourWidth = 8;
            timeCountProgramContent.hourHeight = 5;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 10;
            timeCountProgramContent.spaceHourStartRow = 11;
            timeCountProgramContent.spaceHourWidth = 1;
            timeCountProgramContent.spaceHourHeight = 5;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 12;
            timeCountProgramContent.minuteStartRow = 11;
            timeCountProgramContent.minuteWidth = 8;
            timeCountProgramContent.minuteHeight = 5;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 20;
            timeCountProgramContent.spaceMinuteStartRow = 11;
            timeCountProgramContent.spaceMinuteWidth = 1;
            timeCountProgramContent.spaceMinuteHeight = 5;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 22;
            timeCountProgramContent.secondsStartRow = 11;
            timeCountProgramContent.secondsWidth = 8;
            timeCountProgramContent.secondsHeight = 5;
        } else if (DeviceManager.DEVICE_ROW == 16 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            // 16×64 panel with 10-row digits starting at row 2 (rows 2 to 11). Hours take columns
            // 0 to 13, the separator 14 to 15, minutes 17 to 30, the separator 31 to 32, and
            // seconds 34 to 47.
            timeCountProgramContent.numHeight = 10;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 0;
            timeCountProgramContent.hourStartRow = 2;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 10;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 14;
            timeCountProgramContent.spaceHourStartRow = 2;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 10;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 17;
            timeCountProgramContent.minuteStartRow = 2;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 10;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 31;
            timeCountProgramContent.spaceMinuteStartRow = 2;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 10;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 34;
            timeCountProgramContent.secondsStartRow = 2;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 10;
        } else if (DeviceManager.DEVICE_ROW == 16 &&
                DeviceManager.DEVICE_COLUMN == 144) {
            // 16×144 panel with 15-row digits in rows 1 to 15. Hours take columns 20 to 41, the
            // separators are 3 wide at 44 and 74, minutes take 50 to 71 and seconds 80 to 101.
            // This branch must come before the generic 16-row branch, which would otherwise catch
            // 144.
            timeCountProgramContent.numHeight = 15;
            timeCountProgramContent.numWidth = 11;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 20;
            timeCountProgramContent.hourStartRow = 1;
            timeCountProgramContent.hourWidth = 22;
            timeCountProgramContent.hourHeight = 15;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 44;
            timeCountProgramContent.spaceHourStartRow = 1;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 15;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 50;
            timeCountProgramContent.minuteStartRow = 1;
            timeCountProgramContent.minuteWidth = 22;
            timeCountProgramContent.minuteHeight = 15;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 74;
            timeCountProgramContent.spaceMinuteStartRow = 1;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 15;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 80;
            timeCountProgramContent.secondsStartRow = 1;
            timeCountProgramContent.secondsWidth = 22;
            timeCountProgramContent.secondsHeight = 15;
        } else if (DeviceManager.DEVICE_ROW == 16 &&
                DeviceManager.DEVICE_COLUMN == 192) {
            // 16×192 panel. It uses the same sizes as the 144 case, with every start column moved
            // 24 to the right (20 becomes 44, 80 becomes 104). This exact match must also stay
            // ahead of the generic 16-row branch.
            timeCountProgramContent.numHeight = 15;
            timeCountProgramContent.numWidth = 11;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 44;
            timeCountProgramContent.hourStartRow = 1;
            timeCountProgramContent.hourWidth = 22;
            timeCountProgramContent.hourHeight = 15;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 68;
            timeCountProgramContent.spaceHourStartRow = 1;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 15;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 74;
            timeCountProgramContent.minuteStartRow = 1;
            timeCountProgramContent.minuteWidth = 22;
            timeCountProgramContent.minuteHeight = 15;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 98;
            timeCountProgramContent.spaceMinuteStartRow = 1;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 15;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 104;
            timeCountProgramContent.secondsStartRow = 1;
            timeCountProgramContent.secondsWidth = 22;
            timeCountProgramContent.secondsHeight = 15;
        } else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN >= 96) {
            timeCountProgramContent.numHeight = 10;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            // Worked offset: a 128-column panel gives (128 - 96) / 2 = 16, so hours start at 27
            // and seconds at 65. Integer division drops the half column, so 97 columns gives an
            // offset of 0.
            timeCountProgramContent.hourStartColumn = 11 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 10;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 26 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 10;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 30 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 10;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 45 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 10;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 49 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 10;
        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN == 48) {
            // 24×48 panel with 12-row digits in the bottom half, rows 12 to 23. Hours take columns
            // 1 to 14, the separator 15 to 16, minutes 18 to 31, the separator 32 to 33, and
            // seconds 35 to 48.
            timeCountProgramContent.numHeight = 12;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 1;
            timeCountProgramContent.hourStartRow = 12;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 12;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 15;
            timeCountProgramContent.spaceHourStartRow = 12;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 12;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 18;
            timeCountProgramContent.minuteStartRow = 12;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 12;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 32;
            timeCountProgramContent.spaceMinuteStartRow = 12;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 12;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 35;
            timeCountProgramContent.secondsStartRow = 12;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 12;
        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            // 24×64 panel with 14-row digits in rows 5 to 18. The columns match the 20×64 branch
            // below exactly; only the start row differs (5 here, 3 there).
            timeCountProgramContent.numHeight = 14;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 2;
            timeCountProgramContent.hourStartRow = 5;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 14;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 16;
            timeCountProgramContent.spaceHourStartRow = 5;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 14;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 19;
            timeCountProgramContent.minuteStartRow = 5;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 14;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 33;
            timeCountProgramContent.spaceMinuteStartRow = 5;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 14;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 36;
            timeCountProgramContent.secondsStartRow = 5;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 14;
        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN >= 96 &&
                DeviceManager.DEVICE_COLUMN != 144) {
            // Generic 24-row panel at least 96 columns wide. 144 is excluded explicitly because
            // its dedicated branch comes after this one; without the exclusion a 144-column panel
            // would get this layout instead.
            timeCountProgramContent.numHeight = 17;
            timeCountProgramContent.numWidth = 11;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            // Worked offset: a 192-column panel gives (192 - 96) / 2 = 48, so hours start at 50,
            // minutes at 76 and seconds at 102. With 96 columns the offset is 0 and seconds take
            // columns 54 to 75.
            timeCountProgramContent.hourStartColumn = 2 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.hourStartRow = 4;
            timeCountProgramContent.hourWidth = 22;
            timeCountProgramContent.hourHeight = 17;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 24 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.spaceHourStartRow = 4;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 17;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 28 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.minuteStartRow = 4;
            timeCountProgramContent.minuteWidth = 22;
            timeCountProgramContent.minuteHeight = 17;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 50 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.spaceMinuteStartRow = 4;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 17;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 54 +
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            timeCountProgramContent.secondsStartRow = 4;
            timeCountProgramContent.secondsWidth = 22;
            timeCountProgramContent.secondsHeight = 17;
        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN == 144) {
            // 24×144 panel with the tallest 24-row digits (19 rows, from row 3). Hours take
            // columns 12 to 37, the separators are 3 wide at 40 and 74, minutes take 46 to 71 and
            // seconds 80 to 105.
            timeCountProgramContent.numHeight = 19;
            timeCountProgramContent.numWidth = 13;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 12;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 26;
            timeCountProgramContent.hourHeight = 19;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 40;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 19;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 46;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 26;
            timeCountProgramContent.minuteHeight = 19;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 74;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 19;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 80;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 26;
            timeCountProgramContent.secondsHeight = 19;
        } else if (DeviceManager.DEVICE_ROW == 20 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            // 20×64 panel: the same horizontal layout as 24×64, with 14-row digits moved up to
            // rows 3 to 16 so they fit in 20 rows.
            timeCountProgramContent.numHeight = 14;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 2;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 14;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 16;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 14;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 19;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 14;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 33;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 14;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 36;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 14;
        }
        // The 32-row layouts begin a second if chain rather than continuing the else-if chain. The
        // row values never overlap, so at most one branch across both chains assigns the fields.
        if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            // 32×64 panel with 15-row digits in rows 16 to 30. Hours take columns 3 to 20, the
            // separator 21 to 22, minutes 24 to 41, the separator 42 to 43, and seconds 45 to 62.
            timeCountProgramContent.numHeight = 15;
            timeCountProgramContent.numWidth = 9;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 3;
            timeCountProgramContent.hourStartRow = 16;
            timeCountProgramContent.hourWidth = 18;
            timeCountProgramContent.hourHeight = 15;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 21;
            timeCountProgramContent.spaceHourStartRow = 16;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 15;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 24;
            timeCountProgramContent.minuteStartRow = 16;
            timeCountProgramContent.minuteWidth = 18;
            timeCountProgramContent.minuteHeight = 15;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 42;
            timeCountProgramContent.spaceMinuteStartRow = 16;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 15;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 45;
            timeCountProgramContent.secondsStartRow = 16;
            timeCountProgramContent.secondsWidth = 18;
            timeCountProgramContent.secondsHeight = 15;
        } else if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 96) {
            // 32×96 panel with 25-row digits from row 3. Hours take columns 1 to 24, the
            // separators are 3 wide at 25 and 53, minutes take 29 to 52 and seconds 57 to 80.
            timeCountProgramContent.numHeight = 25;
            timeCountProgramContent.numWidth = 12;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 1;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 24;
            timeCountProgramContent.hourHeight = 25;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 25;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 25;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 29;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 24;
            timeCountProgramContent.minuteHeight = 25;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 53;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 25;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 57;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 24;
            timeCountProgramContent.secondsHeight = 25;
        } else if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 128) {
            // 32×128 panel with 28-row digits from row 2. Hours take columns 0 to 31, the
            // separators are 4 wide at 32 and 69, minutes take 37 to 68 and seconds 74 to 105.
            timeCountProgramContent.numHeight = 28;
            timeCountProgramContent.numWidth = 16;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 0;
            timeCountProgramContent.hourStartRow = 2;
            timeCountProgramContent.hourWidth = 32;
            timeCountProgramContent.hourHeight = 28;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 32;
            timeCountProgramContent.spaceHourStartRow = 2;
            timeCountProgramContent.spaceHourWidth = 4;
            timeCountProgramContent.spaceHourHeight = 28;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 37;
            timeCountProgramContent.minuteStartRow = 2;
            timeCountProgramContent.minuteWidth = 32;
            timeCountProgramContent.minuteHeight = 28;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 69;
            timeCountProgramContent.spaceMinuteStartRow = 2;
            timeCountProgramContent.spaceMinuteWidth = 4;
            timeCountProgramContent.spaceMinuteHeight = 28;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 74;
            timeCountProgramContent.secondsStartRow = 2;
            timeCountProgramContent.secondsWidth = 32;
            timeCountProgramContent.secondsHeight = 28;
        } else if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 160) {
            // 32×160 panel with the same digit height as the 128 case but 19-column digits. Hours
            // take columns 0 to 37, the separators are 5 wide at 39 and 85, minutes take 46 to 83
            // and seconds 92 to 129.
            timeCountProgramContent.numHeight = 28;
            timeCountProgramContent.numWidth = 19;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.hourStartColumn = 0;
            timeCountProgramContent.hourStartRow = 2;
            timeCountProgramContent.hourWidth = 38;
            timeCountProgramContent.hourHeight = 28;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 39;
            timeCountProgramContent.spaceHourStartRow = 2;
            timeCountProgramContent.spaceHourWidth = 5;
            timeCountProgramContent.spaceHourHeight = 28;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 46;
            timeCountProgramContent.minuteStartRow = 2;
            timeCountProgramContent.minuteWidth = 38;
            timeCountProgramContent.minuteHeight = 28;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 85;
            timeCountProgramContent.spaceMinuteStartRow = 2;
            timeCountProgramContent.spaceMinuteWidth = 5;
            timeCountProgramContent.spaceMinuteHeight = 28;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 92;
            timeCountProgramContent.secondsStartRow = 2;
            timeCountProgramContent.secondsWidth = 38;
            timeCountProgramContent.secondsHeight = 28;
        } else if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN >= 192) {
            // Any 32-row panel at least 192 wide. Digits fill all 32 rows. At 192 columns, hours
            // take columns 4 to 45, the separators take 48 to 53 and 101 to 106, minutes 57 to 98
            // and seconds 110 to 151. Wider panels shift the whole block by half the extra width.
            timeCountProgramContent.numHeight = 32;
            timeCountProgramContent.numWidth = 21;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            // Worked offset: a 256-column panel gives (256 - 192) / 2 = 32, so hours start at 36
            // and seconds at 142.
            timeCountProgramContent.hourStartColumn = 4 +
                    (DeviceManager.DEVICE_COLUMN - 192) / 2;
            timeCountProgramContent.hourStartRow = 0;
            timeCountProgramContent.hourWidth = 42;
            timeCountProgramContent.hourHeight = 32;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 48 +
                    (DeviceManager.DEVICE_COLUMN - 192) / 2;
            timeCountProgramContent.spaceHourStartRow = 0;
            timeCountProgramContent.spaceHourWidth = 6;
            timeCountProgramContent.spaceHourHeight = 32;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 57 +
                    (DeviceManager.DEVICE_COLUMN - 192) / 2;
            timeCountProgramContent.minuteStartRow = 0;
            timeCountProgramContent.minuteWidth = 42;
            timeCountProgramContent.minuteHeight = 32;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 101 +
                    (DeviceManager.DEVICE_COLUMN - 192) / 2;
            timeCountProgramContent.spaceMinuteStartRow = 0;
            timeCountProgramContent.spaceMinuteWidth = 6;
            timeCountProgramContent.spaceMinuteHeight = 32;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(
                    android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 110 +
                    (DeviceManager.DEVICE_COLUMN - 192) / 2;
            timeCountProgramContent.secondsStartRow = 0;
            timeCountProgramContent.secondsWidth = 42;
            timeCountProgramContent.secondsHeight = 32;
        }
        // The background animation is picked with the same panel-size tests as the time layout,
        // and each branch follows the same pattern. It decodes one drawable with DptLoadImage,
        // copies its draw items and speed, and wraps the content in a new CoolleduxAnimationItem.
        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
        // Fixed-size panels start the animation at the top-left corner and set the show size to
        // the full panel, DEVICE_ROW × DEVICE_COLUMN.
        if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 32) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_1632);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_1664);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;

        } else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 144) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_16144);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 192) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_16192);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN >= 96) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_1696);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            // Example: a 128-column panel gives (128 - 96) / 2 = 16, so the animation covers
            // columns 16 to 111.
            animationProgramContent.startColumn =
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = 96;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;

        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN == 48) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_2448);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_2464);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;

        } else if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN >= 96 && DeviceManager.DEVICE_COLUMN != 144) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_2496);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            // Same centering as the 16-row case: a 192-column panel gives an offset of 48 and a
            // visible block from 48 to 143.
            animationProgramContent.startColumn =
                    (DeviceManager.DEVICE_COLUMN - 96) / 2;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = 96;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            // This branch is the only one that also stores the drawable id on the animation
            // content; the other branches leave imageId as the constructor set it.
            animationProgramContent.imageId = R.drawable.ic_stopwatch_bg_animation_2496;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;

        } else if (DeviceManager.DEVICE_ROW == 24 &&
                DeviceManager.DEVICE_COLUMN == 144) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_24144);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;

        } else if (DeviceManager.DEVICE_ROW == 20 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_2064);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;

        }

        // A separate chain for 32-row panels, mirroring the split in the time layout; the row
        // values never overlap with the chain above.
        if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_3264);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 96) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_3296);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 32 &&
                DeviceManager.DEVICE_COLUMN == 128) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_32128);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 160) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_32160);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN >= 192) {
            DptLoadImage.DecoderAnimationItem decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_stopwatch_bg_animation_32192);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            // 32-row panels of 192 columns or more keep a 192-wide animation, centered by half the
            // extra width. For 256 columns the offset is 32 and the animation spans columns 32 to
            // 223.
            animationProgramContent.startColumn =
                    (DeviceManager.DEVICE_COLUMN - 192) / 2;
            animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationProgramContent.showWidth = 192;
            animationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
            animationProgramContent.speed = decoderAnimationItem.speed;
            animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        }

        // Wraps the time layout built above in its own combine program; the content object is
        // attached even when no size branch matched.
        DeviceManager.CoolleduxTimeCountCombineProgram timeCountCombineProgram = new DeviceManager.CoolleduxTimeCountCombineProgram();
        timeCountCombineProgram.timeCountItem = new DeviceManager.CoolleduxTimeCountItem();
        timeCountCombineProgram.timeCountItem.timeCountProgramContent = timeCountProgramContent;

        // The animation combine program is added before the time count, so the combinePrograms
        // list holds the background first and the digits second.
        DeviceManager.CoolleduxProgram coolleduxProgram = new DeviceManager.CoolleduxProgram();
        coolleduxProgram.combinePrograms = new ArrayList<>();
        coolleduxProgram.combinePrograms.add(animationCombineProgram);
        coolleduxProgram.combinePrograms.add(timeCountCombineProgram);

        // The returned list always holds this single program; setStyle copies it into the data
        // event.
        list.add(coolleduxProgram);
        return list;
    }

    /**
     * Delivered on the main thread, so every branch may touch the views directly. The three action
     * types update mTotalTime from the device's hour, minute and seconds fields in different ways.
     * Responses with any other action type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.StopWatchEventResponse response) {
        // A status reply always refreshes the time and clears isReset. It only changes the buttons
        // when the device reports the timer running; otherwise the current button and text
        // visibility stay as they were.
        if (response.actionType == DeviceManager.StopWatchEventResponse.GET_STATUS) {
            isReset = false;
            // Worked example: hour 1, minute 2, seconds 5 gives 3600 + 120 + 5 = 3725 seconds,
            // shown as "01:02:05".
            mTotalTime = response.hour * 3600 + response.minute * 60 + response.seconds;
            mBinding.tv.setText(formatTime(mTotalTime));
            if (response.isStartOrStop) {
                showTextOrAnimation(false);
                mBinding.startIv.setVisibility(View.GONE);
                mBinding.pauseIv.setVisibility(View.VISIBLE);
                mBinding.resumeIv.setVisibility(View.GONE);
            }
        } else if (response.actionType == DeviceManager.StopWatchEventResponse.SET_START_OR_STOP) {
            if (!isReset) {
                mTotalTime = response.hour * 3600 + response.minute * 60 + response.seconds;
                mBinding.tv.setText(formatTime(mTotalTime));
            }
        } else if (response.actionType == DeviceManager.StopWatchEventResponse.RESET) {
            mTotalTime = 0;
            mBinding.tv.setText(formatTime(mTotalTime));
            showTextOrAnimation(true);
            isStopped = true;
            mBinding.startIv.setVisibility(View.VISIBLE);
            mBinding.pauseIv.setVisibility(View.GONE);
            mBinding.resumeIv.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every ResponseEvent. It first posts a fresh status request whatever the response
     * value, then shows a toast for a missing device or a dialog for a closed one. Finally it
     * dismisses the progress dialog that setStyle may have opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        // Re-querying on each response keeps the displayed time and buttons aligned with the
        // device after any command it answers.
        sendGetStatus();
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Called on every response value, including the two error cases above, so the sync
        // progress dialog never stays up after a reply.
        dismissProgressDialog();
    }

    /**
     * Subscribes to progress events on the main thread but takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent progressEvent) {
    }

    /**
     * 格式化秒为时:分:秒
     */
    private String formatTime(int time) {
        // DecimalFormatSymbols for Locale.US fix the digits to ASCII whatever the device locale.
        // The "00" pattern pads each part to at least two digits: 3725 gives 3725 / 3600 = 1,
        // (3725 % 3600) / 60 = 2 and 3725 % 60 = 5, which produces "01:02:05".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        DecimalFormat format = new DecimalFormat("00", dfs);
        // Hours are not wrapped at 24 or 99; 360000 seconds formats as "100:00:00" because the
        // pattern only sets a minimum width. Negative input would give negative parts.
        String strHour = format.format(time / 3600);
        String strMinute = format.format(time % 3600 / 60);
        String strSecond = format.format(time % 60);
        return strHour + ":" + strMinute + ":" + strSecond;
    }
}
