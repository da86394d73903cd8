/*
 * Binds the views of the program_32128_content_activity layout into one object of final, typed
 * references, so callers need no repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves each required id under the root in a fixed order. It builds the
 * instance only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id it could not find. Every field is final, so the references never change after
 * construction.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameView;
import com.dorvevo.wodled.widget.Text16DrawView;
import com.dorvevo.wodled.widget.Text32DrawView;

/**
 * Holds the root LinearLayout and one reference per required id. Instances come only from bind,
 * because the constructor is private, so a caller never holds an instance with a null field.
 */
public final class Program32128ContentActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bold setting has a CheckBox, an icon ImageView and a RelativeLayout. Unlike the rows
   * below, it has no choose icon and no info text view.
   */
  @NonNull
  public final CheckBox boldCb;

  @NonNull
  public final ImageView boldIv;

  @NonNull
  public final RelativeLayout boldLayout;

  /**
   * Color, frame, mode, rotate, show speed, stay time, font size and spacing each get the same
   * four views, matched by their shared name prefix: a choose ImageView, a RelativeLayout, an info
   * AppTextView and an icon ImageView.
   */
  @NonNull
  public final ImageView colorChooseIv;

  @NonNull
  public final RelativeLayout colorChooseLayout;

  @NonNull
  public final AppTextView colorInfoTv;

  @NonNull
  public final ImageView colorIv;

  /**
   * The emoji GridView and CheckBox are only looked up here; the binding sets no adapter or
   * listener on them.
   */
  @NonNull
  public final GridView emojiGv;

  @NonNull
  public final CheckBox emojiTextCb;

  /**
   * The edit binding uses the same R.id.exit_btn constant. Each bind searches only under its own
   * root, so sharing the id across the two layouts does not clash.
   */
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
   * The frame group has this extra FrameView alongside its four row views.
   */
  @NonNull
  public final FrameView frameView;

  /**
   * The EditText and its LinearLayout are found by separate ids from the root, so bind succeeds
   * whether or not inputEt actually sits inside inputLayout.
   */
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

  /**
   * saveBtn and saveIv are distinct ImageViews with different ids, and bind requires both.
   */
  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView saveIv;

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
   * Two draw views of different types, Text32DrawView and Text16DrawView, have separate ids,
   * text_draw_view and text_draw_view_16. Both ids are required, so the layout must contain both
   * views.
   */
  @NonNull
  public final Text32DrawView textDrawView;

  @NonNull
  public final Text16DrawView textDrawView16;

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
   * Stores its arguments without checks of its own; it relies on bind having rejected every null
   * first. The parameter order matches the field list and the argument order in bind. Adding a
   * view therefore means changing the field, the parameters, the assignments and the call in bind
   * together.
   */
  private Program32128ContentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boldCb, @NonNull ImageView boldIv, @NonNull RelativeLayout boldLayout,
      @NonNull ImageView colorChooseIv, @NonNull RelativeLayout colorChooseLayout,
      @NonNull AppTextView colorInfoTv, @NonNull ImageView colorIv, @NonNull GridView emojiGv,
      @NonNull CheckBox emojiTextCb, @NonNull ImageView exitBtn, @NonNull ImageView frameChooseIv,
      @NonNull RelativeLayout frameChooseLayout, @NonNull AppTextView frameInfoTv,
      @NonNull ImageView frameIv, @NonNull FrameView frameView, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv,
      @NonNull RelativeLayout modeLayout, @NonNull ImageView rotateChooseIv,
      @NonNull AppTextView rotateInfoTv, @NonNull ImageView rotateIv,
      @NonNull RelativeLayout rotateLayout, @NonNull ImageView saveBtn, @NonNull ImageView saveIv,
      @NonNull ImageView showSpeedChooseIv, @NonNull AppTextView showSpeedInfoTv,
      @NonNull ImageView showSpeedIv, @NonNull RelativeLayout showSpeedLayout,
      @NonNull ImageView stayTimeChooseIv, @NonNull AppTextView stayTimeInfoTv,
      @NonNull ImageView stayTimeIv, @NonNull RelativeLayout stayTimeLayout,
      @NonNull Text32DrawView textDrawView, @NonNull Text16DrawView textDrawView16,
      @NonNull ImageView textFontSizeChooseIv,
      @NonNull RelativeLayout textFontSizeChooseLayout, @NonNull AppTextView textFontSizeInfoTv,
      @NonNull ImageView textFontSizeIv, @NonNull ImageView textSpacingChooseIv,
      @NonNull RelativeLayout textSpacingChooseLayout, @NonNull AppTextView textSpacingInfoTv,
      @NonNull ImageView textSpacingIv, @NonNull AppTextView titleTv) {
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
    this.showSpeedChooseIv = showSpeedChooseIv;
    this.showSpeedInfoTv = showSpeedInfoTv;
    this.showSpeedIv = showSpeedIv;
    this.showSpeedLayout = showSpeedLayout;
    this.stayTimeChooseIv = stayTimeChooseIv;
    this.stayTimeInfoTv = stayTimeInfoTv;
    this.stayTimeIv = stayTimeIv;
    this.stayTimeLayout = stayTimeLayout;
    this.textDrawView = textDrawView;
    this.textDrawView16 = textDrawView16;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is attached to nothing. Layout attributes on the XML
   * root that need a parent to resolve are not applied.
   */
  @NonNull
  public static Program32128ContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program32128ContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When a parent is given, the root still gets
    // layout params built from that parent, but it is not added to it. The explicit addView below
    // does the attaching, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.program_32128_content_activity, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Captures every required view in one pass. The root must be a LinearLayout, or the cast in the
   * return throws ClassCastException. A found view whose class does not match its local's type
   * fails the same way at its assignment, because the generic lookup result is cast there.
   */
  @NonNull
  public static Program32128ContentActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns each failed lookup into an early exit. A break skips the constructor
    // call and lands after the block, which is the only path to the throw.
    missingId: {
      // Lookups run in field order, so if both bold_cb and title_tv were absent, the error would
      // name bold_cb, the first one tried.
      id = R.id.bold_cb;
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

      id = R.id.frame_view;
      FrameView frameView = ViewBindings.findChildViewById(rootView, id);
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

      // The 32 and 16 draw views are checked back to back, so a layout missing both reports
      // text_draw_view.
      id = R.id.text_draw_view;
      Text32DrawView textDrawView = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView == null) {
        break missingId;
      }

      id = R.id.text_draw_view_16;
      Text16DrawView textDrawView16 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView16 == null) {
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

      // title_tv is the last check. Its local, like all the others, is declared inside the block,
      // which is why the constructor call must sit inside it too.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the binding's root is exactly the view passed
      // in, not a child found by id.
      return new Program32128ContentActivityBinding((LinearLayout) rootView, boldCb, boldIv,
          boldLayout, colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb,
          exitBtn, frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, inputEt,
          inputLayout, modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateChooseIv, rotateInfoTv,
          rotateIv, rotateLayout, saveBtn, saveIv, showSpeedChooseIv, showSpeedInfoTv, showSpeedIv,
          showSpeedLayout, stayTimeChooseIv, stayTimeInfoTv, stayTimeIv, stayTimeLayout,
          textDrawView, textDrawView16, textFontSizeChooseIv, textFontSizeChooseLayout,
          textFontSizeInfoTv, textFontSizeIv, textSpacingChooseIv, textSpacingChooseLayout,
          textSpacingInfoTv, textSpacingIv, titleTv);
    }
    // Reached only after a break. At that point id still holds the last value assigned, which is
    // the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example
    // "com.dorvevo.wodled:id/bold_cb" when the bold check box is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
