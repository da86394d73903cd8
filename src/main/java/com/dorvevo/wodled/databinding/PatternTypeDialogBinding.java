/*
 * Binds the pattern_type_dialog layout: a LinearLayout root holding three LinearLayout children,
 * looked up as animation_layout, graffiti_layout and material_layout. The inflate overloads build
 * the tree, and bind either wraps all three or throws naming the first id it could not find. No
 * listeners or state are set here; callers use the public fields directly.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class PatternTypeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three option fields are plain LinearLayout containers; bind only finds them.
     */
    @NonNull
    public final LinearLayout animationLayout;

    @NonNull
    public final LinearLayout graffitiLayout;

    @NonNull
    public final LinearLayout materialLayout;

    private PatternTypeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout animationLayout, @NonNull LinearLayout graffitiLayout,
            @NonNull LinearLayout materialLayout) {
        this.rootView = rootView;
        this.animationLayout = animationLayout;
        this.graffitiLayout = graffitiLayout;
        this.materialLayout = materialLayout;
    }

    /**
     * Returns the root cast to LinearLayout in bind, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatternTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static PatternTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is this layout's root and not parent.
        View root = inflater.inflate(R.layout.pattern_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatternTypeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // A view under this id that is not a LinearLayout fails here with ClassCastException
            // instead of being reported as missing.
            id = R.id.animation_layout;
            LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
            if (animationLayout == null) {
                break missingId;
            }

            id = R.id.graffiti_layout;
            LinearLayout graffitiLayout = ViewBindings.findChildViewById(rootView, id);
            if (graffitiLayout == null) {
                break missingId;
            }

            // material_layout is checked last, so it is reported only when the other two were
            // found.
            id = R.id.material_layout;
            LinearLayout materialLayout = ViewBindings.findChildViewById(rootView, id);
            if (materialLayout == null) {
                break missingId;
            }

            // Every lookup succeeded; the root cast still requires the layout's root to be a
            // LinearLayout.
            return new PatternTypeDialogBinding((LinearLayout) rootView, animationLayout,
                    graffitiLayout, materialLayout);
        }
        // id still holds the failing lookup, whose resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
