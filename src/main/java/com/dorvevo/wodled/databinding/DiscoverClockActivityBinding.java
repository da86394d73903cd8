/*
 * Binds the discover_clock_activity layout. It exposes two RecyclerViews, two CheckBoxes, an
 * ImageButton and an AppButton under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves each of the six ids in turn, throwing on the first one that is missing, and
 * only then calls the private constructor. The fields are final, so a binding always refers to the
 * tree it was built from.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.wodled.R;

public final class DiscoverClockActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final CheckBox hourModeCb;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final CheckBox yearModeCb;

  /**
   * The constructor is private, so every instance comes from bind with all six views already
   * checked for null.
   */
  private DiscoverClockActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorRv, @NonNull ImageButton exitBtn, @NonNull CheckBox hourModeCb,
      @NonNull AppButton sendBtn, @NonNull RecyclerView styleRv, @NonNull CheckBox yearModeCb) {
    this.rootView = rootView;
    this.colorRv = colorRv;
    this.exitBtn = exitBtn;
    this.hourModeCb = hourModeCb;
    this.sendBtn = sendBtn;
    this.styleRv = styleRv;
    this.yearModeCb = yearModeCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverClockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens by hand below, so root is always this layout's
    // top view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_clock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverClockActivityBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    // Lookups follow field order. For example, if color_rv, exit_btn and hour_mode_cb are found
    // but send_btn is not, the block exits with id equal to R.id.send_btn, and style_rv and
    // year_mode_cb are skipped.
    missingId: {
      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.hour_mode_cb;
      CheckBox hourModeCb = ViewBindings.findChildViewById(rootView, id);
      if (hourModeCb == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.year_mode_cb;
      CheckBox yearModeCb = ViewBindings.findChildViewById(rootView, id);
      if (yearModeCb == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DiscoverClockActivityBinding((LinearLayout) rootView, colorRv, exitBtn,
          hourModeCb, sendBtn, styleRv, yearModeCb);
    }
    // Converts the failing id into its resource name so that the NullPointerException text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
