/*
 * Wraps the view tree of the coolledux_program_item_dynamic_text layout and exposes its 18
 * required child views as final public fields. Callers get an instance only through inflate or
 * bind, because the constructor is private. inflate creates the tree and hands it to bind, which
 * resolves every child by id in a fixed order and fails on the first one it cannot find. The root
 * must be a LinearLayout, and getRoot returns it unchanged. An instance holds nothing but these
 * references, so it stays tied to the one tree it was built from.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameViewCoolledu;

public final class CoolleduxProgramItemDynamicTextBinding implements ViewBinding {
  /**
   * The inflated tree's top view, kept private and exposed through getRoot; every public field
   * below refers to a view inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgPreviewIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView decreaseIv;

  @NonNull
  public final ImageView deleteIv;

  /**
   * bind reads this view from R.id.draw_view__layout, whose spelling differs from the field name
   * by the doubled underscore, so a search for the field name will not find the id.
   */
  @NonNull
  public final RelativeLayout drawViewLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Typed to FrameViewCoolledu, so the view at frame_view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException before the null check runs.
   */
  @NonNull
  public final FrameViewCoolledu frameView;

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
  public final ImageView previewIv;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final ImageView toBottomIv;

  @NonNull
  public final ImageView toTopIv;

  /**
   * Performs no checks and stores each reference exactly as passed; bind calls it only after every
   * lookup has returned non-null.
   */
  private CoolleduxProgramItemDynamicTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgPreviewIv, @NonNull LinearLayout contentLayout,
      @NonNull ImageView copyIv, @NonNull ImageView decreaseIv, @NonNull ImageView deleteIv,
      @NonNull RelativeLayout drawViewLayout, @NonNull ImageView editIv,
      @NonNull LinearLayout editLayout, @NonNull FrameViewCoolledu frameView,
      @NonNull ImageView increaseIv, @NonNull AppTextView indexTv, @NonNull ImageView iv,
      @NonNull LinearLayout numberLayout, @NonNull AppTextView numberTv,
      @NonNull ImageView previewIv, @NonNull ImageView sortIv, @NonNull ImageView toBottomIv,
      @NonNull ImageView toTopIv) {
    this.rootView = rootView;
    this.bgPreviewIv = bgPreviewIv;
    this.contentLayout = contentLayout;
    this.copyIv = copyIv;
    this.decreaseIv = decreaseIv;
    this.deleteIv = deleteIv;
    this.drawViewLayout = drawViewLayout;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.frameView = frameView;
    this.increaseIv = increaseIv;
    this.indexTv = indexTv;
    this.iv = iv;
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
    this.previewIv = previewIv;
    this.sortIv = sortIv;
    this.toBottomIv = toBottomIv;
    this.toTopIv = toTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's XML layout parameters
   * are not resolved against a container, and the view is left detached.
   */
  @NonNull
  public static CoolleduxProgramItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off so the parent only supplies layout parameters, then adds
   * the root itself when asked and passes the result to bind. When attachToParent is true, parent
   * must not be null, because addView is called on it directly.
   */
  @NonNull
  public static CoolleduxProgramItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_program_item_dynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 18 children below rootView in the order listed and stops at the first lookup that
   * returns null. Example: if copy_iv is absent, bg_preview_iv and content_layout resolve, id
   * holds R.id.copy_iv at the break, and the thrown message ends with that id's full resource
   * name. A view with the right id but the wrong class fails with ClassCastException at its
   * assignment. A root that is not a LinearLayout fails at the cast, which runs only after all
   * lookups succeed.
   */
  @NonNull
  public static CoolleduxProgramItemDynamicTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bg_preview_iv;
      ImageView bgPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (bgPreviewIv == null) {
        break missingId;
      }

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

      id = R.id.draw_view__layout;
      RelativeLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawViewLayout == null) {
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

      id = R.id.frame_view;
      FrameViewCoolledu frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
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

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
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

      return new CoolleduxProgramItemDynamicTextBinding((LinearLayout) rootView, bgPreviewIv,
          contentLayout, copyIv, decreaseIv, deleteIv, drawViewLayout, editIv, editLayout,
          frameView, increaseIv, indexTv, iv, numberLayout, numberTv, previewIv, sortIv,
          toBottomIv, toTopIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so that the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
