/*
 * Runs a phone-side scoreboard for an LED panel. It first builds a layout program sized to the
 * panel and posts it through EventAgent, then keeps four scores and a game clock in step with the
 * panel. Gestures and dialog callbacks change fields such as mHostScore, update the matching
 * TextView and post a ScoreBoardEvent whose actionType selects a status read, score write, time
 * write or start/stop. Replies arrive as ScoreBoardEventResponse on the main thread and overwrite
 * the local state through updateStatus. While the clock runs, TimeHandler ticks the shown time
 * once a second from the TextView's own text and asks the panel for status whenever the local
 * count has moved more than 5 seconds.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverScoreboardActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_COLUMN;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_ROW;

/**
 * Implements the three dialog listener interfaces so that ScoreBoardTimeDialog, ScoreInputDialog
 * and ScoreSetActionChooseDialog report back here; this activity is passed as the listener in each
 * of their showDialog or show calls. The activity also acts as the click listener for every button
 * and score view wired in initView.
 */
public class DiscoverScoreboardActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, ScoreBoardTimeDialog.ScoreBoardTimeListener, ScoreInputDialog.ScoreInputDialogListener, ScoreSetActionChooseDialog.OnScoreSetActionChooseListener {
    DiscoverScoreboardActivityBinding mBinding;
    /**
     * Scores mirrored on screen and sent whole in every score event. The tap and swipe paths keep
     * the two main scores in 0 to 999, shown three digits wide. They keep the two totals in 0 to
     * 9, shown unpadded. Values from a device response or the input dialog are written as given,
     * without that clamp.
     */
    public int mHostScore;
    public int mVisitScore;
    public int mHostTotalScore;
    public int mVisitTotalScore;
    /**
     * True while the game clock is running. It is set by the start and pause buttons, cleared by
     * reset, and overwritten by every device status or finished response. processMessage only
     * advances the clock while it is true, and updateStatus uses it to pick which of start or
     * pause is visible.
     */
    public boolean isStartOrStop;
    /**
     * Selects counting down toward zero or counting up from zero. It is read from preferences
     * (default true) in initView, changed by the time dialog, and overwritten by device responses.
     */
    public boolean isCountDown;
    /**
     * Set time last chosen in the time dialog or reported by the device; 5:00 until one of those
     * replaces it. reset shows this value when counting down, and sendSetTime sends it.
     */
    public int mSetMinute = 5;
    public int mSetSeconds;
    /**
     * Current clock value reported by the device in its last response. updateStatus displays it,
     * and the local tick loop then counts on from that text.
     */
    public int mDeviceMinute = 0;
    public int mDeviceSeconds = 0;
    /**
     * Vertical drag distance, in touch-event pixels, that counts as one swipe step on a score
     * view. Each step moves the value by one and re-anchors the start point, so longer drags give
     * several steps.
     */
    private final int threshold = 300;

    private final static String TAG = DiscoverScoreboardActivity.class.getSimpleName();

    /**
     * Preference keys are prefixed with TAG so they stay distinct from keys used by other screens
     * sharing the same CoolLED preference store.
     */
    private static final String IS_TIPS_SHOW = TAG + ">>>IS_TIPS_SHOW";
    private static final String LAST_COUNT_DOWN_SET_MINUTE = TAG + ">>>LAST_COUNT_DOWN_SET_MINUTE";
    private static final String LAST_COUNT_DOWN_SET_SECONDS = TAG + ">>>LAST_COUNT_DOWN_SET_SECONDS";
    private static final String IS_COUNTDOWN = TAG + ">>>IS_COUNTDOWN";

    /**
     * Countdown length shown in the time dialog as the last one used. initView loads it from
     * preferences with a 5:00 default. A countdown GET_STATUS response updates it in memory only;
     * onTimeSet persists the chosen value under the same keys.
     */
    public int mLastTimeCountDownSetMinute = 5;
    public int mLastTimeCountDownSetSeconds = 0;
    /**
     * Launches this screen from any activity with an explicit intent and no extras; all of its
     * state comes from preferences and the device.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoverScoreboardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DiscoverScoreboardActivityBinding.inflate(getLayoutInflater());
        // Registers with EventAgent before setStyle posts the program. The device replies to this
        // screen come back as subscriber calls, so registering later could miss an early response.
        EventAgent.register(this);
        setContentView(mBinding.getRoot());
        initView();
        // setStyle starts the device exchange. The TimeHandler it eventually relies on, through
        // updateStatus and startOrStopTime, is assigned on the next line. Any response handled
        // before that point would find mHandler unset, so this order assumes replies arrive after
        // onCreate returns.
        setStyle();
        mHandler = new TimeHandler(this);
    }

    private void initView() {
        // Restores the last countdown length, so the time dialog and the first shown time match
        // the previous session until the device reports its own state.
        mLastTimeCountDownSetMinute = CoolLED.getInstance().readInt(LAST_COUNT_DOWN_SET_MINUTE, 5);
        mLastTimeCountDownSetSeconds = CoolLED.getInstance().readInt(LAST_COUNT_DOWN_SET_SECONDS, 0);

        // Restores the clock mode with countdown as the default. It decides which time the display
        // shows before any device status arrives.
        isCountDown = CoolLED.getInstance().readBoolean(IS_COUNTDOWN, true);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.resetBtn.setOnClickListener(this);
        mBinding.infoBtn.setOnClickListener(this);
        mBinding.pauseBtn.setOnClickListener(this);
        mBinding.startBtn.setOnClickListener(this);
        mBinding.setBtn.setOnClickListener(this);

        // The four score views also get click listeners. In onClick each tap increments the view,
        // reads the value back into its field and sends all scores.
        mBinding.hostScoreTv.setOnClickListener(this);
        mBinding.hostTotalScoreTv.setOnClickListener(this);
        mBinding.visitScoreTv.setOnClickListener(this);
        mBinding.visitTotalScoreTv.setOnClickListener(this);

        // Gives an initial display before the device answers. In countdown mode this is the
        // remembered length, for example 5:00 shows as "05:00". Count-up mode starts at "00:00".
        if (isCountDown) {
            mBinding.tv.setText(formatTime(mLastTimeCountDownSetMinute, mLastTimeCountDownSetSeconds));
        } else {
            mBinding.tv.setText(formatTime(0, 0));
        }

        // Shows the usage tips once per install. The flag is written only when the user confirms,
        // so dismissing the dialog another way shows it again next time.
        if (!CoolLED.getInstance().readBoolean(IS_TIPS_SHOW, false)) {
            NoticeDialog.showDialog(this, R.string.score_board_tips, false, true, new NoticeDialog.OnConfirmListener() {
                @Override
                public void onConfirmClick(NoticeDialog dialog) {
                    CoolLED.getInstance().savePreference(IS_TIPS_SHOW, true);
                }
            });
        }

        setTouch();
    }


    /**
     * Attaches one gesture handler per score view. A vertical swipe steps the value up or down, a
     * short tap adds one, and holding 2000 ms without moving vibrates and opens the action chooser
     * for edit or clear. Each handler keeps its own touch state, so gestures on different views do
     * not interfere.
     */
    private void setTouch() {
        // Host total handler. Dragging up more than threshold pixels adds one (capped at 9),
        // dragging down subtracts one (floored at 0), and a tap adds one. After each change the
        // value is read back from the text and all four scores are sent to the device.
        mBinding.hostTotalScoreTv.setOnTouchListener(new View.OnTouchListener() {
            View v;
            private float startY = 0;
            boolean isLongPress = false;
            boolean isMove = false;
            // Long-press action, posted on the touched view 2000 ms after ACTION_DOWN. It opens
            // the chooser only if no swipe step happened in the meantime. Setting isLongPress
            // stops the later ACTION_UP from also counting the press as a tap.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isMove) {
                        isLongPress = true;
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        ScoreSetActionChooseDialog.showDialog(DiscoverScoreboardActivity.this, v.getId(), DiscoverScoreboardActivity.this);
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Positive when the finger has moved up, because screen y grows downward.
                        // For example, startY 900 and y 550 gives 350, which is over the 300
                        // threshold, so it counts as one step up.
                        float yTemp = startY - event.getY();
                        if (Math.abs(yTemp) > threshold) {
                            // isMove also keeps the long-press runnable, which this handler leaves
                            // queued until ACTION_UP, from opening the chooser after a swipe.
                            isMove = true;
                            if (yTemp > 0) {
                                setOneDigit(mBinding.hostTotalScoreTv, true);
                            } else {
                                setOneDigit(mBinding.hostTotalScoreTv, false);
                            }
                            // The field is taken from the TextView rather than computed, so it
                            // matches exactly what the setter displayed, including when the clamp
                            // left it unchanged.
                            mHostTotalScore = getValue(mBinding.hostTotalScoreTv);
                            sendSetScore();
                            // Re-anchors at the current position, so each further step needs
                            // another full threshold of travel. A steady 700-pixel drag upward
                            // gives two increments, not one.
                            startY = event.getY();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Cancels the pending long-press whether or not it has run. A press
                        // released before 2000 ms therefore never opens the chooser.
                        this.v.removeCallbacks(runnable);
                        // Counts as a tap only when neither a long-press nor a swipe step happened
                        // during this gesture. A tap adds one and sends the scores.
                        if (!isLongPress && !isMove) {
                            setOneDigit(mBinding.hostTotalScoreTv);
                            mHostTotalScore = getValue(mBinding.hostTotalScoreTv);
                            sendSetScore();
                        }
                        return true;
                    // Each gesture starts with fresh flags and anchor. The view is stored because
                    // the runnable and the removeCallbacks calls need it after this method
                    // returns.
                    case MotionEvent.ACTION_DOWN:
                        this.v = v;
                        startY = event.getY();
                        isLongPress = false;
                        isMove = false;
                        v.postDelayed(runnable, 2000);
                        return true;
                }
                return false;
            }
        });

