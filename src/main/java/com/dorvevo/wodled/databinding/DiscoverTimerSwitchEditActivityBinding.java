/*
 * Binds R.layout.discover_timer_switch_edit_activity, a LinearLayout-rooted tree, to ten required
 * children: two LoopViews, a RadioGroup, two AppRadioButtons, an AppButton, two ImageButtons, a
 * RecyclerView and a nested LinearLayout. The flow matches the other holders: inflate creates the
 * tree and calls bind, bind resolves each child by ID in a fixed order, and only a complete set
 * reaches the private constructor. Any absent ID aborts binding with a NullPointerException.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;
import com.weigan.loopview.LoopView;

public final class DiscoverTimerSwitchEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root by ID, so it is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final AppRadioButton closeBtn;

  @NonNull
  public final AppButton deleteBtn;

  @NonNull
  public final ImageButton exitBtn;

  /**
   * If the view with this ID has another type, the assignment in bind throws ClassCastException
   * rather than the NullPointerException used for absent views; the same holds for every typed
   * field.
   */
  @NonNull
  public final LoopView hourV;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final LoopView minuteV;

  @NonNull
  public final AppRadioButton openBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageButton saveIbt;

  private DiscoverTimerSwitchEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseLayout, @NonNull AppRadioButton closeBtn,
      @NonNull AppButton deleteBtn, @NonNull ImageButton exitBtn, @NonNull LoopView hourV,
      @NonNull RadioGroup menuGroup, @NonNull LoopView minuteV, @NonNull AppRadioButton openBtn,
      @NonNull RecyclerView rv, @NonNull ImageButton saveIbt) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.exitBtn = exitBtn;
    this.hourV = hourV;
    this.menuGroup = menuGroup;
    this.minuteV = minuteV;
    this.openBtn = openBtn;
    this.rv = rv;
    this.saveIbt = saveIbt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTimerSwitchEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTimerSwitchEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching happens
    // below via addView, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.discover_timer_switch_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTimerSwitchEditActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run from choose_layout to save_ibt; with open_btn absent, the first seven
    // succeed, the eighth breaks, and the message names open_btn even if rv or save_ibt are also
    // absent.
    missingId: {
      id = R.id.choose_layout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppRadioButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.hour_v;
      LoopView hourV = ViewBindings.findChildViewById(rootView, id);
      if (hourV == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.minute_v;
      LoopView minuteV = ViewBindings.findChildViewById(rootView, id);
      if (minuteV == null) {
        break missingId;
      }

      id = R.id.open_btn;
      AppRadioButton openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save_ibt;
      ImageButton saveIbt = ViewBindings.findChildViewById(rootView, id);
      if (saveIbt == null) {
        break missingId;
      }

      return new DiscoverTimerSwitchEditActivityBinding((LinearLayout) rootView, chooseLayout,
          closeBtn, deleteBtn, exitBtn, hourV, menuGroup, minuteV, openBtn, rv, saveIbt);
    }
    // Converting the ID needs the resources of rootView's context; the message is the fixed prefix
    // followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
