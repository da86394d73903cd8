/*
 * Holds the views of the rotate_show_activity layout: an ImageButton exitBtn and a ListView lv
 * inside a LinearLayout root. Callers get an instance from inflate, which inflates and passes the
 * root to bind, or from bind on an existing root. bind finds both children by id and throws with
 * the name of the first absent id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class RotateShowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final ListView lv;

  private RotateShowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exitBtn, @NonNull ListView lv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotateShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotateShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is added to parent afterwards,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.rotate_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotateShowActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // exit_btn is checked before lv, so an absent ImageButton is the one reported even when the
    // ListView is also absent.
    missingId: {
      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new RotateShowActivityBinding((LinearLayout) rootView, exitBtn, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
