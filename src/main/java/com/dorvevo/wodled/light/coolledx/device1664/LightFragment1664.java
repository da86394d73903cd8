/*
 * Runs the control screen for the 1664 light: a four-page pager of text, icon, drawing and
 * animation pages under a sliding tab bar, plus a power switch, brightness and speed sliders and a
 * mode selector. Each control change is saved to CoolLED preferences and posted through EventAgent
 * as a DeviceManager data event built by Light1664Utils. DeviceManager response and progress
 * events come back to drive toasts, a failure dialog and the loading indicator. Page changes go
 * through checkSetLayout and setAddAndEditBtnVisibility, and the add and edit buttons are
 * forwarded to the current child page. IconFragment1664 calls back into checkSetLayout and shares
 * its sub-tab through a static index.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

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
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LightFragment1664 extends BaseFragment {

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
    Unbinder unbinder;

    /**
     * These are kept so that page-specific actions can be forwarded to the child at pager index 0
     * to 3. The actions are add, edit, share and the emptiness checks.
     */
    TextFragment1664 textFragment1664;
    IconFragment1664 iconFragment1664;
    DrawIconFragment1664 drawIconFragment1664;
    AnimationFragment1664 animationFragment1664;

    String[] modeArrayString;
    /**
     * Zero-based position in R.array.mode_string; the device is sent this value plus one.
     */
    int modeIndex = 0;

    /**
     * Preference keys for the last brightness, speed and mode, which initView reads back.
     */
    private static String BRIGHT_X = "BRIGHT_1664";
    private static String SPEED_X = "SPEED_1664";
    private static String MODE_X = "MODE_1664";

    /**
     * Set in onAttach and cleared in onDetach; the menu button uses it to switch device screens.
     */
    MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so the subscriber methods below receive events
        // only while the fragment is attached.
        EventAgent.register(this);
        mainActivity = (MainActivity) getActivity();
    }

    public LightFragment1664() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is not kept; the call only brings the singleton into existence
        // before the pages are built.
        Data1664Manager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.light_fragment_1664, null);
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
        unbinder.unbind();
    }

    private void initView() {
        // The defaults 0, 0 and -1 mean nothing has been saved. Those values are skipped further
        // down, so the widgets keep their layout values.
        int speed = CoolLED.getInstance().readInt(SPEED_X, 0);
        int bright = CoolLED.getInstance().readInt(BRIGHT_X, 0);
        int mode = CoolLED.getInstance().readInt(MODE_X, -1);
        mTabLayout.setArrayId(R.array.mode_title_string);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(textFragment1664 = new TextFragment1664());
        fragments.add(iconFragment1664 = new IconFragment1664());
        fragments.add(drawIconFragment1664 = new DrawIconFragment1664());
        fragments.add(animationFragment1664 = new AnimationFragment1664());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all four pages alive. This keeps the stored child
        // references usable whatever page is showing.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setArrayId(R.array.mode_title_string);
        mTabLayout.setViewPager(mViewPager, getResources().getStringArray(R.array.mode_title_string));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab updates the control rows and the add and edit buttons; reselection
                // does nothing.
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
                // Only pages 2 and 3 open a share dialog here. The panel and buttons are then
                // updated for the new page.
                showShareDialog(position);
                checkSetLayout(position);
                setAddAndEditBtnVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pager starts on page 0, so the buttons are set for the text page before any page
        // event fires.
        setAddAndEditBtnVisibility(0);

        mSwitchCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every command sent from this screen clears DeviceManager.isMusic before posting,
                // and changeMode does the same.
                DeviceManager.isMusic = false;
                EventAgent.post(new DeviceManager.SwitchDataEvent(Light1664Utils.getSwitchDataString(isChecked)));
            }
        });
        mBrightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, including programmatic ones, because fromUser is
                // not checked. Each step is therefore saved and sent.
                CoolLED.getInstance().savePreference(BRIGHT_X, progress);
                EventAgent.post(new DeviceManager.BrightDataEvent(Light1664Utils.getBrightDataString(progress)));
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
                EventAgent.post(new DeviceManager.SpeedDataEvent(Light1664Utils.getSpeedDataString(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // changeMode needs this array's length to wrap the index around.
        modeArrayString = getResources().getStringArray(R.array.mode_string);
        // The listeners are already attached. A restored value that differs from the bar's current
        // progress therefore goes through onProgressChanged and is saved and sent again.
        if (bright > 0) {
            mBrightSeekBar.setProgress(bright);
        }
        if (speed > 0) {
            mSpeedSeekBar.setProgress(speed);
        }
        // A restored mode only updates modeIndex and the label; no mode event is posted.
        if (mode >= 0) {
            modeIndex = mode;
            mModeTv.setTextByArrayAndIndex(R.array.mode_string, mode);
        }

        // Matches the pager's first page, 0, which shows all three control rows.
        checkSetLayout(0);
    }

    /**
     * On the text, drawing and animation pages the add button is shown, and edit is shown only
     * when that page reports it has content. The icon page, 1, hides both. Any other position
     * changes nothing.
     */
    public void setAddAndEditBtnVisibility(int position) {
        switch (position) {
            case 0:
                setEditVisible(!textFragment1664.isEmpty());
                setAddVisible(true);
                break;
            case 1:
                setEditVisible(false);
                setAddVisible(false);
                break;
            case 2:
                setEditVisible(!drawIconFragment1664.isEmpty());
                setAddVisible(true);
                break;
            case 3:
                setEditVisible(!animationFragment1664.isEmpty());
                setAddVisible(true);
                break;
        }
    }

    /**
     * Only the drawing page (2) and the animation page (3) have a share dialog; any other index is
     * ignored.
     */
    public void showShareDialog(int index) {
        switch (index) {
            case 2:
                drawIconFragment1664.showShareDialog();
                break;
            case 3:
                animationFragment1664.showShareDialog();
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout. The null check covers
     * calls made after unbind has cleared the field.
     */
    private void setEditVisible(boolean v) {
        if (v) {
            if (mEditTv != null) {
                mEditTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (mEditTv != null) {
                mEditTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Applies the same INVISIBLE rule as setEditVisible, here to the add button.
     */
    private void setAddVisible(boolean v) {
        if (v) {
            if (mEditTv != null) {
                mAddTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (mEditTv != null) {
                mAddTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Picks which of the mode, brightness and speed rows show. Pages 0 and 2 show all three and
     * page 3 shows brightness only. On page 1 the choice follows IconFragment1664.mIndex: sub-tab
     * 0 gives brightness only and sub-tab 1 gives all three. A position outside 0 to 3, or an
     * mIndex other than 0 or 1, leaves visibility unchanged.
     */
    public void checkSetLayout(int position) {
        if (position == 0) {
            mModeLayout.setVisibility(View.VISIBLE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            if (IconFragment1664.mIndex == 0) {
                mModeLayout.setVisibility(View.GONE);
                mBrightLayout.setVisibility(View.VISIBLE);
                mSpeedLayout.setVisibility(View.GONE);
            } else if (IconFragment1664.mIndex == 1) {
                mModeLayout.setVisibility(View.VISIBLE);
                mBrightLayout.setVisibility(View.VISIBLE);
                mSpeedLayout.setVisibility(View.VISIBLE);
            }
        } else if (position == 2) {
            mModeLayout.setVisibility(View.VISIBLE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            mModeLayout.setVisibility(View.GONE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The click's view id picks the action, and page 1 has no add or edit action. On page 2, add
     * opens DrawActivity under a fixed storage key, sized to the device's column and row counts.
     * Pages 0 and 3 delegate to their child fragment.
     */
    @OnClick({R.id.menu_btn, R.id.mode_left_iv, R.id.mode_right_iv, R.id.add_tv, R.id.edit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_btn:
                mainActivity.switchDeviceFragment();
                break;
            case R.id.mode_left_iv:
                changeMode(false);
                break;
            case R.id.mode_right_iv:
                changeMode(true);
                break;
            case R.id.add_tv:
                if (mViewPager.getCurrentItem() == 2) {
                    DrawActivity.start(getActivity(), "LIGHT_1664_DRAW_DATA_KEY", DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (mViewPager.getCurrentItem() == 3) {
                    animationFragment1664.addAnimation();
                } else if (mViewPager.getCurrentItem() == 0) {
                    textFragment1664.addText();
                }
                break;
            case R.id.edit_tv:
                if (mViewPager.getCurrentItem() == 2) {
                    drawIconFragment1664.editAnimation();
                } else if (mViewPager.getCurrentItem() == 3) {
                    animationFragment1664.editAnimation();
                } else if (mViewPager.getCurrentItem() == 0) {
                    textFragment1664.editText();
                }
                break;
        }
    }

    /**
     * Moves modeIndex around R.array.mode_string with wraparound. With isRight it steps down, so 0
     * jumps to the last index; otherwise it steps up and the last index wraps to 0. For a
     * five-entry array, right from 0 gives 4 and left from 4 gives 0.
     */
    private void changeMode(boolean isRight) {
        if (isRight) {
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
        // The new index is saved, shown and sent. The device takes a one-based mode, so index 0
        // goes out as getModeDataString(1).
        CoolLED.getInstance().savePreference(MODE_X, modeIndex);
        mModeTv.setTextByArrayAndIndex(R.array.mode_string, modeIndex);
        DeviceManager.isMusic = false;
        EventAgent.post(new DeviceManager.ModeDataEvent(Light1664Utils.getModeDataString(modeIndex + 1)));
    }

    /**
     * Undoes the offset used in changeMode: a one-based device mode such as 3 becomes modeIndex 2.
     * That index is saved and shown but not sent back.
     */
    public void updateMode(int mode) {
        this.modeIndex = mode - 1;
        CoolLED.getInstance().savePreference(MODE_X, modeIndex);
        mModeTv.setTextByArrayAndIndex(R.array.mode_string, modeIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Loading is dismissed on every response, but messages appear only while the fragment is
        // visible.
        dismissLoading();
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                // After repeated send failures, a dialog offers to contact support: one listener
                // does nothing and the other calls sendEmail. A failure toast is shown as well.
                showTipsDialog(R.string.send_data_three_times_and_failed, true,
                        R.string.contact_us,
                        R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendEmail();
                            }
                        });
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.send_failure));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.send_success));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressEvent event) {
        if (isVisible()) {
            showLoading(event.progress, false, true);
        }
    }
}
