/*
 * Inflates one list-item layout and gathers typed references to its child views so callers can use
 * fields instead of repeated lookups. Both inflate methods build the view tree from
 * R.layout.coolledux_program_choose_item and pass its root to bind. bind looks up each required
 * child by resource id and stops at the first one it cannot find; otherwise it hands every
 * reference to the private constructor. The resulting object never changes: each field is assigned
 * once and points into the tree returned by getRoot, and a layout lacking any looked-up id makes
 * bind throw rather than return a partly filled binding.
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

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameViewCoolledu;

/**
 * Implementing ViewBinding makes getRoot the contract other code uses to reach the top view;
 * instances come only from the static inflate and bind factories, since the constructor is
 * private.
 */
public final class CoolleduxProgramChooseItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; every public field below
   * refers to a view found under this one by id in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched before every other id in bind, so if content_layout is absent it is the id named in
   * the exception, whatever else is also missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * bind assigns the result of the generic findChildViewById to a local of this type, so a view
   * with this id but of another class fails with a ClassCastException at that assignment, not with
   * the missing-view error; the same holds for every typed field here.
   */
  @NonNull
  public final FrameViewCoolledu frameViewOneTemplateFive;

  @NonNull
  public final FrameViewCoolledu frameViewOneTemplateSix;

  @NonNull
  public final FrameViewCoolledu frameViewOneTemplateTwo;

  @NonNull
  public final FrameViewCoolledu frameViewTemplateFive;

  @NonNull
  public final FrameViewCoolledu frameViewTemplateFour;

  @NonNull
  public final FrameViewCoolledu frameViewTemplateOne;

  @NonNull
  public final FrameViewCoolledu frameViewTemplateSix;

  @NonNull
  public final FrameViewCoolledu frameViewTemplateThree;

  @NonNull
  public final FrameViewCoolledu frameViewTemplateTwo;

  @NonNull
  public final FrameViewCoolledu frameViewTwoTemplateFive;

  @NonNull
  public final FrameViewCoolledu frameViewTwoTemplateSix;

  @NonNull
  public final FrameViewCoolledu frameViewTwoTemplateTwo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAnimationTemplateFour;

  @NonNull
  public final ImageView ivAnimationTemplateThree;

  @NonNull
  public final ImageView ivOneTemplateFive;

  @NonNull
  public final ImageView ivOneTemplateSix;

  @NonNull
  public final ImageView ivOneTemplateTwo;

  @NonNull
  public final ImageView ivTemplateFive;

  @NonNull
  public final ImageView ivTemplateOne;

  @NonNull
  public final ImageView ivTemplateSix;

  @NonNull
  public final ImageView ivTextTemplateFour;

  @NonNull
  public final ImageView ivTextTemplateThree;

  @NonNull
  public final ImageView ivTwoTemplateFive;

  @NonNull
  public final ImageView ivTwoTemplateTwo;

  @NonNull
  public final ImageView ivwTwoTemplateSix;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final RelativeLayout templateFiveLayout;

  @NonNull
  public final RelativeLayout templateFourLayout;

  @NonNull
  public final RelativeLayout templateOneLayout;

  @NonNull
  public final RelativeLayout templateSixLayout;

  @NonNull
  public final RelativeLayout templateThreeLayout;

  @NonNull
  public final RelativeLayout templateTwoLayout;

  @NonNull
  public final RelativeLayout textContentLayout;

  @NonNull
  public final ImageView toBottomIv;

  @NonNull
  public final ImageView toTopIv;

  /**
   * Private so the non-null promise on each field rests on bind's checks; many parameters share a
   * type, so the argument order in bind must match this list exactly, as a swap would compile yet
   * wire the wrong view to a field.
   */
  private CoolleduxProgramChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView copyIv, @NonNull ImageView deleteIv,
      @NonNull ImageView editIv, @NonNull LinearLayout editLayout,
      @NonNull FrameViewCoolledu frameViewOneTemplateFive,
      @NonNull FrameViewCoolledu frameViewOneTemplateSix,
      @NonNull FrameViewCoolledu frameViewOneTemplateTwo,
      @NonNull FrameViewCoolledu frameViewTemplateFive,
      @NonNull FrameViewCoolledu frameViewTemplateFour,
      @NonNull FrameViewCoolledu frameViewTemplateOne,
      @NonNull FrameViewCoolledu frameViewTemplateSix,
      @NonNull FrameViewCoolledu frameViewTemplateThree,
      @NonNull FrameViewCoolledu frameViewTemplateTwo,
      @NonNull FrameViewCoolledu frameViewTwoTemplateFive,
      @NonNull FrameViewCoolledu frameViewTwoTemplateSix,
      @NonNull FrameViewCoolledu frameViewTwoTemplateTwo, @NonNull ImageView iv,
      @NonNull ImageView ivAnimationTemplateFour, @NonNull ImageView ivAnimationTemplateThree,
      @NonNull ImageView ivOneTemplateFive, @NonNull ImageView ivOneTemplateSix,
      @NonNull ImageView ivOneTemplateTwo, @NonNull ImageView ivTemplateFive,
      @NonNull ImageView ivTemplateOne, @NonNull ImageView ivTemplateSix,
      @NonNull ImageView ivTextTemplateFour, @NonNull ImageView ivTextTemplateThree,
      @NonNull ImageView ivTwoTemplateFive, @NonNull ImageView ivTwoTemplateTwo,
      @NonNull ImageView ivwTwoTemplateSix, @NonNull ImageView sortIv,
      @NonNull RelativeLayout templateFiveLayout, @NonNull RelativeLayout templateFourLayout,
      @NonNull RelativeLayout templateOneLayout, @NonNull RelativeLayout templateSixLayout,
      @NonNull RelativeLayout templateThreeLayout, @NonNull RelativeLayout templateTwoLayout,
      @NonNull RelativeLayout textContentLayout, @NonNull ImageView toBottomIv,
      @NonNull ImageView toTopIv) {
    // Plain stores with no checks; the binding keeps references to live views, so changes made
    // through a field show up in the inflated tree at once.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyIv = copyIv;
    this.deleteIv = deleteIv;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.frameViewOneTemplateFive = frameViewOneTemplateFive;
    this.frameViewOneTemplateSix = frameViewOneTemplateSix;
    this.frameViewOneTemplateTwo = frameViewOneTemplateTwo;
    this.frameViewTemplateFive = frameViewTemplateFive;
    this.frameViewTemplateFour = frameViewTemplateFour;
    this.frameViewTemplateOne = frameViewTemplateOne;
    this.frameViewTemplateSix = frameViewTemplateSix;
    this.frameViewTemplateThree = frameViewTemplateThree;
    this.frameViewTemplateTwo = frameViewTemplateTwo;
    this.frameViewTwoTemplateFive = frameViewTwoTemplateFive;
    this.frameViewTwoTemplateSix = frameViewTwoTemplateSix;
    this.frameViewTwoTemplateTwo = frameViewTwoTemplateTwo;
    this.iv = iv;
    this.ivAnimationTemplateFour = ivAnimationTemplateFour;
    this.ivAnimationTemplateThree = ivAnimationTemplateThree;
    this.ivOneTemplateFive = ivOneTemplateFive;
    this.ivOneTemplateSix = ivOneTemplateSix;
    this.ivOneTemplateTwo = ivOneTemplateTwo;
    this.ivTemplateFive = ivTemplateFive;
    this.ivTemplateOne = ivTemplateOne;
    this.ivTemplateSix = ivTemplateSix;
    this.ivTextTemplateFour = ivTextTemplateFour;
    this.ivTextTemplateThree = ivTextTemplateThree;
    this.ivTwoTemplateFive = ivTwoTemplateFive;
    this.ivTwoTemplateTwo = ivTwoTemplateTwo;
    this.ivwTwoTemplateSix = ivwTwoTemplateSix;
    this.sortIv = sortIv;
    this.templateFiveLayout = templateFiveLayout;
    this.templateFourLayout = templateFourLayout;
    this.templateOneLayout = templateOneLayout;
    this.templateSixLayout = templateSixLayout;
    this.templateThreeLayout = templateThreeLayout;
    this.templateTwoLayout = templateTwoLayout;
    this.textContentLayout = textContentLayout;
    this.toBottomIv = toBottomIv;
    this.toTopIv = toTopIv;
  }

  /**
   * Returns the same object bind received, so for a binding made by bind(view), getRoot() == view;
   * narrowing the return type to LinearLayout is a covariant override Java allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own
   * layout_width and layout_height attributes are not applied until a container adds the view.
   */
  @NonNull
  public static CoolleduxProgramChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, because the parent is
   * dereferenced in that case; with false, parent may be null and only serves to build layout
   * params.
   */
  @NonNull
  public static CoolleduxProgramChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes LayoutInflater return the inflated root
    // rather than the parent, which bind needs; a non-null parent still lets the inflater create
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.coolledux_program_choose_item, parent, false);
    // Attaching happens before bind, but adding root to parent does not change which views sit
    // under root, so the lookups in bind find the same children either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; the searches cover only views below
   * rootView, and the final cast requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static CoolleduxProgramChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each break jumps straight past the return to the error path, so code after this block runs
    // only when a lookup failed, and id then holds that lookup's id.
    missingId: {
      // Lookups run in a fixed order and stop at the first null: if edit_iv and sort_iv are both
      // absent, the exception names edit_iv, since sort_iv is never searched.
      id = R.id.content_layout;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a leaf view
      // fails here on content_layout; when an id occurs more than once below rootView, the first
      // match found by searching children in order, each depth-first, is kept.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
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

      id = R.id.frame_view_one_template_five;
      FrameViewCoolledu frameViewOneTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (frameViewOneTemplateFive == null) {
        break missingId;
      }

      id = R.id.frame_view_one_template_six;
      FrameViewCoolledu frameViewOneTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (frameViewOneTemplateSix == null) {
        break missingId;
      }

      id = R.id.frame_view_one_template_two;
      FrameViewCoolledu frameViewOneTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameViewOneTemplateTwo == null) {
        break missingId;
      }

      id = R.id.frame_view_template_five;
      FrameViewCoolledu frameViewTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTemplateFive == null) {
        break missingId;
      }

      id = R.id.frame_view_template_four;
      FrameViewCoolledu frameViewTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTemplateFour == null) {
        break missingId;
      }

      id = R.id.frame_view_template_one;
      FrameViewCoolledu frameViewTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTemplateOne == null) {
        break missingId;
      }

      id = R.id.frame_view_template_six;
      FrameViewCoolledu frameViewTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTemplateSix == null) {
        break missingId;
      }

      id = R.id.frame_view_template_three;
      FrameViewCoolledu frameViewTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTemplateThree == null) {
        break missingId;
      }

      id = R.id.frame_view_template_two;
      FrameViewCoolledu frameViewTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTemplateTwo == null) {
        break missingId;
      }

      id = R.id.frame_view_two_template_five;
      FrameViewCoolledu frameViewTwoTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTwoTemplateFive == null) {
        break missingId;
      }

      id = R.id.frame_view_two_template_six;
      FrameViewCoolledu frameViewTwoTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTwoTemplateSix == null) {
        break missingId;
      }

      id = R.id.frame_view_two_template_two;
      FrameViewCoolledu frameViewTwoTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTwoTemplateTwo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_animation_template_four;
      ImageView ivAnimationTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationTemplateFour == null) {
        break missingId;
      }

      id = R.id.iv_animation_template_three;
      ImageView ivAnimationTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationTemplateThree == null) {
        break missingId;
      }

      id = R.id.iv_one_template_five;
      ImageView ivOneTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTemplateFive == null) {
        break missingId;
      }

      id = R.id.iv_one_template_six;
      ImageView ivOneTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTemplateSix == null) {
        break missingId;
      }

      id = R.id.iv_one_template_two;
      ImageView ivOneTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTemplateTwo == null) {
        break missingId;
      }

      id = R.id.iv_template_five;
      ImageView ivTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateFive == null) {
        break missingId;
      }

      id = R.id.iv_template_one;
      ImageView ivTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateOne == null) {
        break missingId;
      }

      id = R.id.iv_template_six;
      ImageView ivTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateSix == null) {
        break missingId;
      }

      id = R.id.iv_text_template_four;
      ImageView ivTextTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTextTemplateFour == null) {
        break missingId;
      }

      id = R.id.iv_text_template_three;
      ImageView ivTextTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTextTemplateThree == null) {
        break missingId;
      }

      id = R.id.iv_two_template_five;
      ImageView ivTwoTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoTemplateFive == null) {
        break missingId;
      }

      id = R.id.iv_two_template_two;
      ImageView ivTwoTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoTemplateTwo == null) {
        break missingId;
      }

      id = R.id.ivw_two_template_six;
      ImageView ivwTwoTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (ivwTwoTemplateSix == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.template_five_layout;
      RelativeLayout templateFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateFiveLayout == null) {
        break missingId;
      }

      id = R.id.template_four_layout;
      RelativeLayout templateFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateFourLayout == null) {
        break missingId;
      }

      id = R.id.template_one_layout;
      RelativeLayout templateOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateOneLayout == null) {
        break missingId;
      }

      id = R.id.template_six_layout;
      RelativeLayout templateSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateSixLayout == null) {
        break missingId;
      }

      id = R.id.template_three_layout;
      RelativeLayout templateThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateThreeLayout == null) {
        break missingId;
      }

      id = R.id.template_two_layout;
      RelativeLayout templateTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateTwoLayout == null) {
        break missingId;
      }

      id = R.id.text_content_layout;
      RelativeLayout textContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContentLayout == null) {
        break missingId;
      }

      id = R.id.to_bottom_iv;
      ImageView toBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (toBottomIv == null) {
        break missingId;
      }

      // Last lookup; when it succeeds every local above is non-null, which is what the
      // constructor's @NonNull parameters rely on.
      id = R.id.to_top_iv;
      ImageView toTopIv = ViewBindings.findChildViewById(rootView, id);
      if (toTopIv == null) {
        break missingId;
      }

      // The cast is reached only after all lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view NullPointerException.
      return new CoolleduxProgramChooseItemBinding((LinearLayout) rootView, contentLayout, copyIv,
          deleteIv, editIv, editLayout, frameViewOneTemplateFive, frameViewOneTemplateSix,
          frameViewOneTemplateTwo, frameViewTemplateFive, frameViewTemplateFour, frameViewTemplateOne,
          frameViewTemplateSix, frameViewTemplateThree, frameViewTemplateTwo, frameViewTwoTemplateFive,
          frameViewTwoTemplateSix, frameViewTwoTemplateTwo, iv, ivAnimationTemplateFour,
          ivAnimationTemplateThree, ivOneTemplateFive, ivOneTemplateSix, ivOneTemplateTwo,
          ivTemplateFive, ivTemplateOne, ivTemplateSix, ivTextTemplateFour, ivTextTemplateThree,
          ivTwoTemplateFive, ivTwoTemplateTwo, ivwTwoTemplateSix, sortIv, templateFiveLayout,
          templateFourLayout, templateOneLayout, templateSixLayout, templateThreeLayout,
          templateTwoLayout, textContentLayout, toBottomIv, toTopIv);
    }
    // getResourceName turns the failed id into its full package:type/entry form, so a missing
    // copy_iv appears in the message ending in :id/copy_iv rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-bound item; concat
    // places the resource name directly after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
