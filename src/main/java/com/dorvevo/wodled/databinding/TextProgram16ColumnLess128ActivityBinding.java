/*
 * Holds typed references to the views of the text_program_16_column_less_128_activity layout, so
 * callers use fields instead of repeated findViewById calls. Both inflate overloads build the view
 * tree and then hand its root to bind. bind looks up each required ID under that root in a fixed
 * order and passes the results to the private constructor, which only stores them. If any lookup
 * comes back null, bind throws at once, naming that ID, and no binding object is returned. The
 * object holds only final references, so it never changes after it is built.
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

public final class TextProgram16ColumnLess128ActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, unlike the child views, which are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared class is the class bind expects under the matching ID. A layout element
   * of an unrelated class under that ID fails with a ClassCastException in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final CheckBox boldCb;

  @NonNull
  public final ImageView boldIv;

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

  @NonNull
  public final Text16DrawView textDrawView;

  @NonNull
  public final AppTextView titleTv;

  private TextProgram16ColumnLess128ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boldCb, @NonNull ImageView boldIv, @NonNull ImageView colorChooseIv,
      @NonNull RelativeLayout colorChooseLayout, @NonNull AppTextView colorInfoTv,
      @NonNull ImageView colorIv, @NonNull GridView emojiGv, @NonNull CheckBox emojiTextCb,
      @NonNull ImageView exitBtn, @NonNull ImageView frameChooseIv,
      @NonNull RelativeLayout frameChooseLayout, @NonNull AppTextView frameInfoTv,
      @NonNull ImageView frameIv, @NonNull FrameView frameView, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout,
      @NonNull ImageView rotateChooseIv, @NonNull AppTextView rotateInfoTv,
      @NonNull ImageView rotateIv, @NonNull RelativeLayout rotateLayout, @NonNull ImageView saveBtn,
      @NonNull ImageView saveIv, @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout,
      @NonNull ImageView showSpeedChooseIv, @NonNull AppTextView showSpeedInfoTv,
      @NonNull ImageView showSpeedIv, @NonNull RelativeLayout showSpeedLayout,
      @NonNull ImageView stayTimeChooseIv, @NonNull AppTextView stayTimeInfoTv,
      @NonNull ImageView stayTimeIv, @NonNull RelativeLayout stayTimeLayout,
      @NonNull Text16DrawView textDrawView, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.boldCb = boldCb;
    this.boldIv = boldIv;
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
    this.textDrawView = textDrawView;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same view object given to bind, typed as LinearLayout because bind casts it before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root has no parent and no layout params
   * taken from a container; the caller decides where it goes.
   */
  @NonNull
  public static TextProgram16ColumnLess128ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the addView call below dereferences it
   * directly.
   */
  @NonNull
  public static TextProgram16ColumnLess128ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when attaching. That way inflate returns the
    // layout's own root instead of the parent, and a non-null parent still supplies layout params
    // for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.text_program_16_column_less_128_activity, parent, false);
    // Attaching by hand keeps root pointing at the layout root, which is what bind needs; passing
    // the parent to bind would search the wrong tree and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root already added to parent above stays attached,
    // because nothing removes it.
    return bind(root);
  }

  /**
   * Works on any existing view, not only one inflated here. rootView must be a LinearLayout, and
   * each listed ID must be found under it with a compatible class.
   */
  @NonNull
  public static TextProgram16ColumnLess128ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The only way to leave this block without returning is a break, so the lines after it run
    // only when a lookup failed. The label and the String local declared after the block share a
    // name, but labels and variables are separate namespaces in Java.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.bold_cb;
      // findChildViewById takes its result type from the local it is assigned to, so the cast to
      // CheckBox happens at this assignment.
      CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this ID was found under rootView; id still holds this ID
      // for the error message.
      if (boldCb == null) {
        break missingId;
      }

      id = R.id.bold_iv;
      ImageView boldIv = ViewBindings.findChildViewById(rootView, id);
      if (boldIv == null) {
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

      // FrameView is a class of this app, so the layout element with this ID must be that class or
      // a subclass for the assignment to succeed.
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

      // Declared as AppButton, not the platform Button, so a plain Button under send_btn would
      // fail the cast at this line.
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

      // Same class rule as frame_view: the element must be a Text16DrawView or a subclass.
      id = R.id.text_draw_view;
      Text16DrawView textDrawView = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every earlier lookup also returned a
      // non-null view.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child lookup has succeeded. A root of
      // another class therefore fails with ClassCastException here, not with the missing-view
      // error.
      return new TextProgram16ColumnLess128ActivityBinding((LinearLayout) rootView, boldCb, boldIv,
          colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb, exitBtn,
          frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, inputEt, inputLayout,
          modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateChooseIv, rotateInfoTv, rotateIv,
          rotateLayout, saveBtn, saveIv, sendBtn, sendLayout, showSpeedChooseIv, showSpeedInfoTv,
          showSpeedIv, showSpeedLayout, stayTimeChooseIv, stayTimeInfoTv, stayTimeIv, stayTimeLayout,
          textDrawView, titleTv);
    }
    // id still holds the value set just before the failed lookup. Example: if bold_cb is found but
    // bold_iv is not, the break leaves id equal to R.id.bold_iv, and getResourceName turns it into
    // a full name in the form package:id/bold_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers get either a fully bound
    // object or an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