        // Visitor total handler with the same gesture rules as the host total: up to 9, down to 0.
        // It also cancels the long-press as soon as the first swipe step happens.
        mBinding.visitTotalScoreTv.setOnTouchListener(new View.OnTouchListener() {
            View v;
            private float startY = 0;
            boolean isLongPress = false;
            boolean isMove = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isMove) {
                        isLongPress = true;
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        ScoreSetActionChooseDialog.showDialog(DiscoverScoreboardActivity.this, v.getId(), DiscoverScoreboardActivity.this);
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float yTemp = startY - event.getY();
                        if (Math.abs(yTemp) > threshold) {
                            // Drops the long-press timer at the first swipe step, so holding still
                            // after a swipe does not open the chooser.
                            this.v.removeCallbacks(runnable);
                            isMove = true;
                            if (yTemp > 0) {

                                setOneDigit(mBinding.visitTotalScoreTv, true);
                            } else {
                                setOneDigit(mBinding.visitTotalScoreTv, false);
                            }
                            mVisitTotalScore = getValue(mBinding.visitTotalScoreTv);
                            sendSetScore();
                            startY = event.getY();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        this.v.removeCallbacks(runnable);
                        if (!isLongPress && !isMove) {
                            setOneDigit(mBinding.visitTotalScoreTv);
                            mVisitTotalScore = getValue(mBinding.visitTotalScoreTv);
                            sendSetScore();
                        }
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        this.v = v;
                        startY = event.getY();
                        isLongPress = false;
                        isMove = false;
                        v.postDelayed(runnable, 2000);
                        return true;
                }
                return false;
            }
        });

        mBinding.visitTotalScoreTv.setOnTouchListener(new View.OnTouchListener() {
            View v;
            private float startY = 0;
            boolean isLongPress = false;
            boolean isMove = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isMove) {
                        isLongPress = true;
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        ScoreSetActionChooseDialog.showDialog(DiscoverScoreboardActivity.this, v.getId(), DiscoverScoreboardActivity.this);
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float yTemp = startY - event.getY();
                        if (Math.abs(yTemp) > threshold) {
                            this.v.removeCallbacks(runnable);
                            isMove = true;
                            if (yTemp > 0) {
                                setOneDigit(mBinding.visitTotalScoreTv, true);
                            } else {
                                setOneDigit(mBinding.visitTotalScoreTv, false);
                            }
                            mVisitTotalScore = getValue(mBinding.visitTotalScoreTv);
                            sendSetScore();
                            startY = event.getY();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        this.v.removeCallbacks(runnable);
                        if (!isLongPress && !isMove) {
                            setOneDigit(mBinding.visitTotalScoreTv);
                            mVisitTotalScore = getValue(mBinding.visitTotalScoreTv);
                            sendSetScore();
                        }
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        this.v = v;
                        startY = event.getY();
                        isLongPress = false;
                        isMove = false;
                        v.postDelayed(runnable, 2000);
                        return true;
                }
                return false;
            }
        });


        // Host main-score handler. It uses the three-digit setters, so swipes and taps stay within
        // 0 to 999 and the text stays zero-padded. getValue then turns text like "042" back into
        // 42 for the field.
        mBinding.hostScoreTv.setOnTouchListener(new View.OnTouchListener() {
            View v;
            private float startY = 0;
            boolean isLongPress = false;
            boolean isMove = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isMove) {
                        isLongPress = true;
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        ScoreSetActionChooseDialog.showDialog(DiscoverScoreboardActivity.this, v.getId(), DiscoverScoreboardActivity.this);
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float yTemp = startY - event.getY();
                        if (Math.abs(yTemp) > threshold) {
                            this.v.removeCallbacks(runnable);
                            isMove = true;
                            if (yTemp > 0) {
                                // Swipe up adds one unless the value is already 999; setThreeDigit
                                // reformats the result to three digits, for example 98 becomes
                                // "099".
                                setThreeDigit(mBinding.hostScoreTv, true);
                            } else {
                                setThreeDigit(mBinding.hostScoreTv, false);
                            }
                            mHostScore = getValue(mBinding.hostScoreTv);
                            sendSetScore();
                            startY = event.getY();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        this.v.removeCallbacks(runnable);
                        if (!isLongPress && !isMove) {
                            setThreeDigit(mBinding.hostScoreTv);
                            mHostScore = getValue(mBinding.hostScoreTv);
                            sendSetScore();
                        }
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        this.v = v;
                        startY = event.getY();
                        isLongPress = false;
                        isMove = false;
                        v.postDelayed(runnable, 2000);
                        return true;
                }
                return false;
            }
        });

        // Visitor main-score handler, identical in rules to the host one: 0 to 999, three-digit
        // display, and the long-press chooser after 2000 ms without movement.
        mBinding.visitScoreTv.setOnTouchListener(new View.OnTouchListener() {
            View v;
            private float startY = 0;
            boolean isLongPress = false;
            boolean isMove = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isMove) {
                        isLongPress = true;
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                        ScoreSetActionChooseDialog.showDialog(DiscoverScoreboardActivity.this, v.getId(), DiscoverScoreboardActivity.this);
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float yTemp = startY - event.getY();
                        if (Math.abs(yTemp) > threshold) {
                            this.v.removeCallbacks(runnable);
                            isMove = true;
                            if (yTemp > 0) {
                                // Swipe down below zero is ignored by the setter, so the field is
                                // read back unchanged and the same scores are sent again.
                                setThreeDigit(mBinding.visitScoreTv, true);
                            } else {
                                setThreeDigit(mBinding.visitScoreTv, false);
                            }
                            mVisitScore = getValue(mBinding.visitScoreTv);
                            sendSetScore();
                            startY = event.getY();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        this.v.removeCallbacks(runnable);
                        if (!isLongPress && !isMove) {
                            setThreeDigit(mBinding.visitScoreTv);
                            mVisitScore = getValue(mBinding.visitScoreTv);
                            sendSetScore();
                        }
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        this.v = v;
                        startY = event.getY();
                        isLongPress = false;
                        isMove = false;
                        v.postDelayed(runnable, 2000);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Applies a device response to the screen: the device clock, the two unpadded totals and the
     * two zero-padded scores. It then chooses the start or pause button from isStartOrStop. When
     * the device reports stopped, it leaves any queued tick in place, but processMessage checks
     * isStartOrStop first, so that tick neither changes the clock nor schedules another.
     */
    private void updateStatus() {
        mBinding.tv.setText(formatTime(mDeviceMinute, mDeviceSeconds));

        // Totals are written with String.valueOf and scores with formatThreeDigit. The same forms
        // appear in every writer in this class, so getValue can parse either.
        mBinding.hostTotalScoreTv.setText(String.valueOf(mHostTotalScore));
        formatThreeDigit(mBinding.hostScoreTv, mHostScore);

        mBinding.visitTotalScoreTv.setText(String.valueOf(mVisitTotalScore));
        formatThreeDigit(mBinding.visitScoreTv, mVisitScore);

        if (isStartOrStop) {
            mBinding.startBtn.setVisibility(View.GONE);
            mBinding.pauseBtn.setVisibility(View.VISIBLE);
            // Restarts the local tick loop from the device-supplied time whenever a status arrives
            // while running. The first tick comes one second later, and removing any queued tick
            // first keeps this from stacking a second loop.
            mHandler.removeMessages(MSG_CHECK_TIME);
            mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME, 1000);
        } else {
            mBinding.startBtn.setVisibility(View.VISIBLE);
            mBinding.pauseBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters first so no further device events reach this instance. It then drops every
     * queued tick before clearing mHandler, so no TimeHandler message is delivered for this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Result of the score input dialog. The id chosen in onItemLongClickEdit says which field to
     * replace. The text and field are set together, then all four scores go to the device as one
     * score event. An id outside the four views leaves the scores unchanged but still sends them.
     */
    @Override
    public void onConfirmInput(int id, int score) {
        switch (id) {
            case R.id.host_score_tv:
                formatThreeDigit(mBinding.hostScoreTv, score);
                mHostScore = score;
                break;
            case R.id.host_total_score_tv:
                mBinding.hostTotalScoreTv.setText(String.valueOf(score));
                mHostTotalScore = score;
                break;
            case R.id.visit_score_tv:
                formatThreeDigit(mBinding.visitScoreTv, score);
                mVisitScore = score;
                break;
            case R.id.visit_total_score_tv:
                mBinding.visitTotalScoreTv.setText(String.valueOf(score));
                mVisitTotalScore = score;
                break;
        }
        sendSetScore();
    }

    /**
     * Vibrates for 100 ms and opens the edit or clear chooser for the pressed view. Returning
     * false leaves the long press unconsumed by this listener.
     */
    @Override
    public boolean onLongClick(View v) {
        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
        ScoreSetActionChooseDialog.showDialog(DiscoverScoreboardActivity.this, v.getId(), this);
        return false;
    }

    /**
     * Button and score-view taps. Start and pause update the flag, the device, the buttons and the
     * local tick loop in that order. Score taps use the same increment-then-read-back path as the
     * touch handlers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_btn:
                // Passes both the current set time and the remembered countdown length. The dialog
                // can then offer the last countdown even after a count-up session left mSetMinute
                // and mSetSeconds at zero.
                ScoreBoardTimeDialog.showDialog(this, mSetMinute, mSetSeconds, mLastTimeCountDownSetMinute, mLastTimeCountDownSetSeconds, isCountDown, this);
                break;
            case R.id.reset_btn:
                // Reset only happens after confirmation. Cancelling the dialog changes nothing
                // locally or on the device.
                NoticeDialog.showDialog(this, R.string.restore_score_board, null, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog dialog) {
                        reset();
                    }
                }, true);
                break;
            case R.id.start_btn:
                // The flag is set before the tick is scheduled, because processMessage checks it
                // when the first tick arrives one second later. The device is told to start before
                // the local loop begins.
                isStartOrStop = true;
                sendStartOrStop(true);
                showStartOrStop(true);
                startOrStopTime(true);
                break;
            case R.id.pause_btn:
                // Pausing clears the flag and removes any queued tick. The displayed time then
                // stays where the last tick left it until a device status replaces it.
                isStartOrStop = false;
                sendStartOrStop(false);
                showStartOrStop(false);
                startOrStopTime(false);
                break;
            case R.id.exit_btn:
                finish();
                break;
            case R.id.info_btn:
                NoticeDialog.showDialog(this, R.string.score_board_tips, false, true, null);
                break;
            case R.id.host_total_score_tv:
                // Tap path for the host total: add one up to 9, parse the displayed text back into
                // the field, and send all scores.
                setOneDigit(mBinding.hostTotalScoreTv);
                mHostTotalScore = getValue(mBinding.hostTotalScoreTv);
                sendSetScore();
                break;
            case R.id.host_score_tv:
                // Tap path for the host main score: add one up to 999 with three-digit padding,
                // then send all scores.
                setThreeDigit(mBinding.hostScoreTv);
                mHostScore = getValue(mBinding.hostScoreTv);
                sendSetScore();
                break;
            case R.id.visit_total_score_tv:
                setOneDigit(mBinding.visitTotalScoreTv);
                mVisitTotalScore = getValue(mBinding.visitTotalScoreTv);
                sendSetScore();
                break;
            case R.id.visit_score_tv:
                setThreeDigit(mBinding.visitScoreTv);
                mVisitScore = getValue(mBinding.visitScoreTv);
                sendSetScore();
                break;
        }
    }

    /**
     * Result of the time dialog. Countdown keeps the chosen length and persists it as the new
     * remembered countdown. Count-up forces 0:00, because counting starts from zero. The mode is
     * persisted either way, then the display is set and the time command (actionType 3) is sent.
     */
    @Override
    public void onTimeSet(int minute, int seconds, boolean isCountDown) {
        this.isCountDown = isCountDown;
        if (this.isCountDown) {
            mSetMinute = minute;
            mSetSeconds = seconds;
            CoolLED.getInstance().savePreference(LAST_COUNT_DOWN_SET_MINUTE, mSetMinute);
            CoolLED.getInstance().savePreference(LAST_COUNT_DOWN_SET_SECONDS, mSetSeconds);
        } else {
            mSetMinute = 0;
            mSetSeconds = 0;
        }

        CoolLED.getInstance().savePreference(IS_COUNTDOWN, isCountDown);
        mBinding.tv.setText(formatTime(mSetMinute, mSetSeconds));
        sendSetTime();
    }

    /**
     * Edit chosen from the long-press chooser. Opens the input dialog with the score currently
     * displayed for that view. The boolean is true for the two total fields and false for the
     * three-digit scores, and each kind gets its own input hint.
     */
    @Override
    public void onItemLongClickEdit(int id) {
        switch (id) {
            case R.id.host_total_score_tv:
                ScoreInputDialog.show(this, R.id.host_total_score_tv, getValue(mBinding.hostTotalScoreTv), R.string.edit_score_total_input_hint, true, this);
                break;
            case R.id.host_score_tv:
                ScoreInputDialog.show(this, R.id.host_score_tv, getValue(mBinding.hostScoreTv), R.string.edit_score_input_hint, false, this);
                break;
            case R.id.visit_score_tv:
                ScoreInputDialog.show(this, R.id.visit_score_tv, getValue(mBinding.visitScoreTv), R.string.edit_score_input_hint, false, this);
                break;
            case R.id.visit_total_score_tv:
                ScoreInputDialog.show(this, R.id.visit_total_score_tv, getValue(mBinding.visitTotalScoreTv), R.string.edit_score_total_input_hint, true, this);
                break;
        }
    }

    /**
     * Clear chosen from the long-press chooser. Zeroes the one field and its text, using the
     * unpadded form for totals and "000" for main scores, then sends all four scores so the device
     * matches.
     */
    @Override
    public void onItemLongClickClear(int id) {
        switch (id) {
            case R.id.host_total_score_tv:
                mHostTotalScore = 0;
                mBinding.hostTotalScoreTv.setText(String.valueOf(0));
                break;
            case R.id.host_score_tv:
                mHostScore = 0;
                formatThreeDigit(mBinding.hostScoreTv, 0);
                break;
            case R.id.visit_score_tv:
                mVisitScore = 0;
                formatThreeDigit(mBinding.visitScoreTv, 0);
                break;
            case R.id.visit_total_score_tv:
                mVisitTotalScore = 0;
                mBinding.visitTotalScoreTv.setText(String.valueOf(0));
                break;
        }
        sendSetScore();
    }

    @Override
    public void onItemLongClickCancel() {

    }

    /**
     * Parses the shown text as a decimal integer. Leading zeros are accepted, so "007" gives 7.
     * Text that is not a number, such as an empty string, throws NumberFormatException.
     */
    private int getValue(TextView view) {
        return Integer.valueOf(view.getText().toString());
    }

    /**
     * Formats a seconds count as minutes and seconds, each at least two digits, for example 125
     * gives "02:05". Minutes are not wrapped into hours: 3600 gives "60:00" and 6000 gives
     * "100:00". US symbols keep the digits ASCII whatever the device locale.
     */
    private String formatTime(int totalSeconds) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat mFormat = new DecimalFormat("00", otherSymbols);
        return mFormat.format(totalSeconds / 60) + ":" + mFormat.format(totalSeconds % 60);
    }

    /**
     * Formats separate minute and second values at least two digits wide, for example 5 and 0 give
     * "05:00". Values are not normalised, so 0 and 75 gives "00:75".
     */
    private String formatTime(int minute, int seconds) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat mFormat = new DecimalFormat("00", otherSymbols);
        return mFormat.format(minute) + ":" + mFormat.format(seconds);
    }

    /**
     * Tap increment for the one-digit totals. Values up to 8 go up by one, so 9 is the ceiling and
     * a tap on 9 leaves the text as it is.
     */
    private void setOneDigit(TextView textView) {
        int value = Integer.valueOf(textView.getText().toString());
        if (value <= 8) {
            value++;
            textView.setText(String.valueOf(value));
        }
    }

    /**
     * Swipe step for the totals. Up adds one while the value is 8 or less, and down subtracts one
     * while it is above 0. At either end the text is left unchanged, so the value stays within 0
     * to 9.
     */
    private void setOneDigit(TextView textView, boolean isUp) {
        int value = Integer.valueOf(textView.getText().toString());

        if (isUp) {
            if (value <= 8) {
                value++;
                textView.setText(String.valueOf(value));
            }
        } else {
            if (value > 0) {
                value--;
                textView.setText(String.valueOf(value));
            }
        }
    }

    /**
     * Tap increment for the main scores, capped at 999. The result is written zero-padded to three
     * digits, for example 41 becomes "042".
     */
    private void setThreeDigit(TextView textView) {
        int value = Integer.valueOf(textView.getText().toString());
        if (value <= 998) {
            value++;
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
            DecimalFormat mFormat = new DecimalFormat("000", otherSymbols);
            textView.setText(mFormat.format(value));
        }
    }

    /**
     * Swipe step for the main scores, bounded to 0 to 999 like the one-digit version. Each change
     * is re-padded, so 100 stepping down shows "099".
     */
    private void setThreeDigit(TextView textView, boolean isUp) {
        int value = Integer.valueOf(textView.getText().toString());
        if (isUp) {
            if (value <= 998) {
                value++;
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat mFormat = new DecimalFormat("000", otherSymbols);
                textView.setText(mFormat.format(value));
            }
        } else {
            if (value > 0) {
                value--;
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat mFormat = new DecimalFormat("000", otherSymbols);
                textView.setText(mFormat.format(value));
            }
        }
    }

    /**
     * Writes a value padded to at least three digits, for example 7 shows "007". Values of four or
     * more digits are written in full, such as 1234, because the pattern sets a minimum width, not
     * a maximum.
     */
    private void formatThreeDigit(TextView textView, int value) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat mFormat = new DecimalFormat("000", otherSymbols);
        textView.setText(mFormat.format(value));
    }

    /**
     * Builds the single program that turns the panel into a scoreboard. The first if-chain places
     * each element in panel pixels for the panel's row and column count. The second picks a
     * matching background animation. Together they form one CoolleduxProgram holding both parts.
     * For a size no branch matches, the scoreboard content keeps whatever values its constructor
     * gave it and no animation item is assigned.
     */
    private List<DeviceManager.CoolleduxProgram> getProgramData() {
        List<DeviceManager.CoolleduxProgram> mProgList = new ArrayList<>();
        DeviceManager.CoolleduxScorBoardProgramContent mScorBoardProgramContent = new DeviceManager.CoolleduxScorBoardProgramContent();
        // 16x64 layout. In each branch here, a main score is three digits wide and one digit high,
        // a total is one digit, and each minute or second block is two time digits. For example, 3
        // x 7 gives the width 21, and 2 x 4 gives the minute width 8. Host score fills columns 1
        // to 21 and visitor 42 to 62; the clock sits on row 10, with minutes at 23 to 30, the
        // colon at 31 and seconds at 33 to 40.
        if (DEVICE_ROW == 16 && DEVICE_COLUMN == 64) {
            mScorBoardProgramContent.scoreNumHeight = 10;
            mScorBoardProgramContent.scoreNumWidth = 7;
            mScorBoardProgramContent.scoreTotalNumHeight = 5;
            mScorBoardProgramContent.scoreTotalNumWidth = 4;
            mScorBoardProgramContent.timeNumHeight = 5;
            mScorBoardProgramContent.timeNumWidth = 4;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 1;
            mScorBoardProgramContent.scoreHostStartRow = 4;
            mScorBoardProgramContent.scoreHostWidth = 21;
            mScorBoardProgramContent.scoreHostHeight = 10;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 42;
            mScorBoardProgramContent.scoreVisitStartRow = 4;
            mScorBoardProgramContent.scoreVisitWidth = 21;
            mScorBoardProgramContent.scoreVisitHeight = 10;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 25;
            mScorBoardProgramContent.scoreTotalHostStartRow = 2;
            mScorBoardProgramContent.scoreTotalHostWidth = 4;
            mScorBoardProgramContent.scoreTotalHostHeight = 5;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 35;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 2;
            mScorBoardProgramContent.scoreTotalVisitWidth = 4;
            mScorBoardProgramContent.scoreTotalVisitHeight = 5;

            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 23;
            mScorBoardProgramContent.minuteStartRow = 10;
            mScorBoardProgramContent.minuteWidth = 8;
            mScorBoardProgramContent.minuteHeight = 5;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 31;
            mScorBoardProgramContent.spaceMinuteStartRow = 10;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 5;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 33;
            mScorBoardProgramContent.secondsStartRow = 10;
            mScorBoardProgramContent.secondsWidth = 8;
            mScorBoardProgramContent.secondsHeight = 5;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 144) {
            mScorBoardProgramContent.scoreNumHeight = 13;
            mScorBoardProgramContent.scoreNumWidth = 11;
            mScorBoardProgramContent.scoreTotalNumHeight = 10;
            mScorBoardProgramContent.scoreTotalNumWidth = 7;
            mScorBoardProgramContent.timeNumHeight = 10;
            mScorBoardProgramContent.timeNumWidth = 7;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 18;
            mScorBoardProgramContent.scoreHostStartRow = 2;
            mScorBoardProgramContent.scoreHostWidth = 33;
            mScorBoardProgramContent.scoreHostHeight = 13;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 94;
            mScorBoardProgramContent.scoreVisitStartRow = 2;
            mScorBoardProgramContent.scoreVisitWidth = 33;
            mScorBoardProgramContent.scoreVisitHeight = 13;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 5;
            mScorBoardProgramContent.scoreTotalHostStartRow = 4;
            mScorBoardProgramContent.scoreTotalHostWidth = 7;
            mScorBoardProgramContent.scoreTotalHostHeight = 10;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 133;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 4;
            mScorBoardProgramContent.scoreTotalVisitWidth = 7;
            mScorBoardProgramContent.scoreTotalVisitHeight = 10;

            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 56;
            mScorBoardProgramContent.minuteStartRow = 1;
            mScorBoardProgramContent.minuteWidth = 14;
            mScorBoardProgramContent.minuteHeight = 10;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 71;
            mScorBoardProgramContent.spaceMinuteStartRow = 1;
            mScorBoardProgramContent.spaceMinuteWidth = 2;
            mScorBoardProgramContent.spaceMinuteHeight = 10;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 75;
            mScorBoardProgramContent.secondsStartRow = 1;
            mScorBoardProgramContent.secondsWidth = 14;
            mScorBoardProgramContent.secondsHeight = 10;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 192) {
            mScorBoardProgramContent.scoreNumHeight = 13;
            mScorBoardProgramContent.scoreNumWidth = 11;
            mScorBoardProgramContent.scoreTotalNumHeight = 10;
            mScorBoardProgramContent.scoreTotalNumWidth = 7;
            mScorBoardProgramContent.timeNumHeight = 10;
            mScorBoardProgramContent.timeNumWidth = 7;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 38;
            mScorBoardProgramContent.scoreHostStartRow = 2;
            mScorBoardProgramContent.scoreHostWidth = 33;
            mScorBoardProgramContent.scoreHostHeight = 13;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 122;
            mScorBoardProgramContent.scoreVisitStartRow = 2;
            mScorBoardProgramContent.scoreVisitWidth = 33;
            mScorBoardProgramContent.scoreVisitHeight = 13;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 24;
            mScorBoardProgramContent.scoreTotalHostStartRow = 4;
            mScorBoardProgramContent.scoreTotalHostWidth = 7;
            mScorBoardProgramContent.scoreTotalHostHeight = 10;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 162;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 4;
            mScorBoardProgramContent.scoreTotalVisitWidth = 7;
            mScorBoardProgramContent.scoreTotalVisitHeight = 10;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 80;
            mScorBoardProgramContent.minuteStartRow = 1;
            mScorBoardProgramContent.minuteWidth = 14;
            mScorBoardProgramContent.minuteHeight = 10;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 95;
            mScorBoardProgramContent.spaceMinuteStartRow = 1;
            mScorBoardProgramContent.spaceMinuteWidth = 2;
            mScorBoardProgramContent.spaceMinuteHeight = 10;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 99 ;
            mScorBoardProgramContent.secondsStartRow = 1;
            mScorBoardProgramContent.secondsWidth = 14;
            mScorBoardProgramContent.secondsHeight = 10;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN >= 96) {
            mScorBoardProgramContent.scoreNumHeight = 10;
            mScorBoardProgramContent.scoreNumWidth = 7;
            mScorBoardProgramContent.scoreTotalNumHeight = 5;
            mScorBoardProgramContent.scoreTotalNumWidth = 4;
            mScorBoardProgramContent.timeNumHeight = 5;
            mScorBoardProgramContent.timeNumWidth = 4;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = (DEVICE_COLUMN - 96) / 2 + 14;
            mScorBoardProgramContent.scoreHostStartRow = 4;
            mScorBoardProgramContent.scoreHostWidth = 21;
            mScorBoardProgramContent.scoreHostHeight = 10;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = (DEVICE_COLUMN - 96) / 2 + 61;
            mScorBoardProgramContent.scoreVisitStartRow = 4;
            mScorBoardProgramContent.scoreVisitWidth = 21;
            mScorBoardProgramContent.scoreVisitHeight = 10;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = (DEVICE_COLUMN - 96) / 2 + 41;
            mScorBoardProgramContent.scoreTotalHostStartRow = 2;
            mScorBoardProgramContent.scoreTotalHostWidth = 4;
            mScorBoardProgramContent.scoreTotalHostHeight = 5;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = (DEVICE_COLUMN - 96) / 2 + 51;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 2;
            mScorBoardProgramContent.scoreTotalVisitWidth = 4;
            mScorBoardProgramContent.scoreTotalVisitHeight = 5;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 39;
            mScorBoardProgramContent.minuteStartRow = 11;
            mScorBoardProgramContent.minuteWidth = 8;
            mScorBoardProgramContent.minuteHeight = 5;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 47;
            mScorBoardProgramContent.spaceMinuteStartRow = 11;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 5;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = (DEVICE_COLUMN - 96) / 2 + 49;
            mScorBoardProgramContent.secondsStartRow = 11;
            mScorBoardProgramContent.secondsWidth = 8;
            mScorBoardProgramContent.secondsHeight = 5;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 48) {
            mScorBoardProgramContent.scoreNumHeight = 10;
            mScorBoardProgramContent.scoreNumWidth = 7;
            mScorBoardProgramContent.scoreTotalNumHeight = 5;
            mScorBoardProgramContent.scoreTotalNumWidth = 5;
            mScorBoardProgramContent.timeNumHeight = 5;
            mScorBoardProgramContent.timeNumWidth = 5;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 2;
            mScorBoardProgramContent.scoreHostStartRow = 4;
            mScorBoardProgramContent.scoreHostWidth = 21;
            mScorBoardProgramContent.scoreHostHeight = 10;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 26;
            mScorBoardProgramContent.scoreVisitStartRow = 4;
            mScorBoardProgramContent.scoreVisitWidth = 21;
            mScorBoardProgramContent.scoreVisitHeight = 10;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 2;
            mScorBoardProgramContent.scoreTotalHostStartRow = 18;
            mScorBoardProgramContent.scoreTotalHostWidth = 5;
            mScorBoardProgramContent.scoreTotalHostHeight = 5;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 42;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 18;
            mScorBoardProgramContent.scoreTotalVisitWidth = 5;
            mScorBoardProgramContent.scoreTotalVisitHeight = 5;

            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 13;
            mScorBoardProgramContent.minuteStartRow = 18;
            mScorBoardProgramContent.minuteWidth = 10;
            mScorBoardProgramContent.minuteHeight = 5;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 23;
            mScorBoardProgramContent.spaceMinuteStartRow = 18;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 5;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 25;
            mScorBoardProgramContent.secondsStartRow = 18;
            mScorBoardProgramContent.secondsWidth = 10;
            mScorBoardProgramContent.secondsHeight = 5;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 64) {
            mScorBoardProgramContent.scoreNumHeight = 10;
            mScorBoardProgramContent.scoreNumWidth = 7;
            mScorBoardProgramContent.scoreTotalNumHeight = 5;
            mScorBoardProgramContent.scoreTotalNumWidth = 5;
            mScorBoardProgramContent.timeNumHeight = 5;
            mScorBoardProgramContent.timeNumWidth = 5;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 2;
            mScorBoardProgramContent.scoreHostStartRow = 11;
            mScorBoardProgramContent.scoreHostWidth = 21;
            mScorBoardProgramContent.scoreHostHeight = 10;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 42;
            mScorBoardProgramContent.scoreVisitStartRow = 11;
            mScorBoardProgramContent.scoreVisitWidth = 21;
            mScorBoardProgramContent.scoreVisitHeight = 10;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 25;
            mScorBoardProgramContent.scoreTotalHostStartRow = 9;
            mScorBoardProgramContent.scoreTotalHostWidth = 5;
            mScorBoardProgramContent.scoreTotalHostHeight = 5;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 35;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 9;
            mScorBoardProgramContent.scoreTotalVisitWidth = 5;
            mScorBoardProgramContent.scoreTotalVisitHeight = 5;

            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 20;
            mScorBoardProgramContent.minuteStartRow = 1;
            mScorBoardProgramContent.minuteWidth = 10;
            mScorBoardProgramContent.minuteHeight = 5;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 31;
            mScorBoardProgramContent.spaceMinuteStartRow = 1;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 5;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 34;
            mScorBoardProgramContent.secondsStartRow = 1;
            mScorBoardProgramContent.secondsWidth = 10;
            mScorBoardProgramContent.secondsHeight = 5;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN >= 96 && DEVICE_COLUMN != 144) {
            mScorBoardProgramContent.scoreNumHeight = 16;
            mScorBoardProgramContent.scoreNumWidth = 11;
            mScorBoardProgramContent.scoreTotalNumHeight = 7;
            mScorBoardProgramContent.scoreTotalNumWidth = 5;
            mScorBoardProgramContent.timeNumHeight = 7;
            mScorBoardProgramContent.timeNumWidth = 5;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = (DEVICE_COLUMN - 96) / 2 + 2;
            mScorBoardProgramContent.scoreHostStartRow = 5;
            mScorBoardProgramContent.scoreHostWidth = 33;
            mScorBoardProgramContent.scoreHostHeight = 16;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = (DEVICE_COLUMN - 96) / 2 + 62;
            mScorBoardProgramContent.scoreVisitStartRow = 5;
            mScorBoardProgramContent.scoreVisitWidth = 33;
            mScorBoardProgramContent.scoreVisitHeight = 16;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = (DEVICE_COLUMN - 96) / 2 + 40;
            mScorBoardProgramContent.scoreTotalHostStartRow = 4;
            mScorBoardProgramContent.scoreTotalHostWidth = 5;
            mScorBoardProgramContent.scoreTotalHostHeight = 7;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = (DEVICE_COLUMN - 96) / 2 + 52;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 4;
            mScorBoardProgramContent.scoreTotalVisitWidth = 5;
            mScorBoardProgramContent.scoreTotalVisitHeight = 7;

            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(R.color.color_ffff00);
            mScorBoardProgramContent.minuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 37;
            mScorBoardProgramContent.minuteStartRow = 16;
            mScorBoardProgramContent.minuteWidth = 10;
            mScorBoardProgramContent.minuteHeight = 7;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(R.color.color_ffff00);
            mScorBoardProgramContent.spaceMinuteStartColumn = (DEVICE_COLUMN - 96) / 2 + 47;
            mScorBoardProgramContent.spaceMinuteStartRow = 16;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 7;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(R.color.color_ffff00);
            mScorBoardProgramContent.secondsStartColumn = (DEVICE_COLUMN - 96) / 2 + 49 ;
            mScorBoardProgramContent.secondsStartRow = 16;
            mScorBoardProgramContent.secondsWidth = 10;
            mScorBoardProgramContent.secondsHeight = 7;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 144) {
            mScorBoardProgramContent.scoreNumHeight = 19;
            mScorBoardProgramContent.scoreNumWidth = 13;
            mScorBoardProgramContent.scoreTotalNumHeight = 10;
            mScorBoardProgramContent.scoreTotalNumWidth = 9;
            mScorBoardProgramContent.timeNumHeight = 10;
            mScorBoardProgramContent.timeNumWidth = 9;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 2;
            mScorBoardProgramContent.scoreHostStartRow = 4;
            mScorBoardProgramContent.scoreHostWidth = 39;
            mScorBoardProgramContent.scoreHostHeight = 19;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 104;
            mScorBoardProgramContent.scoreVisitStartRow = 4;
            mScorBoardProgramContent.scoreVisitWidth = 39;
            mScorBoardProgramContent.scoreVisitHeight = 19;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 45;
            mScorBoardProgramContent.scoreTotalHostStartRow = 1;
            mScorBoardProgramContent.scoreTotalHostWidth = 9;
            mScorBoardProgramContent.scoreTotalHostHeight = 10;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 91;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 1;
            mScorBoardProgramContent.scoreTotalVisitWidth = 9;
            mScorBoardProgramContent.scoreTotalVisitHeight = 10;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 52;
            mScorBoardProgramContent.minuteStartRow = 13;
            mScorBoardProgramContent.minuteWidth = 18;
            mScorBoardProgramContent.minuteHeight = 10;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 71;
            mScorBoardProgramContent.spaceMinuteStartRow = 13;
            mScorBoardProgramContent.spaceMinuteWidth = 2;
            mScorBoardProgramContent.spaceMinuteHeight = 10;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 75 ;
            mScorBoardProgramContent.secondsStartRow = 13;
            mScorBoardProgramContent.secondsWidth = 18;
            mScorBoardProgramContent.secondsHeight = 10;
        }else if(DEVICE_ROW == 20 && DEVICE_COLUMN == 64){
            mScorBoardProgramContent.scoreNumHeight = 10;
            mScorBoardProgramContent.scoreNumWidth = 7;
            mScorBoardProgramContent.scoreTotalNumHeight = 5;
            mScorBoardProgramContent.scoreTotalNumWidth = 5;
            mScorBoardProgramContent.timeNumHeight = 5;
            mScorBoardProgramContent.timeNumWidth = 5;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 1;
            mScorBoardProgramContent.scoreHostStartRow = 8;
            mScorBoardProgramContent.scoreHostWidth = 21;
            mScorBoardProgramContent.scoreHostHeight = 10;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 42;
            mScorBoardProgramContent.scoreVisitStartRow = 8;
            mScorBoardProgramContent.scoreVisitWidth = 21;
            mScorBoardProgramContent.scoreVisitHeight = 10;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 24;
            mScorBoardProgramContent.scoreTotalHostStartRow = 13;
            mScorBoardProgramContent.scoreTotalHostWidth = 5;
            mScorBoardProgramContent.scoreTotalHostHeight = 5;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 35;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 13;
            mScorBoardProgramContent.scoreTotalVisitWidth = 5;
            mScorBoardProgramContent.scoreTotalVisitHeight = 5;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 21;
            mScorBoardProgramContent.minuteStartRow = 0;
            mScorBoardProgramContent.minuteWidth = 10;
            mScorBoardProgramContent.minuteHeight = 5;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 31;
            mScorBoardProgramContent.spaceMinuteStartRow = 0;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 5;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 33;
            mScorBoardProgramContent.secondsStartRow = 0;
            mScorBoardProgramContent.secondsWidth = 10;
            mScorBoardProgramContent.secondsHeight = 5;
        }else if(DEVICE_ROW == 32 && DEVICE_COLUMN == 64){
            mScorBoardProgramContent.scoreNumHeight = 15;
            mScorBoardProgramContent.scoreNumWidth = 9;
            mScorBoardProgramContent.scoreTotalNumHeight = 10;
            mScorBoardProgramContent.scoreTotalNumWidth = 7;
            mScorBoardProgramContent.timeNumHeight = 10;
            mScorBoardProgramContent.timeNumWidth = 7;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 3;
            mScorBoardProgramContent.scoreHostStartRow = 3;
            mScorBoardProgramContent.scoreHostWidth = 27;
            mScorBoardProgramContent.scoreHostHeight = 15;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 35;
            mScorBoardProgramContent.scoreVisitStartRow = 3;
            mScorBoardProgramContent.scoreVisitWidth = 27;
            mScorBoardProgramContent.scoreVisitHeight = 15;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 2;
            mScorBoardProgramContent.scoreTotalHostStartRow = 21;
            mScorBoardProgramContent.scoreTotalHostWidth = 7;
            mScorBoardProgramContent.scoreTotalHostHeight = 10;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 56;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 21;
            mScorBoardProgramContent.scoreTotalVisitWidth = 7;
            mScorBoardProgramContent.scoreTotalVisitHeight = 10;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 17;
            mScorBoardProgramContent.minuteStartRow = 21;
            mScorBoardProgramContent.minuteWidth = 14;
            mScorBoardProgramContent.minuteHeight = 10;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 31 ;
            mScorBoardProgramContent.spaceMinuteStartRow = 21;
            mScorBoardProgramContent.spaceMinuteWidth = 2 ;
            mScorBoardProgramContent.spaceMinuteHeight = 10;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 34;
            mScorBoardProgramContent.secondsStartRow = 21;
            mScorBoardProgramContent.secondsWidth = 14;
            mScorBoardProgramContent.secondsHeight = 10;
        }else if(DEVICE_ROW == 32 && DEVICE_COLUMN == 96){
            mScorBoardProgramContent.scoreNumHeight = 16;
            mScorBoardProgramContent.scoreNumWidth = 13;
            mScorBoardProgramContent.scoreTotalNumHeight = 8;
            mScorBoardProgramContent.scoreTotalNumWidth = 7;
            mScorBoardProgramContent.timeNumHeight = 8;
            mScorBoardProgramContent.timeNumWidth = 7;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 3;
            mScorBoardProgramContent.scoreHostStartRow = 3;
            mScorBoardProgramContent.scoreHostWidth = 39;
            mScorBoardProgramContent.scoreHostHeight = 16;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 55;
            mScorBoardProgramContent.scoreVisitStartRow = 3;
            mScorBoardProgramContent.scoreVisitWidth = 39;
            mScorBoardProgramContent.scoreVisitHeight = 16;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 2;
            mScorBoardProgramContent.scoreTotalHostStartRow = 23;
            mScorBoardProgramContent.scoreTotalHostWidth = 7;
            mScorBoardProgramContent.scoreTotalHostHeight = 8;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 88 ;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 23 ;
            mScorBoardProgramContent.scoreTotalVisitWidth = 7 ;
            mScorBoardProgramContent.scoreTotalVisitHeight = 8;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 32 ;
            mScorBoardProgramContent.minuteStartRow = 23;
            mScorBoardProgramContent.minuteWidth = 14;
            mScorBoardProgramContent.minuteHeight = 8;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 47 ;
            mScorBoardProgramContent.spaceMinuteStartRow = 23;
            mScorBoardProgramContent.spaceMinuteWidth = 2 ;
            mScorBoardProgramContent.spaceMinuteHeight = 8;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 51;
            mScorBoardProgramContent.secondsStartRow = 23;
            mScorBoardProgramContent.secondsWidth = 14;
            mScorBoardProgramContent.secondsHeight = 8;
        }else if(DEVICE_ROW == 32 && DEVICE_COLUMN == 128){
            mScorBoardProgramContent.scoreNumHeight = 28;
            mScorBoardProgramContent.scoreNumWidth = 16;
            mScorBoardProgramContent.scoreTotalNumHeight = 8;
            mScorBoardProgramContent.scoreTotalNumWidth = 7;
            mScorBoardProgramContent.timeNumHeight = 7;
            mScorBoardProgramContent.timeNumWidth = 6;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 2;
            mScorBoardProgramContent.scoreHostStartRow = 3;
            mScorBoardProgramContent.scoreHostWidth = 48;
            mScorBoardProgramContent.scoreHostHeight = 28;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 79;
            mScorBoardProgramContent.scoreVisitStartRow = 3;
            mScorBoardProgramContent.scoreVisitWidth = 48;
            mScorBoardProgramContent.scoreVisitHeight = 28;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 54;
            mScorBoardProgramContent.scoreTotalHostStartRow = 1;
            mScorBoardProgramContent.scoreTotalHostWidth = 7;
            mScorBoardProgramContent.scoreTotalHostHeight = 8;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 68;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 1;
            mScorBoardProgramContent.scoreTotalVisitWidth = 7;
            mScorBoardProgramContent.scoreTotalVisitHeight = 8;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 51;
            mScorBoardProgramContent.minuteStartRow = 24;
            mScorBoardProgramContent.minuteWidth = 12;
            mScorBoardProgramContent.minuteHeight = 7;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 63;
            mScorBoardProgramContent.spaceMinuteStartRow = 24;
            mScorBoardProgramContent.spaceMinuteWidth = 1;
            mScorBoardProgramContent.spaceMinuteHeight = 7;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 65;
            mScorBoardProgramContent.secondsStartRow = 24;
            mScorBoardProgramContent.secondsWidth = 12;
            mScorBoardProgramContent.secondsHeight = 7;
        }else if(DEVICE_ROW == 32 && DEVICE_COLUMN == 160){
            mScorBoardProgramContent.scoreNumHeight = 28;
            mScorBoardProgramContent.scoreNumWidth = 19;
            mScorBoardProgramContent.scoreTotalNumHeight = 13;
            mScorBoardProgramContent.scoreTotalNumWidth = 11;
            mScorBoardProgramContent.timeNumHeight = 10;
            mScorBoardProgramContent.timeNumWidth = 9;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = 2;
            mScorBoardProgramContent.scoreHostStartRow = 3;
            mScorBoardProgramContent.scoreHostWidth = 57;
            mScorBoardProgramContent.scoreHostHeight = 28;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = 102;
            mScorBoardProgramContent.scoreVisitStartRow = 3;
            mScorBoardProgramContent.scoreVisitWidth = 57;
            mScorBoardProgramContent.scoreVisitHeight = 28;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = 63;
            mScorBoardProgramContent.scoreTotalHostStartRow = 1;
            mScorBoardProgramContent.scoreTotalHostWidth = 11;
            mScorBoardProgramContent.scoreTotalHostHeight = 13;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = 87;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 1;
            mScorBoardProgramContent.scoreTotalVisitWidth = 11;
            mScorBoardProgramContent.scoreTotalVisitHeight = 13;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = 61;
            mScorBoardProgramContent.minuteStartRow = 20;
            mScorBoardProgramContent.minuteWidth = 18;
            mScorBoardProgramContent.minuteHeight = 10;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = 79;
            mScorBoardProgramContent.spaceMinuteStartRow = 20;
            mScorBoardProgramContent.spaceMinuteWidth = 2;
            mScorBoardProgramContent.spaceMinuteHeight = 10;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = 82;
            mScorBoardProgramContent.secondsStartRow = 20;
            mScorBoardProgramContent.secondsWidth = 18;
            mScorBoardProgramContent.secondsHeight = 10;
        }else if(DEVICE_ROW == 32 && DEVICE_COLUMN >= 192){
            mScorBoardProgramContent.scoreNumHeight = 28;
            mScorBoardProgramContent.scoreNumWidth = 22;
            mScorBoardProgramContent.scoreTotalNumHeight = 15;
            mScorBoardProgramContent.scoreTotalNumWidth = 14;
            mScorBoardProgramContent.timeNumHeight = 13;
            mScorBoardProgramContent.timeNumWidth = 11;

            //比分
            mScorBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreHostStartColumn = (DEVICE_COLUMN - 192) / 2 + 2;
            mScorBoardProgramContent.scoreHostStartRow = 3;
            mScorBoardProgramContent.scoreHostWidth = 66;
            mScorBoardProgramContent.scoreHostHeight = 28;

            mScorBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreVisitStartColumn = (DEVICE_COLUMN - 192) / 2 + 125;
            mScorBoardProgramContent.scoreVisitStartRow = 3;
            mScorBoardProgramContent.scoreVisitWidth = 66;
            mScorBoardProgramContent.scoreVisitHeight = 28;

            //总分
            mScorBoardProgramContent.scoreTotalHostColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalHostStartColumn = (DEVICE_COLUMN - 192) / 2 + 72;
            mScorBoardProgramContent.scoreTotalHostStartRow = 1;
            mScorBoardProgramContent.scoreTotalHostWidth = 14;
            mScorBoardProgramContent.scoreTotalHostHeight = 15;

            mScorBoardProgramContent.scoreTotalVisitColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.scoreTotalVisitStartColumn = (DEVICE_COLUMN - 192) / 2 + 106;
            mScorBoardProgramContent.scoreTotalVisitStartRow = 1;
            mScorBoardProgramContent.scoreTotalVisitWidth = 14;
            mScorBoardProgramContent.scoreTotalVisitHeight = 15;

            //时间
            //分
            mScorBoardProgramContent.minuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.minuteStartColumn = (DEVICE_COLUMN - 192) / 2  + 71;
            mScorBoardProgramContent.minuteStartRow = 19;
            mScorBoardProgramContent.minuteWidth = 22;
            mScorBoardProgramContent.minuteHeight = 13;

            //冒号
            mScorBoardProgramContent.spaceMinuteColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.spaceMinuteStartColumn = (DEVICE_COLUMN - 192) / 2  + 94;
            mScorBoardProgramContent.spaceMinuteStartRow = 19;
            mScorBoardProgramContent.spaceMinuteWidth = 3;
            mScorBoardProgramContent.spaceMinuteHeight = 13;

            //秒
            mScorBoardProgramContent.secondsColor = CoolLED.getInstance().color(android.R.color.white);
            mScorBoardProgramContent.secondsStartColumn = (DEVICE_COLUMN - 192) / 2  + 99;
            mScorBoardProgramContent.secondsStartRow = 19;
            mScorBoardProgramContent.secondsWidth = 22;
            mScorBoardProgramContent.secondsHeight = 13;
        }

        // Background animation for the same panel sizes. The if-chain mirrors the order of the
        // layout chain above, so 16x144, 16x192 and 24x144 get their own drawables before the wide
        // catch-all cases. Full-size backgrounds cover the whole panel from column 0. startRow is
        // 0 in every branch.
        DeviceManager.CoolleduxAnimationCombineProgram mAnimationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
        if (DEVICE_ROW == 16 && DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_1664);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 144) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_16144);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN == 192) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_16192);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 16 && DEVICE_COLUMN >= 96) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_1696);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = (DEVICE_COLUMN - 96) / 2;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = 96;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 48) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_2448);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_2464);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN >= 96 && DEVICE_COLUMN != 144) {
            // Wide 24-row panels other than 144 reuse the 96-column background, centred with the
            // offset used by the 24-row layout.
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_2496);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = (DEVICE_COLUMN - 96) / 2;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = 96;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 24 && DEVICE_COLUMN == 144) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_24144);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 20 && DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_2064);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 64) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_3264);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 96) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_3296);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 128) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_32128);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN == 160) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_32160);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = 0;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = DEVICE_COLUMN;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        } else if (DEVICE_ROW == 32 && DEVICE_COLUMN >= 192) {
            DptLoadImage.DecoderAnimationItem result = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_32192);
            DeviceManager.CoolleduxAnimationProgramContent mCoolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
            mCoolleduxAnimationProgramContent.startRow = 0;
            mCoolleduxAnimationProgramContent.startColumn = (DEVICE_COLUMN - 192) / 2;
            mCoolleduxAnimationProgramContent.showHeight = DEVICE_ROW;
            mCoolleduxAnimationProgramContent.showWidth = 192;
            mCoolleduxAnimationProgramContent.mListDrawItems = result.listDrawItems;
            mCoolleduxAnimationProgramContent.speed = result.speed;
            mAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
            mAnimationCombineProgram.animationItem.animationProgramContent = mCoolleduxAnimationProgramContent;
        }


        // Wraps the layout content in its own combine program, alongside the animation combine
        // program, so both travel in one CoolleduxProgram.
        DeviceManager.CoolleduxScoreBoardCombineProgram mScorBoardCombineProgram = new DeviceManager.CoolleduxScoreBoardCombineProgram();
        mScorBoardCombineProgram.scoreBoardItem = new DeviceManager.CoolleduxScoreBoardItem();
        mScorBoardCombineProgram.scoreBoardItem.scorBoardProgramContent = mScorBoardProgramContent;

        DeviceManager.CoolleduxProgram mScorBoardProgram = new DeviceManager.CoolleduxProgram();
        mScorBoardProgram.combinePrograms = new ArrayList<>();
        // The background is added first and the scoreboard second; the list carries both parts of
        // the one program.
        mScorBoardProgram.combinePrograms.add(mAnimationCombineProgram);
        mScorBoardProgram.combinePrograms.add(mScorBoardCombineProgram);

        mProgList.add(mScorBoardProgram);
        return mProgList;
    }

    /**
     * Sends the scoreboard program only when DeviceManager reports a connection; otherwise it only
     * shows a not-connected toast, and nothing later requests status. A progress dialog covers the
     * exchange and is dismissed when a ResponseEvent arrives. hideProgressDialogOverTime is also
     * called here.
     */
    private void setStyle() {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            showProgressDialog(CoolLED.getInstance().string(R.string.sync_status), false, false);
            hideProgressDialogOverTime();
            // Builds the program on the shared executor rather than the main thread, because
            // getProgramData decodes the background drawable. The finished list is posted as a
            // CoolleduxProgramDataEvent.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    List<DeviceManager.CoolleduxProgram> mProgList = new ArrayList<>();
                    mProgList.addAll(getProgramData());
                    EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(mProgList));
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * actionType 1 asks the device for its full scoreboard state; the answer returns as a
     * GET_STATUS response. It is sent after every ResponseEvent and whenever the local clock
     * drifts.
     */
    private void sendGetStatus() {
        DeviceManager.ScoreBoardEvent event = new DeviceManager.ScoreBoardEvent();
        event.actionType = 1;
        EventAgent.post(event);
    }

    /**
     * actionType 2 always carries all four scores together, so a change to one field also resends
     * the current values of the other three.
     */
    private void sendSetScore() {
        DeviceManager.ScoreBoardEvent event = new DeviceManager.ScoreBoardEvent();
        event.hostScore = mHostScore;
        event.visitScore = mVisitScore;
        event.hostTotalScore = mHostTotalScore;
        event.visitTotalScore = mVisitTotalScore;
        event.actionType = 2;
        EventAgent.post(event);
    }

    /**
     * actionType 3 sends the set time and mode. In count-up mode onTimeSet has already zeroed the
     * minutes and seconds sent here.
     */
    private void sendSetTime() {
        DeviceManager.ScoreBoardEvent event = new DeviceManager.ScoreBoardEvent();
        event.setMinute = mSetMinute;
        event.setSeconds = mSetSeconds;
        event.isCountDown = isCountDown;
        event.actionType = 3;
        EventAgent.post(event);
    }

    /**
     * actionType 4 carries only the start or stop flag. The local isStartOrStop field is set
     * separately by callers.
     */
    private void sendStartOrStop(boolean isStartOrStop) {
        DeviceManager.ScoreBoardEvent event = new DeviceManager.ScoreBoardEvent();
        event.isStartOrStop = isStartOrStop;
        event.actionType = 4;
        EventAgent.post(event);
    }

    /**
     * Shows exactly one of start or pause, keeping the visible button the opposite of the clock
     * state passed in.
     */
    private void showStartOrStop(boolean isStartOrStop) {
        if (isStartOrStop) {
            mBinding.startBtn.setVisibility(View.GONE);
            mBinding.pauseBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.startBtn.setVisibility(View.VISIBLE);
            mBinding.pauseBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The only message TimeHandler acts on. Each one is a single one-second tick of the local
     * clock.
     */
    private final static int MSG_CHECK_TIME = 1001;
    TimeHandler mHandler;
    /**
     * Clock value, in seconds, at the last drift check; -1 until the first tick. It is not reset
     * on pause, start or reset, so a resume from a different time can trigger a status request on
     * the first tick.
     */
    int mLastTime = -1;
    /**
     * Delivers ticks on the main looper so processMessage can touch views directly. It holds the
     * activity only weakly, so queued messages do not keep a finished activity in memory; once the
     * reference is cleared, messages are dropped.
     */
    static class TimeHandler extends Handler {
        WeakReference<DiscoverScoreboardActivity> mActivity;

        public TimeHandler(DiscoverScoreboardActivity activity) {
            super(Looper.getMainLooper());
            mActivity = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // If the activity has been collected, the message is ignored and no further tick is
            // scheduled.
            DiscoverScoreboardActivity activity = mActivity.get();
            if (activity != null) {
                activity.processMessage(msg);
            }
        }
    }

    private void processMessage(Message msg) {
        if (msg.what == MSG_CHECK_TIME) {
            // Clears any queued tick before posting the next one, so only one MSG_CHECK_TIME is
            // ever pending. updateStatus and startOrStopTime both schedule a tick while one may
            // already be waiting. Without this the clock would step more than once a second.
            mHandler.removeMessages(MSG_CHECK_TIME);
            if (isStartOrStop) {
                // The clock is read back from the TextView, so every tick counts on from whatever
                // was last displayed, whether a local tick or a device status. For example,
                // "05:00" parses to 5 x 60 + 0 = 300 seconds.
                List<String> timeSplit = getSplitDataStringByDot(mBinding.tv.getText().toString());
                int time = Integer.valueOf(timeSplit.get(0))*60 + Integer.valueOf(timeSplit.get(1));
                // Countdown stops at zero: at 0 the value stays 0 and "00:00" is shown again each
                // second until the clock is paused or a status says stopped. Count-up has no upper
                // bound.
                if (isCountDown) {
                    if (time > 0) {
                        time--;
                    }
                } else {
                    time++;
                }
                // Re-sync with the device once the local clock has moved more than 5 seconds
                if (mLastTime < 0) {
                    mLastTime = time;
                } else {
                    // With mLastTime 300 in countdown, the sixth tick gives 294, and |294 - 300| =
                    // 6 > 5, so status is requested and 294 becomes the new reference, about every
                    // six seconds. Held at zero, the difference stops growing and no request is
                    // made.
                    if(Math.abs(time-mLastTime) > 5) {
                        mLastTime = time;
                        sendGetStatus();
                    }
                }
                // The text is written before the next tick is queued. That next tick parses this
                // same text, so the display is the only store of the running time between ticks.
                mBinding.tv.setText(formatTime(time));
                mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME, 1000);
            }
        }
    }

    /**
     * Splits on ":" and trims each part, so "05:00" gives ["05", "00"] and " 12 : 3 " gives ["12",
     * "3"]. An empty string yields one empty element, and a string with no colon yields one
     * element.
     */
    public static List<String> getSplitDataStringByDot(String string) {
        List<String> data = new ArrayList<>();
        for (String s : Arrays.asList(string.split(":"))) {
            data.add(s.trim());
        }
        return data;
    }

    /**
     * Zeroes all four scores, stops the clock, and shows the set time in countdown or 00:00 in
     * count-up. It then removes queued ticks, writes the scores in their display forms, and pushes
     * score, time and stop to the device.
     */
    private void reset() {
        mHostScore = 0;
        mHostTotalScore = 0;
        mVisitScore = 0;
        mVisitTotalScore = 0;
        isStartOrStop = false;
        showStartOrStop(isStartOrStop);
        // Uses mSetMinute and mSetSeconds rather than the remembered countdown, so after a device
        // status it restores the device's set time.
        if (isCountDown) {
            mBinding.tv.setText(formatTime(mSetMinute, mSetSeconds));
        } else {
            mBinding.tv.setText(formatTime(0, 0));
        }
        // Removes any queued tick. The stop flag was already cleared above, so even a tick already
        // in progress would not advance the restored time.
        startOrStopTime(isStartOrStop);
        mBinding.hostTotalScoreTv.setText(String.valueOf(mHostTotalScore));
        formatThreeDigit(mBinding.hostScoreTv, mHostScore);

        mBinding.visitTotalScoreTv.setText(String.valueOf(mVisitTotalScore));
        formatThreeDigit(mBinding.visitScoreTv, mVisitScore);

        // Sends the three commands 200 ms apart: scores at once, the set time at 200 ms, and stop
        // at about 400 ms. Each command is its own ScoreBoardEvent.
        sendSetScore();
        CoolLED.postDelay(new Runnable() {
            @Override
            public void run() {
                sendSetTime();
                CoolLED.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        sendStartOrStop(false);
                    }
                }, 200);
            }
        }, 200);

    }

    /**
     * Starting schedules the first tick one second out after removing any queued one, so repeated
     * starts do not create parallel tick loops. Stopping only removes the queued tick.
     */
    private void startOrStopTime(boolean isStartOrStop) {
        if (isStartOrStop) {
            mHandler.removeMessages(MSG_CHECK_TIME);
            mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME, 1000);
        } else {
            mHandler.removeMessages(MSG_CHECK_TIME);
        }
    }

    /**
     * Device state replies, delivered on the main thread. GET_STATUS and FINISHED both replace
     * every local score, clock and mode field before updateStatus redraws. Only GET_STATUS copies
     * a countdown set time into the remembered countdown values, and only in memory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ScoreBoardEventResponse response) {
        if (response.actionType == DeviceManager.ScoreBoardEventResponse.GET_STATUS) {
            CLog.i(TAG, "GET_STATUS" + response.toString());
            mHostScore = response.hostScore;
            mHostTotalScore = response.hostTotalScore;
            mVisitScore = response.visitScore;
            mVisitTotalScore = response.visitTotalScore;
            mDeviceMinute = response.deviceMinute;
            mDeviceSeconds = response.deviceSeconds;
            isStartOrStop = response.isStartOrStop;
            isCountDown = response.isCountDown;
            mSetMinute = response.setMinute;
            mSetSeconds = response.setSeconds;
            // Keeps the time dialog's countdown default in line with the device, but does not
            // write it to preferences; only onTimeSet persists.
            if (isCountDown) {
                mLastTimeCountDownSetMinute = mSetMinute;
                mLastTimeCountDownSetSeconds = mSetSeconds;
            }
            updateStatus();
        } else if(response.actionType == DeviceManager.ScoreBoardEventResponse.FINISHED){
            CLog.i(TAG, "FINISHED>>>" + response.toString());
            mHostScore = response.hostScore;
            mHostTotalScore = response.hostTotalScore;
            mVisitScore = response.visitScore;
            mVisitTotalScore = response.visitTotalScore;
            mDeviceMinute = response.deviceMinute;
            mDeviceSeconds = response.deviceSeconds;
            isStartOrStop = response.isStartOrStop;
            isCountDown = response.isCountDown;
            mSetMinute = response.setMinute;
            mSetSeconds = response.setSeconds;
            updateStatus();
        }
    }

    /**
     * Reply to the program or command sent in setStyle. Whatever the result, it first requests the
     * device status so the screen picks up the device's current scores and clock. Two failure
     * cases also tell the user why, and the progress dialog from setStyle is dismissed at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Requesting status here is what first starts the live display. The GET_STATUS reply calls
        // updateStatus, which starts the tick loop if the device is running.
        sendGetStatus();
        switch (event.response) {
            case DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED:
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                break;
            case DeviceManager.ResponseEvent.DEVICE_CLOSED:
                NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
                break;
        }
        // Dismisses the sync progress dialog for every response, including the two error cases
        // above and any other response value.
        dismissProgressDialog();
    }

    private void timeFinished(){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
    }
}
