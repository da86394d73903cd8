/*
 * Binds the drive_state_item layout, whose RelativeLayout root is also exposed as the content
 * field, plus one child text view tv. inflate builds the tree and calls bind, which checks that tv
 * exists and then constructs the binding.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DriveStateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppTextView tv;

  private DriveStateItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.content = content;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveStateItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the "content" view.
    RelativeLayout content = (RelativeLayout) rootView;

    // content was cast from the root before any lookup, so a root that is not a RelativeLayout
    // fails with ClassCastException before tv is checked.
    int id;
    missingId: {
      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content, so getRoot and content refer to the
      // same view.
      return new DriveStateItemBinding((RelativeLayout) rootView, content, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
