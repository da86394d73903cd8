/*
 * Binds the coolled_m_text_font_size_dialog layout: a LinearLayout root with two ImageView
 * controls, cancel_iv and confirm_iv, and a ListView lv. inflate builds the tree and calls bind,
 * which finds the three views in that order and throws a NullPointerException naming the first
 * missing one. The spacing dialog binding uses the same IDs, which works because each search
 * covers only the tree under the given root.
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

public final class CoolledMTextFontSizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final ListView lv;

  private CoolledMTextFontSizeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ImageView confirmIv, @NonNull ListView lv) {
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
  public static CoolledMTextFontSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledMTextFontSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.coolled_m_text_font_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolledMTextFontSizeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is cancel_iv, confirm_iv, lv; id keeps the ID of the one that returned null.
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

      // Only reached with all three views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new CoolledMTextFontSizeDialogBinding((LinearLayout) rootView, cancelIv, confirmIv,
          lv);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
