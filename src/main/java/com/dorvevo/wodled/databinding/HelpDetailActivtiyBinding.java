/*
 * Binds the help_detail_activtiy layout, a LinearLayout root with content and title AppTextView
 * children and an exit ImageButton, to typed fields. inflate builds the view tree and delegates to
 * bind. bind checks the three children in a fixed order and either returns a fully set binding or
 * throws a NullPointerException naming the first missing id.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class HelpDetailActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView contentTv;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final AppTextView titleTv;

  private HelpDetailActivtiyBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView contentTv, @NonNull ImageButton exitBtn, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.exitBtn = exitBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so placing the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when present, only provides layout params, and
    // adding happens below if requested.
    View root = inflater.inflate(R.layout.help_detail_activtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDetailActivtiyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    // Order is content_tv, exit_btn, title_tv. If only title_tv is missing, id equals
    // R.id.title_tv at the break and the error reports that name.
    missingId: {
      id = R.id.content_tv;
      AppTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new HelpDetailActivtiyBinding((LinearLayout) rootView, contentTv, exitBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
