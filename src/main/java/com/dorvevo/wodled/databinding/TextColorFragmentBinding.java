/*
 * Inflates or wraps a layout tree whose root is a LinearLayout and gives typed, non-null access to
 * thirteen of its descendant views through public final fields. Callers go through inflate, which
 * builds the tree and hands it to bind, or call bind directly on a tree they already have. bind
 * looks up each required view in a fixed order and calls the private constructor only when every
 * view is found. If any view is absent, it throws a NullPointerException naming the first missing
 * id. An instance holds no state beyond these references, all set once at construction.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class TextColorFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView autoColorRv;

  @NonNull
  public final CheckBox chooseCb;

  @NonNull
  public final RecyclerView colorOrientationRv;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final RecyclerView colorTypeRv;

  @NonNull
  public final AppRadioButton colorfulBtn;

  @NonNull
  public final ScrollView colorfulLayout;

  @NonNull
  public final AppRadioButton customColorBtn;

  @NonNull
  public final ScrollView customColorLayout;

  @NonNull
  public final GridView emojiTextGv;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final AppTextView notSupportTv;

  @NonNull
  public final SeekBar speedSeekBar;

  /**
   * Private, so bind is the only way to create an instance, and that keeps the non-null guarantee
   * on every field.
   */
  private TextColorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autoColorRv, @NonNull CheckBox chooseCb,
      @NonNull RecyclerView colorOrientationRv, @NonNull RecyclerView colorRv,
      @NonNull RecyclerView colorTypeRv, @NonNull AppRadioButton colorfulBtn,
      @NonNull ScrollView colorfulLayout, @NonNull AppRadioButton customColorBtn,
      @NonNull ScrollView customColorLayout, @NonNull GridView emojiTextGv,
      @NonNull RadioGroup menuGroup, @NonNull AppTextView notSupportTv,
      @NonNull SeekBar speedSeekBar) {
    this.rootView = rootView;
    this.autoColorRv = autoColorRv;
    this.chooseCb = chooseCb;
    this.colorOrientationRv = colorOrientationRv;
    this.colorRv = colorRv;
    this.colorTypeRv = colorTypeRv;
    this.colorfulBtn = colorfulBtn;
    this.colorfulLayout = colorfulLayout;
    this.customColorBtn = customColorBtn;
    this.customColorLayout = customColorLayout;
    this.emojiTextGv = emojiTextGv;
    this.menuGroup = menuGroup;
    this.notSupportTv = notSupportTv;
    this.speedSeekBar = speedSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the returned view stays detached.
   */
  @NonNull
  public static TextColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets its layout params apply
    // to the root, and inflate then returns the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.text_color_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that has the expected ids, not only one made by inflate.
   */
  @NonNull
  public static TextColorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps to the end of this block and skips the return, so control reaches the
    // error code with id still holding the id that failed. For example, if auto_color_rv is found
    // but choose_cb is not, id is R.id.choose_cb and the message names that resource.
    missingId: {
      id = R.id.auto_color_rv;
      RecyclerView autoColorRv = ViewBindings.findChildViewById(rootView, id);
      if (autoColorRv == null) {
        break missingId;
      }

      id = R.id.choose_cb;
      CheckBox chooseCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseCb == null) {
        break missingId;
      }

      id = R.id.color_orientation_rv;
      RecyclerView colorOrientationRv = ViewBindings.findChildViewById(rootView, id);
      if (colorOrientationRv == null) {
        break missingId;
      }

      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.color_type_rv;
      RecyclerView colorTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (colorTypeRv == null) {
        break missingId;
      }

      id = R.id.colorful_btn;
      AppRadioButton colorfulBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorfulBtn == null) {
        break missingId;
      }

      id = R.id.colorful_layout;
      ScrollView colorfulLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorfulLayout == null) {
        break missingId;
      }

      id = R.id.custom_color_btn;
      AppRadioButton customColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (customColorBtn == null) {
        break missingId;
      }

      id = R.id.custom_color_layout;
      ScrollView customColorLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.not_support_tv;
      AppTextView notSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (notSupportTv == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new TextColorFragmentBinding((LinearLayout) rootView, autoColorRv, chooseCb,
          colorOrientationRv, colorRv, colorTypeRv, colorfulBtn, colorfulLayout, customColorBtn,
          customColorLayout, emojiTextGv, menuGroup, notSupportTv, speedSeekBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
