/*
 * Wraps one inflated coolledux_eyes_item layout and exposes each id-bearing child view as a typed,
 * final field, so callers reach them without their own findViewById calls. Control enters through
 * inflate, which builds the view tree, optionally attaches it to a parent, and hands the root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It looks up every child by
 * id in one fixed order, and only when all of them are found does it call the private constructor,
 * which stores the references. The first id that cannot be found aborts the whole binding with a
 * NullPointerException naming that id, so no instance exists with a missing view.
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
 * Implementing ViewBinding lets code that handles bindings generically ask any of them for its
 * root through getRoot. The class is final and its only constructor is private, so every instance
 * comes from bind, either directly or through inflate.
 */
public final class CoolleduxEyesItemBinding implements ViewBinding {
  /**
   * The top of the bound tree. Unlike every other field, bind does not find it by id but casts the
   * view it was given to LinearLayout. getRoot hands back this same object, so it is the view a
   * caller adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final. Callers read the fields directly, and they cannot be
   * reassigned, so a binding keeps pointing into the one tree it was built from. Binding a
   * different tree means calling bind again and getting a new instance.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The ImageView fields require the views carrying these ids to be ImageView or a subclass. The
   * lookup in bind is generic, so a view of another class with the right id fails with
   * ClassCastException at the assignment, not with the missing-view exception.
   */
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

  /**
   * Typed as the library AppTextView, so the view with id index_tv must be that class or a
   * subclass. A plain TextView with this id passes the null check's precondition but fails the
   * assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final AppTextView indexTv;

  @NonNull
  public final ImageView iv;

  /**
   * Starts the left-prefixed block, which runs down to leftTextContentLayout. Every field in it
   * has a right-prefixed twin with the same suffix and the same type further down. Because fields
   * are sorted by name, bind looks up the whole left block before any right one.
   */
  @NonNull
  public final ImageView leftAnimationIv;

  @NonNull
  public final RelativeLayout leftAnimationLayout;

  @NonNull
  public final ImageView leftBgPreviewIv;

  @NonNull
  public final RelativeLayout leftContent;

  @NonNull
  public final RelativeLayout leftDynamicTextLayout;

  /**
   * leftFrameView and the twelve FrameViewCoolledu fields after it must be declared in the layout
   * as exactly that class or a subclass. Suffixes One through Six each have a plain field, and
   * suffixes Two, Five and Six also carry One- and Two-prefixed variants. That gives six plain
   * fields plus six variants per side.
   */
  @NonNull
  public final FrameViewCoolledu leftFrameView;

  @NonNull
  public final FrameViewCoolledu leftFrameViewOneTemplateFive;

  @NonNull
  public final FrameViewCoolledu leftFrameViewOneTemplateSix;

  @NonNull
  public final FrameViewCoolledu leftFrameViewOneTemplateTwo;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTemplateFive;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTemplateFour;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTemplateOne;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTemplateSix;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTemplateThree;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTemplateTwo;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTwoTemplateFive;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTwoTemplateSix;

  @NonNull
  public final FrameViewCoolledu leftFrameViewTwoTemplateTwo;

  /**
   * The thirteen left ImageView fields from here follow a different split than the frame views.
   * Template suffixes Three and Four have Animation and Text variants and no plain field. One has
   * only a plain field. Two has only One and Two variants, while Five and Six have a plain field
   * plus both variants.
   */
  @NonNull
  public final ImageView leftIvAnimationTemplateFour;

  @NonNull
  public final ImageView leftIvAnimationTemplateThree;

  @NonNull
  public final ImageView leftIvOneTemplateFive;

  @NonNull
  public final ImageView leftIvOneTemplateSix;

  @NonNull
  public final ImageView leftIvOneTemplateTwo;

  @NonNull
  public final ImageView leftIvTemplateFive;

  @NonNull
  public final ImageView leftIvTemplateOne;

  @NonNull
  public final ImageView leftIvTemplateSix;

  @NonNull
  public final ImageView leftIvTextTemplateFour;

  @NonNull
  public final ImageView leftIvTextTemplateThree;

  @NonNull
  public final ImageView leftIvTwoTemplateFive;

  @NonNull
  public final ImageView leftIvTwoTemplateSix;

  @NonNull
  public final ImageView leftIvTwoTemplateTwo;

  @NonNull
  public final ImageView leftPreviewIv;

  /**
   * The six RelativeLayout template fields follow alphabetical rather than numeric order: Five,
   * Four, One, Six, Three, Two. bind follows the same order, which decides which id is reported
   * when several are absent. For example, if left_template_one_layout and
   * left_template_four_layout are both missing, the error names the four layout.
   */
  @NonNull
  public final RelativeLayout leftTemplateFiveLayout;

  @NonNull
  public final RelativeLayout leftTemplateFourLayout;

