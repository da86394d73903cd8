/*
 * Binds the seventeen required child views of the graffiti_coolledud_activity layout, whose root
 * is a LinearLayout, into one object with a final field for each, two of them SeekBar views. The
 * inflate overloads create the view tree and pass it to bind, and bind can also take a tree
 * inflated elsewhere. bind looks each child up by id in a fixed order and builds the object only
 * if every lookup succeeds. Otherwise it throws NullPointerException, naming the first id it could
 * not find. Ids such as draw_view and send_btn are also looked up by
 * GraffitiCoolleduActivityBinding, but each bind searches only beneath the root it is given.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Only bind constructs instances, so holding one means all seventeen views were found; the
 * references never change afterwards.
 */
public final class GraffitiCoolledudActivityBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageButton importIbt;

  @NonNull
  public final ImageView modeChooseIv;

  @NonNull
  public final AppTextView modeInfoTv;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final SeekBar showSpeedSeekBar;

  @NonNull
  public final AppTextView showSpeedTv;

  @NonNull
  public final SeekBar stayTimeSeekBar;

  @NonNull
  public final AppTextView stayTimeTv;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView tv;

  /**
   * Stores the references without checks; the argument order must match the call in bind, since
   * many parameters share a type and a swap would still compile.
   */
  private GraffitiCoolledudActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DrawView drawView, @NonNull ImageButton editIbt, @NonNull ImageView exitBtn,
      @NonNull ImageButton importIbt, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv,
      @NonNull RelativeLayout modeLayout, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull ImageView shareBtn, @NonNull SeekBar showSpeedSeekBar,
      @NonNull AppTextView showSpeedTv, @NonNull SeekBar stayTimeSeekBar,
      @NonNull AppTextView stayTimeTv, @NonNull AppTextView titleTv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.editIbt = editIbt;
    this.exitBtn = exitBtn;
    this.importIbt = importIbt;
    this.modeChooseIv = modeChooseIv;
    this.modeInfoTv = modeInfoTv;
    this.modeIv = modeIv;
    this.modeLayout = modeLayout;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
    this.showSpeedSeekBar = showSpeedSeekBar;
    this.showSpeedTv = showSpeedTv;
    this.stayTimeSeekBar = stayTimeSeekBar;
    this.stayTimeTv = stayTimeTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout root gets no layout params generated from a parent and is not
   * attached.
   */
  @NonNull
  public static GraffitiCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the return value is the inflated root; with
    // true, the inflater would return the parent, and bind would be handed the parent instead.
    View root = inflater.inflate(R.layout.graffiti_coolledud_activity, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiCoolledudActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id lives outside the block so that after a break it still names the failed lookup; the view
    // locals are scoped to the block and used only by the constructor call at its end.
    missingId: {
      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.import_ibt;
      ImageButton importIbt = ViewBindings.findChildViewById(rootView, id);
      if (importIbt == null) {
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

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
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

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is the last lookup; if tv is the only view missing, every earlier step succeeded and
      // the thrown message names tv.
      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so a root from
      // another layout fails here and not with the missing-view message.
      return new GraffitiCoolledudActivityBinding((LinearLayout) rootView, drawView, editIbt,
          exitBtn, importIbt, modeChooseIv, modeInfoTv, modeIv, modeLayout, saveBtn, sendBtn,
          shareBtn, showSpeedSeekBar, showSpeedTv, stayTimeSeekBar, stayTimeTv, titleTv, tv);
    }
    // getResourceName yields package:type/entry, so a missing seek bar is reported as
    // com.dorvevo.wodled:id/show_speed_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that wants to handle a missing view must catch NullPointerException; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
