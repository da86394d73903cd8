/*
 * Inflates or binds the app_info_activity layout and holds typed references to its back image and
 * the backup_id, privacy and user_terms rows. inflate always delegates to bind, which checks the
 * four ids in turn. If one is absent, bind throws NullPointerException with the resource name of
 * the first missing id. Only when all four are present does it build the binding.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

/**
 * Holds typed references into the app_info_activity layout: the back button and the privacy, terms and record rows.
 */
public final class AppInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout backupIdLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout userTermsLayout;

  private AppInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull LinearLayout backupIdLayout, @NonNull LinearLayout privacyLayout, @NonNull LinearLayout userTermsLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backupIdLayout = backupIdLayout;
    this.privacyLayout = privacyLayout;
    this.userTermsLayout = userTermsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout params while attaching at
    // most once; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_iv, backup_id_layout, privacy_layout, user_terms_layout; if privacy_layout
    // and user_terms_layout are both missing, only privacy_layout is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.backup_id_layout;
      // Assigning to LinearLayout casts the found view, so a view of another class under this id
      // throws ClassCastException instead of reaching the break.
      LinearLayout backupIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (backupIdLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.user_terms_layout;
      LinearLayout userTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTermsLayout == null) {
        break missingId;
      }

      return new AppInfoActivityBinding((LinearLayout) rootView, backIv, backupIdLayout, privacyLayout, userTermsLayout);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
