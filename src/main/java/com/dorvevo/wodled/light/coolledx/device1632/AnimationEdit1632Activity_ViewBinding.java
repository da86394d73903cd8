/*
 * Binds AnimationEdit1632Activity's views to its fields and sends clicks from seven views to
 * onViewClicked, which switches on the view id. ButterKnife.bind in the activity creates it
 * through the one-argument constructor. unbind reverses every step.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public class AnimationEdit1632Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private AnimationEdit1632Activity target;

    /**
     * Click views are kept so unbind can remove their listeners.
     */
    private View addTvView;
    private View editIvView;
    private View saveBtnView;
    private View backBtnView;
    private View addIvView;
    private View cancelTvView;
    private View doneBtnView;

    /**
     * Searches from the window's decor view, so the whole content view of the activity is covered.
     */
    public AnimationEdit1632Activity_ViewBinding(AnimationEdit1632Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnimationEdit1632Activity_ViewBinding(final AnimationEdit1632Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onViewClicked'");
        target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
        addTvView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap on save or add runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no click handler and are bound by type only.
        target.mLv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mLv'", RecyclerView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.speed_seek_bar, "field 'mSeekBar'", SeekBar.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_iv, "field 'mEditIv' and method 'onViewClicked'");
        target.mEditIv = Utils.castView(view, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
        editIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
        target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", AppButton.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back, add, cancel and done views have no fields; they are kept here only so unbind
        // can clear their listeners.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_iv, "method 'onViewClicked'");
        addIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
        doneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        AnimationEdit1632Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners leaves the views with no references to the activity
        // after unbinding.
        target.mAddTv = null;
        target.mLv = null;
        target.mSeekBar = null;
        target.mEditLayout = null;
        target.mEditIv = null;
        target.mSaveBtn = null;

        addTvView.setOnClickListener(null);
        addTvView = null;
        editIvView.setOnClickListener(null);
        editIvView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        addIvView.setOnClickListener(null);
        addIvView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        doneBtnView.setOnClickListener(null);
        doneBtnView = null;
    }
}
