/*
 * Binds DrawActivity's views by id in the ButterKnife manner: the constructor looks up each
 * required view, casts it to the field's type and stores it on the target. The five clickable
 * views get debouncing listeners that forward to target.onViewClicked. Their View references are
 * kept in fields so that unbind() can later detach the listeners. unbind() then clears every
 * target field and the stored views, and it may run only once per binding.
 */
package com.dorvevo.wodled.light;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppCheckBox;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

public class DrawActivity_ViewBinding implements Unbinder {
    private DrawActivity target;

    private View deleteCbView;
    private View saveIvView;
    private View exitBtnView;
    private View zoomDecreaseImgView;
    private View zoomIncreaseImgView;

    public DrawActivity_ViewBinding(DrawActivity target) {
        // Uses the window's decor view as the search root, so it can only find the views after
        // setContentView has run on the target.
        this(target, target.getWindow().getDecorView());
    }

    public DrawActivity_ViewBinding(final DrawActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
        // quoted description names the field in that error.
        target.mDrawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'mDrawView'", DrawView.class);
        target.mColorBarView = Utils.findRequiredViewAsType(source, R.id.color_bar_view, "field 'mColorBarView'", ColorBarView.class);
        target.mDrawCb = Utils.findRequiredViewAsType(source, R.id.draw_cb, "field 'mDrawCb'", CheckBox.class);
        // Clickable views are looked up as plain View first, so the same reference can be cast for
        // the field and also kept to receive the listener.
        View view = Utils.findRequiredView(source, R.id.delete_cb, "field 'mDeleteCb' and method 'onViewClicked'");
        target.mDeleteCb = Utils.castView(view, R.id.delete_cb, "field 'mDeleteCb'", ImageView.class);
        deleteCbView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEraserCb = Utils.findRequiredViewAsType(source, R.id.eraser_cb, "field 'mEraserCb'", CheckBox.class);
        target.mDragCb = Utils.findRequiredViewAsType(source, R.id.drag_cb, "field 'mDragCb'", CheckBox.class);
        target.mZoomTv = Utils.findRequiredViewAsType(source, R.id.zoom_tv, "field 'mZoomTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_iv, "field 'mSaveIv' and method 'onViewClicked'");
        target.mSaveIv = Utils.castView(view, R.id.save_iv, "field 'mSaveIv'", ImageView.class);
        saveIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.exit_btn, "field 'mExitBtn' and method 'onViewClicked'");
        target.mExitBtn = Utils.castView(view, R.id.exit_btn, "field 'mExitBtn'", ImageButton.class);
        exitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'mDragLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zoom_decrease_img, "field 'zoomDecreaseImg' and method 'onViewClicked'");
        target.zoomDecreaseImg = Utils.castView(view, R.id.zoom_decrease_img, "field 'zoomDecreaseImg'", ImageView.class);
        zoomDecreaseImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zoom_increase_img, "field 'zoomIncreaseImg' and method 'onViewClicked'");
        target.zoomIncreaseImg = Utils.castView(view, R.id.zoom_increase_img, "field 'zoomIncreaseImg'", ImageView.class);
        zoomIncreaseImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mChooseAllCb = Utils.findRequiredViewAsType(source, R.id.choose_all_cb, "field 'mChooseAllCb'", AppCheckBox.class);
        target.mColorChooseRv = Utils.findRequiredViewAsType(source, R.id.color_choose_rv, "field 'mColorChooseRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DrawActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds on to its views after unbinding.
        target.mDrawView = null;
        target.mColorBarView = null;
        target.mDrawCb = null;
        target.mDeleteCb = null;
        target.mEraserCb = null;
        target.mDragCb = null;
        target.mZoomTv = null;
        target.mSaveIv = null;
        target.bottomLayout = null;
        target.mExitBtn = null;
        target.topLayout = null;
        target.mDragLayout = null;
        target.zoomDecreaseImg = null;
        target.zoomIncreaseImg = null;
        target.mChooseAllCb = null;
        target.mColorChooseRv = null;

        // Removes each listener before dropping the stored view, since the listeners capture
        // target and would otherwise keep forwarding clicks.
        deleteCbView.setOnClickListener(null);
        deleteCbView = null;
        saveIvView.setOnClickListener(null);
        saveIvView = null;
        exitBtnView.setOnClickListener(null);
        exitBtnView = null;
        zoomDecreaseImgView.setOnClickListener(null);
        zoomDecreaseImgView = null;
        zoomIncreaseImgView.setOnClickListener(null);
        zoomIncreaseImgView = null;
    }
}
