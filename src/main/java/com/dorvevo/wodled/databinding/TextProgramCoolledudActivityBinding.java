/*
 * Wraps the layout text_program_coolledud_activity so callers get its views as typed fields
 * instead of repeated ID lookups. Both inflate overloads end in bind, which finds each of 32 child
 * views by resource ID under the root and passes them, with the root cast to LinearLayout, to the
 * private constructor. No view state is changed here. Listeners, adapters, seek bar ranges and
 * text are all left for the caller to set after binding. A layout that lacks any one of the
 * required IDs fails at bind time rather than later, when a field is first used.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledu;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * and bind is the only place that calls it, so a caller can reach a binding only through inflate
 * or bind.
 */
public final class TextProgramCoolledudActivityBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that class; getRoot is the
   * only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is named from its layout ID in camel case, so bold_cb becomes boldCb.
   * Renaming an ID in the layout changes the field name here as well.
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

  /**
   * Only looked up here; nothing in this class gives the grid an adapter, so it shows no items
   * until the caller sets one.
   */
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
   * Declared with its own widget class, so bind's lookup for frame_view must find a view of
   * exactly that type.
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
  public final ImageView rotateIv;

  /**
   * Like the grid, this RecyclerView gets no adapter or layout manager here; both must be set by
   * the caller before it can show content.
   */
  @NonNull
  public final RecyclerView rotateRv;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  /**
   * Neither seek bar gets a listener or a max value in this class; those come from the layout XML
   * or from the caller.
   */
  @NonNull
  public final SeekBar showSpeedSeekBar;

  @NonNull
  public final AppTextView showSpeedTv;

  @NonNull
  public final SeekBar stayTimeSeekBar;

  @NonNull
  public final AppTextView stayTimeTv;

  /**
   * Bound from the ID text_draw_view_16; the trailing 16 is kept as it stands in the ID.
   */
  @NonNull
  public final Text16DrawViewCoolledu textDrawView16;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share a type (several
   * ImageView, AppTextView and RelativeLayout), so swapping two of the same type still compiles
   * but quietly wires, say, saveBtn to the save_iv view.
   */
  private TextProgramCoolledudActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boldCb, @NonNull ImageView boldIv, @NonNull ImageView colorChooseIv,
      @NonNull RelativeLayout colorChooseLayout, @NonNull AppTextView colorInfoTv,
      @NonNull ImageView colorIv, @NonNull GridView emojiGv, @NonNull CheckBox emojiTextCb,
      @NonNull ImageView exitBtn, @NonNull ImageView frameChooseIv,
      @NonNull RelativeLayout frameChooseLayout, @NonNull AppTextView frameInfoTv,
      @NonNull ImageView frameIv, @NonNull FrameViewCoolledu frameView, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv,
      @NonNull RelativeLayout modeLayout, @NonNull ImageView rotateIv,
      @NonNull RecyclerView rotateRv, @NonNull ImageView saveBtn, @NonNull ImageView saveIv,
      @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout,
      @NonNull SeekBar showSpeedSeekBar, @NonNull AppTextView showSpeedTv,
      @NonNull SeekBar stayTimeSeekBar, @NonNull AppTextView stayTimeTv,
      @NonNull Text16DrawViewCoolledu textDrawView16, @NonNull AppTextView titleTv) {
    // Only references are stored; the binding and the view tree share the same view objects, so
    // changes made through a field show up on screen.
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
    this.rotateIv = rotateIv;
    this.rotateRv = rotateRv;
    this.saveBtn = saveBtn;
    this.saveIv = saveIv;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
    this.showSpeedSeekBar = showSpeedSeekBar;
    this.showSpeedTv = showSpeedTv;
    this.stayTimeSeekBar = stayTimeSeekBar;
    this.stayTimeTv = stayTimeTv;
    this.textDrawView16 = textDrawView16;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed more narrowly than the View that
    // ViewBinding promises.
    return rootView;
  }

  @NonNull
  public static TextProgramCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so they are dropped; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextProgramCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent for layout params; attaching is done by
    // hand just below, which keeps the return value the root itself rather than the parent.
    View root = inflater.inflate(R.layout.text_program_coolledud_activity, parent, false);
    // A true attachToParent needs a non-null parent; with parent null this line would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing and bind throws, root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it came from this layout. The root
   * must be a LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static TextProgramCoolledudActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // The labelled block turns each null check into a jump past the return. It lands on the
    // exception code below, with id still holding the ID that failed. Example: if emoji_gv is
    // absent, the lookups from bold_cb through color_iv succeed, id becomes R.id.emoji_gv, the
    // break runs, and the message names that ID.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the first in
      // this order is reported.
      id = R.id.bold_cb;
      // findChildViewById is generic, and its result is cast to the type of the variable on the
      // left. A view that has the right ID but the wrong class fails with ClassCastException here,
      // not with the missing-view exception.
      CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rotate_iv;
      ImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.rotate_rv;
      RecyclerView rotateRv = ViewBindings.findChildViewById(rootView, id);
      if (rotateRv == null) {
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

      id = R.id.show_speed_seek_bar;
      SeekBar showSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.show_speed_tv;
      AppTextView showSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedTv == null) {
        break missingId;
      }

      id = R.id.stay_time_seek_bar;
      SeekBar stayTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.stay_time_tv;
      AppTextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTv == null) {
        break missingId;
      }

      id = R.id.text_draw_view_16;
      Text16DrawViewCoolledu textDrawView16 = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView16 == null) {
        break missingId;
      }

      // Last check; reaching the return below means every required view was found and is non-null.
      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast is unchecked until runtime, so a root of another class throws ClassCastException
      // here, after all lookups have already succeeded.
      return new TextProgramCoolledudActivityBinding((LinearLayout) rootView, boldCb, boldIv,
          colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb, exitBtn,
          frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, inputEt, inputLayout,
          modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateIv, rotateRv, saveBtn, saveIv,
          sendBtn, sendLayout, showSpeedSeekBar, showSpeedTv, stayTimeSeekBar, stayTimeTv,
          textDrawView16, titleTv);
    }
    // Reached only through a break, so id is the first missing ID. getResourceName turns the
    // integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching IllegalStateException or Resources
    // exceptions will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
