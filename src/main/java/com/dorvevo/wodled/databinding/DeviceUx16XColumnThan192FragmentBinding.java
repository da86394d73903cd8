/*
 * Binds the views of the device_ux_16_x_column_than_192_fragment layout to typed fields so callers
 * skip manual lookups. Either inflate overload inflates the layout and then delegates to bind, and
 * bind can also wrap a root inflated elsewhere. bind resolves thirteen child views by id in a
 * fixed order and constructs the binding only when all thirteen exist. On the first missing view
 * it stops and throws a NullPointerException that names the missing id. The set of required views
 * matches the 96-to-192 binding plus discover_btn.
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

public final class DeviceUx16XColumnThan192FragmentBinding implements ViewBinding {
  /**
   * Layout root given back by getRoot. It is always a LinearLayout, since bind casts to that type
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor fills each public view field once, and bind guarantees none is null, so
   * callers can use them without checks.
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
  public final AppRadioButton discoverBtn;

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
   * Private, leaving bind as the sole factory; the constructor stores the already validated views
   * and does nothing else.
   */
  private DeviceUx16XColumnThan192FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deviceIbt, @NonNull AppRadioButton discoverBtn,
      @NonNull ImageButton editIbt, @NonNull ImageView iv, @NonNull RadioGroup menuGroup,
      @NonNull FrameLayout setLayout, @NonNull AppRadioButton settingBtn,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.contentLayout = contentLayout;
    this.deviceIbt = deviceIbt;
    this.discoverBtn = discoverBtn;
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
   * Equivalent to inflating with a null parent and no attachment, so the root gets no
   * parent-specific layout parameters and is not placed in any view tree.
   */
  @NonNull
  public static DeviceUx16XColumnThan192FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUx16XColumnThan192FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is given to the inflater only for building layout parameters; attachment is
    // kept off and handled by the explicit addView below.
    View root = inflater.inflate(R.layout.device_ux_16_x_column_than_192_fragment, parent, false);
    // Requesting attachment with a null parent would fail at addView, so attachToParent true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup leaves the root already attached.
    return bind(root);
  }

  @NonNull
  public static DeviceUx16XColumnThan192FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups that succeed fall through to the return at the end of this labeled block, and any
    // miss breaks out to the single throw that follows it.
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. For example,
      // with add_ibt through device_ibt present but discover_btn absent, id is R.id.discover_btn
      // and the last six lookups never run.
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

      id = R.id.discover_btn;
      AppRadioButton discoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverBtn == null) {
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

      // The cast rejects a root that is not a LinearLayout with ClassCastException, even when all
      // thirteen children were found.
      return new DeviceUx16XColumnThan192FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, contentLayout, deviceIbt, discoverBtn, editIbt, iv,
          menuGroup, setLayout, settingBtn, topBarLayout);
    }
    // Entered only by a break, with id set to the first absent view; getResourceName yields its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
