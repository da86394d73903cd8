/*
 * Main control screen for the 1696 device: a swipeable pager of four pages (text, icon, drawn
 * icon, animation) with a tab strip, plus a power switch, mode arrows, and brightness and speed
 * seek bars. Each control change is saved to preferences through CoolLED and turned into a
 * DeviceManager event posted through EventAgent. Send results and progress come back as subscribed
 * events and become toasts, dialogs or a loading indicator. Changing page decides which control
 * rows are visible (checkSetLayout), whether the add and edit buttons show, and whether a share
 * dialog opens; on the icon page, IconFragment1696.mIndex refines the row layout.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class LightFragment1696 extends BaseFragment  {
    /**
     * Preference keys for the saved mode index, brightness progress and speed progress; initView
     * reads them and each matching control writes them when it changes.
     */
    private static String MODE = "MODE_1696";
    private static String BRIGHT = "BRIGHT_1696";
    private static String SPEED = "SPEED_1696";

    Unbinder unbinder;
    @BindView(R.id.add_tv)
    ImageView mAddTv;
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
    @BindView(R.id.mode_layout)
    RelativeLayout mModeLayout;
    @BindView(R.id.bright_layout)
    RelativeLayout mBrightLayout;
    @BindView(R.id.speed_layout)
    RelativeLayout mSpeedLayout;
    @BindView(R.id.edit_tv)
    ImageView mEditTv;
    MainActivity mainActivity;
    /**
     * The four pages, assigned in initView in pager order and kept so that add, edit, share and
     * button-visibility logic can call into them directly.
     */
    AnimationFragment1696 animationFragment1696;
    DrawIconFragment1696 drawIconFragment1696;
    IconFragment1696 iconFragment1696;
    TextFragment1696 textFragment1696;

    /**
     * Only the length of this array is used, as the wrap-around bound in changeMode.
     */
    String[] modeArrayString;
    /**
     * Zero-based position in the mode list; the device is sent this value plus one.
     */
    int modeIndex = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, beyond the view's lifetime, so the handlers
        // below only show dialogs, toasts or loading progress while isVisible is true.
        EventAgent.register(this);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is not used; the call only triggers whatever getInstance does on
        // its first call.
        Data1696Manager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.light_fragment_1696, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
        int readSpeedIndex = CoolLED.getInstance().readInt(SPEED, 0);
        int readBrightIndex = CoolLED.getInstance().readInt(BRIGHT, 0);
        // -1 marks that no mode has been saved and is tested below before the mode label is
        // restored.
        int readModeIndex = CoolLED.getInstance().readInt(MODE, -1);

        mTabLayout.setArrayId(R.array.mode_title_string);

        List<Fragment> mFragments = new ArrayList<>();

        mFragments.add(textFragment1696 = new TextFragment1696());
        mFragments.add(iconFragment1696 = new IconFragment1696());
        mFragments.add(drawIconFragment1696 = new DrawIconFragment1696());
        mFragments.add(animationFragment1696 = new AnimationFragment1696());

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four pages alive, so the page references held
        // above keep their views while other pages are shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setArrayId(R.array.mode_title_string);
        // Titles and pages pair by index, so R.array.mode_title_string must list the titles in the
        // order the pages were added above.
        mTabLayout.setViewPager(mViewPager, getResources().getStringArray(R.array.mode_title_string));

        // A tab tap updates the row layout and buttons directly; page selection below does the
        // same work and also offers the share dialog.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs before the layout update; on pages 2 and 3 it asks that page to show its
                // share dialog, and on other pages it does nothing.
                showShareDialog(position);
                checkSetLayout(position);
                setAddAndEditBtnVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // onPageSelected does not fire for the page shown first, so the button state for page 0 is
        // applied by hand.
        setAddAndEditBtnVisibility(0);

        mSwitchCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each manual switch clears the music flag before posting the switch command, as
                // changeMode also does.
                DeviceManager.isMusic = false;
                EventAgent.post(new DeviceManager.SwitchDataEvent(Light1664Utils.getSwitchDataString(isChecked)));
            }
        });

        mBrightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onProgressChanged also fires for programmatic setProgress calls, so restoring
                // the saved value later in initView saves it again and sends a brightness command.
                CoolLED.getInstance().savePreference(BRIGHT, progress);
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
                // As with brightness, every change, whether made by the user or restored, is saved
                // and sent as a speed command.
                CoolLED.getInstance().savePreference(SPEED, progress);
                EventAgent.post(new DeviceManager.SpeedDataEvent(Light1664Utils.getSpeedDataString(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        modeArrayString = getResources().getStringArray(R.array.mode_string);
        // A saved value of 0 counts as nothing saved and leaves the bar at its layout default; a
        // positive value is restored and, through the listener above, posted to the device.
        if (readBrightIndex > 0) {
            mBrightSeekBar.setProgress(readBrightIndex);
        }
        if (readSpeedIndex > 0) {
            mSpeedSeekBar.setProgress(readSpeedIndex);
        }
        // The mode label is restored without posting a mode event, unlike brightness and speed.
        if(readModeIndex>=0){
            modeIndex = readModeIndex;
            mModeTv.setTextByArrayAndIndex(R.array.mode_string,modeIndex);
        }

        // The pager opens on page 0 and no selection callback has run yet, so the row layout for
        // that page is applied here.
        checkSetLayout(0);
    }

    /**
     * Edit shows only when that page reports content through isEmpty, and add shows on every page
     * except the icon page, which hides both; positions outside 0 to 3 change nothing.
     */
    public void setAddAndEditBtnVisibility(int position) {
        switch (position) {
            case 0: {
                setEditVisible(!textFragment1696.isEmpty());
                setAddVisible(true);
            }
            break;
            case 1:
                setEditVisible(false);
                setAddVisible(false);
                break;
            case 2: {
                setEditVisible(!drawIconFragment1696.isEmpty());
                setAddVisible(true);
            }
            break;
            case 3: {
                setEditVisible(!animationFragment1696.isEmpty());
                setAddVisible(true);
            }
            break;
        }
    }

    /**
     * Only the drawn-icon and animation pages, 2 and 3, have a share dialog; all other positions
     * are ignored.
     */
    public void showShareDialog(int position) {
        switch (position) {
            case 2: {
                drawIconFragment1696.showShareDialog();
            }
            break;
            case 3: {
                animationFragment1696.showShareDialog();
            }
            break;
        }
    }

    /**
     * Hiding uses INVISIBLE, so the button keeps its space in the layout; the null checks make
     * these calls do nothing once unbind has cleared the field.
     */
    private void setEditVisible(boolean isVisible) {
        if (isVisible) {
            if (mEditTv != null) {
                mEditTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (mEditTv != null) {
                mEditTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setAddVisible(boolean isVisible) {
        if (isVisible) {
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
     * Pages 0 and 2 show all three rows and page 3 shows only brightness. On page 1 the icon
     * segment decides: mIndex 0 gives brightness only and mIndex 1 gives all three.
     * IconFragment1696 calls this with 3 or 2 to get those same results, so its segments and these
     * positions must stay aligned. Other positions, or page 1 with any other mIndex, leave
     * visibility unchanged.
     */
    public void checkSetLayout(int position) {
        if (position == 0) {
            mModeLayout.setVisibility(View.VISIBLE);
            mBrightLayout.setVisibility(View.VISIBLE);
            mSpeedLayout.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            if (IconFragment1696.mIndex == 0) {
                mModeLayout.setVisibility(View.GONE);
                mBrightLayout.setVisibility(View.VISIBLE);
                mSpeedLayout.setVisibility(View.GONE);
            } else if (IconFragment1696.mIndex == 1) {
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

    @OnClick({R.id.menu_btn, R.id.add_tv, R.id.edit_tv, R.id.mode_left_iv, R.id.mode_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_btn:
                mainActivity.switchDeviceFragment();
                break;
            case R.id.add_tv: {
                if (mViewPager.getCurrentItem() == 2) {
                    // Drawing happens in a separate activity, which gets a fixed data key and the
                    // device grid column and row counts from DeviceManager.
                    DrawActivity.start(getActivity(), "LIGHT_1696_DRAW_DATA_KEY", DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (mViewPager.getCurrentItem() == 3) {
                    animationFragment1696.addAnimation();
                } else if (mViewPager.getCurrentItem() == 0) {
                    textFragment1696.addText();
                }
                // On page 1, add and edit do nothing, matching the buttons that are hidden there.
                break;
            }

            case R.id.edit_tv:
                if (mViewPager.getCurrentItem() == 2) {
                    drawIconFragment1696.editAnimation();
                } else if (mViewPager.getCurrentItem() == 3) {
                    animationFragment1696.editAnimation();
                } else if (mViewPager.getCurrentItem() == 0) {
                    textFragment1696.editText();
                }
                break;

                // The left arrow passes false and the right arrow passes true; changeMode uses
                // that flag to pick the step direction.
                case R.id.mode_left_iv:
                changeMode(false);
                break;

            case R.id.mode_right_iv:
                changeMode(true);
                break;
        }
    }

    /**
     * Steps the mode with wrap-around, then saves, shows and sends it. With a 10-entry list, true
     * moves 0 to 9 and 5 to 4, and false moves 9 to 0 and 5 to 6.
     */
    private void changeMode(boolean add) {
        if (add) {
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
        CoolLED.getInstance().savePreference(MODE, modeIndex);
        mModeTv.setTextByArrayAndIndex(R.array.mode_string, modeIndex);
        DeviceManager.isMusic = false;
        // Device mode numbers start at 1 while modeIndex starts at 0, hence the + 1.
        EventAgent.post(new DeviceManager.ModeDataEvent(Light1664Utils.getModeDataString(modeIndex + 1)));
    }

    /**
     * Takes a 1-based mode number, the inverse of changeMode's + 1: an index of 3 stores modeIndex
     * 2. The mode is only saved and shown; nothing is sent to the device.
     */
    public void updateMode(int index) {
        modeIndex = index - 1;
        CoolLED.getInstance().savePreference(MODE, modeIndex);
        mModeTv.setTextByArrayAndIndex(R.array.mode_string, modeIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // The loading indicator is dismissed for every response, whether or not this fragment is
        // showing.
        dismissLoading();
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                // On timeout the user gets a dialog and a failure toast; one dialog listener does
                // nothing and the other calls sendEmail.
                showTipsDialog(R.string.send_data_three_times_and_failed, true, R.string.contact_us, R.string.cancel,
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
        // Each progress event updates the loading indicator with its progress value, but only
        // while this fragment is visible.
        if (isVisible()) {
            showLoading(event.progress, false, true);
        }
    }
}
