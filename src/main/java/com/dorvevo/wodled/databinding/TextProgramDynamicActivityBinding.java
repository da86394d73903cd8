/*
 * Binds the text_program_dynamic_activity layout to one object that holds a typed, final reference
 * to each of its required child views. Both inflate overloads lead into bind. bind looks up every
 * view by id below the root in a fixed order, and only when all are found does it call the private
 * constructor, which copies them into the public fields. The first id that cannot be found ends
 * the lookup and is reported by resource name in a NullPointerException, so a caller gets either a
 * fully filled binding or none. The root itself must be a LinearLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameViewCoolledu;

/**
 * Every field is final and set once in the constructor, and no method swaps a view reference
 * afterwards. The views themselves stay mutable.
 */
public final class TextProgramDynamicActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same view passed to bind, narrowed
   * to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields form groups that share a prefix (bg, color, frame, mode, rotate,
   * showSpeed, stayTime, textFontSize, textSpacing and others). Each field holds the view whose id
   * is the snake_case form of its name, such as bg_choose_iv here.
   */
  @NonNull
  public final ImageView bgChooseIv;

  @NonNull
  public final AppTextView bgInfoTv;

  @NonNull
  public final ImageView bgIv;

  /**
   * The Layout fields hold containers, typed as RelativeLayout or LinearLayout as declared. Each
   * is looked up by id like any leaf view, so a container and the views inside it are all
   * required.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView bgPreviewIv;

  @NonNull
  public final CheckBox boldCb;

  @NonNull
  public final ImageView boldIv;

  @NonNull
  public final LinearLayout boldLayout;

  @NonNull
  public final ImageView colorChooseIv;

  @NonNull
  public final RelativeLayout colorChooseLayout;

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
   * Declared with the app's own view class. bind assigns the looked-up view to this type, so a
   * view of another class under frame_view fails with ClassCastException rather than at a null
   * check.
   */
  @NonNull
  public final FrameViewCoolledu frameView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView modeChooseIv;

  @NonNull
  public final AppTextView modeInfoTv;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final RelativeLayout modeLayout;

  /**
   * Unlike the other labels, this one is a plain TextView, so only TextView methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final RelativeLayout previewLayout;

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
   * The only AppButton here. The view declared under send_btn must be of this type, or the
   * assignment in bind throws ClassCastException.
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
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. The parameter order matches the call in bind and must be kept in step with
   * it: many neighbouring parameters share a type, so a swap would still compile and silently bind
   * the wrong view.
   */
  private TextProgramDynamicActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgChooseIv, @NonNull AppTextView bgInfoTv, @NonNull ImageView bgIv,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView bgPreviewIv, @NonNull CheckBox boldCb,
      @NonNull ImageView boldIv, @NonNull LinearLayout boldLayout, @NonNull ImageView colorChooseIv,
      @NonNull RelativeLayout colorChooseLayout, @NonNull AppTextView colorInfoTv,
      @NonNull ImageView colorIv, @NonNull GridView emojiGv, @NonNull CheckBox emojiTextCb,
      @NonNull ImageView exitBtn, @NonNull ImageView frameChooseIv,
      @NonNull RelativeLayout frameChooseLayout, @NonNull AppTextView frameInfoTv,
      @NonNull ImageView frameIv, @NonNull FrameViewCoolledu frameView, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull LinearLayout loadingLayout,
      @NonNull ImageView modeChooseIv, @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv,
      @NonNull RelativeLayout modeLayout, @NonNull TextView numberTv, @NonNull ImageView previewIv,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView rotateChooseIv,
      @NonNull AppTextView rotateInfoTv, @NonNull ImageView rotateIv,
      @NonNull RelativeLayout rotateLayout, @NonNull ImageView saveBtn, @NonNull ImageView saveIv,
      @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout,
      @NonNull ImageView showSpeedChooseIv, @NonNull AppTextView showSpeedInfoTv,
      @NonNull ImageView showSpeedIv, @NonNull RelativeLayout showSpeedLayout,
      @NonNull ImageView stayTimeChooseIv, @NonNull AppTextView stayTimeInfoTv,
      @NonNull ImageView stayTimeIv, @NonNull RelativeLayout stayTimeLayout,
      @NonNull ImageView textFontSizeChooseIv, @NonNull RelativeLayout textFontSizeChooseLayout,
      @NonNull AppTextView textFontSizeInfoTv, @NonNull ImageView textFontSizeIv,
      @NonNull ImageView textSpacingChooseIv, @NonNull RelativeLayout textSpacingChooseLayout,
      @NonNull AppTextView textSpacingInfoTv, @NonNull ImageView textSpacingIv,
      @NonNull AppTextView titleTv) {
    // Plain assignments with no copying or checks. The fields point at the views inside the
    // inflated hierarchy, so changes made through them affect the live views.
    this.rootView = rootView;
    this.bgChooseIv = bgChooseIv;
    this.bgInfoTv = bgInfoTv;
    this.bgIv = bgIv;
    this.bgLayout = bgLayout;
    this.bgPreviewIv = bgPreviewIv;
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
    this.loadingLayout = loadingLayout;
    this.modeChooseIv = modeChooseIv;
    this.modeInfoTv = modeInfoTv;
    this.modeIv = modeIv;
    this.modeLayout = modeLayout;
    this.numberTv = numberTv;
    this.previewIv = previewIv;
    this.previewLayout = previewLayout;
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
   * Overrides ViewBinding.getRoot() with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextProgramDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent. attachToParent must stay false in
    // that case, as it does here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextProgramDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the inflated root, and bind needs the root. A non-null parent is still passed so that it
    // can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.text_program_dynamic_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static TextProgramDynamicActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // naming that view, and the end of the block is never reached normally because its last
    // statement returns.
    missingId: {
      // id is set before each lookup so that it is current when the break happens. For example, if
      // bold_cb were absent, the first five lookups pass, id becomes R.id.bold_cb, and the
      // exception names that resource.
      id = R.id.bg_choose_iv;
      // findChildViewById returns null when no view with the id exists below rootView. Its generic
      // result is cast to the declared variable type, so a view of the wrong class fails here with
      // ClassCastException instead of breaking out.
      ImageView bgChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (bgChooseIv == null) {
        break missingId;
      }

      id = R.id.bg_info_tv;
      AppTextView bgInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bgInfoTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bg_preview_iv;
      ImageView bgPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (bgPreviewIv == null) {
        break missingId;
      }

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
      LinearLayout boldLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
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

      // Last check. The lookups run in the same alphabetical order as the fields, so when several
      // views are missing only the first in that order is reported.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout is not
      // checked beforehand, so a root of another type throws ClassCastException here instead of
      // the missing-view error.
      return new TextProgramDynamicActivityBinding((LinearLayout) rootView, bgChooseIv, bgInfoTv,
          bgIv, bgLayout, bgPreviewIv, boldCb, boldIv, boldLayout, colorChooseIv, colorChooseLayout,
          colorInfoTv, colorIv, emojiGv, emojiTextCb, exitBtn, frameChooseIv, frameChooseLayout,
          frameInfoTv, frameIv, frameView, inputEt, inputLayout, loadingLayout, modeChooseIv,
          modeInfoTv, modeIv, modeLayout, numberTv, previewIv, previewLayout, rotateChooseIv,
          rotateInfoTv, rotateIv, rotateLayout, saveBtn, saveIv, sendBtn, sendLayout,
          showSpeedChooseIv, showSpeedInfoTv, showSpeedIv, showSpeedLayout, stayTimeChooseIv,
          stayTimeInfoTv, stayTimeIv, stayTimeLayout, textFontSizeChooseIv,
          textFontSizeChooseLayout, textFontSizeInfoTv, textFontSizeIv, textSpacingChooseIv,
          textSpacingChooseLayout, textSpacingInfoTv, textSpacingIv, titleTv);
    }
    // getResourceName gives the full package:type/entry name of the id, and throws
    // Resources.NotFoundException instead if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the view's name rather than returning null, so no
    // partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
