/*
 * Binds the notice_dialog layout: a LinearLayout root with two AppRadioButton controls and two
 * AppTextView labels. Either inflate overload builds the tree, and bind resolves the four ids in
 * the order cancel, confirm, content, title. It returns a populated binding or throws naming the
 * first id it could not find. The fields are final and public, so callers reach the views
 * directly, and the binding holds no other state.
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

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class NoticeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppRadioButton; bind does not group it with confirmBtn or set its checked state.
     */
    @NonNull
    public final AppRadioButton cancelBtn;

    @NonNull
    public final AppRadioButton confirmBtn;

    @NonNull
    public final AppTextView contentTv;

    @NonNull
    public final AppTextView titleTv;

    private NoticeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
            @NonNull AppTextView contentTv, @NonNull AppTextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, any layout_ size attributes on the root get no container params, and the
     * caller attaches getRoot() itself.
     */
    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the layout's own root; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // R.id constants are shared by every layout in the app, so cancel_btn has the same
            // value here as in the password dialog bindings. The search is limited to this
            // rootView's descendants, so another layout's view is not picked up.
            id = R.id.cancel_btn;
            AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.content_tv;
            AppTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // title_tv is checked last, so its absence is reported only when the other three ids
            // were found.
            id = R.id.title_tv;
            AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; all four child lookups have succeeded by this
            // point.
            return new NoticeDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
                    contentTv, titleTv);
        }
        // Resolves the failed id to its resource name so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
