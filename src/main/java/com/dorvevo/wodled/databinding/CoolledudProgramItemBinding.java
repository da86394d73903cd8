/*
 * Wraps the views of the program list row layout as typed final fields, so code reaches them
 * without its own lookups. The inflate overloads inflate the layout and end in bind, which finds
 * every required child by id and builds the binding only if all fifteen are present. The first
 * missing view stops the lookups and becomes a NullPointerException carrying that view's resource
 * name. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

@SuppressWarnings("ALL")
public final class CoolledudProgramItemBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and it is the view a RecyclerView holder or
   * parent should attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView decreaseIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView increaseIv;

  @NonNull
  public final AppTextView indexTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final AppTextView numberTv;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final ImageView toBottomIv;

  @NonNull
  public final ImageView toTopIv;

  @NonNull
  public final AppTextView tv;

  private CoolledudProgramItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView copyIv,
      @NonNull ImageView decreaseIv, @NonNull ImageView deleteIv, @NonNull ImageView editIv,
      @NonNull LinearLayout editLayout, @NonNull ImageView increaseIv, @NonNull AppTextView indexTv,
      @NonNull ImageView iv, @NonNull LinearLayout numberLayout, @NonNull AppTextView numberTv,
      @NonNull ImageView sortIv, @NonNull ImageView toBottomIv, @NonNull ImageView toTopIv,
      @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyIv = copyIv;
    this.decreaseIv = decreaseIv;
    this.deleteIv = deleteIv;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.increaseIv = increaseIv;
    this.indexTv = indexTv;
    this.iv = iv;
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
    this.sortIv = sortIv;
    this.toBottomIv = toBottomIv;
    this.toTopIv = toTopIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied to the root.
   */
  @NonNull
  public static CoolledudProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and then added by hand, so the inflated row
   * itself is returned as root rather than the parent. When attachToParent is true the parent must
   * be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static CoolledudProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.coolledud_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView, in a fixed order. The first child not found stops
   * the search, and no binding is built.
   */
  @NonNull
  public static CoolledudProgramItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when a break leaves this block, id still holds the
    // view that was not found and the message names that view.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.decrease_iv;
      ImageView decreaseIv = ViewBindings.findChildViewById(rootView, id);
      if (decreaseIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.increase_iv;
      ImageView increaseIv = ViewBindings.findChildViewById(rootView, id);
      if (increaseIv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      AppTextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      AppTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.to_bottom_iv;
      ImageView toBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (toBottomIv == null) {
        break missingId;
      }

      id = R.id.to_top_iv;
      ImageView toTopIv = ViewBindings.findChildViewById(rootView, id);
      if (toTopIv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CoolledudProgramItemBinding((LinearLayout) rootView, contentLayout, copyIv,
          decreaseIv, deleteIv, editIv, editLayout, increaseIv, indexTv, iv, numberLayout, numberTv,
          sortIv, toBottomIv, toTopIv, tv);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
