/*
 * Binds the notice_toast_layout layout: a LinearLayout root around a single AppTextView. The
 * inflate overloads build the tree and bind wraps it, throwing if toast_text is not found under
 * the root.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class NoticeToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view; any text shown is set on it after binding.
     */
    @NonNull
    public final AppTextView toastText;

    private NoticeToastLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextView toastText) {
        this.rootView = rootView;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is returned unattached and without container layout params.
     */
    @NonNull
    public static NoticeToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout's own root; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.notice_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeToastLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // With one lookup, a failed bind always reports toast_text.
            id = R.id.toast_text;
            AppTextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new NoticeToastLayoutBinding((LinearLayout) rootView, toastText);
        }
        // The message carries the resource name of toast_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
