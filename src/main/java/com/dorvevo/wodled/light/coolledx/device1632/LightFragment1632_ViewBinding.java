/*
 * Connects LightFragment1632's @BindView fields and its onViewClicked handler to the inflated
 * view, and takes them apart again. The constructor looks up each required view by id, failing at
 * once if one is missing or of the wrong type. It gives the two mode arrows, the add and edit
 * buttons and the menu button a debounced listener that forwards to target.onViewClicked. Those
 * five views are also kept in fields. unbind nulls every fragment field, removes those listeners,
 * and throws if run twice.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;

public class LightFragment1632_ViewBinding implements Unbinder {
    private LightFragment1632 target;

    /**
     * Views with click listeners, held so unbind can remove those listeners after the fragment's
     * fields are cleared.
     */
    private View view2131296905;
    private View view2131296906;
    private View view2131296342;
    private View view2131296627;
    private View view2131296887;

    /**
     * target is final so the anonymous listeners can forward clicks to it.
     */
    public LightFragment1632_ViewBinding(final LightFragment1632 target, View source) {
        this.target = target;

        View view;
        target.mSwitchCb = Utils.findRequiredViewAsType(source, R.id.switch_cb, "field 'mSwitchCb'", CheckBox.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // A view that is both a field and a click target is found once, cast into the field,
        // stored and given its listener; the description names both uses for the failure message.
        view = Utils.findRequiredView(source, R.id.mode_left_iv, "field 'mModeLeftIv' and method 'onViewClicked'");
        target.mModeLeftIv = Utils.castView(view, R.id.mode_left_iv, "field 'mModeLeftIv'", ImageView.class);
        view2131296905 = view;
        // DebouncingOnClickListener drops repeat clicks that land before it re-enables itself on
        // the main thread, so one quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", AppTextView.class);
        view = Utils.findRequiredView(source, R.id.mode_right_iv, "field 'mModeRightIv' and method 'onViewClicked'");
        target.mModeRightIv = Utils.castView(view, R.id.mode_right_iv, "field 'mModeRightIv'", ImageView.class);
        view2131296906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.brightDecreaseIv = Utils.findRequiredViewAsType(source, R.id.bright_decrease_iv, "field 'brightDecreaseIv'", ImageView.class);
        target.brightIncreaseIv = Utils.findRequiredViewAsType(source, R.id.bright_increase_iv, "field 'brightIncreaseIv'", ImageView.class);
        target.mBrightSeekBar = Utils.findRequiredViewAsType(source, R.id.bright_seek_bar, "field 'mBrightSeekBar'", SeekBar.class);
        target.speedDecreaseIv = Utils.findRequiredViewAsType(source, R.id.speed_decrease_iv, "field 'speedDecreaseIv'", ImageView.class);
        target.speedIncreaseIv = Utils.findRequiredViewAsType(source, R.id.speed_increase_iv, "field 'speedIncreaseIv'", ImageView.class);
        target.mSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.speed_seek_bar, "field 'mSpeedSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onViewClicked'");
        target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", ImageView.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mModeLayout = Utils.findRequiredViewAsType(source, R.id.mode_layout, "field 'mModeLayout'", RelativeLayout.class);
        target.mBrightLayout = Utils.findRequiredViewAsType(source, R.id.bright_layout, "field 'mBrightLayout'", RelativeLayout.class);
        target.mSpeedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'mSpeedLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onViewClicked'");
        target.mEditTv = Utils.castView(view, R.id.edit_tv, "field 'mEditTv'", ImageView.class);
        view2131296627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The menu button has no field on the fragment; it is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.menu_btn, "method 'onViewClicked'");
        view2131296887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LightFragment1632 target = this.target;
        // target doubles as the bound flag: it is cleared first, so a second unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchCb = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mModeLeftIv = null;
        target.mModeTv = null;
        target.mModeRightIv = null;
        target.brightDecreaseIv = null;
        target.brightIncreaseIv = null;
        target.mBrightSeekBar = null;
        target.speedDecreaseIv = null;
        target.speedIncreaseIv = null;
        target.mSpeedSeekBar = null;
        target.mAddTv = null;
        target.mModeLayout = null;
        target.mBrightLayout = null;
        target.mSpeedLayout = null;
        target.mEditTv = null;

        // Removing the listeners stops these views from calling into the fragment after unbinding.
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296887.setOnClickListener(null);
        view2131296887 = null;
    }
}
