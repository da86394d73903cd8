/*
 * Gives typed access to the views of the graffiti_edit_16_x_activity layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and delegate to bind. bind looks up
 * nineteen required child views in a fixed order and hands them to the private constructor, or
 * throws naming the first id it could not find. The object holds only final references to those
 * views, so binding the same root twice gives two objects that point at the same views.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Construction goes only through bind, so every instance has all nineteen public fields non-null;
 * they are final, so each keeps its view even if the hierarchy later changes.
 */
public final class GraffitiEdit16XActivityBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.draw_view and typed as DrawView; if that id belongs to a view of another
     * type, bind throws ClassCastException at the assignment instead of the missing-view
     * exception.
     */
    @NonNull
    public final DrawView drawView;

    @NonNull
    public final ImageView exitBtn;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView modeChooseIv;

    @NonNull
    public final ImageView modeIv;

    @NonNull
    public final RelativeLayout modeLayout;

    @NonNull
    public final AppTextView modeTv;

    @NonNull
    public final ImageView saveBtn;

    @NonNull
    public final AppButton sendBtn;

    @NonNull
    public final ImageView speedChooseIv;

    @NonNull
    public final ImageView speedIv;

    @NonNull
    public final RelativeLayout speedLayout;

    @NonNull
    public final AppTextView speedTv;

    @NonNull
    public final ImageView stayTimeChooseIv;

    @NonNull
    public final ImageView stayTimeIv;

    @NonNull
    public final RelativeLayout stayTimeLayout;

    @NonNull
    public final AppTextView stayTimeTv;

    @NonNull
    public final AppTextView titleTv;

    /**
     * Bound from R.id.top_layout like any other child; bind only checks that it exists beneath the
     * root, not that the other views sit inside it.
     */
    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private so that only bind, after its null checks, can create an instance; arguments are
     * stored as given.
     */
    private GraffitiEdit16XActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull DrawView drawView, @NonNull ImageView exitBtn, @NonNull ImageView iv,
            @NonNull ImageView modeChooseIv, @NonNull ImageView modeIv,
            @NonNull RelativeLayout modeLayout, @NonNull AppTextView modeTv,
            @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
            @NonNull ImageView speedChooseIv, @NonNull ImageView speedIv,
            @NonNull RelativeLayout speedLayout, @NonNull AppTextView speedTv,
            @NonNull ImageView stayTimeChooseIv, @NonNull ImageView stayTimeIv,
            @NonNull RelativeLayout stayTimeLayout, @NonNull AppTextView stayTimeTv,
            @NonNull AppTextView titleTv, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.drawView = drawView;
        this.exitBtn = exitBtn;
        this.iv = iv;
        this.modeChooseIv = modeChooseIv;
        this.modeIv = modeIv;
        this.modeLayout = modeLayout;
        this.modeTv = modeTv;
        this.saveBtn = saveBtn;
        this.sendBtn = sendBtn;
        this.speedChooseIv = speedChooseIv;
        this.speedIv = speedIv;
        this.speedLayout = speedLayout;
        this.speedTv = speedTv;
        this.stayTimeChooseIv = stayTimeChooseIv;
        this.stayTimeIv = stayTimeIv;
        this.stayTimeLayout = stayTimeLayout;
        this.stayTimeTv = stayTimeTv;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
    }

    /**
     * The covariant return type lets callers treat the root as a RelativeLayout directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment, so the root's layout_ attributes get
     * no LayoutParams from a container.
     */
    @NonNull
    public static GraffitiEdit16XActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GraffitiEdit16XActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to LayoutInflater even when the caller asked to attach, since true would
        // make inflate return parent instead of the layout root that bind expects; parent is still
        // given so LayoutParams are generated for the root.
        View root = inflater.inflate(R.layout.graffiti_edit_16_x_activity, parent, false);
        // Attaching requires a non-null parent; the root is added as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads funnel into bind, so a missing id surfaces from inflate as well.
        return bind(root);
    }

    /**
     * The passed view must be a RelativeLayout; if it is not, the cast before construction throws
     * ClassCastException after all nineteen lookups have passed.
     */
    @NonNull
    public static GraffitiEdit16XActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Leaving the labeled block by break is the only failure path. id always holds the lookup
        // that just returned null, and the code after the block uses it to build the message. Ids
        // are checked in alphabetical order, so with several missing views, the alphabetically
        // first one is reported.
        missingId: {
            id = R.id.draw_view;
            // findChildViewById searches below rootView and yields null if nothing matches.
            DrawView drawView = ViewBindings.findChildViewById(rootView, id);
            if (drawView == null) {
                break missingId;
            }

            id = R.id.exit_btn;
            ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.mode_choose_iv;
            ImageView modeChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (modeChooseIv == null) {
                break missingId;
            }

            id = R.id.mode_iv;
            ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
            if (modeIv == null) {
                break missingId;
            }

            // Container views such as mode_layout are required just like leaf views; if one is
            // absent, binding fails even when views with the ids of its former children are still
            // found.
            id = R.id.mode_layout;
            RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
            if (modeLayout == null) {
                break missingId;
            }

            id = R.id.mode_tv;
            AppTextView modeTv = ViewBindings.findChildViewById(rootView, id);
            if (modeTv == null) {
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

            id = R.id.speed_choose_iv;
            ImageView speedChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (speedChooseIv == null) {
                break missingId;
            }

            id = R.id.speed_iv;
            ImageView speedIv = ViewBindings.findChildViewById(rootView, id);
            if (speedIv == null) {
                break missingId;
            }

            id = R.id.speed_layout;
            RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.speed_tv;
            AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
            if (speedTv == null) {
                break missingId;
            }

            id = R.id.stay_time_choose_iv;
            ImageView stayTimeChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeChooseIv == null) {
                break missingId;
            }

            id = R.id.stay_time_iv;
            ImageView stayTimeIv = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeIv == null) {
                break missingId;
            }

            id = R.id.stay_time_layout;
            RelativeLayout stayTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeLayout == null) {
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

            // Last of the nineteen lookups; past this check, no local is null.
            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded, which is what makes the constructor's
            // non-null fields hold.
            return new GraffitiEdit16XActivityBinding((RelativeLayout) rootView, drawView, exitBtn,
                    iv, modeChooseIv, modeIv, modeLayout, modeTv, saveBtn, sendBtn, speedChooseIv,
                    speedIv, speedLayout, speedTv, stayTimeChooseIv, stayTimeIv, stayTimeLayout,
                    stayTimeTv, titleTv, topLayout);
        }
        // Example: if speed_tv is absent, the twelve earlier lookups pass, id holds R.id.speed_tv,
        // and getResourceName returns a name of the form package:id/speed_tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so recovery code must catch that exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
