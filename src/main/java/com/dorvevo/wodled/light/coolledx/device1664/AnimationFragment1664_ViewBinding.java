/*
 * Binds AnimationFragment1664's view fields and click handling to the inflated layout when
 * ButterKnife.bind runs in onCreateView. The constructor looks up four required views by id and
 * gives the done and cancel views click listeners that both call onViewClicked. unbind clears
 * those fields and listeners and can run only once for each binding.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public class AnimationFragment1664_ViewBinding implements Unbinder {
    private AnimationFragment1664 target;

    private View view7f080203;
    private View view7f080143;

    public AnimationFragment1664_ViewBinding(final AnimationFragment1664 target, View source) {
        this.target = target;

        View view;
        // Each required lookup names its field in the exception it throws when the view is missing
        // or of the wrong type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
        target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
        view7f080203 = view;
        // The debouncing listener drops clicks that arrive too close together, so a rapid double
        // tap saves only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        view7f080143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AnimationFragment1664 target = this.target;
        // A second unbind throws, so onDestroyView must run only once for each bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mAddTv = null;
        target.mEditLayout = null;
        target.mLadingView = null;

        // The listeners are removed so these views no longer reach the fragment through target.
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
        view7f080143.setOnClickListener(null);
        view7f080143 = null;
    }
}
