/*
 * Gives typed access to the views of the graffiti_edit_1696_plus_activity layout. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up fourteen required child
 * views by id and passes them to the private constructor. bind can also be called directly on a
 * root inflated elsewhere, as long as that root is a LinearLayout that contains every one of those
 * ids. Apart from the final view references it receives, the object keeps no state, so each call
 * yields an independent binding for its own view tree.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Instances can only come from bind, which checks every child before construction, so all public
 * fields are non-null for the life of the binding and keep pointing at the same views.
 */
public final class GraffitiEdit1696PlusActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view bound from R.id.draw_view, typed as the app's DrawView; a view with that id
     * but another type makes bind throw ClassCastException at its assignment.
     */
    @NonNull
    public final DrawView drawView;

    @NonNull
    public final ImageView exitBtn;

    @NonNull
    public final ImageView modeChooseIv;

    @NonNull
    public final AppTextView modeInfoTv;

    @NonNull
    public final ImageView modeIv;

    @NonNull
    public final RelativeLayout modeLayout;

    @NonNull
    public final ImageView saveBtn;

    @NonNull
    public final AppButton sendBtn;

    @NonNull
    public final SeekBar showSpeedSeekBar;

    @NonNull
    public final AppTextView showSpeedTv;

    @NonNull
    public final SeekBar stayTimeSeekBar;

    @NonNull
    public final AppTextView stayTimeTv;

    @NonNull
    public final AppTextView titleTv;

    @NonNull
    public final AppTextView tv;

    /**
     * Reachable only from bind; it stores the arguments without checking them and relies on bind's
     * null checks having already passed.
     */
    private GraffitiEdit1696PlusActivityBinding(@NonNull LinearLayout rootView,
            @NonNull DrawView drawView, @NonNull ImageView exitBtn,
            @NonNull ImageView modeChooseIv, @NonNull AppTextView modeInfoTv,
            @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout,
            @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
            @NonNull SeekBar showSpeedSeekBar, @NonNull AppTextView showSpeedTv,
            @NonNull SeekBar stayTimeSeekBar, @NonNull AppTextView stayTimeTv,
            @NonNull AppTextView titleTv, @NonNull AppTextView tv) {
        this.rootView = rootView;
        this.drawView = drawView;
        this.exitBtn = exitBtn;
        this.modeChooseIv = modeChooseIv;
        this.modeInfoTv = modeInfoTv;
        this.modeIv = modeIv;
        this.modeLayout = modeLayout;
        this.saveBtn = saveBtn;
        this.sendBtn = sendBtn;
        this.showSpeedSeekBar = showSpeedSeekBar;
        this.showSpeedTv = showSpeedTv;
        this.stayTimeSeekBar = stayTimeSeekBar;
        this.stayTimeTv = stayTimeTv;
        this.titleTv = titleTv;
        this.tv = tv;
    }

    /**
     * Narrows ViewBinding's View return type, so callers can use LinearLayout methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent means the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static GraffitiEdit1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GraffitiEdit1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater.inflate would
        // otherwise return the parent rather than the layout root, and bind needs the layout root;
        // passing parent still lets the root's layout attributes produce LayoutParams.
        View root = inflater.inflate(R.layout.graffiti_edit_1696_plus_activity, parent, false);
        // When attachToParent is true, parent must be non-null; addView appends the root as
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout that lacks a required id fails here with
        // bind's exception.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast at the end throws ClassCastException after all
     * lookups have succeeded.
     */
    @NonNull
    public static GraffitiEdit1696PlusActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block is the only route to a successful return. Each break leaves id holding
        // the lookup that failed, which the code after the block turns into the message. Lookups
        // run in alphabetical id order, so when several views are missing, the one reported is the
        // first of them in that order.
        missingId: {
            id = R.id.draw_view;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id.
            DrawView drawView = ViewBindings.findChildViewById(rootView, id);
            if (drawView == null) {
                break missingId;
            }

            id = R.id.exit_btn;
            ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.mode_choose_iv;
            ImageView modeChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (modeChooseIv == null) {
                break missingId;
            }

            id = R.id.mode_info_tv;
            AppTextView modeInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (modeInfoTv == null) {
                break missingId;
            }

            id = R.id.mode_iv;
            ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
            if (modeIv == null) {
                break missingId;
            }

            id = R.id.mode_layout;
            RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
            if (modeLayout == null) {
                break missingId;
            }

            id = R.id.save_btn;
            ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.send_btn;
            AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.show_speed_seek_bar;
            SeekBar showSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (showSpeedSeekBar == null) {
                break missingId;
            }

            id = R.id.show_speed_tv;
            AppTextView showSpeedTv = ViewBindings.findChildViewById(rootView, id);
            if (showSpeedTv == null) {
                break missingId;
            }

            id = R.id.stay_time_seek_bar;
            SeekBar stayTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeSeekBar == null) {
                break missingId;
            }

            id = R.id.stay_time_tv;
            AppTextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Final lookup; once it passes, every local above is non-null.
            id = R.id.tv;
            AppTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Reaching this line means all fourteen lookups returned views, so the constructor
            // never receives null.
            return new GraffitiEdit1696PlusActivityBinding((LinearLayout) rootView, drawView,
                    exitBtn, modeChooseIv, modeInfoTv, modeIv, modeLayout, saveBtn, sendBtn,
                    showSpeedSeekBar, showSpeedTv, stayTimeSeekBar, stayTimeTv, titleTv, tv);
        }
        // For example, if save_btn is absent, the six earlier lookups pass, id holds
        // R.id.save_btn, and getResourceName gives a name of the form package:id/save_btn that
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as NullPointerException, so a caller that wants to recover must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
