/*
 * Inflates or wraps the text_program_coolledu_activity layout and holds typed, final references to
 * its LinearLayout root and to 49 of its descendant views, so callers reach each view through a
 * field rather than looking it up by id. The two inflate overloads both end in bind, and bind is
 * the only path to the private constructor. bind finds every id under the given root and fails on
 * the first one it cannot find, so a binding object exists only when the whole view set is
 * present. Fields are assigned once and never changed, so the object holds no mutable state of its
 * own.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledu;
import com.dorvevo.wodled.widget.Text24DrawViewCoolledu;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledu;

/**
 * Each public field is filled by bind from the view with the matching resource id, so a field is
 * non-null for as long as the binding exists.
 */
public final class TextProgramCoolleduActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boldCb;

  @NonNull
  public final ImageView boldIv;

  @NonNull
  public final RelativeLayout boldLayout;

  @NonNull
  public final ImageView colorChooseIv;

  @NonNull
  public final RelativeLayout colorChooseLayout;

  /**
   * AppTextView comes from the shared widget library rather than the platform, so these fields
   * expose that widget's own API as well as the TextView one.
   */
  @NonNull
  public final AppTextView colorInfoTv;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final GridView emojiGv;

  @NonNull
  public final CheckBox emojiTextCb;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView frameChooseIv;

  @NonNull
  public final RelativeLayout frameChooseLayout;

  @NonNull
  public final AppTextView frameInfoTv;

  @NonNull
  public final ImageView frameIv;

  /**
   * Declared with the custom FrameViewCoolledu type; if the view under frame_view were a different
   * class, the assignment in bind would throw ClassCastException rather than bind it.
   */
  @NonNull
  public final FrameViewCoolledu frameView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView modeChooseIv;

  @NonNull
  public final AppTextView modeInfoTv;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final ImageView rotateChooseIv;

  @NonNull
  public final AppTextView rotateInfoTv;

  @NonNull
  public final ImageView rotateIv;

  @NonNull
  public final RelativeLayout rotateLayout;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView saveIv;

  /**
   * Typed as the library AppButton rather than the platform Button, matching the class used for
   * send_btn in the layout.
   */
  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final ImageView showSpeedChooseIv;

  @NonNull
  public final AppTextView showSpeedInfoTv;

  @NonNull
  public final ImageView showSpeedIv;

  @NonNull
  public final RelativeLayout showSpeedLayout;

  @NonNull
  public final ImageView stayTimeChooseIv;

  @NonNull
  public final AppTextView stayTimeInfoTv;

  @NonNull
  public final ImageView stayTimeIv;

  @NonNull
  public final RelativeLayout stayTimeLayout;

  /**
   * All three draw views, for 16, 24 and 32, are held at once; bind requires each of them to
   * exist, whichever one the screen ends up showing.
   */
  @NonNull
  public final Text16DrawViewCoolledu textDrawView16;

  @NonNull
  public final Text24DrawViewCoolledu textDrawView24;

  @NonNull
  public final Text32DrawViewCoolledu textDrawView32;

  @NonNull
  public final ImageView textFontSizeChooseIv;

  @NonNull
  public final RelativeLayout textFontSizeChooseLayout;

  @NonNull
  public final AppTextView textFontSizeInfoTv;

  @NonNull
  public final ImageView textFontSizeIv;

  @NonNull
  public final ImageView textSpacingChooseIv;

  @NonNull
  public final RelativeLayout textSpacingChooseLayout;

  @NonNull
  public final AppTextView textSpacingInfoTv;

  @NonNull
  public final ImageView textSpacingIv;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * that none of the arguments is null.
   */
  private TextProgramCoolleduActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boldCb, @NonNull ImageView boldIv, @NonNull RelativeLayout boldLayout,
      @NonNull ImageView colorChooseIv, @NonNull RelativeLayout colorChooseLayout,
      @NonNull AppTextView colorInfoTv, @NonNull ImageView colorIv, @NonNull GridView emojiGv,
      @NonNull CheckBox emojiTextCb, @NonNull ImageView exitBtn, @NonNull ImageView frameChooseIv,
      @NonNull RelativeLayout frameChooseLayout, @NonNull AppTextView frameInfoTv,
      @NonNull ImageView frameIv, @NonNull FrameViewCoolledu frameView, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout,
      @NonNull ImageView rotateChooseIv, @NonNull AppTextView rotateInfoTv,
      @NonNull ImageView rotateIv, @NonNull RelativeLayout rotateLayout, @NonNull ImageView saveBtn,
      @NonNull ImageView saveIv, @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout,
      @NonNull ImageView showSpeedChooseIv, @NonNull AppTextView showSpeedInfoTv,
      @NonNull ImageView showSpeedIv, @NonNull RelativeLayout showSpeedLayout,
      @NonNull ImageView stayTimeChooseIv, @NonNull AppTextView stayTimeInfoTv,
      @NonNull ImageView stayTimeIv, @NonNull RelativeLayout stayTimeLayout,
      @NonNull Text16DrawViewCoolledu textDrawView16, @NonNull Text24DrawViewCoolledu textDrawView24,
      @NonNull Text32DrawViewCoolledu textDrawView32, @NonNull ImageView textFontSizeChooseIv,
      @NonNull RelativeLayout textFontSizeChooseLayout, @NonNull AppTextView textFontSizeInfoTv,
      @NonNull ImageView textFontSizeIv, @NonNull ImageView textSpacingChooseIv,
      @NonNull RelativeLayout textSpacingChooseLayout, @NonNull AppTextView textSpacingInfoTv,
      @NonNull ImageView textSpacingIv, @NonNull AppTextView titleTv) {
    // Parameters are positional and many share the ImageView or RelativeLayout type, so the
    // argument order in bind must match this order exactly; a swap would compile and quietly bind
    // the wrong view to a field.
    this.rootView = rootView;
    this.boldCb = boldCb;
    this.boldIv = boldIv;
    this.boldLayout = boldLayout;
    this.colorChooseIv = colorChooseIv;
    this.colorChooseLayout = colorChooseLayout;
    this.colorInfoTv = colorInfoTv;
    this.colorIv = colorIv;
    this.emojiGv = emojiGv;
    this.emojiTextCb = emojiTextCb;
    this.exitBtn = exitBtn;
    this.frameChooseIv = frameChooseIv;
    this.frameChooseLayout = frameChooseLayout;
    this.frameInfoTv = frameInfoTv;
    this.frameIv = frameIv;
    this.frameView = frameView;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.modeChooseIv = modeChooseIv;
    this.modeInfoTv = modeInfoTv;
    this.modeIv = modeIv;
    this.modeLayout = modeLayout;
    this.rotateChooseIv = rotateChooseIv;
    this.rotateInfoTv = rotateInfoTv;
    this.rotateIv = rotateIv;
    this.rotateLayout = rotateLayout;
    this.saveBtn = saveBtn;
    this.saveIv = saveIv;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
    this.showSpeedChooseIv = showSpeedChooseIv;
    this.showSpeedInfoTv = showSpeedInfoTv;
    this.showSpeedIv = showSpeedIv;
    this.showSpeedLayout = showSpeedLayout;
    this.stayTimeChooseIv = stayTimeChooseIv;
    this.stayTimeInfoTv = stayTimeInfoTv;
    this.stayTimeIv = stayTimeIv;
    this.stayTimeLayout = stayTimeLayout;
    this.textDrawView16 = textDrawView16;
    this.textDrawView24 = textDrawView24;
    this.textDrawView32 = textDrawView32;
    this.textFontSizeChooseIv = textFontSizeChooseIv;
    this.textFontSizeChooseLayout = textFontSizeChooseLayout;
    this.textFontSizeInfoTv = textFontSizeInfoTv;
    this.textFontSizeIv = textFontSizeIv;
    this.textSpacingChooseIv = textSpacingChooseIv;
    this.textSpacingChooseLayout = textSpacingChooseLayout;
    this.textSpacingInfoTv = textSpacingInfoTv;
    this.textSpacingIv = textSpacingIv;
    this.titleTv = titleTv;
  }

  /**
   * Part of the ViewBinding contract; the returned view is the one passed to bind, usually handed
   * to setContentView or returned from a fragment's view factory.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so callers can use linear layout methods on the root without
    // casting.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout parameters declared on the root element
   * are not resolved against any container; the caller places the root itself.
   */
  @NonNull
  public static TextProgramCoolleduActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, which always ends in bind and its check of every id.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it
   * directly after inflation.
   */
  @NonNull
  public static TextProgramCoolleduActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent; passing parent still lets it build layout parameters of the parent's type from
    // the root's XML attributes.
    View root = inflater.inflate(R.layout.text_program_coolledu_activity, parent, false);
    // Attachment is done by hand so that bind below receives the layout root, not the container it
    // was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported here, so an inflated but incomplete layout is never returned.
    return bind(root);
  }

  /**
   * Accepts an already inflated view whose class must be LinearLayout and under which every id
   * below can be found; on success it returns a binding with all fields set, otherwise it throws.
   */
  @NonNull
  public static TextProgramCoolleduActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: each break jumps past the return to the error lines after the block, with id
    // still holding the resource that was last searched for, which is the one missing.
    missingId: {
      // The id variable is set before each search so that it names the failing view at the moment
      // of the break.
      id = R.id.bold_cb;
      // findChildViewById searches below rootView and its result is cast to the declared type at
      // assignment, so a view found under this id but of another class gives ClassCastException,
      // not a break.
      CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
      if (boldCb == null) {
        break missingId;
      }

      id = R.id.bold_iv;
      ImageView boldIv = ViewBindings.findChildViewById(rootView, id);
      if (boldIv == null) {
        break missingId;
      }

      id = R.id.bold_layout;
      RelativeLayout boldLayout = ViewBindings.findChildViewById(rootView, id);
      if (boldLayout == null) {
        break missingId;
      }

      id = R.id.color_choose_iv;
      ImageView colorChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseIv == null) {
        break missingId;
      }

      id = R.id.color_choose_layout;
      RelativeLayout colorChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseLayout == null) {
        break missingId;
      }

      id = R.id.color_info_tv;
      AppTextView colorInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (colorInfoTv == null) {
        break missingId;
      }

      id = R.id.color_iv;
      ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      // Order of the searches fixes which id is reported: if both emoji_gv and title_tv were
      // absent, the loop stops here and only emoji_gv is named, because no later search runs.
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

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.frame_choose_iv;
      ImageView frameChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseIv == null) {
        break missingId;
      }

      id = R.id.frame_choose_layout;
      RelativeLayout frameChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseLayout == null) {
        break missingId;
      }

      id = R.id.frame_info_tv;
      AppTextView frameInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (frameInfoTv == null) {
        break missingId;
      }

      id = R.id.frame_iv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      // Same search as the others; the cast to the custom FrameViewCoolledu class happens here,
      // not in the constructor.
      id = R.id.frame_view;
      FrameViewCoolledu frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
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

      id = R.id.mode_choose_iv;
      ImageView modeChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (modeChooseIv == null) {
        break missingId;
      }

      id = R.id.mode_info_tv;
      AppTextView modeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (modeInfoTv == null) {
        break missingId;
      }

      id = R.id.mode_iv;
      ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
      if (modeIv == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.rotate_choose_iv;
      ImageView rotateChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateChooseIv == null) {
        break missingId;
      }

      id = R.id.rotate_info_tv;
      AppTextView rotateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (rotateInfoTv == null) {
        break missingId;
      }

      id = R.id.rotate_iv;
      ImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.rotate_layout;
      RelativeLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      // save_btn and save_iv are separate ids, so both must exist even though both are bound as
      // ImageView.
      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      // The view under send_btn must be an AppButton or a subclass of it for this assignment to
      // succeed.
      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.show_speed_choose_iv;
      ImageView showSpeedChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedChooseIv == null) {
        break missingId;
      }

      id = R.id.show_speed_info_tv;
      AppTextView showSpeedInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedInfoTv == null) {
        break missingId;
      }

      id = R.id.show_speed_iv;
      ImageView showSpeedIv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedIv == null) {
        break missingId;
      }

      id = R.id.show_speed_layout;
      RelativeLayout showSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedLayout == null) {
        break missingId;
      }

      id = R.id.stay_time_choose_iv;
      ImageView stayTimeChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeChooseIv == null) {
        break missingId;
      }

      id = R.id.stay_time_info_tv;
      AppTextView stayTimeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeInfoTv == null) {
        break missingId;
      }

      id = R.id.stay_time_iv;
      ImageView stayTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeIv == null) {
        break missingId;
      }

      id = R.id.stay_time_layout;
      RelativeLayout stayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeLayout == null) {
        break missingId;
      }

      // The three text draw views are searched one after another; a layout holding only one of
      // them still fails, reporting the first absent id in this order.
      id = R.id.text_draw_view_16;
      Text16DrawViewCoolledu textDrawView16 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView16 == null) {
        break missingId;
      }

      id = R.id.text_draw_view_24;
      Text24DrawViewCoolledu textDrawView24 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView24 == null) {
        break missingId;
      }

      id = R.id.text_draw_view_32;
      Text32DrawViewCoolledu textDrawView32 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView32 == null) {
        break missingId;
      }

      id = R.id.text_font_size_choose_iv;
      ImageView textFontSizeChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeChooseIv == null) {
        break missingId;
      }

      id = R.id.text_font_size_choose_layout;
      RelativeLayout textFontSizeChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeChooseLayout == null) {
        break missingId;
      }

      id = R.id.text_font_size_info_tv;
      AppTextView textFontSizeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeInfoTv == null) {
        break missingId;
      }

      id = R.id.text_font_size_iv;
      ImageView textFontSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeIv == null) {
        break missingId;
      }

      id = R.id.text_spacing_choose_iv;
      ImageView textSpacingChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (textSpacingChooseIv == null) {
        break missingId;
      }

      id = R.id.text_spacing_choose_layout;
      RelativeLayout textSpacingChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSpacingChooseLayout == null) {
        break missingId;
      }

      id = R.id.text_spacing_info_tv;
      AppTextView textSpacingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (textSpacingInfoTv == null) {
        break missingId;
      }

      id = R.id.text_spacing_iv;
      ImageView textSpacingIv = ViewBindings.findChildViewById(rootView, id);
      if (textSpacingIv == null) {
        break missingId;
      }

      // Last search; reaching the return below means all 49 lookups produced a non-null view.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when no search broke out; the cast of rootView to LinearLayout happens here,
      // after all children were found, and the argument order mirrors the constructor's parameter
      // order.
      return new TextProgramCoolleduActivityBinding((LinearLayout) rootView, boldCb, boldIv,
          boldLayout, colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb,
          exitBtn, frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, inputEt,
          inputLayout, modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateChooseIv, rotateInfoTv,
          rotateIv, rotateLayout, saveBtn, saveIv, sendBtn, sendLayout, showSpeedChooseIv,
          showSpeedInfoTv, showSpeedIv, showSpeedLayout, stayTimeChooseIv, stayTimeInfoTv,
          stayTimeIv, stayTimeLayout, textDrawView16, textDrawView24, textDrawView32,
          textFontSizeChooseIv, textFontSizeChooseLayout, textFontSizeInfoTv, textFontSizeIv,
          textSpacingChooseIv, textSpacingChooseLayout, textSpacingInfoTv, textSpacingIv, titleTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package, type
    // and entry name, so the message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches the caller of inflate or bind at setup time
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
