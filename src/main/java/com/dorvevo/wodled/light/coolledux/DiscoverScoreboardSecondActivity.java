/*
 * Runs a two-team scoreboard screen that keeps host and visitor scores, shows them as zero-padded
 * three-digit text and mirrors them to the LED device over the event bus. On open, if a device is
 * connected, it builds one program from a full-panel background animation and a scoreboard layer,
 * and posts it from a background thread. Each ResponseEvent from the device leads to a status
 * request (action 1). Its GET_STATUS or FINISHED reply overwrites both score fields and redraws
 * them. Button presses, the edit dialog, clear and reset change the field and view and then post a
 * set-score event (action 2) with both scores.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverScoreboardSecondActivityBinding;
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

public class DiscoverScoreboardSecondActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener,
        ScoreInputDialog.ScoreInputDialogListener, ScoreSetActionChooseDialog.OnScoreSetActionChooseListener {
    private static final String TAG = "DiscoverScoreboardSecondActivity";
    /**
     * Preference key for the first-visit tip. It is prefixed with TAG so it cannot collide with
     * other screens' keys.
     */
    private static final String IS_TIPSHOW = TAG + ">>>" + "IS_TIPSHOW";
    /**
     * Host score as last shown or set. It starts at 0 and mirrors the number in hostScoreTv,
     * because button handlers re-read it from the text after each change.
     */
    public int mHostScore;
    public int mVisitScore;
    public int mHostTotalScore = 0;
    public int mVisitTotalScore = 0;
    DiscoverScoreboardSecondActivityBinding mBinding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverScoreboardSecondActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before registering with the event bus, so any handler that runs
        // after registration can reach the views.
        mBinding = DiscoverScoreboardSecondActivityBinding.inflate(getLayoutInflater());
        // Registration must come before setStyle posts program data, or the device's response
        // events would arrive with no subscriber.
        EventAgent.register(this);
        setContentView(mBinding.getRoot());
        initView();
        // Sends the layout first, then draws the initial 000/000 from the zero-valued fields.
        setStyle();
        updateStatus();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.resetBtn.setOnClickListener(this);
        mBinding.decreaseHostScoreBtn.setOnClickListener(this);
        mBinding.increaseHostScoreBtn.setOnClickListener(this);
        mBinding.decreaseVisitScoreBtn.setOnClickListener(this);
        mBinding.increaseVisitScoreBtn.setOnClickListener(this);
        mBinding.hostScoreTv.setOnLongClickListener(this);
        mBinding.visitScoreTv.setOnLongClickListener(this);
        mBinding.resetBtn.setOnClickListener(this);
        // The flag is saved only in the confirm callback, so the tip reappears on every visit
        // until the user confirms it once.
        if (!CoolLED.getInstance().readBoolean(IS_TIPSHOW, false)) {
            NoticeDialog.showDialog(DiscoverScoreboardSecondActivity.this, R.string.score_board_tips1, false, true, new NoticeDialog.OnConfirmListener() {
                @Override
                public void onConfirmClick(NoticeDialog dialog) {
                    CoolLED.getInstance().savePreference(IS_TIPSHOW, true);
                }
            });
        }
    }

    /**
     * Redraws both score views from the fields. It is used after a reset and after device replies,
     * and never posts anything, so a device reply cannot trigger another send.
     */
    private void updateStatus() {
        formatThreeDigit(mBinding.hostScoreTv, mHostScore);
        formatThreeDigit(mBinding.visitScoreTv, mVisitScore);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onConfirmInput(int viewId, int score) {
        // viewId is the id that onItemLongClickEdit passed to the input dialog, which tells which
        // team the score belongs to. An unknown id still falls through to sendSetScore with both
        // scores unchanged.
        if (viewId == R.id.host_score_tv) {
            formatThreeDigit(mBinding.hostScoreTv, score);
            mHostScore = score;
        } else if (viewId == R.id.visit_score_tv) {
            formatThreeDigit(mBinding.visitScoreTv, score);
            mVisitScore = score;
        }
        sendSetScore();
    }

    @Override
    public boolean onLongClick(View v) {
        // Gives haptic feedback for 100 ms before opening the edit/clear/cancel chooser. The
        // chooser receives the pressed view's id, so its callbacks can tell host from visitor.
        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
        ScoreSetActionChooseDialog.showDialog(this, v.getId(), this);
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.decrease_host_score_btn:
                // The view text is changed first and then parsed back into the field. At the
                // bounds the text stays the same (for example "000" on decrease), so the field
                // keeps its value and the unchanged scores are still sent.
                decrease(mBinding.hostScoreTv);
                mHostScore = getValue(mBinding.hostScoreTv);
                sendSetScore();
                break;
            case R.id.decrease_visit_score_btn:
                decrease(mBinding.visitScoreTv);
                mVisitScore = getValue(mBinding.visitScoreTv);
                sendSetScore();
                break;
            case R.id.exit_btn:
                finish();
                break;
            case R.id.increase_host_score_btn:
                increase(mBinding.hostScoreTv);
                mHostScore = getValue(mBinding.hostScoreTv);
                sendSetScore();
                break;
            case R.id.increase_visit_score_btn:
                increase(mBinding.visitScoreTv);
                mVisitScore = getValue(mBinding.visitScoreTv);
                sendSetScore();
                break;
            case R.id.reset_btn:
                reset();
                break;
        }

    }

    @Override
    public void onItemLongClickEdit(int viewId) {
        if (viewId == R.id.host_score_tv) {
            // The dialog is seeded with the score currently shown and given the view id, which
            // returns through onConfirmInput.
            ScoreInputDialog.show(DiscoverScoreboardSecondActivity.this, R.id.host_score_tv, getValue(mBinding.hostScoreTv),
                    R.string.edit_score_input_hint, false, this);
        } else if (viewId == R.id.visit_score_tv) {
            ScoreInputDialog.show(DiscoverScoreboardSecondActivity.this, R.id.visit_score_tv, getValue(mBinding.visitScoreTv),
                    R.string.edit_score_input_hint, false, this);
        }
    }

    @Override
    public void onItemLongClickClear(int viewId) {
        // Zeroes only the chosen team, then pushes both scores so the device stays in step.
        if (viewId == R.id.host_score_tv) {
            mHostScore = 0;
            formatThreeDigit(mBinding.hostScoreTv, mHostScore);
        } else if (viewId == R.id.visit_score_tv) {
            mVisitScore = 0;
            formatThreeDigit(mBinding.visitScoreTv, mVisitScore);
        }
        sendSetScore();
    }

    @Override
    public void onItemLongClickCancel() {
    }

    /**
     * Parses the displayed text, which holds only digits written by the "000" pattern with US
     * symbols, for example "007" gives 7.
     */
    private int getValue(TextView textView) {
        return Integer.valueOf(textView.getText().toString());
    }

    /**
     * Lower bound 0: "001" becomes "000", while "000" is left untouched.
     */
    private void decrease(TextView tv) {
        int value = Integer.valueOf(tv.getText().toString());
        if (value > 0) {
            value--;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
            String format = "000";
            DecimalFormat decimalFormat = new DecimalFormat(format, decimalFormatSymbols);

            tv.setText(decimalFormat.format(value));
        }
    }

    /**
     * Upper bound 999 keeps the score within three digits: "998" becomes "999", while "999" is
     * left untouched.
     */
    private void increase(TextView tv) {
        int value = Integer.valueOf(tv.getText().toString());
        if (value < 999) {
            value++;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
            String format = "000";
            DecimalFormat decimalFormat = new DecimalFormat(format, decimalFormatSymbols);

            tv.setText(decimalFormat.format(value));
        }
    }

    private void setThreeDigit(TextView tv) {
        int value = Integer.valueOf(tv.getText().toString());
        if (value <= 998) {
            value++;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
            String format = "000";
            DecimalFormat decimalFormat = new DecimalFormat(format, decimalFormatSymbols);

            tv.setText(decimalFormat.format(value));
        }
    }

    /**
     * Pattern "000" pads to at least three digits, so 7 becomes "007" and 42 becomes "042". A
     * typed score above 999 prints in full, for example 1234 becomes "1234". Locale.US symbols
     * keep the digits ASCII so getValue can parse them back.
     */
    private void formatThreeDigit(TextView tv, int score) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        String format = "000";
        DecimalFormat decimalFormat = new DecimalFormat(format, decimalFormatSymbols);

        tv.setText(decimalFormat.format(score));
    }

    /**
     * Builds a single program with two combined parts, in this order: a background animation, then
     * the scoreboard layer.
     */
    private List<DeviceManager.CoolleduxProgram> getProgramData() {
        List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();

        DeviceManager.CoolleduxScorBoardProgramContent coolleduxScoreBoardProgramContent = new DeviceManager.CoolleduxScorBoardProgramContent();
        // Each digit cell is 5 columns wide and 7 rows tall. The host field spans columns 0–14 and
        // the visitor field spans columns 18–31, both on rows 5–11, and both are drawn in white.
        coolleduxScoreBoardProgramContent.scoreNumHeight = 7;
        coolleduxScoreBoardProgramContent.scoreNumWidth = 5;
        coolleduxScoreBoardProgramContent.scoreHostColor = CoolLED.getInstance().color(android.R.color.white);
        coolleduxScoreBoardProgramContent.scoreHostStartColumn = 0;
        coolleduxScoreBoardProgramContent.scoreHostStartRow = 5;
        coolleduxScoreBoardProgramContent.scoreHostWidth = 15;
        coolleduxScoreBoardProgramContent.scoreHostHeight = 7;
        coolleduxScoreBoardProgramContent.scoreVisitColor = CoolLED.getInstance().color(android.R.color.white);
        coolleduxScoreBoardProgramContent.scoreVisitStartColumn = 18;
        coolleduxScoreBoardProgramContent.scoreVisitStartRow = 5;
        coolleduxScoreBoardProgramContent.scoreVisitWidth = 14;
        coolleduxScoreBoardProgramContent.scoreVisitHeight = 7;

        DeviceManager.CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();

        DptLoadImage.DecoderAnimationItem decoderAnimationItem;
        // The background frames and playback speed come from decoding this drawable. It is placed
        // at 0,0 and sized to the device's full row and column count.
        decoderAnimationItem = DptLoadImage.getAnimationItem(R.drawable.ic_scoreboard_bg_1632);

        DeviceManager.CoolleduxAnimationProgramContent coolleduxAnimationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
        coolleduxAnimationProgramContent.startRow = 0;
        coolleduxAnimationProgramContent.startColumn = 0;
        coolleduxAnimationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
        coolleduxAnimationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
        coolleduxAnimationProgramContent.mListDrawItems = decoderAnimationItem.listDrawItems;
        coolleduxAnimationProgramContent.speed = decoderAnimationItem.speed;
        coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
        coolleduxAnimationCombineProgram.animationItem.animationProgramContent = coolleduxAnimationProgramContent;

        DeviceManager.CoolleduxScoreBoardCombineProgram dlSnakeCombineProgram = new DeviceManager.CoolleduxScoreBoardCombineProgram();
        dlSnakeCombineProgram.scoreBoardItem = new DeviceManager.CoolleduxScoreBoardItem();
        dlSnakeCombineProgram.scoreBoardItem.scorBoardProgramContent = coolleduxScoreBoardProgramContent;

        DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(coolleduxAnimationCombineProgram);
        program.combinePrograms.add(dlSnakeCombineProgram);
        programs.add(program);

        return programs;
    }

    private void setStyle() {
        // Without a connection it only shows a toast, and the progress dialog is never opened.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // The blocking progress dialog is closed in the ResponseEvent handler, with
            // hideProgressDialogOverTime also set up here.
            showProgressDialog(CoolLED.getInstance().string(R.string.sync_status), false, false);
            hideProgressDialogOverTime();
            // Decoding the animation happens off the main thread. The resulting list is posted as
            // a CoolleduxProgramDataEvent for the device layer to send.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();
                    List<DeviceManager.CoolleduxProgram> programs = getProgramData();
                    coolleduxPrograms.addAll(programs);

                    EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms));
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    private void sendGetStatus() {
        DeviceManager.ScoreBoardEvent scoreBoardEvent = new DeviceManager.ScoreBoardEvent();
        // Action type 1 asks the device for its current scores. The answer comes back as a
        // ScoreBoardEventResponse.
        scoreBoardEvent.actionType = 1;
        EventAgent.post(scoreBoardEvent);
    }

    private void sendSetScore() {
        DeviceManager.ScoreBoardEvent scoreBoardEvent = new DeviceManager.ScoreBoardEvent();
        scoreBoardEvent.hostScore = mHostScore;
        scoreBoardEvent.visitScore = mVisitScore;
        scoreBoardEvent.hostTotalScore = mHostTotalScore;
        scoreBoardEvent.visitTotalScore = mVisitTotalScore;
        // Action type 2 writes both scores and both totals to the device.
        scoreBoardEvent.actionType = 2;
        EventAgent.post(scoreBoardEvent);
    }

    /**
     * Clears both teams, redraws both views and sends the zeros in a single event.
     */
    private void reset() {
        mHostScore = 0;
        mVisitScore = 0;
        updateStatus();
        sendSetScore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ScoreBoardEventResponse responseEvent) {
        // GET_STATUS and FINISHED are handled the same way: the device's scores replace the local
        // ones. Any other action type is ignored.
        if (responseEvent.actionType == DeviceManager.ScoreBoardEventResponse.GET_STATUS) {
            mHostScore = responseEvent.hostScore;
            mVisitScore = responseEvent.visitScore;
            updateStatus();
        } else if (responseEvent.actionType == DeviceManager.ScoreBoardEventResponse.FINISHED) {
            mHostScore = responseEvent.hostScore;
            mVisitScore = responseEvent.visitScore;
            updateStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent responseEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        // Every device response, whatever its type, triggers a status request and closes the
        // progress dialog, so the screen re-syncs after each send.
        sendGetStatus();
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {

        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(DiscoverScoreboardSecondActivity.this, R.string.device_connected_but_closed, false, true);
        }
        dismissProgressDialog();
    }


}
