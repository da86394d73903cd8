/*
 * A dialog that picks between a countdown mode and a clock mode for a scoreboard timer. Two wheel
 * pickers offer minutes 0 to 99 and seconds 0 to 59. The picker listeners keep mSetMinute and
 * mSetSeconds current. A radio group switches mode, swapping which panel is visible and which
 * button is highlighted. Confirm passes the picked minutes and seconds with true in countdown
 * mode, or 0, 0 and false in clock mode. Cancel only dismisses.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ScoreBoardTimeDialogBinding;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreBoardTimeDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    ScoreBoardTimeDialogBinding mBinding;
    List<String> secondsStrings = new ArrayList<>();
    List<String> minuteStrings = new ArrayList<>();
    ScoreBoardTimeListener mListener;

    /**
     * Track the pickers. Because item i of each wheel is the string of i, these values also serve
     * as picker indexes.
     */
    public int mSetMinute;
    public int mSetSeconds;
    /**
     * Used only when the dialog opens in clock mode, to seed the pickers and the two fields above.
     */
    public int mLastTimeCountDownSetMinute;
    public int mLastTimeCountDownSetSeconds;
    public boolean isCountDown;

    public interface ScoreBoardTimeListener {
        void onTimeSet(int minute, int seconds, boolean isCountDown);
    }

    public static void showDialog(Activity activity, int setMinute, int setSeconds, int lastTimeCountDownSetMinute, int lastTimeCountDownSetSeconds, boolean isCountDown, ScoreBoardTimeListener listener) {
        ScoreBoardTimeDialog scoreBoardTimeDialog = new ScoreBoardTimeDialog(activity, setMinute,setSeconds, lastTimeCountDownSetMinute, lastTimeCountDownSetSeconds, isCountDown, listener);
        scoreBoardTimeDialog.show();
    }

    public ScoreBoardTimeDialog(Context context) {
        super(context);
    }

    public ScoreBoardTimeDialog(Activity context, int setMinute, int setSeconds, int lastTimeCountDownSetMinute, int lastTimeCountDownSetSeconds, boolean isCountDown, ScoreBoardTimeListener listener) {
        super(context);
        mListener = listener;
        mSetMinute = setMinute;
        mSetSeconds = setSeconds;
        mLastTimeCountDownSetMinute = lastTimeCountDownSetMinute;
        mLastTimeCountDownSetSeconds = lastTimeCountDownSetSeconds;
        this.isCountDown = isCountDown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ScoreBoardTimeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Order matters here. initView runs after initWindowParams, so its setCancelable(true) and
        // setCanceledOnTouchOutside(true) win. The dialog therefore ends up closable by back and
        // by an outside tap.
        initWindowParams();
        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 设置点击事件
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);

        // Builds 100 entries, "0" to "99", so index and value match. setInitPosition can then take
        // a minute count directly, which is valid for 0 to 99.
        for (int i = 0; i < 100; i++){
            minuteStrings.add(String.valueOf(i));
        }

        for (int i = 0; i < 60; i++){
            secondsStrings.add(String.valueOf(i));
        }
        mBinding.minuteV.setItems(minuteStrings);
        mBinding.secondsV.setItems(secondsStrings);

        mBinding.minuteV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Parsing the string at index 7 gives 7, so this equals the index.
                mSetMinute = Integer.valueOf(minuteStrings.get(index));
            }
        });

        mBinding.secondsV.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mSetSeconds = Integer.valueOf(secondsStrings.get(index));
            }
        });

        // Opened in countdown mode, the pickers start at the passed minute and second values.
        if (isCountDown) {
            // set default position
            mBinding.minuteV.setInitPosition(mSetMinute);
            mBinding.secondsV.setInitPosition(mSetSeconds);

            mBinding.timeCountdownBtn.setChecked(true);
            mBinding.timeClockBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_e0e0e0));
            mBinding.timeCountdownBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_ec52d5));

            mBinding.countDownLayout.setVisibility(View.VISIBLE);
            mBinding.clockTimeTv.setVisibility(View.INVISIBLE);
        }else {
            // Opened in clock mode, the pickers and both fields take the last countdown values.
            // Switching to countdown and confirming without scrolling then sends those values. For
            // example, a last countdown of 5 minutes 30 seconds gives 5 and 30.
            mSetMinute = mLastTimeCountDownSetMinute;
            mSetSeconds = mLastTimeCountDownSetSeconds;

            // set default position
            mBinding.minuteV.setInitPosition(mSetMinute);
            mBinding.secondsV.setInitPosition(mSetSeconds);

            mBinding.timeClockBtn.setChecked(true);
            mBinding.timeClockBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            mBinding.timeCountdownBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_e0e0e0));

            mBinding.countDownLayout.setVisibility(View.INVISIBLE);
            mBinding.clockTimeTv.setVisibility(View.VISIBLE);
        }

        // Registered after the initial setChecked, so that call does not trigger onCheckedChanged.
        // The starting colors and visibility are set by hand above.
        mBinding.menuGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch flips the mode, shows one panel, hides the other with INVISIBLE so the
        // layout keeps its size, and swaps the two highlight colors.
        if (checkedId == R.id.time_countdown_btn) {
            isCountDown = true;
            mBinding.countDownLayout.setVisibility(View.VISIBLE);
            mBinding.clockTimeTv.setVisibility(View.INVISIBLE);

            mBinding.timeClockBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_e0e0e0));
            mBinding.timeCountdownBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_ec52d5));
        } else if (checkedId == R.id.time_clock_btn){
            isCountDown = false;
            mBinding.countDownLayout.setVisibility(View.INVISIBLE);
            mBinding.clockTimeTv.setVisibility(View.VISIBLE);

            mBinding.timeClockBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            mBinding.timeCountdownBtn.setBackgroundColor(CoolLED.getInstance().color(R.color.color_e0e0e0));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                if (mListener != null) {
                    // In clock mode the picker values are ignored and zeros are reported.
                    if (isCountDown) {
                        mListener.onTimeSet(mSetMinute, mSetSeconds, true);
                    }else {
                        mListener.onTimeSet(0,0,false);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * A centered window that wraps its content on a transparent background. The cancelable
     * settings here are overridden by initView.
     */
    private void initWindowParams() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
