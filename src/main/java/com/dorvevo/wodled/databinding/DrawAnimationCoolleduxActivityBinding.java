/*
 * Gives typed access to the views of a drawing screen whose root is a RelativeLayout. Callers
 * either call inflate, which inflates the layout and passes its root to bind, or call bind on a
 * root they already hold. bind is the only caller of the private constructor. It looks up every
 * required child by id and throws a NullPointerException naming the first one it cannot find, so
 * any binding it returns has every field set. All fields are final and refer to one view tree for
 * the life of the instance.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppCheckBox;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Each instance belongs to a single inflated tree; inflating the layout again produces new view
 * objects, so that tree needs its own binding rather than reusing this one.
 */
public final class DrawAnimationCoolleduxActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout there; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these references without their own null checks.
   */
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Declared as AppCheckBox while the other toggles are plain CheckBox, so the layout must use
   * that subclass at this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCheckBox chooseAllCb;

  @NonNull
  public final CheckBox chooseAreaCb;

  @NonNull
  public final RecyclerView colorChooseRv;

  @NonNull
  public final ImageView copyAreaIv;

  @NonNull
  public final ImageView deleteAreaIv;

  @NonNull
  public final ImageView deleteCb;

  @NonNull
  public final CheckBox dragCb;

  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final CheckBox drawCb;

  /**
   * The layout must place a DrawView at this id; any other view class there makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final CheckBox eraserCb;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final ImageView fillAreaOneIv;

  @NonNull
  public final ImageView fillAreaTwoIv;

  @NonNull
  public final ImageView inputTextAreaIv;

  @NonNull
  public final ImageView mirrorAreaOneIv;

  @NonNull
  public final ImageView mirrorAreaTwoIv;

  @NonNull
  public final AppTextView numberTv;

  @NonNull
  public final ImageView pasteAreaIv;

  @NonNull
  public final CheckBox pickerCb;

  @NonNull
  public final ImageView redoIv;

  @NonNull
  public final ImageView rotateAreaIv;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final ImageView showAllColorIv;

  @NonNull
  public final ImageView showMoreToolsIv;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView undoIv;

  @NonNull
  public final ImageView zoomDecreaseImg;

  @NonNull
  public final ImageView zoomIncreaseImg;

  @NonNull
  public final TextView zoomTv;

  /**
   * Many parameters share a type, so swapping two arguments in the call from bind would still
   * compile but wire a field to the wrong view; the parameter order must match that call exactly.
   */
  private DrawAnimationCoolleduxActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addIv, @NonNull RecyclerView animationRv,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCheckBox chooseAllCb,
      @NonNull CheckBox chooseAreaCb, @NonNull RecyclerView colorChooseRv,
      @NonNull ImageView copyAreaIv, @NonNull ImageView deleteAreaIv, @NonNull ImageView deleteCb,
      @NonNull CheckBox dragCb, @NonNull RelativeLayout dragLayout, @NonNull CheckBox drawCb,
      @NonNull DrawView drawView, @NonNull CheckBox eraserCb, @NonNull ImageButton exitBtn,
      @NonNull ImageView fillAreaOneIv, @NonNull ImageView fillAreaTwoIv,
      @NonNull ImageView inputTextAreaIv, @NonNull ImageView mirrorAreaOneIv,
      @NonNull ImageView mirrorAreaTwoIv, @NonNull AppTextView numberTv,
      @NonNull ImageView pasteAreaIv, @NonNull CheckBox pickerCb, @NonNull ImageView redoIv,
      @NonNull ImageView rotateAreaIv, @NonNull ImageView saveIv, @NonNull ImageView showAllColorIv,
      @NonNull ImageView showMoreToolsIv, @NonNull LinearLayout toolsLayout,
      @NonNull LinearLayout topLayout, @NonNull ImageView undoIv, @NonNull ImageView zoomDecreaseImg,
      @NonNull ImageView zoomIncreaseImg, @NonNull TextView zoomTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.animationRv = animationRv;
    this.bottomLayout = bottomLayout;
    this.chooseAllCb = chooseAllCb;
    this.chooseAreaCb = chooseAreaCb;
    this.colorChooseRv = colorChooseRv;
    this.copyAreaIv = copyAreaIv;
    this.deleteAreaIv = deleteAreaIv;
    this.deleteCb = deleteCb;
    this.dragCb = dragCb;
    this.dragLayout = dragLayout;
    this.drawCb = drawCb;
    this.drawView = drawView;
    this.eraserCb = eraserCb;
    this.exitBtn = exitBtn;
    this.fillAreaOneIv = fillAreaOneIv;
    this.fillAreaTwoIv = fillAreaTwoIv;
    this.inputTextAreaIv = inputTextAreaIv;
    this.mirrorAreaOneIv = mirrorAreaOneIv;
    this.mirrorAreaTwoIv = mirrorAreaTwoIv;
    this.numberTv = numberTv;
    this.pasteAreaIv = pasteAreaIv;
    this.pickerCb = pickerCb;
    this.redoIv = redoIv;
    this.rotateAreaIv = rotateAreaIv;
    this.saveIv = saveIv;
    this.showAllColorIv = showAllColorIv;
    this.showMoreToolsIv = showMoreToolsIv;
    this.toolsLayout = toolsLayout;
    this.topLayout = topLayout;
    this.undoIv = undoIv;
    this.zoomDecreaseImg = zoomDecreaseImg;
    this.zoomIncreaseImg = zoomIncreaseImg;
    this.zoomTv = zoomTv;
  }

  /**
   * Returns the root exactly as given to bind, typed as RelativeLayout, ready to be set as content
   * or added to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes from XML are not turned into layout
   * parameters; use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static DrawAnimationCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout parameters for the root, because the inflater
   * is always told not to attach; attaching happens afterwards and only when attachToParent is
   * true, which then requires a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static DrawAnimationCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_animation_coolledux_activity, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the inflated layout itself;
      // inflating with attach set to true would return the parent, which bind could not use as
      // this layout's root.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order, add_iv first and zoom_tv last, and reports only
   * the first absent one. A view that has the right id but the wrong class raises
   * ClassCastException instead, because each generic lookup result is cast at its assignment.
   */
  @NonNull
  public static DrawAnimationCoolleduxActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: every failed lookup breaks out with id still holding the missing view's id,
    // skipping construction and falling through to the throw; the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.add_iv;
      // ViewBindings.findChildViewById searches beneath rootView and never matches rootView
      // itself, so an id placed on the root element would be reported as missing.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.animation_rv;
      RecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choose_all_cb;
      AppCheckBox chooseAllCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllCb == null) {
        break missingId;
      }

      id = R.id.choose_area_cb;
      CheckBox chooseAreaCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseAreaCb == null) {
        break missingId;
      }

      id = R.id.color_choose_rv;
      RecyclerView colorChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseRv == null) {
        break missingId;
      }

      id = R.id.copy_area_iv;
      ImageView copyAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (copyAreaIv == null) {
        break missingId;
      }

      id = R.id.delete_area_iv;
      ImageView deleteAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAreaIv == null) {
        break missingId;
      }

      id = R.id.delete_cb;
      // Typed as ImageView, so the view at delete_cb must be an ImageView or one of its subclasses
      // for this cast to pass.
      ImageView deleteCb = ViewBindings.findChildViewById(rootView, id);
      if (deleteCb == null) {
        break missingId;
      }

      id = R.id.drag_cb;
      CheckBox dragCb = ViewBindings.findChildViewById(rootView, id);
      if (dragCb == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      RelativeLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.draw_cb;
      CheckBox drawCb = ViewBindings.findChildViewById(rootView, id);
      if (drawCb == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.eraser_cb;
      CheckBox eraserCb = ViewBindings.findChildViewById(rootView, id);
      if (eraserCb == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.fill_area_one_iv;
      ImageView fillAreaOneIv = ViewBindings.findChildViewById(rootView, id);
      if (fillAreaOneIv == null) {
        break missingId;
      }

      id = R.id.fill_area_two_iv;
      ImageView fillAreaTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (fillAreaTwoIv == null) {
        break missingId;
      }

      id = R.id.input_text_area_iv;
      ImageView inputTextAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (inputTextAreaIv == null) {
        break missingId;
      }

      id = R.id.mirror_area_one_iv;
      ImageView mirrorAreaOneIv = ViewBindings.findChildViewById(rootView, id);
      if (mirrorAreaOneIv == null) {
        break missingId;
      }

      id = R.id.mirror_area_two_iv;
      ImageView mirrorAreaTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (mirrorAreaTwoIv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      // numberTv must be an AppTextView; a plain TextView with this id would fail the cast here.
      AppTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.paste_area_iv;
      ImageView pasteAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (pasteAreaIv == null) {
        break missingId;
      }

      id = R.id.picker_cb;
      CheckBox pickerCb = ViewBindings.findChildViewById(rootView, id);
      if (pickerCb == null) {
        break missingId;
      }

      id = R.id.redo_iv;
      ImageView redoIv = ViewBindings.findChildViewById(rootView, id);
      if (redoIv == null) {
        break missingId;
      }

      id = R.id.rotate_area_iv;
      ImageView rotateAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateAreaIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.show_all_color_iv;
      ImageView showAllColorIv = ViewBindings.findChildViewById(rootView, id);
      if (showAllColorIv == null) {
        break missingId;
      }

      id = R.id.show_more_tools_iv;
      ImageView showMoreToolsIv = ViewBindings.findChildViewById(rootView, id);
      if (showMoreToolsIv == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.undo_iv;
      ImageView undoIv = ViewBindings.findChildViewById(rootView, id);
      if (undoIv == null) {
        break missingId;
      }

      id = R.id.zoom_decrease_img;
      ImageView zoomDecreaseImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomDecreaseImg == null) {
        break missingId;
      }

      id = R.id.zoom_increase_img;
      ImageView zoomIncreaseImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomIncreaseImg == null) {
        break missingId;
      }

      id = R.id.zoom_tv;
      // Last of the 34 lookups; if every earlier view exists but this one does not, the message
      // names zoom_tv.
      TextView zoomTv = ViewBindings.findChildViewById(rootView, id);
      if (zoomTv == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; casting the root throws ClassCastException when
      // the layout's top element is not a RelativeLayout.
      return new DrawAnimationCoolleduxActivityBinding((RelativeLayout) rootView, addIv,
          animationRv, bottomLayout, chooseAllCb, chooseAreaCb, colorChooseRv, copyAreaIv,
          deleteAreaIv, deleteCb, dragCb, dragLayout, drawCb, drawView, eraserCb, exitBtn,
          fillAreaOneIv, fillAreaTwoIv, inputTextAreaIv, mirrorAreaOneIv, mirrorAreaTwoIv, numberTv,
          pasteAreaIv, pickerCb, redoIv, rotateAreaIv, saveIv, showAllColorIv, showMoreToolsIv,
          toolsLayout, topLayout, undoIv, zoomDecreaseImg, zoomIncreaseImg, zoomTv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in :id/redo_iv when redo_iv was the first absent view, so the message names the
    // layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although nothing was dereferenced; code that catches layout
    // failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