  @NonNull
  public final RelativeLayout leftTemplateOneLayout;

  @NonNull
  public final RelativeLayout leftTemplateSixLayout;

  @NonNull
  public final RelativeLayout leftTemplateThreeLayout;

  @NonNull
  public final RelativeLayout leftTemplateTwoLayout;

  /**
   * Last field of the left block. numberLayout and numberTv sit between the two sides because the
   * ordering is alphabetical across all names rather than grouped by side. Adding a field means
   * inserting it at its sorted position in the fields, the constructor parameters, the
   * assignments, the lookups and the constructor call.
   */
  @NonNull
  public final RelativeLayout leftTextContentLayout;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final AppTextView numberTv;

  /**
   * Starts the right block, which mirrors the left one field for field. Any id missing on this
   * side is reported only after every earlier lookup has succeeded, including all left and number
   * lookups.
   */
  @NonNull
  public final ImageView rightAnimationIv;

  @NonNull
  public final RelativeLayout rightAnimationLayout;

  @NonNull
  public final ImageView rightBgPreviewIv;

  @NonNull
  public final RelativeLayout rightContent;

  @NonNull
  public final RelativeLayout rightDynamicTextLayout;

  @NonNull
  public final FrameViewCoolledu rightFrameView;

  @NonNull
  public final FrameViewCoolledu rightFrameViewOneTemplateFive;

  @NonNull
  public final FrameViewCoolledu rightFrameViewOneTemplateSix;

  @NonNull
  public final FrameViewCoolledu rightFrameViewOneTemplateTwo;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTemplateFive;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTemplateFour;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTemplateOne;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTemplateSix;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTemplateThree;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTemplateTwo;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTwoTemplateFive;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTwoTemplateSix;

  @NonNull
  public final FrameViewCoolledu rightFrameViewTwoTemplateTwo;

  @NonNull
  public final ImageView rightIvAnimationTemplateFour;

  @NonNull
  public final ImageView rightIvAnimationTemplateThree;

  @NonNull
  public final ImageView rightIvOneTemplateFive;

  @NonNull
  public final ImageView rightIvOneTemplateSix;

  @NonNull
  public final ImageView rightIvOneTemplateTwo;

  @NonNull
  public final ImageView rightIvTemplateFive;

  @NonNull
  public final ImageView rightIvTemplateOne;

  @NonNull
  public final ImageView rightIvTemplateSix;

  @NonNull
  public final ImageView rightIvTextTemplateFour;

  @NonNull
  public final ImageView rightIvTextTemplateThree;

  @NonNull
  public final ImageView rightIvTwoTemplateFive;

  @NonNull
  public final ImageView rightIvTwoTemplateSix;

  @NonNull
  public final ImageView rightIvTwoTemplateTwo;

  @NonNull
  public final ImageView rightPreviewIv;

  @NonNull
  public final RelativeLayout rightTemplateFiveLayout;

  @NonNull
  public final RelativeLayout rightTemplateFourLayout;

  @NonNull
  public final RelativeLayout rightTemplateOneLayout;

  @NonNull
  public final RelativeLayout rightTemplateSixLayout;

  @NonNull
  public final RelativeLayout rightTemplateThreeLayout;

  @NonNull
  public final RelativeLayout rightTemplateTwoLayout;

  @NonNull
  public final RelativeLayout rightTextContentLayout;

  /**
   * The last three fields close the alphabetical list. toTopIv is the ninety-second and final
   * lookup in bind, so a missing to_top_iv is only detected after all ninety-one earlier views
   * have been found.
   */
  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final ImageView toBottomIv;

  @NonNull
  public final ImageView toTopIv;

