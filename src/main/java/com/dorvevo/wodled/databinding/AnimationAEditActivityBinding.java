/*
 * Binds the animation_a_edit_activity layout to a root LinearLayout and ten typed child fields.
 * Callers either inflate through one of the two overloads, which create the tree and then call
 * bind, or call bind on a tree they already hold. bind checks each required id in turn, stops at
 * the first absent view and throws with its resource name. Otherwise it passes every found view to
 * the private constructor, which only stores them.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

/**
 * Once built, every field refers to a view found under the root passed to bind; the instance never
 * re-queries the tree, so views swapped in later are not reflected here.
 */
public final class AnimationAEditActivityBinding implements ViewBinding {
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
  public final AppTextView speedDecreaseIv;

  @NonNull
  public final SeekBar speedSeekBar;

  /**
   * Arguments are stored as given, with no further checks, so their non-null status rests entirely
   * on the null tests in bind.
   */
  private AnimationAEditActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull AppTextView addTv, @NonNull ImageView backBtn, @NonNull AppTextView cancelTv,
      @NonNull AppTextView doneBtn, @NonNull ImageView editIv, @NonNull RelativeLayout editLayout,
      @NonNull RecyclerView rv, @NonNull AppTextView speedDecreaseIv,
      @NonNull SeekBar speedSeekBar) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
    this.backBtn = backBtn;
    this.cancelTv = cancelTv;
    this.doneBtn = doneBtn;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.rv = rv;
    this.speedDecreaseIv = speedDecreaseIv;
    this.speedSeekBar = speedSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationAEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root's layout_ attributes get no
    // parent to resolve against, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationAEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the returned view is the layout's own
    // root and not the parent, which keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.animation_a_edit_activity, parent, false);
    // Attaching needs a non-null parent, as addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationAEditActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw.
    int id;
    // Because id is set before each lookup, a break leaves it holding the first missing id in this
    // sequence. For example, with back_btn and rv both absent, back_btn is reported.
    missingId: {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.speed_decrease_iv;
      // This field is declared as AppTextView, so the view with id speed_decrease_iv must be an
      // AppTextView or a subclass, or the assignment throws ClassCastException.
      AppTextView speedDecreaseIv = ViewBindings.findChildViewById(rootView, id);
      if (speedDecreaseIv == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast requires the root to
      // be a LinearLayout.
      return new AnimationAEditActivityBinding((LinearLayout) rootView, addIv, addTv, backBtn,
          cancelTv, doneBtn, editIv, editLayout, rv, speedDecreaseIv, speedSeekBar);
    }
    // The message uses the package:type/entry resource name for id, which tells a maintainer which
    // view is missing without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
