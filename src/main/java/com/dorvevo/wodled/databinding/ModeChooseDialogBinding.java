/*
 * Binds a dialog layout with cancel and confirm image buttons and a ListView under a LinearLayout
 * root. inflate loads R.layout.mode_choose_dialog and passes it to bind. bind looks up the cancel
 * image, the confirm image and the list, in that order, and wraps them with the root.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class ModeChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final ListView lv;

  private ModeChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull ImageView confirmIv, @NonNull ListView lv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mode_choose_dialog, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, instead of letting the inflater attach, keeps root as the
      // layout's own top view rather than the parent, which bind needs in order to cast it to
      // LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeChooseDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ModeChooseDialogBinding((LinearLayout) rootView, cancelIv, confirmIv, lv);
    }
    // With cancel_iv present but confirm_iv missing, id was last set to R.id.confirm_iv before the
    // break, so the NullPointerException message names confirm_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
