/*
 * Finds the fragment's loading view and grid by id when constructed, and nulls them on unbind. A
 * second unbind throws IllegalStateException, because the first one clears the target.
 */
package com.dorvevo.wodled.light.coolled1248;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;

public class StaticIconFragment_ViewBinding implements Unbinder {

    private StaticIconFragment target;
    public StaticIconFragment_ViewBinding(StaticIconFragment target, View view) {
        this.target = target;
        // Throws if either view is missing or has a different type.
        target.mLadingView = Utils.findRequiredViewAsType(view, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
        target.mRv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'mRv'", IRecyclerView.class);
    }

    @Override
    public void unbind() {
        StaticIconFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLadingView = null;
        target.mRv = null;
    }
}
