/*
 * Binds a single inflated screen layout to typed, non-null view references so callers can reach
 * every widget by field. It works in three steps: inflate builds the view tree, bind looks up each
 * child by its resource id, and the private constructor stores the results. bind works through the
 * ids in a fixed sequence and stops at the first one that is absent or null. It then throws a
 * NullPointerException naming that id, so a half-filled binding never exists. The only state is
 * the set of final fields, each written once in the constructor and never reassigned.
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
import com.dorvevo.wodled.widget.Text16DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text24DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledux;

/**
 * Instances come only from bind, directly or through either inflate overload, because the
 * constructor is private. Every public field is final, so a binding keeps pointing at the same
 * views for its whole life, even if the layout is later changed by other code.
 */
public final class TextEditCoolleduxActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * layout's root view to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is guaranteed non-null for any instance: bind returns an instance
   * only after every lookup has succeeded.
   */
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

  /**
   * Typed as the custom FrameViewCoolledu class, not a plain View. A layout element with this id
   * but a different class fails in bind with a ClassCastException rather than with the missing-id
   * error.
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
  public final ImageView movingInternalChooseIv;

  @NonNull
  public final RelativeLayout movingInternalChooseLayout;

  @NonNull
  public final AppTextView movingInternalInfoTv;

  @NonNull
  public final ImageView movingInternalIv;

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
   * Unlike saveBtn and exitBtn, which are ImageViews, this field is an AppButton. Changing the
   * widget type in the layout therefore means changing this field, the constructor parameter and
   * the lookup in bind together.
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
   * All three sized draw views are separate required fields. A layout that drops any one of them
   * makes bind throw, even if callers only use one.
   */
  @NonNull
  public final Text16DrawViewCoolledux textDrawView16;

  @NonNull
  public final Text24DrawViewCoolledux textDrawView24;

  @NonNull
  public final Text32DrawViewCoolledux textDrawView32;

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
   * Parameters arrive in the same order bind passes them. Adding a view means updating the field
   * list, this signature, the assignments below and the argument list in bind in step.
   */
  private TextEditCoolleduxActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox boldCb,
      @NonNull ImageView boldIv, @NonNull RelativeLayout boldLayout,
      @NonNull ImageView colorChooseIv, @NonNull RelativeLayout colorChooseLayout,
      @NonNull AppTextView colorInfoTv, @NonNull ImageView colorIv, @NonNull GridView emojiGv,
      @NonNull CheckBox emojiTextCb, @NonNull ImageView exitBtn, @NonNull ImageView frameChooseIv,
      @NonNull RelativeLayout frameChooseLayout, @NonNull AppTextView frameInfoTv,
      @NonNull ImageView frameIv, @NonNull FrameViewCoolledu frameView, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout,
      @NonNull ImageView movingInternalChooseIv,
      @NonNull RelativeLayout movingInternalChooseLayout,
      @NonNull AppTextView movingInternalInfoTv, @NonNull ImageView movingInternalIv,
      @NonNull ImageView rotateChooseIv, @NonNull AppTextView rotateInfoTv,
      @NonNull ImageView rotateIv, @NonNull RelativeLayout rotateLayout, @NonNull ImageView saveBtn,
      @NonNull ImageView saveIv, @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout,
      @NonNull ImageView showSpeedChooseIv, @NonNull AppTextView showSpeedInfoTv,
      @NonNull ImageView showSpeedIv, @NonNull RelativeLayout showSpeedLayout,
      @NonNull ImageView stayTimeChooseIv, @NonNull AppTextView stayTimeInfoTv,
      @NonNull ImageView stayTimeIv, @NonNull RelativeLayout stayTimeLayout,
      @NonNull Text16DrawViewCoolledux textDrawView16,
      @NonNull Text24DrawViewCoolledux textDrawView24,
      @NonNull Text32DrawViewCoolledux textDrawView32, @NonNull ImageView textFontSizeChooseIv,
      @NonNull RelativeLayout textFontSizeChooseLayout, @NonNull AppTextView textFontSizeInfoTv,
      @NonNull ImageView textFontSizeIv, @NonNull ImageView textSpacingChooseIv,
      @NonNull RelativeLayout textSpacingChooseLayout, @NonNull AppTextView textSpacingInfoTv,
      @NonNull ImageView textSpacingIv, @NonNull AppTextView titleTv) {
    // Plain stores with no checks. Non-nullness is enforced earlier, in bind, not here.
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
    this.movingInternalChooseIv = movingInternalChooseIv;
    this.movingInternalChooseLayout = movingInternalChooseLayout;
    this.movingInternalInfoTv = movingInternalInfoTv;
    this.movingInternalIv = movingInternalIv;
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
   * Satisfies ViewBinding. The narrower LinearLayout return type spares callers a cast when they
   * pass the root to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same object that bind received, so it is the top of the inflated layout, not any
    // parent it was attached to.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root's layout params are then not
   * resolved against any container until something adds it to one.
   */
  @NonNull
  public static TextEditCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by LayoutInflater to build layout params for the root. attachToParent
   * decides whether the root is also added to that parent afterwards.
   */
  @NonNull
  public static TextEditCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. With true, LayoutInflater returns the
    // parent instead of the layout root, and bind would then receive the wrong view and fail its
    // LinearLayout cast or its lookups.
    View root = inflater.inflate(R.layout.text_edit_coolledux_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Adding happens before bind, so a missing id still throws after the root has joined
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as a caller that already holds an inflated root, so both entry
    // points apply the same required-view checks.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout, for example the view an Activity or Fragment inflated
   * from the matching resource. Any other view fails either a lookup or the final cast.
   */
  @NonNull
  public static TextEditCoolleduxActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is updated before each lookup, so after a break
    // it names the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below the block, and only
    // full success reaches the return inside it. The String declared after the block may share the
    // name missingId because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in the order written here. When several ids are missing, only the first in
      // this sequence is reported, starting with this one.
      id = R.id.bold_cb;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing matches. The element type comes from the assignment target, so a view of another
      // class with this id throws ClassCastException here.
      CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
      if (boldCb == null) {
        // Leaves the block with id still set to bold_cb, so the error message can name it.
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

      // A GridView is required like every other entry. Its adapter and contents are not set here,
      // so callers must supply them after binding.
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

      // Found by id like the framework widgets. A ClassCastException here means the layout
      // declares a different class for frame_view.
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

      id = R.id.moving_internal_choose_iv;
      ImageView movingInternalChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (movingInternalChooseIv == null) {
        break missingId;
      }

      id = R.id.moving_internal_choose_layout;
      RelativeLayout movingInternalChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (movingInternalChooseLayout == null) {
        break missingId;
      }

      id = R.id.moving_internal_info_tv;
      AppTextView movingInternalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (movingInternalInfoTv == null) {
        break missingId;
      }

      id = R.id.moving_internal_iv;
      ImageView movingInternalIv = ViewBindings.findChildViewById(rootView, id);
      if (movingInternalIv == null) {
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

      // Each sized draw view has its own id and its own check. The three are looked up one after
      // another, so the first absent one among 16, 24 and 32 is the one reported.
      id = R.id.text_draw_view_16;
      Text16DrawViewCoolledux textDrawView16 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView16 == null) {
        break missingId;
      }

      id = R.id.text_draw_view_24;
      Text24DrawViewCoolledux textDrawView24 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView24 == null) {
        break missingId;
      }

      id = R.id.text_draw_view_32;
      Text32DrawViewCoolledux textDrawView32 = ViewBindings.findChildViewById(rootView, id);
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

      // Last required lookup. Reaching the return below means every id in the sequence resolved to
      // a view of the expected type.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Passing any other root that
      // happens to contain all the ids still throws ClassCastException here, after all lookups
      // succeeded.
      return new TextEditCoolleduxActivityBinding((LinearLayout) rootView, boldCb, boldIv,
          boldLayout, colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb,
          exitBtn, frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, inputEt,
          inputLayout, modeChooseIv, modeInfoTv, modeIv, modeLayout, movingInternalChooseIv,
          movingInternalChooseLayout, movingInternalInfoTv, movingInternalIv, rotateChooseIv,
          rotateInfoTv, rotateIv, rotateLayout, saveBtn, saveIv, sendBtn, sendLayout,
          showSpeedChooseIv, showSpeedInfoTv, showSpeedIv, showSpeedLayout, stayTimeChooseIv,
          stayTimeInfoTv, stayTimeIv, stayTimeLayout, textDrawView16, textDrawView24, textDrawView32,
          textFontSizeChooseIv, textFontSizeChooseLayout, textFontSizeInfoTv, textFontSizeIv,
          textSpacingChooseIv, textSpacingChooseLayout, textSpacingInfoTv, textSpacingIv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, for example com.dorvevo.wodled:id/bold_cb when the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure matches the non-null promise of the fields.
    // A message such as "Missing required view with ID: com.dorvevo.wodled:id/title_tv" points
    // straight at the element to add back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
