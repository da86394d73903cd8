/*
 * Binds the music_setting layout: a LinearLayout root with a CheckBox and an AppTextView. The
 * inflate overloads create the tree, and bind finds both children and wraps them. Nothing is read
 * from or set on the views; state such as the checkbox's checked value stays on the views
 * themselves.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class MusicSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox musicRhythmCheckbox;

    /**
     * Declared as AppTextView, so the view under this id must be that class or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppTextView musicSettingDialogColseBt;

    private MusicSettingBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox musicRhythmCheckbox,
            @NonNull AppTextView musicSettingDialogColseBt) {
        this.rootView = rootView;
        this.musicRhythmCheckbox = musicRhythmCheckbox;
        this.musicSettingDialogColseBt = musicSettingDialogColseBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView is called on it
     * directly.
     */
    @NonNull
    public static MusicSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root and not
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.music_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The checkbox is checked first; if it is missing, the close view under
            // music_setting_dialog_colse_bt is never looked up.
            id = R.id.music_rhythm_checkbox;
            CheckBox musicRhythmCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (musicRhythmCheckbox == null) {
                break missingId;
            }

            id = R.id.music_setting_dialog_colse_bt;
            AppTextView musicSettingDialogColseBt = ViewBindings.findChildViewById(rootView, id);
            if (musicSettingDialogColseBt == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout file must keep that root type.
            return new MusicSettingBinding((LinearLayout) rootView, musicRhythmCheckbox,
                    musicSettingDialogColseBt);
        }
        // id still holds whichever lookup failed, and getResourceName gives its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
