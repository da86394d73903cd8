/*
 * Holds typed references to every view of the text_1696_avtivity layout so callers avoid repeated
 * ID lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * twenty-five child IDs one at a time and passes them, with the root cast to LinearLayout, to the
 * private constructor. All fields are final and set once, so an instance always reflects the tree
 * it was bound to. When any ID is absent, bind throws instead of returning a partly filled
 * binding.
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

public final class Text1696AvtivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can read the tree's top view but
   * cannot replace it. Its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind returns only after
   * every lookup succeeded. If a view's real class differs from the declared type, bind fails with
   * ClassCastException at its local assignment, before this constructor runs.
   */
  @NonNull
  public final RecyclerView autoColorRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckBox chooseCb;

  @NonNull
  public final RecyclerView colorRv;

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
   * Private, so bind is the only way to build an instance. It just stores the references and does
   * no checking of its own.
   */
  private Text1696AvtivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autoColorRv, @NonNull ImageView backIv, @NonNull CheckBox chooseCb,
      @NonNull RecyclerView colorRv, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout controlLayout, @NonNull GridView emojiGv,
      @NonNull CheckBox emojiTextCb, @NonNull GridView emojiTextGv, @NonNull CheckBox fontCb,
      @NonNull EditText inputEt, @NonNull LinearLayout inputLayout,
      @NonNull RecyclerView modeRv, @NonNull AppRadioButton rotate180Rbtn,
      @NonNull AppRadioButton rotate270Rbtn, @NonNull AppRadioButton rotate360Rbtn,
      @NonNull AppRadioButton rotate90Rbtn, @NonNull RadioGroup rotateGroup,
      @NonNull ImageView saveInputIv, @NonNull ImageView saveIv, @NonNull AppTextView sendTv,
      @NonNull TextDrawView textDrawView, @NonNull MarqueeTextView textTv,
      @NonNull ImageView tipsImg, @NonNull AppTextView titleTv) {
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

  /**
   * Returns the same LinearLayout instance that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated tree gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static Text1696AvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then delegates every lookup to bind. A missing
   * view therefore surfaces here as the NullPointerException thrown by bind.
   */
  @NonNull
  public static Text1696AvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the new root rather than parent. bind needs that root as its starting
    // point.
    View root = inflater.inflate(R.layout.text_1696_avtivity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required ID under rootView in a fixed order and stops at the first one missing.
   * For example, if tips_img and title_tv are both absent, id still holds R.id.tips_img when the
   * break fires. The message then names tips_img, and title_tv is never checked.
   */
  @NonNull
  public static Text1696AvtivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with one
    // break. A complete set of views returns from inside the block and never reaches that path.
    missingId: {
      // id is overwritten before every lookup so that, on a break, it names exactly the view that
      // was not found.
      id = R.id.auto_color_rv;
      // findChildViewById searches the root's descendants, so the root view's own ID is never
      // matched here.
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

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all twenty-five lookups have passed.
      return new Text1696AvtivityBinding((LinearLayout) rootView, autoColorRv, backIv, chooseCb,
          colorRv, contentLayout, controlLayout, emojiGv, emojiTextCb, emojiTextGv, fontCb,
          inputEt, inputLayout, modeRv, rotate180Rbtn, rotate270Rbtn, rotate360Rbtn, rotate90Rbtn,
          rotateGroup, saveInputIv, saveIv, sendTv, textDrawView, textTv, tipsImg, titleTv);
    }
    // Turning the int ID into its resource name, such as package:id/tips_img, makes the error
    // readable. This lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, instead of leaving a null field to be
    // dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
