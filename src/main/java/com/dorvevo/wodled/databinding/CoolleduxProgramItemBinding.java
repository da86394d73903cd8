/*
 * Holds typed references to the views of the coolledux_program_item layout so callers can reach
 * each child without looking it up again. Instances come only from the static inflate overloads,
 * which inflate the layout and then call bind, or from bind on a view that is already inflated.
 * bind finds every required child by id in a fixed order and, as soon as one is absent, throws an
 * exception naming that id; otherwise it passes all of them to the private constructor. The fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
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

/**
 * Every public field is non-null after construction, because bind refuses to build an instance
 * while any lookup has returned null; callers need no null checks on these views.
 */
public final class CoolleduxProgramItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below follow the alphabetical order of their ids, and that same order drives the
   * constructor's parameters and the lookups in bind, so a new view has to be added consistently
   * in all three places.
   */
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

  /**
   * Each FrameViewCoolledu field is filled from the id whose name matches it; no other code here
   * touches these views, so only the layout and the callers decide what they show.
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
  public final ImageView increaseIv;

  /**
   * Typed as AppTextView rather than a framework view, so the lookup result is cast to that class
   * when bind assigns it.
   */
  @NonNull
  public final AppTextView indexTv;

  /**
   * The field name stands as it is and matches the id R.id.iv used in bind.
   */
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

  /**
   * The spelling ivw is kept exactly, because bind looks this view up with
   * R.id.ivw_two_template_six and the field name must correspond to it.
   */
  @NonNull
  public final ImageView ivwTwoTemplateSix;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final AppTextView numberTv;

  @NonNull
  public final ImageView sortIv;

  /**
   * The six template layouts are found and stored the same way as every other child; switching
   * between them is left to whoever holds the binding.
   */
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
   * Private, so a binding cannot be built by hand with missing views; the only path to it is
   * through bind, after all 46 child lookups have succeeded.
   */
  private CoolleduxProgramItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView copyIv, @NonNull ImageView decreaseIv,
      @NonNull ImageView deleteIv, @NonNull ImageView editIv, @NonNull LinearLayout editLayout,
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
      @NonNull FrameViewCoolledu frameViewTwoTemplateTwo, @NonNull ImageView increaseIv,
      @NonNull AppTextView indexTv, @NonNull ImageView iv,
      @NonNull ImageView ivAnimationTemplateFour, @NonNull ImageView ivAnimationTemplateThree,
      @NonNull ImageView ivOneTemplateFive, @NonNull ImageView ivOneTemplateSix,
      @NonNull ImageView ivOneTemplateTwo, @NonNull ImageView ivTemplateFive,
      @NonNull ImageView ivTemplateOne, @NonNull ImageView ivTemplateSix,
      @NonNull ImageView ivTextTemplateFour, @NonNull ImageView ivTextTemplateThree,
      @NonNull ImageView ivTwoTemplateFive, @NonNull ImageView ivTwoTemplateTwo,
      @NonNull ImageView ivwTwoTemplateSix, @NonNull LinearLayout numberLayout,
      @NonNull AppTextView numberTv, @NonNull ImageView sortIv,
      @NonNull RelativeLayout templateFiveLayout, @NonNull RelativeLayout templateFourLayout,
      @NonNull RelativeLayout templateOneLayout, @NonNull RelativeLayout templateSixLayout,
      @NonNull RelativeLayout templateThreeLayout, @NonNull RelativeLayout templateTwoLayout,
      @NonNull RelativeLayout textContentLayout, @NonNull ImageView toBottomIv,
      @NonNull ImageView toTopIv) {
    // The parameters are stored as given, with no checks here; the non-null guarantee rests
    // entirely on the checks in bind that run before this call.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyIv = copyIv;
    this.decreaseIv = decreaseIv;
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
    this.increaseIv = increaseIv;
    this.indexTv = indexTv;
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
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, which callers add to a parent or hand to an
    // adapter as the item view.
    return rootView;
  }

  @NonNull
  public static CoolleduxProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from any parent and nothing is added to a view hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static CoolleduxProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the call returns the layout's own root rather
    // than the parent; parent is still used to create matching layout params for that root.
    View root = inflater.inflate(R.layout.coolledux_program_item, parent, false);
    // Attaching is done by hand after inflation, so the returned binding always wraps the item
    // root whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then walks the freshly inflated tree; if the layout file lost one of the required ids,
    // this call throws instead of returning.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but its root must be a LinearLayout, because the cast at
   * the end fails otherwise.
   */
  @NonNull
  public static CoolleduxProgramItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call; the code
    // after the block runs only on a miss, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing, the exception names the
      // first one here; if content_layout and copy_iv were both absent, only content_layout would
      // be reported.
      id = R.id.content_layout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the generic result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result does not throw at once; it breaks out so that one shared exit builds the
      // error message.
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

      id = R.id.to_top_iv;
      ImageView toTopIv = ViewBindings.findChildViewById(rootView, id);
      if (toTopIv == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so every argument here is non-null. The
      // cast of rootView to LinearLayout happens here, after the children are found, so a
      // non-LinearLayout root fails only at this point.
      return new CoolleduxProgramItemBinding((LinearLayout) rootView, contentLayout, copyIv,
          decreaseIv, deleteIv, editIv, editLayout, frameViewOneTemplateFive, frameViewOneTemplateSix,
          frameViewOneTemplateTwo, frameViewTemplateFive, frameViewTemplateFour, frameViewTemplateOne,
          frameViewTemplateSix, frameViewTemplateThree, frameViewTemplateTwo, frameViewTwoTemplateFive,
          frameViewTwoTemplateSix, frameViewTwoTemplateTwo, increaseIv, indexTv, iv,
          ivAnimationTemplateFour, ivAnimationTemplateThree, ivOneTemplateFive, ivOneTemplateSix,
          ivOneTemplateTwo, ivTemplateFive, ivTemplateOne, ivTemplateSix, ivTextTemplateFour,
          ivTextTemplateThree, ivTwoTemplateFive, ivTwoTemplateTwo, ivwTwoTemplateSix, numberLayout,
          numberTv, sortIv, templateFiveLayout, templateFourLayout, templateOneLayout,
          templateSixLayout, templateThreeLayout, templateTwoLayout, textContentLayout, toBottomIv,
          toTopIv);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so a caller either gets
    // a complete binding or nothing; callers that catch it can read the missing name from the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
