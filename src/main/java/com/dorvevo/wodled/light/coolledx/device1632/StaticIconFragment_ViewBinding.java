/*
 * Sets the fragment's loading view and recycler view from the inflated layout by id when
 * constructed, and sets both back to null on unbind.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;

public class StaticIconFragment_ViewBinding implements Unbinder {
    private StaticIconFragment target;

    public StaticIconFragment_ViewBinding(StaticIconFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the layout or the view has a different type.
        target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", IRecyclerView.class);
    }

    @Override
    public void unbind() {
        StaticIconFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLadingView = null;
        target.mRv = null;
    }
}
