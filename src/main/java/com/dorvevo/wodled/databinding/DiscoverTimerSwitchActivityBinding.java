/*
 * Holds typed references to the four required children of R.layout.discover_timer_switch_activity,
 * a LinearLayout-rooted tree with three ImageButtons and a RecyclerView. inflate builds the tree
 * and passes its root to bind, which finds each child by ID and either constructs the holder or
 * throws a NullPointerException naming the first absent ID.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class DiscoverTimerSwitchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final ImageButton exitBtn;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rv;

  private DiscoverTimerSwitchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull ImageButton editIbt, @NonNull ImageButton exitBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.editIbt = editIbt;
    this.exitBtn = exitBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTimerSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTimerSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root even
    // when a parent is given; addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.discover_timer_switch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTimerSwitchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order is add_ibt, edit_ibt, exit_btn, rv; if only rv is absent, the three earlier lookups
    // succeed and the message names rv.
    missingId: {
      id = R.id.add_ibt;
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DiscoverTimerSwitchActivityBinding((LinearLayout) rootView, addIbt, editIbt,
          exitBtn, rv);
    }
    // Reached only via break, so id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
