/*
 * Binds the contact_us_future_activity layout: a LinearLayout root holding the exit button and two
 * LinearLayout sections, email_layout and phone_layout. Either inflate overload builds the tree
 * from the layout resource and passes it to bind. bind finds the three views in order and passes
 * them, with the root, to the private constructor. A missing ID ends bind with a
 * NullPointerException that names it, so every field of a returned binding is non-null.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class ContactUsFutureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final LinearLayout phoneLayout;

  private ContactUsFutureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailLayout, @NonNull ImageButton exitBtn,
      @NonNull LinearLayout phoneLayout) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.exitBtn = exitBtn;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsFutureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are not applied, and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsFutureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at this layout's root rather than at parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.contact_us_future_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsFutureActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run email_layout, exit_btn, phone_layout; the first null stops the search with id
    // set to that view's ID.
    missingId: {
      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      return new ContactUsFutureActivityBinding((LinearLayout) rootView, emailLayout, exitBtn,
          phoneLayout);
    }
    // Only reached through break, so id is the ID of a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
