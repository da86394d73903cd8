/*
 * Connects LightFragment1696's annotated fields and click handler to the views of its inflated
 * layout. The constructor finds each required view by id, casts it to the field's type and stores
 * it on the target. The five clickable views (both mode arrows, add, edit and menu) also get a
 * debouncing click listener that forwards to onViewClicked, where the view's id selects the
 * action. unbind undoes this: it nulls the fields and detaches the listeners, and it can run only
 * once.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;

public class LightFragment1696_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null means the bindings have already been removed.
     */
    private LightFragment1696 target;
    /**
     * The five views that get click listeners, stored only so that unbind can remove those
     * listeners.
     */
    private View view7f090289;
    private View view7f09028a;
    private View view7f090056;
    private View view7f090173;
    private View view7f090277;

    @UiThread
    public LightFragment1696_ViewBinding(final LightFragment1696 target, View source) {
        this.target = target;

        View view;
        target.mSwitchCb = Utils.findRequiredViewAsType(source, R.id.switch_cb, "field 'mSwitchCb'", CheckBox.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // These views are first fetched as a plain View, because the same reference is stored and
        // given the listener; castView then types it for the field.
        view = Utils.findRequiredView(source, R.id.mode_left_iv, "field 'mModeLeftIv' and method 'onViewClicked'");
        target.mModeLeftIv = Utils.castView(view, R.id.mode_left_iv, "field 'mModeLeftIv'", ImageView.class);
        view7f090289 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", AppTextView.class);
        view = Utils.findRequiredView(source, R.id.mode_right_iv, "field 'mModeRightIv' and method 'onViewClicked'");
        target.mModeRightIv = Utils.castView(view, R.id.mode_right_iv, "field 'mModeRightIv'", ImageView.class);
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        view7f090056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mModeLayout = Utils.findRequiredViewAsType(source, R.id.mode_layout, "field 'mModeLayout'", RelativeLayout.class);
        target.mBrightLayout = Utils.findRequiredViewAsType(source, R.id.bright_layout, "field 'mBrightLayout'", RelativeLayout.class);
        target.mSpeedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'mSpeedLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onViewClicked'");
        target.mEditTv = Utils.castView(view, R.id.edit_tv, "field 'mEditTv'", ImageView.class);
        view7f090173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The menu button has no field on the target, only the click binding, so it is looked up
        // here but never assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.menu_btn, "method 'onViewClicked'");
        view7f090277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a repeated unbind finds null and throws
        // IllegalStateException.
        LightFragment1696 target = this.target;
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

        // Removing the listeners drops the anonymous classes' references to the fragment, so these
        // views no longer reach it after unbind.
        view7f090289.setOnClickListener(null);
        view7f090289 = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f090056.setOnClickListener(null);
        view7f090056 = null;
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
        view7f090277.setOnClickListener(null);
        view7f090277 = null;
    }
}
