/*
 * Binds the views of the device_ux_16_x_column_more_than_96_less_and_equal_192_fragment layout to
 * typed fields for direct access. Both inflate overloads funnel into bind, which can also be
 * called on a root inflated elsewhere. bind looks up twelve child views by id in a fixed order and
 * builds the binding only if every one is present. The first absent view aborts the lookup with a
 * NullPointerException naming its resource. Unlike the other two bindings in this package, this
 * one requires no discover_btn view.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned as-is by getRoot. bind's cast means only a LinearLayout
   * root can produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once by the constructor and is non-null, because bind never
   * constructs an instance with a view missing.
   */
  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppRadioButton contentBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deviceIbt;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final FrameLayout setLayout;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Reachable only from bind, which has already checked every argument for null; the constructor
   * just copies the views into fields.
   */
  private DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deviceIbt, @NonNull ImageButton editIbt, @NonNull ImageView iv,
      @NonNull RadioGroup menuGroup, @NonNull FrameLayout setLayout,
      @NonNull AppRadioButton settingBtn, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.contentLayout = contentLayout;
    this.deviceIbt = deviceIbt;
    this.editIbt = editIbt;
    this.iv = iv;
    this.menuGroup = menuGroup;
    this.setLayout = setLayout;
    this.settingBtn = settingBtn;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not fitted to any container and
   * the root is left detached.
   */
  @NonNull
  public static DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done below only on request; passing the parent still lets
    // the inflater produce layout parameters that match it.
    View root = inflater.inflate(R.layout.device_ux_16_x_column_more_than_96_less_and_equal_192_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns the twelve lookups into one straight path: all found leads to the
    // return, and any miss breaks to the shared throw after the block.
    missingId: {
      // id is assigned before each lookup, so a break leaves it set to the failing view's id. For
      // instance, if everything up to device_ibt is found but edit_ibt is not, id ends as
      // R.id.edit_ibt and the remaining five lookups are skipped.
      id = R.id.add_ibt;
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content_btn;
      AppRadioButton contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.device_ibt;
      ImageButton deviceIbt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIbt == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.set_layout;
      FrameLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      AppRadioButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when all
      // lookups succeeded.
      return new DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, contentLayout, deviceIbt, editIbt, iv, menuGroup, setLayout,
          settingBtn, topBarLayout);
    }
    // Runs only after a break; getResourceName converts the first missing id into its
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
