/*
 * Lets the user pick an hours, minutes and seconds countdown on three wheel pickers and drives
 * that countdown on a connected LED panel by posting DeviceManager events on the EventAgent bus.
 * On creation it restores the last picked time from preferences, asks the device for its countdown
 * state, and builds a display program on a background executor. That program pairs a background
 * animation with a digit layout, both sized by DEVICE_ROW and DEVICE_COLUMN. The start, pause,
 * resume and reset handlers switch the visible controls at once and send commands, and the
 * response handlers later correct the controls from the state the device reports. The isReset flag
 * and the picked time are the state these two sides share.
 */
package com.dorvevo.wodled.light.coolledux;

import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_COLUMN;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_ROW;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverCountdownActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for all five buttons wired in initView, so onClick tells them apart
 * by view id rather than through separate listener objects.
 */
public class DiscoverCountdownActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "DiscoverCountdownActivity";

    /**
     * Preference keys for the last picked hour, minute and second. Each wheel listener writes its
     * key as soon as a selection is made, and initView reads all three back with defaults 0, 5 and
     * 0. The picked time therefore survives closing the screen even if no countdown was started.
     */
    private static final String LAST_HOUR = "DiscoverCountdownActivity_LAST_HOUR";
    private static final String LAST_MINUTE = "DiscoverCountdownActivity_LAST_MINUTE";
    private static final String LAST_SECONDS = "DiscoverCountdownActivity_LAST_SECONDS";

    /**
     * Labels "0" to "23" for the hour wheel, filled in initView. Entry i holds the text of i, so a
     * wheel index and the value it shows are the same number. Both setInitPosition and the
     * listeners rely on that match.
     */
    List<String> hourStrings = new ArrayList<>();
    /**
     * Labels "0" to "59", shared by the minute and seconds wheels, so both wheels map index to
     * value in the same way.
     */
    List<String> minuteStrings = new ArrayList<>();

    DiscoverCountdownActivityBinding mBinding;

    /**
     * The picked countdown time. sendStartCountDown sends it to the device, pause() displays it,
     * and the GET_STATUS branch compares it with the device's remaining time to tell a paused
     * countdown from one not yet started. The initializer 5 on mMinute is replaced in initView by
     * the stored value, whose default is also 5.
     */
    int mHour;
    int mMinute = 5;
    int mSeconds;

    /**
     * Starts true, is set false by start, pause and resume, and is set back to true when the
     * device reports RESET or FINISHED. While it is true, a stopped SET_START_OR_STOP response
     * does not switch the screen to the paused layout. A stop that follows a reset or a finished
     * countdown therefore leaves the idle layout showing.
     */
    boolean isReset = true;

    /**
     * Opens this screen from the given activity with an explicit intent that carries no extras.
     * Any time state comes from preferences and the device rather than from the caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoverCountdownActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before registration and before initView, because every subscriber
        // method below and every click handler writes to mBinding.
        mBinding = DiscoverCountdownActivityBinding.inflate(getLayoutInflater());
        // Registration happens before initView. initView's sendGetStatus and setStyle calls are
        // what prompt the responses this screen handles, so the subscribers are in place before
        // those posts go out.
        EventAgent.register(this);
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Restores the last picked time; on first use the defaults give 0:05:00.
        mHour = CoolLED.getInstance().readInt(LAST_HOUR, 0);
        mMinute = CoolLED.getInstance().readInt(LAST_MINUTE, 5);
        mSeconds = CoolLED.getInstance().readInt(LAST_SECONDS, 0);

        // All five buttons share this activity as listener; onClick dispatches on their ids.
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.resetIv.setOnClickListener(this);
        mBinding.startIv.setOnClickListener(this);
        mBinding.pauseIv.setOnClickListener(this);
        mBinding.resumeIv.setOnClickListener(this);

        // Loads the countdown animation into iv. iv is made visible only by the running layouts
        // (start, resume, and a running state reported by the device), so the animation shows only
        // while the countdown runs.
        Glide.with(CoolLED.getInstance())
                .load(R.drawable.ic_countdown_animation)
                .into(mBinding.iv);

        // The hour wheel offers 0 to 23, so the longest countdown that can be picked is 23:59:59.
        for (int i = 0; i < 24; i++) {
            hourStrings.add(String.valueOf(i));
        }
        mBinding.hourV.setItems(hourStrings);
        for (int i = 0; i < 60; i++) {
            minuteStrings.add(String.valueOf(i));
        }
        mBinding.minuteV.setItems(minuteStrings);
        // The seconds wheel reuses minuteStrings, since both ranges are 0 to 59.
        mBinding.secondsV.setItems(minuteStrings);

        // Each listener turns the selected label back into an int and saves it immediately.
        // Example: choosing index 7 on the hour wheel sets mHour to 7 and stores 7 under
        // LAST_HOUR. The next screen open then starts at 7.
        mBinding.hourV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHour = Integer.valueOf(hourStrings.get(index));
                CoolLED.getInstance().savePreference(LAST_HOUR, mHour);
            }
        });
        mBinding.minuteV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinute = Integer.valueOf(minuteStrings.get(index));
                CoolLED.getInstance().savePreference(LAST_MINUTE, mMinute);
            }
        });
        mBinding.secondsV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mSeconds = Integer.valueOf(minuteStrings.get(index));
                CoolLED.getInstance().savePreference(LAST_SECONDS, mSeconds);
            }
        });
        // Stored values double as wheel positions because label i sits at index i. A stored minute
        // of 5 selects the sixth entry, "5".
        mBinding.hourV.setInitPosition(mHour);
        mBinding.minuteV.setInitPosition(mMinute);
        mBinding.secondsV.setInitPosition(mSeconds);
        // Asks the device for its current countdown state. If the screen opens while a countdown
        // is already running or paused, the GET_STATUS response can then show the matching layout
        // instead of the default one. setStyle then pushes the display program.
        sendGetStatus();
        setStyle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so device responses stop reaching the
        // handlers of this finished screen.
        EventAgent.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to the five button actions. Clicks from any other view fall
        // through to the default case and do nothing.
        switch (view.getId()) {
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
     * Returns the screen to the idle layout at once, with the wheels and start button visible and
     * the animation and remaining-time text hidden. It then sends the picked time, followed 200 ms
     * later by a stop command. isReset is not changed here; it becomes true only when the device
     * answers with RESET or FINISHED.
     */
    private void reset() {
        mBinding.tv.setVisibility(View.GONE);
        mBinding.iv.setVisibility(View.GONE);
        mBinding.startIv.setVisibility(View.VISIBLE);
        mBinding.pauseIv.setVisibility(View.GONE);
        mBinding.resumeIv.setVisibility(View.GONE);
        mBinding.chooseLayout.setVisibility(View.VISIBLE);
        // Posts action code 2 together with the current picked time, the same code sendReset posts
        // without a time.
        sendStartCountDown();
        // The stop command goes in a delayed Runnable so that it is posted 200 ms after the time
        // command instead of immediately after it.
        CoolLED.postDelay(new Runnable() {
            @Override
            public void run() {
                sendStartOrStop(false);
            }
        }, 200);
    }

    /**
     * Shows the running layout with the animation and pause button and hides the wheels. It then
     * sends the picked time, followed after 500 ms by a start command. Clearing isReset means a
     * later stopped SET_START_OR_STOP response will show the paused layout rather than being
     * ignored.
     */
    private void start() {
        isReset = false;

        mBinding.tv.setVisibility(View.GONE);
        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.startIv.setVisibility(View.GONE);
        mBinding.pauseIv.setVisibility(View.VISIBLE);
        mBinding.resumeIv.setVisibility(View.GONE);
        mBinding.chooseLayout.setVisibility(View.GONE);
        sendStartCountDown();
        // The start command is posted 500 ms after the time command, so the two reach the bus in
        // that order with a gap between them.
        CoolLED.postDelay(new Runnable() {
            @Override
            public void run() {
                sendStartOrStop(true);
            }
        }, 500);
    }

    /**
     * Shows the paused layout and sends a stop command. The text shown at once is the picked time,
     * not the time left. If the device then answers SET_START_OR_STOP with a stopped state, the
     * handler overwrites it with the reported remaining time. For example, a picked 00:05:00 can
     * be replaced by 00:03:12.
     */
    private void pause() {
        isReset = false;

        mBinding.tv.setVisibility(View.VISIBLE);
        mBinding.tv.setText(formatTime(mHour, mMinute, mSeconds));
        mBinding.iv.setVisibility(View.GONE);
        mBinding.startIv.setVisibility(View.GONE);
        mBinding.pauseIv.setVisibility(View.GONE);
        mBinding.resumeIv.setVisibility(View.VISIBLE);
        mBinding.chooseLayout.setVisibility(View.GONE);
        sendStartOrStop(false);
    }

    /**
     * Shows the running layout again and sends only a start command. Unlike start(), it does not
     * post the picked time first.
     */
    private void resume() {
        isReset = false;

        mBinding.tv.setVisibility(View.GONE);
        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.startIv.setVisibility(View.GONE);
        mBinding.pauseIv.setVisibility(View.VISIBLE);
        mBinding.resumeIv.setVisibility(View.GONE);
        mBinding.chooseLayout.setVisibility(View.GONE);
        sendStartOrStop(true);
    }

    /**
     * Formats each part with the pattern "00", which pads to at least two digits. formatTime(1, 5,
     * 0) gives "01:05:00", while a value of 123 would print in full as "123". US symbols keep
     * ASCII digits whatever the device locale.
     */
    private String formatTime(int hour, int minute, int seconds) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("00", otherSymbols);
        return decimalFormat.format(hour) + ":"
                + decimalFormat.format(minute) + ":"
                + decimalFormat.format(seconds);
    }

    /**
     * Builds the display program that setStyle pushes: one CoolleduxProgram whose combinePrograms
     * hold the background animation first and the countdown digits second. Both parts are laid out
     * by matching DEVICE_ROW and DEVICE_COLUMN against fixed panel sizes. A size that no branch
     * matches leaves the digit content with its constructed field values and the animation combine
     * with no animationItem assigned.
     */
    private List<DeviceManager.CoolleduxProgram> getProgramData() {
        // The returned list always holds exactly one program.
        final List<DeviceManager.CoolleduxProgram> mList = new ArrayList<>();
        // 倒计时
        DeviceManager.CoolleduxTimeCountProgramContent timeCountProgramContent = new DeviceManager.CoolleduxTimeCountProgramContent();
        // Digit layout for 16x32. Every branch follows the same scheme: hours, separator, minutes,
        // separator and seconds placed left to right on one band of rows. Each two-digit group is
        // 2 × numWidth wide and numHeight tall. Here that gives 2 × 4 = 8 columns per group at
        // columns 2, 12 and 22, one-column separators at 10 and 20, and rows 10 to 14 of 16.
        if (DEVICE_ROW == 16 && DEVICE_COLUMN == 32) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 5;
            timeCountProgramContent.numWidth = 4;
            // In every branch all five parts are drawn in the platform white color, resolved
            // through CoolLED.color.
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 2;
            timeCountProgramContent.hourStartRow = 10;
            timeCountProgramContent.hourWidth = 8;
            timeCountProgramContent.hourHeight = 5;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 10;
            timeCountProgramContent.spaceHourStartRow = 10;
            timeCountProgramContent.spaceHourWidth = 1;
            timeCountProgramContent.spaceHourHeight = 5;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 12;
            timeCountProgramContent.minuteStartRow = 10;
            timeCountProgramContent.minuteWidth = 8;
            timeCountProgramContent.minuteHeight = 5;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 20;
            timeCountProgramContent.spaceMinuteStartRow = 10;
            timeCountProgramContent.spaceMinuteWidth = 1;
            timeCountProgramContent.spaceMinuteHeight = 5;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 22;
            timeCountProgramContent.secondsStartRow = 10;
            timeCountProgramContent.secondsWidth = 8;
            timeCountProgramContent.secondsHeight = 5;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 64) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 10;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 0;
            timeCountProgramContent.hourStartRow = 2;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 10;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 15;
            timeCountProgramContent.spaceHourStartRow = 2;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 10;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 19;
            timeCountProgramContent.minuteStartRow = 2;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 10;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 34;
            timeCountProgramContent.spaceMinuteStartRow = 2;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 10;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 38;
            timeCountProgramContent.secondsStartRow = 2;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 10;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 144) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 15;
            timeCountProgramContent.numWidth = 11;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 20;
            timeCountProgramContent.hourStartRow = 1;
            timeCountProgramContent.hourWidth = 22;
            timeCountProgramContent.hourHeight = 15;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 44;
            timeCountProgramContent.spaceHourStartRow = 1;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 15;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 50;
            timeCountProgramContent.minuteStartRow = 1;
            timeCountProgramContent.minuteWidth = 22;
            timeCountProgramContent.minuteHeight = 15;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 74;
            timeCountProgramContent.spaceMinuteStartRow = 1;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 15;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 80;
            timeCountProgramContent.secondsStartRow = 1;
            timeCountProgramContent.secondsWidth = 22;
            timeCountProgramContent.secondsHeight = 15;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 192) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 15;
            timeCountProgramContent.numWidth = 11;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 44;
            timeCountProgramContent.hourStartRow = 1;
            timeCountProgramContent.hourWidth = 22;
            timeCountProgramContent.hourHeight = 15;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 68;
            timeCountProgramContent.spaceHourStartRow = 1;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 15;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 74;
            timeCountProgramContent.minuteStartRow = 1;
            timeCountProgramContent.minuteWidth = 22;
            timeCountProgramContent.minuteHeight = 15;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 98;
            timeCountProgramContent.spaceMinuteStartRow = 1;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 15;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 104;
            timeCountProgramContent.secondsStartRow = 1;
            timeCountProgramContent.secondsWidth = 22;
            timeCountProgramContent.secondsHeight = 15;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN >= 96) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 10;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            // With offset 0 the hours occupy 11 to 24, so the separator at 26 leaves a one-column
            // gap on each side.
            timeCountProgramContent.hourStartColumn = (DEVICE_COLUMN - 96) / 2 + 11;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 10;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = (DEVICE_COLUMN - 96) / 2 + 26;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 10;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 30;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 10;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 45;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 10;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = (DEVICE_COLUMN - 96) / 2 + 49;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 10;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 48) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 12;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 1;
            timeCountProgramContent.hourStartRow = 12;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 12;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 15;
            timeCountProgramContent.spaceHourStartRow = 12;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 12;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 18;
            timeCountProgramContent.minuteStartRow = 12;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 12;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 32;
            timeCountProgramContent.spaceMinuteStartRow = 12;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 12;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 35;
            timeCountProgramContent.secondsStartRow = 12;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 12;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 64) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 14;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 2;
            timeCountProgramContent.hourStartRow = 5;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 14;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 16;
            timeCountProgramContent.spaceHourStartRow = 5;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 14;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 19;
            timeCountProgramContent.minuteStartRow = 5;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 14;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 33;
            timeCountProgramContent.spaceMinuteStartRow = 5;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 14;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 36;
            timeCountProgramContent.secondsStartRow = 5;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 14;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN >= 96 && DEVICE_COLUMN != 144) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 17;
            timeCountProgramContent.numWidth = 11;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = (DEVICE_COLUMN - 96) / 2 + 2;
            timeCountProgramContent.hourStartRow = 4;
            timeCountProgramContent.hourWidth = 22;
            timeCountProgramContent.hourHeight = 17;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = (DEVICE_COLUMN - 96) / 2 + 24;
            timeCountProgramContent.spaceHourStartRow = 4;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 17;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 28;
            timeCountProgramContent.minuteStartRow = 4;
            timeCountProgramContent.minuteWidth = 22;
            timeCountProgramContent.minuteHeight = 17;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 50;
            timeCountProgramContent.spaceMinuteStartRow = 4;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 17;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = (DEVICE_COLUMN - 96) / 2 + 54;
            timeCountProgramContent.secondsStartRow = 4;
            timeCountProgramContent.secondsWidth = 22;
            timeCountProgramContent.secondsHeight = 17;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 144) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 19;
            timeCountProgramContent.numWidth = 13;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 12;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 26;
            timeCountProgramContent.hourHeight = 19;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 40;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 19;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 46;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 26;
            timeCountProgramContent.minuteHeight = 19;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 74;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 19;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 80;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 26;
            timeCountProgramContent.secondsHeight = 19;
        } else if (DEVICE_ROW == 20 && DEVICE_COLUMN == 64) {
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 14;
            timeCountProgramContent.numWidth = 7;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 2;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 14;
            timeCountProgramContent.hourHeight = 14;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 16;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 14;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 19;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 14;
            timeCountProgramContent.minuteHeight = 14;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 33;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 14;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 36;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 14;
            timeCountProgramContent.secondsHeight = 14;
        }
        // A second, separate if chain for 32-row panels begins here. The first chain tests only
        // 16, 20 and 24 rows, so the two never both match. At most one branch across both chains
        // sets the digit layout.
        if (DEVICE_ROW == 32 && DEVICE_COLUMN == 64) { // 32x64
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 15;
            timeCountProgramContent.numWidth = 9;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 3;
            timeCountProgramContent.hourStartRow = 16;
            timeCountProgramContent.hourWidth = 18;
            timeCountProgramContent.hourHeight = 15;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 21;
            timeCountProgramContent.spaceHourStartRow = 16;
            timeCountProgramContent.spaceHourWidth = 2;
            timeCountProgramContent.spaceHourHeight = 15;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 24;
            timeCountProgramContent.minuteStartRow = 16;
            timeCountProgramContent.minuteWidth = 18;
            timeCountProgramContent.minuteHeight = 15;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 42;
            timeCountProgramContent.spaceMinuteStartRow = 16;
            timeCountProgramContent.spaceMinuteWidth = 2;
            timeCountProgramContent.spaceMinuteHeight = 15;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 45;
            timeCountProgramContent.secondsStartRow = 16;
            timeCountProgramContent.secondsWidth = 18;
            timeCountProgramContent.secondsHeight = 15;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 96) { // 32x96
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 25;
            timeCountProgramContent.numWidth = 12;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 1;
            timeCountProgramContent.hourStartRow = 3;
            timeCountProgramContent.hourWidth = 24;
            timeCountProgramContent.hourHeight = 25;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 25;
            timeCountProgramContent.spaceHourStartRow = 3;
            timeCountProgramContent.spaceHourWidth = 3;
            timeCountProgramContent.spaceHourHeight = 25;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 29;
            timeCountProgramContent.minuteStartRow = 3;
            timeCountProgramContent.minuteWidth = 24;
            timeCountProgramContent.minuteHeight = 25;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 53;
            timeCountProgramContent.spaceMinuteStartRow = 3;
            timeCountProgramContent.spaceMinuteWidth = 3;
            timeCountProgramContent.spaceMinuteHeight = 25;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 57;
            timeCountProgramContent.secondsStartRow = 3;
            timeCountProgramContent.secondsWidth = 24;
            timeCountProgramContent.secondsHeight = 25;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 128) { // 32x128
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 28;
            timeCountProgramContent.numWidth = 16;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 0;
            timeCountProgramContent.hourStartRow = 2;
            timeCountProgramContent.hourWidth = 32;
            timeCountProgramContent.hourHeight = 28;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 32;
            timeCountProgramContent.spaceHourStartRow = 2;
            timeCountProgramContent.spaceHourWidth = 4;
            timeCountProgramContent.spaceHourHeight = 28;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 37;
            timeCountProgramContent.minuteStartRow = 2;
            timeCountProgramContent.minuteWidth = 32;
            timeCountProgramContent.minuteHeight = 28;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 69;
            timeCountProgramContent.spaceMinuteStartRow = 2;
            timeCountProgramContent.spaceMinuteWidth = 4;
            timeCountProgramContent.spaceMinuteHeight = 28;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 74;
            timeCountProgramContent.secondsStartRow = 2;
            timeCountProgramContent.secondsWidth = 32;
            timeCountProgramContent.secondsHeight = 28;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 160) { // 32x160
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 28;
            timeCountProgramContent.numWidth = 19;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = 0;
            timeCountProgramContent.hourStartRow = 2;
            timeCountProgramContent.hourWidth = 38;
            timeCountProgramContent.hourHeight = 28;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = 39;
            timeCountProgramContent.spaceHourStartRow = 2;
            timeCountProgramContent.spaceHourWidth = 5;
            timeCountProgramContent.spaceHourHeight = 28;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = 46;
            timeCountProgramContent.minuteStartRow = 2;
            timeCountProgramContent.minuteWidth = 38;
            timeCountProgramContent.minuteHeight = 28;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = 85;
            timeCountProgramContent.spaceMinuteStartRow = 2;
            timeCountProgramContent.spaceMinuteWidth = 5;
            timeCountProgramContent.spaceMinuteHeight = 28;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = 92;
            timeCountProgramContent.secondsStartRow = 2;
            timeCountProgramContent.secondsWidth = 38;
            timeCountProgramContent.secondsHeight = 28;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN >= 192) { // 32 rows, 192+ columns
            timeCountProgramContent.timeCountMode = 0;
            timeCountProgramContent.numHeight = 32;
            timeCountProgramContent.numWidth = 21;
            timeCountProgramContent.hourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.hourStartColumn = (DEVICE_COLUMN - 192) / 2 + 6;
            timeCountProgramContent.hourStartRow = 0;
            timeCountProgramContent.hourWidth = 42;
            timeCountProgramContent.hourHeight = 32;
            timeCountProgramContent.spaceHourColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceHourStartColumn = (DEVICE_COLUMN - 192) / 2 + 50;
            timeCountProgramContent.spaceHourStartRow = 0;
            timeCountProgramContent.spaceHourWidth = 6;
            timeCountProgramContent.spaceHourHeight = 32;
            timeCountProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.minuteStartColumn = (DEVICE_COLUMN - 192) / 2 + 59;
            timeCountProgramContent.minuteStartRow = 0;
            timeCountProgramContent.minuteWidth = 42;
            timeCountProgramContent.minuteHeight = 32;
            timeCountProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.spaceMinuteStartColumn = (DEVICE_COLUMN - 192) / 2 + 103;
            timeCountProgramContent.spaceMinuteStartRow = 0;
            timeCountProgramContent.spaceMinuteWidth = 6;
            timeCountProgramContent.spaceMinuteHeight = 32;
            timeCountProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            timeCountProgramContent.secondsStartColumn = (DEVICE_COLUMN - 192) / 2 + 112;
            timeCountProgramContent.secondsStartRow = 0;
            timeCountProgramContent.secondsWidth = 42;
            timeCountProgramContent.secondsHeight = 32;
        }

        // 倒计时动图
        DeviceManager.CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
        // Picks the background animation by the same panel sizes as the digit layout, in a single
        // chain with the same branch order. The exact sizes draw a size-specific drawable over the
        // whole panel, starting at row 0, column 0.
        if (DEVICE_ROW == 16 && DEVICE_COLUMN == 32) { // 16x32
            // getAnimationItem supplies both the frame list and the playback speed, which are
            // copied into the content below.
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_1632);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            // A new CoolleduxAnimationItem wraps the content. The combine program gets an item
            // only when some branch in this chain matches.
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 64) { // 16x64
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_1664);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 144) { // 16x144
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_16144);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 192) { // 16x192
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_16192);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN >= 96) { // 16 rows, 96+ columns
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_1696);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = (DEVICE_COLUMN - 96) / 2;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = 96;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 48) { // 24x48
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_2448);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 64) { // 24x64
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_2464);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN >= 96 && DEVICE_COLUMN != 144) { // 24 rows, 96+ columns except 144
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_2496);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = (DEVICE_COLUMN - 96) / 2;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = 96;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 144) { // 24x144
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_24144);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 20 && DEVICE_COLUMN == 64) { // 20x64
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_2064);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 64) { // 32x64
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_3264);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 96) { // 32x96
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_3296);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 128) { // 32x128
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_32128);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 160) { // 32x160
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_32160);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = 0;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = DEVICE_COLUMN;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN >= 192) { // 32 rows, 192+ columns
            DptLoadImage.DecoderAnimationItem decoderAnimation = DptLoadImage.getAnimationItem(R.drawable.ic_countdown_bg_animation_32192);
            DeviceManager.CoolleduxAnimationProgramContent animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            animationProgramContent.startRow = 0;
            animationProgramContent.startColumn = (DEVICE_COLUMN - 192) / 2;
            animationProgramContent.showHeight = DEVICE_ROW;
            animationProgramContent.showWidth = 192;
            animationProgramContent.mListDrawItems = decoderAnimation.listDrawItems;
            animationProgramContent.speed = decoderAnimation.speed;
            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = animationProgramContent;
        }

        // 倒计时组合
        DeviceManager.CoolleduxTimeCountCombineProgram coolleduxTimeCountCombineProgram = new DeviceManager.CoolleduxTimeCountCombineProgram();
        // The digit content is wrapped in a time count item inside its own combine program, in the
        // same way the animation content is wrapped.
        coolleduxTimeCountCombineProgram.timeCountItem = new DeviceManager.CoolleduxTimeCountItem();
        coolleduxTimeCountCombineProgram.timeCountItem.timeCountProgramContent = timeCountProgramContent;

        // 添加节目
        DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
        // The animation combine is added before the digit combine, so the digits are always the
        // second entry.
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(coolleduxAnimationCombineProgram);
        program.combinePrograms.add(coolleduxTimeCountCombineProgram);
        mList.add(program);
        return mList;
    }

    /**
     * With a connected device, shows the sync_status progress dialog, builds the program on the
     * shared executor and posts it as a CoolleduxProgramDataEvent. The ResponseEvent handler
     * dismisses the dialog, and hideProgressDialogOverTime is called here as well. Without a
     * connection it only shows a toast and sends nothing.
     */
    private void setStyle() {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            showProgressDialog(CoolLED.getInstance().string(R.string.sync_status), false, false);
            hideProgressDialogOverTime();
            // Runs getProgramData, including its DptLoadImage calls, off the main thread. The
            // result is copied into a new list before it is posted.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    List<DeviceManager.CoolleduxProgram> data = new ArrayList<>();
                    data.addAll(getProgramData());
                    EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(data));
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Posts a CountDownEvent with action code 1 and no time. initView calls it, and every
     * ResponseEvent calls it again.
     */
    private void sendGetStatus() {
        EventAgent.post(new DeviceManager.CountDownEvent(1));
    }

    /**
     * Posts action code 2 without a time. sendStartCountDown uses the same code but adds the
     * picked time.
     */
    private void sendReset() {
        EventAgent.post(new DeviceManager.CountDownEvent(2));
    }

    /**
     * Posts action code 3 with a flag that is true from start() and resume() and false from
     * pause() and reset().
     */
    private void sendStartOrStop(boolean isStart) {
        EventAgent.post(new DeviceManager.CountDownEvent(3, isStart));
    }

    private void sendStartCountDown() {
        // Sends mHour, mMinute and mSeconds as they stand when called, which is the last selection
        // the wheels saved.
        EventAgent.post(new DeviceManager.CountDownEvent(2, mHour, mMinute, mSeconds));
    }

    // ------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
    }

    /**
     * Keeps the controls in step with the device. A running state from GET_STATUS or
     * SET_START_OR_STOP shows the running layout, and otherwise the handler chooses between the
     * idle and paused layouts. RESET only sets isReset, because reset() has already drawn the idle
     * layout. FINISHED also restores the idle layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CountDownEventResponse data) {
        if (data.actionType == DeviceManager.CountDownEventResponse.GET_STATUS) {
            if (data.isStartOrStop) { // 执行中
                mBinding.tv.setVisibility(View.GONE);
                mBinding.iv.setVisibility(View.VISIBLE);
                mBinding.startIv.setVisibility(View.GONE);
                mBinding.pauseIv.setVisibility(View.VISIBLE);
                mBinding.resumeIv.setVisibility(View.GONE);
                mBinding.chooseLayout.setVisibility(View.GONE);
            } else { // 停止执行
                // A stopped countdown with nothing left is treated as idle: the wheels and start
                // button are shown.
                if (data.leftHour == 0 && data.leftMinute == 0 && data.leftSeconds == 0) {
                    mBinding.tv.setVisibility(View.GONE);
                    mBinding.iv.setVisibility(View.GONE);
                    mBinding.startIv.setVisibility(View.VISIBLE);
                    mBinding.pauseIv.setVisibility(View.GONE);
                    mBinding.resumeIv.setVisibility(View.GONE);
                    mBinding.chooseLayout.setVisibility(View.VISIBLE);
                } else if (data.leftHour == mHour
                        && data.leftMinute == mMinute
                        && data.leftSeconds == mSeconds) {
                    // Reached when the stopped device still holds exactly the picked time, so
                    // nothing has counted down and idle is shown. Example: with 0:05:00 picked, a
                    // stopped report of 0:05:00 shows idle. A report of 0:03:12 falls to the
                    // branch below and shows paused with "00:03:12".
                    mBinding.tv.setVisibility(View.GONE);
                    mBinding.iv.setVisibility(View.GONE);
                    mBinding.startIv.setVisibility(View.VISIBLE);
                    mBinding.pauseIv.setVisibility(View.GONE);
                    mBinding.resumeIv.setVisibility(View.GONE);
                    mBinding.chooseLayout.setVisibility(View.VISIBLE);
                } else {
                    // Any other stopped time is a paused countdown, so its remaining time is shown
                    // with the resume button.
                    mBinding.tv.setText(formatTime(data.leftHour, data.leftMinute, data.leftSeconds));
                    mBinding.tv.setVisibility(View.VISIBLE);
                    mBinding.iv.setVisibility(View.GONE);
                    mBinding.startIv.setVisibility(View.GONE);
                    mBinding.pauseIv.setVisibility(View.GONE);
                    mBinding.resumeIv.setVisibility(View.VISIBLE);
                    mBinding.chooseLayout.setVisibility(View.GONE);
                }
            }
        } else if (data.actionType == DeviceManager.CountDownEventResponse.RESET) {
            // Only the flag changes here, so a stop that arrives later is not drawn as a pause.
            isReset = true;
        } else if (data.actionType == DeviceManager.CountDownEventResponse.FINISHED) {
            // A finished countdown returns to the idle layout so a new time can be picked. It also
            // sets isReset, so a later stop report does not show a pause.
            isReset = true;
            mBinding.tv.setVisibility(View.GONE);
            mBinding.iv.setVisibility(View.GONE);
            mBinding.startIv.setVisibility(View.VISIBLE);
            mBinding.pauseIv.setVisibility(View.GONE);
            mBinding.resumeIv.setVisibility(View.GONE);
            mBinding.chooseLayout.setVisibility(View.VISIBLE);
        } else if (data.actionType == DeviceManager.CountDownEventResponse.SET_START_OR_STOP) {
            if (data.isStartOrStop) { // 执行中
                mBinding.tv.setVisibility(View.GONE);
                mBinding.iv.setVisibility(View.VISIBLE);
                mBinding.startIv.setVisibility(View.GONE);
                mBinding.pauseIv.setVisibility(View.VISIBLE);
                mBinding.resumeIv.setVisibility(View.GONE);
                mBinding.chooseLayout.setVisibility(View.GONE);
            } else if (!isReset) { // 停止执行
                mBinding.tv.setText(formatTime(data.leftHour, data.leftMinute, data.leftSeconds));
                mBinding.tv.setVisibility(View.VISIBLE);
                mBinding.iv.setVisibility(View.GONE);
                mBinding.startIv.setVisibility(View.GONE);
                mBinding.pauseIv.setVisibility(View.GONE);
                mBinding.resumeIv.setVisibility(View.VISIBLE);
                mBinding.chooseLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every device response first requests the countdown state again. It then reports a missing or
     * closed connection, and in all cases dismisses the progress dialog opened by setStyle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        sendGetStatus();
        if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // A device that is connected but closed gets a dialog shown on this activity, while no
            // connection at all gets only a toast.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        dismissProgressDialog();
    }
}
