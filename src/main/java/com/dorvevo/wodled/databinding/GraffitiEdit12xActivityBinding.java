/*
 * Binds the graffiti_edit_12x_activity layout, rooted in a LinearLayout, to sixteen typed child
 * view fields, including two SeekBars. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The private constructor runs only after every lookup succeeds, so
 * no field is left null, and getRoot returns the same root that bind was given.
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

public final class GraffitiEdit12xActivityBinding implements ViewBinding {
  /**
   * Root of the tree, set from the view given to bind; the cast there requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is assigned once, by the constructor, with a child that bind has
   * already confirmed exists under its layout id.
   */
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
   * Private, so instances come only from bind, and only after all sixteen lookups returned a view.
   */
  private GraffitiEdit12xActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DrawView drawView, @NonNull ImageButton editIbt, @NonNull ImageView exitBtn,
      @NonNull ImageButton importIbt, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv,
      @NonNull RelativeLayout modeLayout, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull SeekBar showSpeedSeekBar, @NonNull AppTextView showSpeedTv,
      @NonNull SeekBar stayTimeSeekBar, @NonNull AppTextView stayTimeTv,
      @NonNull AppTextView titleTv, @NonNull AppTextView tv) {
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

  @NonNull
  public static GraffitiEdit12xActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the root element
    // are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiEdit12xActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, which bind needs for
    // its lookups and its cast; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.graffiti_edit_12x_activity, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup result is held in a local; a null one breaks out of the labeled block, skipping
   * construction and reaching the throw with id set to the lookup that failed. Falling off the end
   * of the block is impossible, because its last statement returns.
   */
  @NonNull
  public static GraffitiEdit12xActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Labeled block used as a forward jump to the error path, so no lookup after the first missing
    // view is attempted.
    missingId: {
      // id is set before each lookup so it names the failing view; if the first twelve lookups
      // succeed and stay_time_seek_bar is absent, id holds R.id.stay_time_seek_bar when the
      // message is built.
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

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found.
      return new GraffitiEdit12xActivityBinding((LinearLayout) rootView, drawView, editIbt,
          exitBtn, importIbt, modeChooseIv, modeInfoTv, modeIv, modeLayout, saveBtn, sendBtn,
          showSpeedSeekBar, showSpeedTv, stayTimeSeekBar, stayTimeTv, titleTv, tv);
    }
    // Converts the failing id to its full resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaced as an unchecked NullPointerException, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
