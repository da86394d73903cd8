/*
 * Holds typed, final references to the twenty-five required views of the text_16192_avtivity
 * layout, whose root must be a LinearLayout. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in the order of the id names as text, and throws a
 * NullPointerException naming the first one not found. Only a fully resolved set reaches the
 * private constructor, so every public field of a returned binding is non-null. The binding keeps
 * references only; it sets no listeners, adapters or other state.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.TextDrawView;
import com.dorvevo.wodled.widget.marquee.MarqueeTextView;

public final class Text16192AvtivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, cast, so a root that is not a LinearLayout
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * autoColorRv, colorRv and modeRv are all RecyclerView. bind only finds them and sets nothing on
   * them, so any adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView autoColorRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckBox chooseCb;

  @NonNull
  public final RecyclerView colorRv;

  /**
   * contentLayout, controlLayout and inputLayout are LinearLayouts below the root, separate from
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final GridView emojiGv;

  @NonNull
  public final CheckBox emojiTextCb;

  @NonNull
  public final GridView emojiTextGv;

  @NonNull
  public final CheckBox fontCb;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecyclerView modeRv;

  /**
   * The four rotate buttons and rotateGroup are looked up as separate views by their own ids. The
   * binding does not tie the buttons to the group or pick a checked one.
   */
  @NonNull
  public final AppRadioButton rotate180Rbtn;

  @NonNull
  public final AppRadioButton rotate270Rbtn;

  @NonNull
  public final AppRadioButton rotate360Rbtn;

  @NonNull
  public final AppRadioButton rotate90Rbtn;

  @NonNull
  public final RadioGroup rotateGroup;

  @NonNull
  public final ImageView saveInputIv;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final AppTextView sendTv;

  @NonNull
  public final TextDrawView textDrawView;

  @NonNull
  public final MarqueeTextView textTv;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Takes twenty-six views by position, root first. Many neighbours share a type (three
   * RecyclerViews, three CheckBoxes, four AppRadioButtons), so swapping two in the call from bind
   * would compile and still bind the wrong views.
   */
  private Text16192AvtivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autoColorRv, @NonNull ImageView backIv, @NonNull CheckBox chooseCb,
      @NonNull RecyclerView colorRv, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout controlLayout, @NonNull GridView emojiGv,
      @NonNull CheckBox emojiTextCb, @NonNull GridView emojiTextGv, @NonNull CheckBox fontCb,
      @NonNull EditText inputEt, @NonNull LinearLayout inputLayout, @NonNull RecyclerView modeRv,
      @NonNull AppRadioButton rotate180Rbtn, @NonNull AppRadioButton rotate270Rbtn,
      @NonNull AppRadioButton rotate360Rbtn, @NonNull AppRadioButton rotate90Rbtn,
      @NonNull RadioGroup rotateGroup, @NonNull ImageView saveInputIv, @NonNull ImageView saveIv,
      @NonNull AppTextView sendTv, @NonNull TextDrawView textDrawView,
      @NonNull MarqueeTextView textTv, @NonNull ImageView tipsImg, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.autoColorRv = autoColorRv;
    this.backIv = backIv;
    this.chooseCb = chooseCb;
    this.colorRv = colorRv;
    this.contentLayout = contentLayout;
    this.controlLayout = controlLayout;
    this.emojiGv = emojiGv;
    this.emojiTextCb = emojiTextCb;
    this.emojiTextGv = emojiTextGv;
    this.fontCb = fontCb;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.modeRv = modeRv;
    this.rotate180Rbtn = rotate180Rbtn;
    this.rotate270Rbtn = rotate270Rbtn;
    this.rotate360Rbtn = rotate360Rbtn;
    this.rotate90Rbtn = rotate90Rbtn;
    this.rotateGroup = rotateGroup;
    this.saveInputIv = saveInputIv;
    this.saveIv = saveIv;
    this.sendTv = sendTv;
    this.textDrawView = textDrawView;
    this.textTv = textTv;
    this.tipsImg = tipsImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Text16192AvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Text16192AvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than parent. parent is still used
    // for layout params, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.text_16192_avtivity, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as it contains all twenty-five ids under a
   * LinearLayout root; it inflates nothing itself.
   */
  @NonNull
  public static Text16192AvtivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.auto_color_rv;
      // Each lookup searches the descendants of rootView, not rootView itself.
      RecyclerView autoColorRv = ViewBindings.findChildViewById(rootView, id);
      if (autoColorRv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.choose_cb;
      CheckBox chooseCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseCb == null) {
        break missingId;
      }

      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.emoji_gv;
      GridView emojiGv = ViewBindings.findChildViewById(rootView, id);
      if (emojiGv == null) {
        break missingId;
      }

      id = R.id.emoji_text_cb;
      CheckBox emojiTextCb = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextCb == null) {
        break missingId;
      }

      id = R.id.emoji_text_gv;
      GridView emojiTextGv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextGv == null) {
        break missingId;
      }

      id = R.id.font_cb;
      CheckBox fontCb = ViewBindings.findChildViewById(rootView, id);
      if (fontCb == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mode_rv;
      RecyclerView modeRv = ViewBindings.findChildViewById(rootView, id);
      if (modeRv == null) {
        break missingId;
      }

      // The id order is textual, so rotate_90_rbtn is checked after rotate_360_rbtn. When several
      // ids are missing, only the earliest in this order is reported.
      id = R.id.rotate_180_rbtn;
      AppRadioButton rotate180Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate180Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_270_rbtn;
      AppRadioButton rotate270Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate270Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_360_rbtn;
      AppRadioButton rotate360Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate360Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_90_rbtn;
      AppRadioButton rotate90Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate90Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_group;
      RadioGroup rotateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rotateGroup == null) {
        break missingId;
      }

      id = R.id.save_input_iv;
      ImageView saveInputIv = ViewBindings.findChildViewById(rootView, id);
      if (saveInputIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      AppTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.text_draw_view;
      TextDrawView textDrawView = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView == null) {
        break missingId;
      }

      id = R.id.text_tv;
      // If the view under text_tv is not a MarqueeTextView, the assignment of the generic lookup's
      // result throws ClassCastException rather than taking the missing-view path.
      MarqueeTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tips_img;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the argument order mirrors
      // the constructor exactly.
      return new Text16192AvtivityBinding((LinearLayout) rootView, autoColorRv, backIv, chooseCb,
          colorRv, contentLayout, controlLayout, emojiGv, emojiTextCb, emojiTextGv, fontCb, inputEt,
          inputLayout, modeRv, rotate180Rbtn, rotate270Rbtn, rotate360Rbtn, rotate90Rbtn,
          rotateGroup, saveInputIv, saveIv, sendTv, textDrawView, textTv, tipsImg, titleTv);
    }
    // Example: a layout without send_tv passes the first twenty lookups and breaks on the
    // twenty-first. The message then carries the full resource name of send_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
