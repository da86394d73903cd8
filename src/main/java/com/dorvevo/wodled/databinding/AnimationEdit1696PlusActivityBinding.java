/*
 * Gives typed access to the seventeen required child views of the
 * animation_edit_1696_plus_activity layout. They cover drawing, listing, editing and sending, plus
 * a speed seek bar and text labels. A holder exists only after bind has found every one of them,
 * either from a fresh inflate or from a root the caller already has. Any missing id aborts
 * construction with a NullPointerException, and no partial object escapes.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class AnimationEdit1696PlusActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts it to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deleteIbt;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final SeekBar showSpeedSeekBar;

  @NonNull
  public final AppTextView showSpeedTv;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView tv;

  /**
   * Private, and called only from bind once all seventeen lookups have succeeded. The argument
   * order matches the lookup order.
   */
  private AnimationEdit1696PlusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull AppTextView addTv, @NonNull AppRadioButton cancelBtn,
      @NonNull AppRadioButton confirmBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deleteIbt, @NonNull DrawView drawView, @NonNull ImageButton editIbt,
      @NonNull LinearLayout editLayout, @NonNull ImageView exitBtn, @NonNull RecyclerView rv,
      @NonNull ImageView saveBtn, @NonNull AppButton sendBtn, @NonNull SeekBar showSpeedSeekBar,
      @NonNull AppTextView showSpeedTv, @NonNull AppTextView titleTv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.addTv = addTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.deleteIbt = deleteIbt;
    this.drawView = drawView;
    this.editIbt = editIbt;
    this.editLayout = editLayout;
    this.exitBtn = exitBtn;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.showSpeedSeekBar = showSpeedSeekBar;
    this.showSpeedTv = showSpeedTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationEdit1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root, so its layout_ attributes
    // take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationEdit1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is always the layout root that bind needs.
    // Attachment happens afterwards and only when requested, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.animation_edit_1696_plus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationEdit1696PlusActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_ibt;
      // A view of the wrong class under this id throws ClassCastException at this assignment,
      // because the generic lookup result is cast to the declared type.
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_ibt;
      ImageButton deleteIbt = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbt == null) {
        break missingId;
      }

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

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // All seventeen lookups have succeeded by now. The LinearLayout cast is the remaining check,
      // and a root of another class throws ClassCastException rather than the missing-view error.
      return new AnimationEdit1696PlusActivityBinding((LinearLayout) rootView, addIbt, addTv,
          cancelBtn, confirmBtn, contentLayout, deleteIbt, drawView, editIbt, editLayout, exitBtn,
          rv, saveBtn, sendBtn, showSpeedSeekBar, showSpeedTv, titleTv, tv);
    }
    // Worked case: if rv is the first id not found, add_ibt through exit_btn passed and id now
    // equals R.id.rv. getResourceName turns it into a package:id/rv string for the message, and
    // save_btn and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
