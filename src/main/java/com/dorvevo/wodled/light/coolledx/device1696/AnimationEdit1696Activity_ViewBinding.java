/*
 * Connects AnimationEdit1696Activity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id, fills the six view fields, and gives seven
 * views a listener that forwards to onViewClicked. The unbind method reverses this by clearing the
 * fields and listeners, and it may run only once.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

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

public class AnimationEdit1696Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses this value to detect a second call.
     */
    private AnimationEdit1696Activity target;

    /**
     * Views that were given click listeners, kept so unbind can remove them. The back, add icon,
     * cancel and done views have no activity field, so these are their only references here.
     */
    private View addTvView;
    private View editIvView;
    private View saveBtnView;
    private View backBtnView;
    private View addIvView;
    private View cancelTvView;
    private View doneBtnView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * as onCreate does before calling ButterKnife.bind.
     */
    public AnimationEdit1696Activity_ViewBinding(AnimationEdit1696Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnimationEdit1696Activity_ViewBinding(final AnimationEdit1696Activity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView call throws if the id is missing from the layout; the text names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onViewClicked'");
        target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
        addTvView = view;
        // Each listener is ButterKnife's debouncing kind, which ignores further clicks until the
        // main thread has run again. It passes the clicked view on so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are found and cast in one step; a view of the wrong type
        // fails here.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.speed_seek_bar, "field 'mSeekBar'", SeekBar.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_iv, "field 'mEditIv' and method 'onViewClicked'");
        target.mEditIv = Utils.castView(view, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
        editIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
        target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", AppButton.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_iv, "method 'onViewClicked'");
        addIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
        doneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AnimationEdit1696Activity target = this.target;
        // A second call to unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each anonymous listener captures target, so clearing the fields and the listeners
        // removes the references between the views and the activity.
        target.mAddTv = null;
        target.mRv = null;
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
