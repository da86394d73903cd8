/*
 * Binds the animation_1632_edit_activity layout, whose root is a LinearLayout, to eleven typed
 * child fields: image views, text views, a RelativeLayout, a RecyclerView, a button and a SeekBar.
 * inflate turns the layout into views and passes the root to bind. bind checks each child in a
 * fixed order and either constructs the binding or throws on the first id it cannot find. After
 * that, callers reach every child through the public final fields and the root through getRoot,
 * without further lookups.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances are immutable. All eleven references are captured once in bind, so later changes to
 * the view tree, such as removing a child, are not reflected in these fields.
 */
public final class Animation1632EditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppTextView cancelTv;

  @NonNull
  public final AppTextView doneBtn;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton saveBtn;

  @NonNull
  public final AppTextView speedDecreaseIv;

  @NonNull
  public final SeekBar speedSeekBar;

  /**
   * The argument order must match the call in bind exactly. Several parameters share a type (four
   * AppTextView, three ImageView), so swapping two of them would still compile but would bind the
   * wrong views.
   */
  private Animation1632EditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull AppTextView addTv, @NonNull ImageView backBtn,
      @NonNull AppTextView cancelTv, @NonNull AppTextView doneBtn, @NonNull ImageView editIv,
      @NonNull RelativeLayout editLayout, @NonNull RecyclerView rv, @NonNull AppButton saveBtn,
      @NonNull AppTextView speedDecreaseIv, @NonNull SeekBar speedSeekBar) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
    this.backBtn = backBtn;
    this.cancelTv = cancelTv;
    this.doneBtn = doneBtn;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.speedDecreaseIv = speedDecreaseIv;
    this.speedSeekBar = speedSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animation1632EditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animation1632EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params. The view is added to it below, and
    // only when attachToParent is true; in that case the parent must not be null.
    View root = inflater.inflate(R.layout.animation_1632_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animation1632EditActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run from add_iv through speed_seek_bar. If several children are absent, only the
      // earliest in this sequence is named in the exception.
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.done_btn;
      AppTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // Bound as a plain androidx RecyclerView. Any adapter and layout manager still have to be
      // set by the caller before it shows items.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.speed_decrease_iv;
      AppTextView speedDecreaseIv = ViewBindings.findChildViewById(rootView, id);
      if (speedDecreaseIv == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed. A root of another
      // type therefore fails here with a ClassCastException, not with the missing-view message.
      return new Animation1632EditActivityBinding((LinearLayout) rootView, addIv, addTv, backBtn,
          cancelTv, doneBtn, editIv, editLayout, rv, saveBtn, speedDecreaseIv, speedSeekBar);
    }
    // id holds the value assigned just before the failing lookup. For example, if cancel_tv is
    // missing, the name resolves to the form package:id/cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so callers that wrap bind see
    // which view id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
