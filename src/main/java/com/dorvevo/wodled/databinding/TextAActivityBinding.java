/*
 * Binds the twenty views of the text_a_activity layout into final public fields, with the root
 * kept private behind getRoot. Both inflate overloads produce a root view and pass it to bind.
 * bind performs each lookup in a fixed sequence and calls the private constructor only when every
 * one succeeded. The first absent ID aborts binding with a NullPointerException naming that ID, so
 * an instance never holds a null view.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.ColorBarView;

public final class TextAActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared field types must match the layout's actual view classes. For example, saveInputIv
   * is bound as AppButton and autoColorImg as ImageButton. A mismatch throws ClassCastException
   * inside bind, never here.
   */
  @NonNull
  public final AppTextView allSelectTv;

  @NonNull
  public final ImageButton autoColorImg;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout chooseEditLayout;

  @NonNull
  public final ColorBarView colorBarView;

  @NonNull
  public final LinearLayout colorEditLayout;

  @NonNull
  public final AppTextView confirmTv;

  @NonNull
  public final AppTextView editTv;

  @NonNull
  public final GridView emojiGv;

  @NonNull
  public final CheckBox emojiTextCb;

  @NonNull
  public final GridView emojiTextGv;

  @NonNull
  public final AppTextView emojiTextTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppButton saveInputIv;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final AppTextView tipsTv;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView unSelectAllTv;

  /**
   * Private, so bind is the sole entry point. The constructor only stores references, and every
   * argument is non-null because bind checked each one first.
   */
  private TextAActivityBinding(@NonNull LinearLayout rootView, @NonNull AppTextView allSelectTv,
      @NonNull ImageButton autoColorImg, @NonNull ImageView backIv,
      @NonNull LinearLayout chooseEditLayout, @NonNull ColorBarView colorBarView,
      @NonNull LinearLayout colorEditLayout, @NonNull AppTextView confirmTv,
      @NonNull AppTextView editTv, @NonNull GridView emojiGv, @NonNull CheckBox emojiTextCb,
      @NonNull GridView emojiTextGv, @NonNull AppTextView emojiTextTv, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull AppButton saveInputIv,
      @NonNull ImageView saveIv, @NonNull ImageView tipsImg, @NonNull AppTextView tipsTv,
      @NonNull AppTextView titleTv, @NonNull AppTextView unSelectAllTv) {
    this.rootView = rootView;
    this.allSelectTv = allSelectTv;
    this.autoColorImg = autoColorImg;
    this.backIv = backIv;
    this.chooseEditLayout = chooseEditLayout;
    this.colorBarView = colorBarView;
    this.colorEditLayout = colorEditLayout;
    this.confirmTv = confirmTv;
    this.editTv = editTv;
    this.emojiGv = emojiGv;
    this.emojiTextCb = emojiTextCb;
    this.emojiTextGv = emojiTextGv;
    this.emojiTextTv = emojiTextTv;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.saveInputIv = saveInputIv;
    this.saveIv = saveIv;
    this.tipsImg = tipsImg;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.unSelectAllTv = unSelectAllTv;
  }

  /**
   * Returns the root captured at bind time, the same instance every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left detached.
   */
  @NonNull
  public static TextAActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and optional attachment happen here. All ID checks are left to bind, whose exception
   * propagates unchanged.
   */
  @NonNull
  public static TextAActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.text_a_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed sequence and reports only the first one missing. For example, if
   * color_bar_view and confirm_tv are both absent, the color_bar_view lookup fails first. The
   * message names color_bar_view, and confirm_tv is never looked up.
   */
  @NonNull
  public static TextAActivityBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all twenty lookups. Any failure breaks out to the shared error
    // path, while success returns from inside and skips it.
    missingId: {
      // id is reassigned before every lookup so that after a break it holds exactly the failing
      // view's ID.
      id = R.id.all_select_tv;
      // findChildViewById searches below rootView, so the root's own ID cannot satisfy a lookup.
      AppTextView allSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (allSelectTv == null) {
        break missingId;
      }

      id = R.id.auto_color_img;
      ImageButton autoColorImg = ViewBindings.findChildViewById(rootView, id);
      if (autoColorImg == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.choose_edit_layout;
      LinearLayout chooseEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseEditLayout == null) {
        break missingId;
      }

      id = R.id.color_bar_view;
      ColorBarView colorBarView = ViewBindings.findChildViewById(rootView, id);
      if (colorBarView == null) {
        break missingId;
      }

      id = R.id.color_edit_layout;
      LinearLayout colorEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorEditLayout == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      AppTextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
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

      id = R.id.emoji_text_tv;
      AppTextView emojiTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextTv == null) {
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

      id = R.id.save_input_iv;
      AppButton saveInputIv = ViewBindings.findChildViewById(rootView, id);
      if (saveInputIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.tips_img;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.un_select_all_tv;
      AppTextView unSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (unSelectAllTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Otherwise this cast throws even though every child
      // was found.
      return new TextAActivityBinding((LinearLayout) rootView, allSelectTv, autoColorImg, backIv,
          chooseEditLayout, colorBarView, colorEditLayout, confirmTv, editTv, emojiGv, emojiTextCb,
          emojiTextGv, emojiTextTv, inputEt, inputLayout, saveInputIv, saveIv, tipsImg, tipsTv,
          titleTv, unSelectAllTv);
    }
    // Converts the failing int ID to a readable resource name, such as package:id/color_bar_view,
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing a view fail at bind time, instead of leaving a null
    // field to be dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
