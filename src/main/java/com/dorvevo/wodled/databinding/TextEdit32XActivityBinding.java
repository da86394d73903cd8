/*
 * Inflates the text_edit_32_x_activity layout, or wraps a view already inflated from it, and holds
 * the root LinearLayout and 48 of its child views in final fields so callers reach them without
 * their own lookups. Both inflate overloads end in bind, which looks up each child by its R.id
 * constant in a fixed order and hands them all to the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first absent ID. A binding therefore either exists
 * with every field set or is not created at all. The instance keeps no other state and does
 * nothing after construction.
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
import com.dorvevo.wodled.widget.FrameView;
import com.dorvevo.wodled.widget.Text16DrawView;
import com.dorvevo.wodled.widget.Text32DrawView;

/**
 * Only bind creates instances, since the constructor is private. Every view field is final, so the
 * references never change after construction, though the views they point to stay mutable.
 */
public final class TextEdit32XActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so a root of any other
   * class throws ClassCastException before an instance exists.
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

  @NonNull
  public final FrameView frameView;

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
   * bind requires both this view and text32DrawView, so removing either from the layout makes
   * every bind call throw.
   */
  @NonNull
  public final Text16DrawView text16DrawView;

  @NonNull
  public final Text32DrawView text32DrawView;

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

  /**
   * Its ID is also the last one bind checks.
   */
  @NonNull
  public final AppTextView titleTv;

  /**
   * Takes the views in the same order bind finds them and stores each unchanged. It performs no
   * null or type check itself and relies on bind having done both.
   */
  private TextEdit32XActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox boldCb,
      @NonNull ImageView boldIv, @NonNull RelativeLayout boldLayout,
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
      @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout,
      @NonNull ImageView showSpeedChooseIv, @NonNull AppTextView showSpeedInfoTv,
      @NonNull ImageView showSpeedIv, @NonNull RelativeLayout showSpeedLayout,
      @NonNull ImageView stayTimeChooseIv, @NonNull AppTextView stayTimeInfoTv,
      @NonNull ImageView stayTimeIv, @NonNull RelativeLayout stayTimeLayout,
      @NonNull Text16DrawView text16DrawView, @NonNull Text32DrawView text32DrawView,
      @NonNull ImageView textFontSizeChooseIv, @NonNull RelativeLayout textFontSizeChooseLayout,
      @NonNull AppTextView textFontSizeInfoTv, @NonNull ImageView textFontSizeIv,
      @NonNull ImageView textSpacingChooseIv, @NonNull RelativeLayout textSpacingChooseLayout,
      @NonNull AppTextView textSpacingInfoTv, @NonNull ImageView textSpacingIv,
      @NonNull AppTextView titleTv) {
    // Adding a view means adding a field, a parameter here, an assignment and a lookup in bind.
    // The lookup order sets which ID a failure reports, and the constructor call in bind must
    // follow the parameter order.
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
    this.text16DrawView = text16DrawView;
    this.text32DrawView = text32DrawView;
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
   * Satisfies ViewBinding with a narrowed return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. With no parent,
   * the inflater has no ViewGroup from which to build LayoutParams for the root, so the root has
   * none until a container adds it.
   */
  @NonNull
  public static TextEdit32XActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. addView is then called on
   * it directly, and a null parent throws NullPointerException.
   */
  @NonNull
  public static TextEdit32XActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With a parent, the inflater still
    // uses it to build the root's LayoutParams. With false, it returns the inflated view itself
    // rather than the parent, and bind needs that view to cast to LinearLayout and search.
    View root = inflater.inflate(R.layout.text_edit_32_x_activity, parent, false);
    if (attachToParent) {
      // Adds the root after inflation and keeps the LayoutParams built against parent, so the
      // result matches inflating with attachToRoot true.
      parent.addView(root);
    }
    // Binding happens after attaching. If a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. The checks are by ID and class only, so any view tree with
   * a LinearLayout root and matching IDs and view classes binds as well.
   */
  @NonNull
  public static TextEdit32XActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the exception
    // below. A full pass returns inside the block, so the code after it runs only through a break.
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup, so at a break it names the view being sought. Lookups run in
      // a fixed order. For example, if both bold_iv and title_tv are absent, bold_iv is checked
      // far earlier, so the exception names only it and title_tv is never looked up.
      id = R.id.bold_cb;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // of another class under this ID throws ClassCastException, not the missing-view exception,
      // and the same holds for every typed lookup below.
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

      // FrameView and the two draw views are app classes, but as with the platform widgets, only
      // the ID's presence and the view's class are checked here.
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

      // This and the next lookup make both draw views mandatory. A layout holding just one of them
      // fails here or at the next step.
      id = R.id.text_16_draw_view;
      Text16DrawView text16DrawView = ViewBindings.findChildViewById(rootView, id);
      if (text16DrawView == null) {
        break missingId;
      }

      id = R.id.text_32_draw_view;
      Text32DrawView text32DrawView = ViewBindings.findChildViewById(rootView, id);
      if (text32DrawView == null) {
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

      // Last lookup. Passing it means all 48 views were found and no break above ran.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root that is not a
      // LinearLayout, with all IDs present, throws ClassCastException rather than the missing-view
      // exception.
      return new TextEdit32XActivityBinding((LinearLayout) rootView, boldCb, boldIv, boldLayout,
          colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb, exitBtn,
          frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, inputEt, inputLayout,
          modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateChooseIv, rotateInfoTv, rotateIv,
          rotateLayout, saveBtn, saveIv, sendBtn, sendLayout, showSpeedChooseIv, showSpeedInfoTv,
          showSpeedIv, showSpeedLayout, stayTimeChooseIv, stayTimeInfoTv, stayTimeIv,
          stayTimeLayout, text16DrawView, text32DrawView, textFontSizeChooseIv,
          textFontSizeChooseLayout, textFontSizeInfoTv, textFontSizeIv, textSpacingChooseIv,
          textSpacingChooseLayout, textSpacingInfoTv, textSpacingIv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so the message names the missing view readably instead of as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, callers never receive a binding with a null field. The views found
    // before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
