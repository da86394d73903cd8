/*
 * Drives the 1632 device control screen: a ViewPager of four pages (text, icon, drawn icon,
 * animation) under a sliding tab strip, plus an on/off switch, mode arrows, and brightness and
 * speed bars. Their changes are turned into data strings by Light1632Utils and posted as
 * DeviceManager events through EventAgent. Brightness, speed and mode index are stored in CoolLED
 * preferences and restored when the view is built. Page changes, and sub-tab changes reported by
 * IconFragment1632, go through checkSetLayout for the panels and setAddAndEditBtnVisibility for
 * the add and edit buttons. Device responses and progress return as main-thread events that drive
 * loading, toasts and a failure dialog.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.DrawActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LightFragment1632 extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.switch_cb)
    CheckBox mSwitchCb;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.mode_left_iv)
    ImageView mModeLeftIv;
    @BindView(R.id.mode_tv)
    AppTextView mModeTv;
    @BindView(R.id.mode_right_iv)
    ImageView mModeRightIv;
    @BindView(R.id.bright_decrease_iv)
    ImageView brightDecreaseIv;
    @BindView(R.id.bright_increase_iv)
    ImageView brightIncreaseIv;
    @BindView(R.id.bright_seek_bar)
    SeekBar mBrightSeekBar;
    @BindView(R.id.speed_decrease_iv)
    ImageView speedDecreaseIv;
    @BindView(R.id.speed_increase_iv)
    ImageView speedIncreaseIv;
    @BindView(R.id.speed_seek_bar)
    SeekBar mSpeedSeekBar;
    @BindView(R.id.add_tv)
    ImageView mAddTv;
    @BindView(R.id.mode_layout)
    RelativeLayout mModeLayout;
    @BindView(R.id.bright_layout)
    RelativeLayout mBrightLayout;
    @BindView(R.id.speed_layout)
    RelativeLayout mSpeedLayout;
    @BindView(R.id.edit_tv)
    ImageView mEditTv;
    /**
     * Page fragments, created in initView and held so the tab, button and event handlers can call
     * into them. Their adapter order, 0 text to 3 animation, is the position numbering every
     * switch below uses.
     */
    TextFragment1632 textFragment1632;
    IconFragment1632 iconFragment1632;
    DrawIconFragment1632 drawIconFragment1632;
    AnimationFragment1632 animationFragment1632;
    MainActivity mainActivity;
    /**
     * Preference keys for the stored mode index, brightness and speed.
     */
    private static String MODE_X = "MODE_X";
    private static String BRIGHT_X = "BRIGHT_X";
    private static String SPEED_X = "SPEED_X";
    String modeArrayString[];
    /**
     * Zero-based index into modeArrayString; the device is sent modeIndex + 1.
     */
    int modeIndex = 0;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so the @Subscribe handlers receive events only while
        // attached.
        EventAgent.register(this);
        // The cast assumes the host activity is MainActivity; the menu button calls into it.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtains the Data1632Manager singleton before the child pages are built.
        Data1632Manager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.light_fragment_1632, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mainActivity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which the null checks in setEditVisible and
        // setAddVisible allow for.
        unbinder.unbind();
    }

    private void initView() {
        // Stored speed and brightness default to 0, read below as nothing stored; the mode index
        // uses -1 the same way.
        int speed = CoolLED.getInstance().readInt(LightFragment1632.SPEED_X, 0);
        int brightness = CoolLED.getInstance().readInt(LightFragment1632.BRIGHT_X, 0);
        int newModeIndex = CoolLED.getInstance().readInt(LightFragment1632.MODE_X, -1);
        mTabLayout.setArrayId(R.array.mode_title_string);
        List<Fragment> fragmentList = new ArrayList<>();
        textFragment1632 = new TextFragment1632();
        iconFragment1632 = new IconFragment1632();
        drawIconFragment1632 = new DrawIconFragment1632();
        animationFragment1632 = new AnimationFragment1632();
        fragmentList.add(textFragment1632);
        fragmentList.add(iconFragment1632);
        fragmentList.add(drawIconFragment1632);
        fragmentList.add(animationFragment1632);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragmentList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all four pages instantiated, so the fragments this
        // class calls into are not torn down when scrolled away.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.setArrayId(R.array.mode_title_string);
        mTabLayout.setViewPager(mViewPager, getResources().getStringArray(R.array.mode_title_string));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                checkSetLayout(position);
                setAddAndEditBtnVisibility(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 2 and 3 trigger a share dialog; other positions match no case.
                showShareDialog(position);
                checkSetLayout(position);
                setAddAndEditBtnVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mSwitchCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clears DeviceManager.isMusic before posting, as changeMode does.
                DeviceManager.isMusic = false;
                EventAgent.post(new DeviceManager.SwitchDataEvent(Light1632Utils.getSwitchDataString(isChecked)));
            }
        });
        mBrightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, from the user or from setProgress, is saved and sent at
                // once rather than when the touch ends.
                CoolLED.getInstance().savePreference(BRIGHT_X, progress);
                EventAgent.post(new DeviceManager.BrightDataEvent(Light1632Utils.getBrightDataString(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CoolLED.getInstance().savePreference(SPEED_X, progress);
                EventAgent.post(new DeviceManager.SpeedDataEvent(Light1632Utils.getSpeedDataString(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        modeArrayString = getResources().getStringArray(R.array.mode_string);
        // Runs after the listeners are set, so a restored nonzero value fires onProgressChanged
        // and is saved and sent again. A stored 0 is skipped and the bar keeps its layout value.
        if (brightness > 0) {
            mBrightSeekBar.setProgress(brightness);
        }
        if (speed > 0) {
            mSpeedSeekBar.setProgress(speed);
        }
        // A stored mode only sets modeIndex and the label; unlike changeMode, it posts nothing to
        // the device.
        if (newModeIndex >= 0) {
            modeIndex= newModeIndex;
            mModeTv.setTextByArrayAndIndex(R.array.mode_string,newModeIndex);
        }
        // Starts with the text page's layout, all three panels visible, without touching button
        // visibility.
        checkSetLayout(0);
    }


    /**
     * Position 1, the icon page, hides both buttons. On pages 0, 2 and 3 add is shown, and edit
     * only when that page's fragment reports it is not empty; other positions change nothing.
     */
    public void setAddAndEditBtnVisibility(int position) {
        switch (position) {
            case 0:
                setEditVisible(!textFragment1632.isEmpty());
                setAddVisible(true);
                break;
            case 1:
                setEditVisible(false);
                setAddVisible(false);
                break;
            case 2:
                setEditVisible(!drawIconFragment1632.isEmpty());
                setAddVisible(true);
                break;
            case 3:
                setEditVisible(!animationFragment1632.isEmpty());
                setAddVisible(true);
                break;
        }
    }

    public void showShareDialog(int position) {
        switch (position) {
            case 2:
                drawIconFragment1632.showShareDialog();
                break;
            case 3:
                animationFragment1632.showShareDialog();
                break;
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout; the null check skips the call once
     * bindings are cleared.
     */
    private void setEditVisible(boolean visible){
        if (visible){
            if (mEditTv != null) {
                mEditTv.setVisibility(View.VISIBLE);
            }
        }else {
            if (mEditTv!= null) {
                mEditTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setAddVisible(boolean visible) {
        if (visible) {
            if (mAddTv != null) {
                mAddTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (mAddTv != null) {
                mAddTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows or hides the mode, brightness and speed panels for a page position. Brightness is
     * visible in every handled case, while mode and speed are hidden together on page 3 and on
     * page 1 when IconFragment1632.mIndex is 0. IconFragment1632 also calls this with 2 or 3 to
     * reuse those layouts.
     */
    public void checkSetLayout(int position) {
        if (position == 0) {
            mModeLayout.setVisibility(View.VISIBLE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.VISIBLE);
        } else if (position == 1 ){
            // On the icon page the sub-tab decides: mIndex 0 gives brightness only, 1 gives all
            // three, and any other value leaves the panels as they were.
            if (IconFragment1632.mIndex == 0) {
                mModeLayout.setVisibility(View.GONE);
                mBrightLayout.setVisibility(View.VISIBLE);
                mSpeedLayout.setVisibility(View.GONE);
            } else if (IconFragment1632.mIndex == 1) {
                mModeLayout.setVisibility(View.VISIBLE);
                mBrightLayout.setVisibility(View.VISIBLE);
                mSpeedLayout.setVisibility(View.VISIBLE);
            }
        } else if (position == 2){
            mModeLayout.setVisibility(View.VISIBLE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.VISIBLE);
        } else if (position == 3){
            mModeLayout.setVisibility(View.GONE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.menu_btn, R.id.mode_left_iv, R.id.mode_right_iv, R.id.add_tv, R.id.edit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_btn:
                // 切换设备
                mainActivity.switchDeviceFragment();
                break;
            case R.id.mode_left_iv:
                changeMode(false);
                break;
            case R.id.mode_right_iv:
                changeMode(true);
                break;
            case R.id.add_tv:
                // Add acts on pages 2, 3 and 0, and page 1 gets nothing, matching its hidden
                // button. Drawing passes DeviceManager's column and row counts to DrawActivity.
                if (mViewPager.getCurrentItem() == 2) {
                    // 添加图案
                    DrawActivity.start(getActivity(),"LIGHT_X_DRAW_DATA_KEY", DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                } else if (mViewPager.getCurrentItem() == 3) {
                    // 添加动画
                    animationFragment1632.addAnimation();
                } else if (mViewPager.getCurrentItem() == 0) {
                    // 文本添加
                    textFragment1632.addText();
                }
                break;
            case R.id.edit_tv:
                // Edit dispatches by page the same way as add; page 1 is ignored.
                if (mViewPager.getCurrentItem() == 2) {
                    drawIconFragment1632.editAnimation();
                } else if (mViewPager.getCurrentItem() == 3) {
                    animationFragment1632.editAnimation();
                } else if (mViewPager.getCurrentItem() == 0) {
                    textFragment1632.editText();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Steps modeIndex around modeArrayString with wraparound. addIndex true moves down, so 0 jumps
     * to length - 1; false moves up, so length - 1 wraps to 0. With 5 modes, true at 0 gives 4 and
     * false at 4 gives 0. The result is saved, shown and posted.
     */
    private void changeMode(boolean addIndex) {
        if (addIndex) {
            if (modeIndex == 0) {
                modeIndex = modeArrayString.length - 1;
            } else {
                modeIndex--;
            }
        } else {
            if (modeIndex == modeArrayString.length - 1) {
                modeIndex = 0;
            } else {
                modeIndex++;
            }
        }
        CoolLED.getInstance().savePreference(LightFragment1632.MODE_X, modeIndex);
        mModeTv.setTextByArrayAndIndex(R.array.mode_string,modeIndex);
        DeviceManager.isMusic = false;
        // The device takes a one-based mode number, so index 2 is sent as 3.
        EventAgent.post(new DeviceManager.ModeDataEvent(Light1632Utils.getModeDataString(modeIndex + 1)));
    }

    /**
     * Takes a one-based mode number and stores it zero-based, so passing 3 stores and shows index
     * 2. It updates only the preference and label and posts nothing.
     */
    public void updateMode(int newModeIndex) {
        modeIndex = newModeIndex - 1;
        CoolLED.getInstance().savePreference(LightFragment1632.MODE_X, modeIndex);
        mModeTv.setTextByArrayAndIndex(R.array.mode_string,modeIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent data) {
        // Dismissed before the visibility check, so the loading indicator clears even while the
        // screen is hidden.
        dismissLoading();
        if (!isVisible()) {
            return;
        }
        // On timeout a tips dialog opens whose second listener calls sendEmail while the first
        // does nothing, and a failure toast is shown too. Response values other than the three
        // checked show nothing.
        if (data.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            showTipsDialog(R.string.send_data_three_times_and_failed, true, R.string.contact_us, R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendEmail();
                        }
                    });
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.send_failure));
        } else if (data.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (data.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.send_success));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressEvent data) {
        // Progress is ignored while hidden; otherwise the loading indicator shows data.progress.
        if (!isVisible()) {
            return;
        }
        showLoading(data.progress, false, true);
    }
}
