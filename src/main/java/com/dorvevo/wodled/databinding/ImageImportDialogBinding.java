/*
 * Exposes the views of the image_import_dialog layout as typed fields: a CheckBox, an
 * AppRadioButton and two AppTextViews under a LinearLayout root. inflate builds the view tree and
 * passes its root to bind. bind resolves the four children in a fixed order and fails on the first
 * one that is absent. The resulting object only holds these references and does no lookups
 * afterwards.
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
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ImageImportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final AppTextView contentTv;

  @NonNull
  public final AppTextView titleTv;

  private ImageImportDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull AppRadioButton confirmBtn, @NonNull AppTextView contentTv,
      @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageImportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageImportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters suited to that parent without
    // attaching it. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.image_import_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageImportDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order cb, confirm_btn, content_tv, title_tv. id is reassigned before
    // each one, so a break leaves it on the first missing view. For example, if confirm_btn and
    // title_tv are both absent, only confirm_btn is reported.
    missingId: {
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

      id = R.id.content_tv;
      AppTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found. A root of another type
      // therefore fails here with a ClassCastException.
      return new ImageImportDialogBinding((LinearLayout) rootView, cb, confirmBtn, contentTv,
          titleTv);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
