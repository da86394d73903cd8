/*
 * Binds the password_switch_dialog layout: a LinearLayout root with a CheckBox between two
 * AppRadioButton controls. Either inflate overload builds the tree, and bind checks cancel_btn, cb
 * and confirm_btn in that order. It then builds the binding or throws naming the first missing id.
 * The checkbox's state is not read or stored here; it stays on the view.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class PasswordSwitchDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppRadioButton cancelBtn;

    /**
     * Plain CheckBox; bind neither reads nor changes whether it is checked.
     */
    @NonNull
    public final CheckBox cb;

    @NonNull
    public final AppRadioButton confirmBtn;

    private PasswordSwitchDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppRadioButton cancelBtn, @NonNull CheckBox cb,
            @NonNull AppRadioButton confirmBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cb = cb;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller adds getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself; attaching happens only in the step
        // below.
        View root = inflater.inflate(R.layout.password_switch_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordSwitchDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // Checked between the two buttons, so with both cb and confirm_btn absent the message
            // names cb.
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PasswordSwitchDialogBinding((LinearLayout) rootView, cancelBtn, cb,
                    confirmBtn);
        }
        // Converts the failed id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
