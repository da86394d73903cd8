/*
 * Binds the dialog_music layout, which holds a LinearLayout root with two required children: an
 * AppTextView and a ListView. inflate creates the tree and hands it to bind. bind finds both
 * children by id or throws, then fills the final fields through the private constructor.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView numberTv;

  @NonNull
  public final ListView rv;

  private DialogMusicBinding(@NonNull LinearLayout rootView, @NonNull AppTextView numberTv,
      @NonNull ListView rv) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, and attaching is done by hand, so root stays this layout's own
    // top view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // If number_tv is absent, the block exits with id still set to R.id.number_tv, and rv is
      // never searched.
      id = R.id.number_tv;
      AppTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rv;
      ListView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new DialogMusicBinding((LinearLayout) rootView, numberTv, rv);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
