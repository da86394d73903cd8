/*
 * Binds the color_choose_dialog layout and exposes fifteen children: the RecyclerViews
 * auto_color_rv, color_rv and colorful_rv, a ColorBarView, a CheckBox, a GridView, a RadioGroup
 * and two AppRadioButtons. It also exposes two LinearLayouts, cancel and confirm icons, and a
 * speed SeekBar with its text view. bind looks up each child by id under the LinearLayout root and
 * calls the private constructor only when every lookup succeeds, so no field of an instance is
 * null.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.ColorBarView;

public final class ColorChooseDialogBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns this same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView autoColorRv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final CheckBox chooseCb;

  @NonNull
  public final ColorBarView colorBarView;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final AppRadioButton colorfulBtn;

  @NonNull
  public final RecyclerView colorfulRv;

  @NonNull
  public final LinearLayout colorfulSetLayout;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final AppRadioButton customColorBtn;

  @NonNull
  public final LinearLayout customColorLayout;

  @NonNull
  public final GridView emojiTextGv;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final AppTextView speedTv;

  /**
   * The parameters follow the same order as the lookups in bind. Several share a type, such as the
   * three RecyclerViews, so swapping two arguments would still compile but bind the wrong views.
   */
  private ColorChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autoColorRv, @NonNull ImageView cancelIv, @NonNull CheckBox chooseCb,
      @NonNull ColorBarView colorBarView, @NonNull RecyclerView colorRv,
      @NonNull AppRadioButton colorfulBtn, @NonNull RecyclerView colorfulRv,
      @NonNull LinearLayout colorfulSetLayout, @NonNull ImageView confirmIv,
      @NonNull AppRadioButton customColorBtn, @NonNull LinearLayout customColorLayout,
      @NonNull GridView emojiTextGv, @NonNull RadioGroup menuGroup, @NonNull SeekBar speedSeekBar,
      @NonNull AppTextView speedTv) {
    this.rootView = rootView;
    this.autoColorRv = autoColorRv;
    this.cancelIv = cancelIv;
    this.chooseCb = chooseCb;
    this.colorBarView = colorBarView;
    this.colorRv = colorRv;
    this.colorfulBtn = colorfulBtn;
    this.colorfulRv = colorfulRv;
    this.colorfulSetLayout = colorfulSetLayout;
    this.confirmIv = confirmIv;
    this.customColorBtn = customColorBtn;
    this.customColorLayout = customColorLayout;
    this.emojiTextGv = emojiTextGv;
    this.menuGroup = menuGroup;
    this.speedSeekBar = speedSeekBar;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater is told not to attach; attaching happens in
    // the next step. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.color_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order and stop at the first null, leaving id with that
    // view's id. For example, if menu_group is absent, the twelve lookups before it succeed, id
    // becomes R.id.menu_group, and speed_seek_bar and speed_tv are never checked.
    missingId: {
      id = R.id.auto_color_rv;
      RecyclerView autoColorRv = ViewBindings.findChildViewById(rootView, id);
      if (autoColorRv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.choose_cb;
      CheckBox chooseCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseCb == null) {
        break missingId;
      }

      id = R.id.color_bar_view;
      ColorBarView colorBarView = ViewBindings.findChildViewById(rootView, id);
      if (colorBarView == null) {
        break missingId;
      }

      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.colorful_btn;
      AppRadioButton colorfulBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBtn == null) {
        break missingId;
      }

      id = R.id.colorful_rv;
      RecyclerView colorfulRv = ViewBindings.findChildViewById(rootView, id);
      if (colorfulRv == null) {
        break missingId;
      }

      id = R.id.colorful_set_layout;
      LinearLayout colorfulSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorfulSetLayout == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.custom_color_btn;
      AppRadioButton customColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (customColorBtn == null) {
        break missingId;
      }

      id = R.id.custom_color_layout;
      LinearLayout customColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (customColorLayout == null) {
        break missingId;
      }

      id = R.id.emoji_text_gv;
      GridView emojiTextGv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextGv == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      // speed_seek_bar and speed_tv are the last two checks, so a layout missing either is
      // reported only once all thirteen earlier children were found.
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot. A root of another type throws ClassCastException
      // after all fifteen lookups have passed.
      return new ColorChooseDialogBinding((LinearLayout) rootView, autoColorRv, cancelIv, chooseCb,
          colorBarView, colorRv, colorfulBtn, colorfulRv, colorfulSetLayout, confirmIv,
          customColorBtn, customColorLayout, emojiTextGv, menuGroup, speedSeekBar, speedTv);
    }
    // getResourceName returns the package-qualified name, for example
    // "com.dorvevo.wodled:id/menu_group", which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
