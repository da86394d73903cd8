/*
 * Binds the password_set_dialog layout: a LinearLayout root holding two AppRadioButton controls
 * and an AppEditText. The inflate overloads build the tree, and bind resolves the three ids under
 * that root, then passes them to the private constructor. The field types and lookup order match
 * PasswordCheckDialogBinding, so code can handle both bindings the same way apart from the layout
 * they inflate.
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

import com.dorvevo.library.widget.international.AppEditText;
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class PasswordSetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppRadioButton cancelBtn;

    @NonNull
    public final AppRadioButton confirmBtn;

    /**
     * Declared as AppEditText; a view under input_et of another class fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final AppEditText inputEt;

    private PasswordSetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
            @NonNull AppEditText inputEt) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.inputEt = inputEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only supplies layout params, and the caller decides when
     * to attach the root.
     */
    @NonNull
    public static PasswordSetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the returned view is this layout's root, which bind casts
        // and searches.
        View root = inflater.inflate(R.layout.password_set_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordSetDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // Each lookup reassigns id before searching, so after a break id holds the id that
            // failed.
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

            id = R.id.input_et;
            AppEditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast still needs a LinearLayout root.
            return new PasswordSetDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
                    inputEt);
        }
        // The exception text gives the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
