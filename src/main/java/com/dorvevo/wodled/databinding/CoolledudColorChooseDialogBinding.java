/*
 * Binds the view tree of a dialog layout whose root is a LinearLayout and exposes fifteen typed
 * children: three RecyclerViews, two ImageViews, a CheckBox, a ColorBarView, two AppRadioButtons,
 * two LinearLayouts, a GridView, a RadioGroup, a SeekBar and an AppTextView. Either inflate
 * overload produces the tree and passes its root to bind. bind resolves all fifteen IDs before
 * constructing the instance, so no binding exists with a missing view. The fields are final and
 * public, and rootView is reached only through getRoot.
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

public final class CoolledudColorChooseDialogBinding implements ViewBinding {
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
   * Only stores references; it is private so instances come solely from bind, after every argument
   * has been checked for null.
   */
  private CoolledudColorChooseDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolledudColorChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledudColorChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root LinearLayout. Attachment
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coolledud_color_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the fifteen IDs, whether it was inflated here or
   * elsewhere. Lookups run in alphabetical ID order, from auto_color_rv to speed_tv, and stop at
   * the first null.
   */
  @NonNull
  public static CoolledudColorChooseDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and identifies the
    // failed lookup. For example, if choose_cb is absent, auto_color_rv and cancel_iv succeed, id
    // is left at choose_cb and nothing after it is checked.
    int id;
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

      // ViewBindings.findChildViewById returns its result through an unchecked generic cast. A
      // view with this ID that is not a ColorBarView therefore fails here with ClassCastException
      // rather than returning null.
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
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because several arguments share a type, such as the three
      // RecyclerViews, and a swap would still compile.
      return new CoolledudColorChooseDialogBinding((LinearLayout) rootView, autoColorRv, cancelIv,
          chooseCb, colorBarView, colorRv, colorfulBtn, colorfulRv, colorfulSetLayout, confirmIv,
          customColorBtn, customColorLayout, emojiTextGv, menuGroup, speedSeekBar, speedTv);
    }
    // Converts the numeric ID left in id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