  /**
   * Takes one parameter per field, in the same alphabetical order as the fields. bind's call must
   * pass its arguments in exactly this order. Many neighbouring parameters share a type, such as
   * copyIv, decreaseIv and deleteIv, so two swapped arguments would compile and bind the wrong
   * views to those fields.
   */
  private CoolleduxEyesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView copyIv,
      @NonNull ImageView decreaseIv, @NonNull ImageView deleteIv, @NonNull ImageView editIv,
      @NonNull LinearLayout editLayout, @NonNull ImageView increaseIv,
      @NonNull AppTextView indexTv, @NonNull ImageView iv, @NonNull ImageView leftAnimationIv,
      @NonNull RelativeLayout leftAnimationLayout, @NonNull ImageView leftBgPreviewIv,
      @NonNull RelativeLayout leftContent, @NonNull RelativeLayout leftDynamicTextLayout,
      @NonNull FrameViewCoolledu leftFrameView,
      @NonNull FrameViewCoolledu leftFrameViewOneTemplateFive,
      @NonNull FrameViewCoolledu leftFrameViewOneTemplateSix,
      @NonNull FrameViewCoolledu leftFrameViewOneTemplateTwo,
      @NonNull FrameViewCoolledu leftFrameViewTemplateFive,
      @NonNull FrameViewCoolledu leftFrameViewTemplateFour,
      @NonNull FrameViewCoolledu leftFrameViewTemplateOne,
      @NonNull FrameViewCoolledu leftFrameViewTemplateSix,
      @NonNull FrameViewCoolledu leftFrameViewTemplateThree,
      @NonNull FrameViewCoolledu leftFrameViewTemplateTwo,
      @NonNull FrameViewCoolledu leftFrameViewTwoTemplateFive,
      @NonNull FrameViewCoolledu leftFrameViewTwoTemplateSix,
      @NonNull FrameViewCoolledu leftFrameViewTwoTemplateTwo,
      @NonNull ImageView leftIvAnimationTemplateFour,
      @NonNull ImageView leftIvAnimationTemplateThree, @NonNull ImageView leftIvOneTemplateFive,
      @NonNull ImageView leftIvOneTemplateSix, @NonNull ImageView leftIvOneTemplateTwo,
      @NonNull ImageView leftIvTemplateFive, @NonNull ImageView leftIvTemplateOne,
      @NonNull ImageView leftIvTemplateSix, @NonNull ImageView leftIvTextTemplateFour,
      @NonNull ImageView leftIvTextTemplateThree, @NonNull ImageView leftIvTwoTemplateFive,
      @NonNull ImageView leftIvTwoTemplateSix, @NonNull ImageView leftIvTwoTemplateTwo,
      @NonNull ImageView leftPreviewIv, @NonNull RelativeLayout leftTemplateFiveLayout,
      @NonNull RelativeLayout leftTemplateFourLayout,
      @NonNull RelativeLayout leftTemplateOneLayout,
      @NonNull RelativeLayout leftTemplateSixLayout,
      @NonNull RelativeLayout leftTemplateThreeLayout,
      @NonNull RelativeLayout leftTemplateTwoLayout,
      @NonNull RelativeLayout leftTextContentLayout, @NonNull LinearLayout numberLayout,
      @NonNull AppTextView numberTv, @NonNull ImageView rightAnimationIv,
      @NonNull RelativeLayout rightAnimationLayout, @NonNull ImageView rightBgPreviewIv,
      @NonNull RelativeLayout rightContent, @NonNull RelativeLayout rightDynamicTextLayout,
      @NonNull FrameViewCoolledu rightFrameView,
      @NonNull FrameViewCoolledu rightFrameViewOneTemplateFive,
      @NonNull FrameViewCoolledu rightFrameViewOneTemplateSix,
      @NonNull FrameViewCoolledu rightFrameViewOneTemplateTwo,
      @NonNull FrameViewCoolledu rightFrameViewTemplateFive,
      @NonNull FrameViewCoolledu rightFrameViewTemplateFour,
      @NonNull FrameViewCoolledu rightFrameViewTemplateOne,
      @NonNull FrameViewCoolledu rightFrameViewTemplateSix,
      @NonNull FrameViewCoolledu rightFrameViewTemplateThree,
      @NonNull FrameViewCoolledu rightFrameViewTemplateTwo,
      @NonNull FrameViewCoolledu rightFrameViewTwoTemplateFive,
      @NonNull FrameViewCoolledu rightFrameViewTwoTemplateSix,
      @NonNull FrameViewCoolledu rightFrameViewTwoTemplateTwo,
      @NonNull ImageView rightIvAnimationTemplateFour,
      @NonNull ImageView rightIvAnimationTemplateThree, @NonNull ImageView rightIvOneTemplateFive,
      @NonNull ImageView rightIvOneTemplateSix, @NonNull ImageView rightIvOneTemplateTwo,
      @NonNull ImageView rightIvTemplateFive, @NonNull ImageView rightIvTemplateOne,
      @NonNull ImageView rightIvTemplateSix, @NonNull ImageView rightIvTextTemplateFour,
      @NonNull ImageView rightIvTextTemplateThree, @NonNull ImageView rightIvTwoTemplateFive,
      @NonNull ImageView rightIvTwoTemplateSix, @NonNull ImageView rightIvTwoTemplateTwo,
      @NonNull ImageView rightPreviewIv, @NonNull RelativeLayout rightTemplateFiveLayout,
      @NonNull RelativeLayout rightTemplateFourLayout,
      @NonNull RelativeLayout rightTemplateOneLayout,
      @NonNull RelativeLayout rightTemplateSixLayout,
      @NonNull RelativeLayout rightTemplateThreeLayout,
      @NonNull RelativeLayout rightTemplateTwoLayout,
      @NonNull RelativeLayout rightTextContentLayout, @NonNull ImageView sortIv,
      @NonNull ImageView toBottomIv, @NonNull ImageView toTopIv) {
    // Only stores references and makes no null checks. The @NonNull annotations are not enforced
    // at runtime, so non-null values rest on bind having checked every lookup before calling this
    // constructor.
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
    this.leftAnimationIv = leftAnimationIv;
    this.leftAnimationLayout = leftAnimationLayout;
    this.leftBgPreviewIv = leftBgPreviewIv;
    this.leftContent = leftContent;
    this.leftDynamicTextLayout = leftDynamicTextLayout;
    this.leftFrameView = leftFrameView;
    this.leftFrameViewOneTemplateFive = leftFrameViewOneTemplateFive;
    this.leftFrameViewOneTemplateSix = leftFrameViewOneTemplateSix;
    this.leftFrameViewOneTemplateTwo = leftFrameViewOneTemplateTwo;
    this.leftFrameViewTemplateFive = leftFrameViewTemplateFive;
    this.leftFrameViewTemplateFour = leftFrameViewTemplateFour;
    this.leftFrameViewTemplateOne = leftFrameViewTemplateOne;
    this.leftFrameViewTemplateSix = leftFrameViewTemplateSix;
    this.leftFrameViewTemplateThree = leftFrameViewTemplateThree;
    this.leftFrameViewTemplateTwo = leftFrameViewTemplateTwo;
    this.leftFrameViewTwoTemplateFive = leftFrameViewTwoTemplateFive;
    this.leftFrameViewTwoTemplateSix = leftFrameViewTwoTemplateSix;
    this.leftFrameViewTwoTemplateTwo = leftFrameViewTwoTemplateTwo;
    this.leftIvAnimationTemplateFour = leftIvAnimationTemplateFour;
    this.leftIvAnimationTemplateThree = leftIvAnimationTemplateThree;
    this.leftIvOneTemplateFive = leftIvOneTemplateFive;
    this.leftIvOneTemplateSix = leftIvOneTemplateSix;
    this.leftIvOneTemplateTwo = leftIvOneTemplateTwo;
    this.leftIvTemplateFive = leftIvTemplateFive;
    this.leftIvTemplateOne = leftIvTemplateOne;
    this.leftIvTemplateSix = leftIvTemplateSix;
    this.leftIvTextTemplateFour = leftIvTextTemplateFour;
    this.leftIvTextTemplateThree = leftIvTextTemplateThree;
    this.leftIvTwoTemplateFive = leftIvTwoTemplateFive;
    this.leftIvTwoTemplateSix = leftIvTwoTemplateSix;
    this.leftIvTwoTemplateTwo = leftIvTwoTemplateTwo;
    this.leftPreviewIv = leftPreviewIv;
    this.leftTemplateFiveLayout = leftTemplateFiveLayout;
    this.leftTemplateFourLayout = leftTemplateFourLayout;
    this.leftTemplateOneLayout = leftTemplateOneLayout;
    this.leftTemplateSixLayout = leftTemplateSixLayout;
    this.leftTemplateThreeLayout = leftTemplateThreeLayout;
    this.leftTemplateTwoLayout = leftTemplateTwoLayout;
    this.leftTextContentLayout = leftTextContentLayout;
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
    this.rightAnimationIv = rightAnimationIv;
    this.rightAnimationLayout = rightAnimationLayout;
    this.rightBgPreviewIv = rightBgPreviewIv;
    this.rightContent = rightContent;
    this.rightDynamicTextLayout = rightDynamicTextLayout;
    this.rightFrameView = rightFrameView;
    this.rightFrameViewOneTemplateFive = rightFrameViewOneTemplateFive;
    this.rightFrameViewOneTemplateSix = rightFrameViewOneTemplateSix;
    this.rightFrameViewOneTemplateTwo = rightFrameViewOneTemplateTwo;
    this.rightFrameViewTemplateFive = rightFrameViewTemplateFive;
    this.rightFrameViewTemplateFour = rightFrameViewTemplateFour;
    this.rightFrameViewTemplateOne = rightFrameViewTemplateOne;
    this.rightFrameViewTemplateSix = rightFrameViewTemplateSix;
    this.rightFrameViewTemplateThree = rightFrameViewTemplateThree;
    this.rightFrameViewTemplateTwo = rightFrameViewTemplateTwo;
    this.rightFrameViewTwoTemplateFive = rightFrameViewTwoTemplateFive;
    this.rightFrameViewTwoTemplateSix = rightFrameViewTwoTemplateSix;
    this.rightFrameViewTwoTemplateTwo = rightFrameViewTwoTemplateTwo;
    this.rightIvAnimationTemplateFour = rightIvAnimationTemplateFour;
    this.rightIvAnimationTemplateThree = rightIvAnimationTemplateThree;
    this.rightIvOneTemplateFive = rightIvOneTemplateFive;
    this.rightIvOneTemplateSix = rightIvOneTemplateSix;
    this.rightIvOneTemplateTwo = rightIvOneTemplateTwo;
    this.rightIvTemplateFive = rightIvTemplateFive;
    this.rightIvTemplateOne = rightIvTemplateOne;
    this.rightIvTemplateSix = rightIvTemplateSix;
    this.rightIvTextTemplateFour = rightIvTextTemplateFour;
    this.rightIvTextTemplateThree = rightIvTextTemplateThree;
    this.rightIvTwoTemplateFive = rightIvTwoTemplateFive;
    this.rightIvTwoTemplateSix = rightIvTwoTemplateSix;
    this.rightIvTwoTemplateTwo = rightIvTwoTemplateTwo;
    this.rightPreviewIv = rightPreviewIv;
    this.rightTemplateFiveLayout = rightTemplateFiveLayout;
    this.rightTemplateFourLayout = rightTemplateFourLayout;
    this.rightTemplateOneLayout = rightTemplateOneLayout;
    this.rightTemplateSixLayout = rightTemplateSixLayout;
    this.rightTemplateThreeLayout = rightTemplateThreeLayout;
    this.rightTemplateTwoLayout = rightTemplateTwoLayout;
    this.rightTextContentLayout = rightTextContentLayout;
    this.sortIv = sortIv;
    this.toBottomIv = toBottomIv;
    this.toTopIv = toTopIv;
  }

  /**
   * The covariant LinearLayout return type spares callers a cast. Code that only knows the
   * ViewBinding interface still sees the result as a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. Without a parent, LayoutInflater has
   * nothing to build layout params from, so the root's layout_ attributes in the XML are not
   * turned into params at this point. The view gets params only when some container later adds it.
   */
  @NonNull
  public static CoolleduxEyesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent, when given, is used only so LayoutInflater
    // can build LayoutParams from the root's layout_ attributes. Attaching here would make inflate
    // return the parent instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.coolledux_eyes_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unconditionally and a null parent throws NullPointerException. The view is added before bind
    // runs, so it is already inside the parent if bind then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding for the freshly inflated root is produced by the same bind used for trees
    // inflated elsewhere, so both paths apply identical checks.
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means, as long as its root is a LinearLayout and every one of
   * the ninety-two ids is present somewhere below it with a compatible view class.
   */
  @NonNull
  public static CoolleduxEyesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Locals declared inside the labelled block go out of scope when it ends. A break therefore
    // skips the constructor call and leaves only id, declared outside, available to build the
    // error message.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when rootView is not a ViewGroup. In that case this first lookup
      // already fails and the exception names content_layout, whatever else the tree holds.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Worked case: if copy_iv and sort_iv are both absent, content_layout is found first, then
      // copy_iv returns null and breaks out. The message names copy_iv only, and sort_iv is never
      // checked.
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

      // The lookup's result type is inferred from the AppTextView local, so a view of another
      // class with this id fails here with ClassCastException rather than reaching the null check.
      id = R.id.index_tv;
      AppTextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, each child of the root is searched in child
      // order, its subtree depth-first, and the first match is the one bound. Later duplicates are
      // never seen.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.left_animation_iv;
      ImageView leftAnimationIv = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimationIv == null) {
        break missingId;
      }

      // A RelativeLayout local: the view with this id must be RelativeLayout or a subclass. A
      // FrameLayout or LinearLayout with the same id would fail the cast here.
      id = R.id.left_animation_layout;
      RelativeLayout leftAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimationLayout == null) {
        break missingId;
      }

      id = R.id.left_bg_preview_iv;
      ImageView leftBgPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (leftBgPreviewIv == null) {
        break missingId;
      }

      id = R.id.left_content;
      RelativeLayout leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.left_dynamic_text_layout;
      RelativeLayout leftDynamicTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftDynamicTextLayout == null) {
        break missingId;
      }

      // The FrameViewCoolledu lookups work like the others. Only the declared type of the local
      // changes what class the found view must have.
      id = R.id.left_frame_view;
      FrameViewCoolledu leftFrameView = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameView == null) {
        break missingId;
      }

      id = R.id.left_frame_view_one_template_five;
      FrameViewCoolledu leftFrameViewOneTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewOneTemplateFive == null) {
        break missingId;
      }

      id = R.id.left_frame_view_one_template_six;
      FrameViewCoolledu leftFrameViewOneTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewOneTemplateSix == null) {
        break missingId;
      }

      id = R.id.left_frame_view_one_template_two;
      FrameViewCoolledu leftFrameViewOneTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewOneTemplateTwo == null) {
        break missingId;
      }

      id = R.id.left_frame_view_template_five;
      FrameViewCoolledu leftFrameViewTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTemplateFive == null) {
        break missingId;
      }

      id = R.id.left_frame_view_template_four;
      FrameViewCoolledu leftFrameViewTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTemplateFour == null) {
        break missingId;
      }

      id = R.id.left_frame_view_template_one;
      FrameViewCoolledu leftFrameViewTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTemplateOne == null) {
        break missingId;
      }

      id = R.id.left_frame_view_template_six;
      FrameViewCoolledu leftFrameViewTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTemplateSix == null) {
        break missingId;
      }

      id = R.id.left_frame_view_template_three;
      FrameViewCoolledu leftFrameViewTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTemplateThree == null) {
        break missingId;
      }

      id = R.id.left_frame_view_template_two;
      FrameViewCoolledu leftFrameViewTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTemplateTwo == null) {
        break missingId;
      }

      id = R.id.left_frame_view_two_template_five;
      FrameViewCoolledu leftFrameViewTwoTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTwoTemplateFive == null) {
        break missingId;
      }

      id = R.id.left_frame_view_two_template_six;
      FrameViewCoolledu leftFrameViewTwoTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTwoTemplateSix == null) {
        break missingId;
      }

      id = R.id.left_frame_view_two_template_two;
      FrameViewCoolledu leftFrameViewTwoTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftFrameViewTwoTemplateTwo == null) {
        break missingId;
      }

      // From here the left ImageView lookups run in the alphabetical order of their names:
      // Animation, One, plain Template, Text, then Two variants.
      id = R.id.left_iv_animation_template_four;
      ImageView leftIvAnimationTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (leftIvAnimationTemplateFour == null) {
        break missingId;
      }

      id = R.id.left_iv_animation_template_three;
      ImageView leftIvAnimationTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (leftIvAnimationTemplateThree == null) {
        break missingId;
      }

      id = R.id.left_iv_one_template_five;
      ImageView leftIvOneTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (leftIvOneTemplateFive == null) {
        break missingId;
      }

      id = R.id.left_iv_one_template_six;
      ImageView leftIvOneTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (leftIvOneTemplateSix == null) {
        break missingId;
      }

      id = R.id.left_iv_one_template_two;
      ImageView leftIvOneTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftIvOneTemplateTwo == null) {
        break missingId;
      }

      id = R.id.left_iv_template_five;
      ImageView leftIvTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTemplateFive == null) {
        break missingId;
      }

      id = R.id.left_iv_template_one;
      ImageView leftIvTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTemplateOne == null) {
        break missingId;
      }

      id = R.id.left_iv_template_six;
      ImageView leftIvTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTemplateSix == null) {
        break missingId;
      }

      id = R.id.left_iv_text_template_four;
      ImageView leftIvTextTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTextTemplateFour == null) {
        break missingId;
      }

      id = R.id.left_iv_text_template_three;
      ImageView leftIvTextTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTextTemplateThree == null) {
        break missingId;
      }

      id = R.id.left_iv_two_template_five;
      ImageView leftIvTwoTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTwoTemplateFive == null) {
        break missingId;
      }

      id = R.id.left_iv_two_template_six;
      ImageView leftIvTwoTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTwoTemplateSix == null) {
        break missingId;
      }

      id = R.id.left_iv_two_template_two;
      ImageView leftIvTwoTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftIvTwoTemplateTwo == null) {
        break missingId;
      }

      id = R.id.left_preview_iv;
      ImageView leftPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewIv == null) {
        break missingId;
      }

      // With the alphabetical order, left_template_five_layout is checked before
      // left_template_four_layout and left_template_one_layout. The order of failure reports
      // follows the names, not the template numbers.
      id = R.id.left_template_five_layout;
      RelativeLayout leftTemplateFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplateFiveLayout == null) {
        break missingId;
      }

      id = R.id.left_template_four_layout;
      RelativeLayout leftTemplateFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplateFourLayout == null) {
        break missingId;
      }

      id = R.id.left_template_one_layout;
      RelativeLayout leftTemplateOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplateOneLayout == null) {
        break missingId;
      }

      id = R.id.left_template_six_layout;
      RelativeLayout leftTemplateSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplateSixLayout == null) {
        break missingId;
      }

      id = R.id.left_template_three_layout;
      RelativeLayout leftTemplateThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplateThreeLayout == null) {
        break missingId;
      }

      id = R.id.left_template_two_layout;
      RelativeLayout leftTemplateTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplateTwoLayout == null) {
        break missingId;
      }

      id = R.id.left_text_content_layout;
      RelativeLayout leftTextContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTextContentLayout == null) {
        break missingId;
      }

      // Lookups continue past the left block in the same sorted order. numberLayout is the
      // forty-ninth lookup, after the nine leading views and the thirty-nine left views.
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

      // The right block begins at the fifty-first lookup, reached only when the first fifty views
      // have all been found.
      id = R.id.right_animation_iv;
      ImageView rightAnimationIv = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimationIv == null) {
        break missingId;
      }

      id = R.id.right_animation_layout;
      RelativeLayout rightAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimationLayout == null) {
        break missingId;
      }

      id = R.id.right_bg_preview_iv;
      ImageView rightBgPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (rightBgPreviewIv == null) {
        break missingId;
      }

      id = R.id.right_content;
      RelativeLayout rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.right_dynamic_text_layout;
      RelativeLayout rightDynamicTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightDynamicTextLayout == null) {
        break missingId;
      }

      // Mirrors the left frame-view lookup and has the same class requirement for the view with
      // this id.
      id = R.id.right_frame_view;
      FrameViewCoolledu rightFrameView = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameView == null) {
        break missingId;
      }

      id = R.id.right_frame_view_one_template_five;
      FrameViewCoolledu rightFrameViewOneTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewOneTemplateFive == null) {
        break missingId;
      }

      id = R.id.right_frame_view_one_template_six;
      FrameViewCoolledu rightFrameViewOneTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewOneTemplateSix == null) {
        break missingId;
      }

      id = R.id.right_frame_view_one_template_two;
      FrameViewCoolledu rightFrameViewOneTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewOneTemplateTwo == null) {
        break missingId;
      }

      id = R.id.right_frame_view_template_five;
      FrameViewCoolledu rightFrameViewTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTemplateFive == null) {
        break missingId;
      }

      id = R.id.right_frame_view_template_four;
      FrameViewCoolledu rightFrameViewTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTemplateFour == null) {
        break missingId;
      }

      id = R.id.right_frame_view_template_one;
      FrameViewCoolledu rightFrameViewTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTemplateOne == null) {
        break missingId;
      }

      id = R.id.right_frame_view_template_six;
      FrameViewCoolledu rightFrameViewTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTemplateSix == null) {
        break missingId;
      }

      id = R.id.right_frame_view_template_three;
      FrameViewCoolledu rightFrameViewTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTemplateThree == null) {
        break missingId;
      }

      id = R.id.right_frame_view_template_two;
      FrameViewCoolledu rightFrameViewTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTemplateTwo == null) {
        break missingId;
      }

      id = R.id.right_frame_view_two_template_five;
      FrameViewCoolledu rightFrameViewTwoTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTwoTemplateFive == null) {
        break missingId;
      }

      id = R.id.right_frame_view_two_template_six;
      FrameViewCoolledu rightFrameViewTwoTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTwoTemplateSix == null) {
        break missingId;
      }

      id = R.id.right_frame_view_two_template_two;
      FrameViewCoolledu rightFrameViewTwoTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameViewTwoTemplateTwo == null) {
        break missingId;
      }

      id = R.id.right_iv_animation_template_four;
      ImageView rightIvAnimationTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (rightIvAnimationTemplateFour == null) {
        break missingId;
      }

      id = R.id.right_iv_animation_template_three;
      ImageView rightIvAnimationTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (rightIvAnimationTemplateThree == null) {
        break missingId;
      }

      id = R.id.right_iv_one_template_five;
      ImageView rightIvOneTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (rightIvOneTemplateFive == null) {
        break missingId;
      }

      id = R.id.right_iv_one_template_six;
      ImageView rightIvOneTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (rightIvOneTemplateSix == null) {
        break missingId;
      }

      id = R.id.right_iv_one_template_two;
      ImageView rightIvOneTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightIvOneTemplateTwo == null) {
        break missingId;
      }

      id = R.id.right_iv_template_five;
      ImageView rightIvTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTemplateFive == null) {
        break missingId;
      }

      id = R.id.right_iv_template_one;
      ImageView rightIvTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTemplateOne == null) {
        break missingId;
      }

      id = R.id.right_iv_template_six;
      ImageView rightIvTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTemplateSix == null) {
        break missingId;
      }

      id = R.id.right_iv_text_template_four;
      ImageView rightIvTextTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTextTemplateFour == null) {
        break missingId;
      }

      id = R.id.right_iv_text_template_three;
      ImageView rightIvTextTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTextTemplateThree == null) {
        break missingId;
      }

      id = R.id.right_iv_two_template_five;
      ImageView rightIvTwoTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTwoTemplateFive == null) {
        break missingId;
      }

      id = R.id.right_iv_two_template_six;
      ImageView rightIvTwoTemplateSix = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTwoTemplateSix == null) {
        break missingId;
      }

      id = R.id.right_iv_two_template_two;
      ImageView rightIvTwoTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightIvTwoTemplateTwo == null) {
        break missingId;
      }

      id = R.id.right_preview_iv;
      ImageView rightPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (rightPreviewIv == null) {
        break missingId;
      }

      // The right template layouts fail in the same alphabetical order as the left ones: five,
      // four, one, six, three, then two.
      id = R.id.right_template_five_layout;
      RelativeLayout rightTemplateFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplateFiveLayout == null) {
        break missingId;
      }

      id = R.id.right_template_four_layout;
      RelativeLayout rightTemplateFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplateFourLayout == null) {
        break missingId;
      }

      id = R.id.right_template_one_layout;
      RelativeLayout rightTemplateOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplateOneLayout == null) {
        break missingId;
      }

      id = R.id.right_template_six_layout;
      RelativeLayout rightTemplateSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplateSixLayout == null) {
        break missingId;
      }

      id = R.id.right_template_three_layout;
      RelativeLayout rightTemplateThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplateThreeLayout == null) {
        break missingId;
      }

      id = R.id.right_template_two_layout;
      RelativeLayout rightTemplateTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplateTwoLayout == null) {
        break missingId;
      }

      id = R.id.right_text_content_layout;
      RelativeLayout rightTextContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTextContentLayout == null) {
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

      // Passing this final check means every one of the ninety-two lookups returned a view, which
      // is the only way to reach the constructor call below.
      id = R.id.to_top_iv;
      ImageView toTopIv = ViewBindings.findChildViewById(rootView, id);
      if (toTopIv == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A ViewGroup of another class
      // that holds every id passes every lookup, yet fails here with ClassCastException. Arguments
      // must stay in the constructor's parameter order.
      return new CoolleduxEyesItemBinding((LinearLayout) rootView, contentLayout, copyIv,
          decreaseIv, deleteIv, editIv, editLayout, increaseIv, indexTv, iv, leftAnimationIv,
          leftAnimationLayout, leftBgPreviewIv, leftContent, leftDynamicTextLayout, leftFrameView,
          leftFrameViewOneTemplateFive, leftFrameViewOneTemplateSix, leftFrameViewOneTemplateTwo,
          leftFrameViewTemplateFive, leftFrameViewTemplateFour, leftFrameViewTemplateOne,
          leftFrameViewTemplateSix, leftFrameViewTemplateThree, leftFrameViewTemplateTwo,
          leftFrameViewTwoTemplateFive, leftFrameViewTwoTemplateSix, leftFrameViewTwoTemplateTwo,
          leftIvAnimationTemplateFour, leftIvAnimationTemplateThree, leftIvOneTemplateFive,
          leftIvOneTemplateSix, leftIvOneTemplateTwo, leftIvTemplateFive, leftIvTemplateOne,
          leftIvTemplateSix, leftIvTextTemplateFour, leftIvTextTemplateThree, leftIvTwoTemplateFive,
          leftIvTwoTemplateSix, leftIvTwoTemplateTwo, leftPreviewIv, leftTemplateFiveLayout,
          leftTemplateFourLayout, leftTemplateOneLayout, leftTemplateSixLayout,
          leftTemplateThreeLayout, leftTemplateTwoLayout, leftTextContentLayout, numberLayout,
          numberTv, rightAnimationIv, rightAnimationLayout, rightBgPreviewIv, rightContent,
          rightDynamicTextLayout, rightFrameView, rightFrameViewOneTemplateFive,
          rightFrameViewOneTemplateSix, rightFrameViewOneTemplateTwo, rightFrameViewTemplateFive,
          rightFrameViewTemplateFour, rightFrameViewTemplateOne, rightFrameViewTemplateSix,
          rightFrameViewTemplateThree, rightFrameViewTemplateTwo, rightFrameViewTwoTemplateFive,
          rightFrameViewTwoTemplateSix, rightFrameViewTwoTemplateTwo, rightIvAnimationTemplateFour,
          rightIvAnimationTemplateThree, rightIvOneTemplateFive, rightIvOneTemplateSix,
          rightIvOneTemplateTwo, rightIvTemplateFive, rightIvTemplateOne, rightIvTemplateSix,
          rightIvTextTemplateFour, rightIvTextTemplateThree, rightIvTwoTemplateFive,
          rightIvTwoTemplateSix, rightIvTwoTemplateTwo, rightPreviewIv, rightTemplateFiveLayout,
          rightTemplateFourLayout, rightTemplateOneLayout, rightTemplateSixLayout,
          rightTemplateThreeLayout, rightTemplateTwoLayout, rightTextContentLayout, sortIv,
          toBottomIv, toTopIv);
    }
    // Reached only by a break from the block. getResourceName turns the integer id back into its
    // full resource name, in the package:type/entry form ending in, for example, id/copy_iv.
    // Resources are touched only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this exception, so callers get a
    // fully populated binding or none, and the message carries the resource name rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
