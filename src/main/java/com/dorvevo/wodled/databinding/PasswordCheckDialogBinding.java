/*
 * Binds the password_check_dialog layout: a LinearLayout root holding two AppRadioButton controls
 * and an AppEditText. It has the same fields and lookup order as PasswordSetDialogBinding; only
 * the layout it inflates differs. bind checks cancel_btn, confirm_btn and input_et in turn and
 * either builds the binding or throws naming the first missing id.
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
public final class PasswordCheckDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppRadioButton cancelBtn;

    @NonNull
    public final AppRadioButton confirmBtn;

    /**
     * The text field; bind only finds it and leaves its contents and input type as the layout sets
     * them.
     */
    @NonNull
    public final AppEditText inputEt;

    /**
     * Private and called only by bind, once every view has been found.
     */
    private PasswordCheckDialogBinding(@NonNull LinearLayout rootView,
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
    public static PasswordCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null unless attachToParent is true, because addView is then called on it
     * directly.
     */
    @NonNull
    public static PasswordCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate's own attach flag stays false so that bind gets the layout root, not parent.
        View root = inflater.inflate(R.layout.password_check_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordCheckDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // Order matters only for the error: if confirm_btn and input_et are both absent,
            // confirm_btn is the one reported.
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

            // Requires the layout root to be a LinearLayout, or this cast throws
            // ClassCastException.
            return new PasswordCheckDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
                    inputEt);
        }
        // id names the lookup that broke out of the block; getResourceName gives its readable
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
