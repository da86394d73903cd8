/*
 * Holds typed references to the 31 child views of the draw_coolledux_activity layout, whose root
 * is a RelativeLayout. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a root they already inflated. bind
 * looks up every child by resource id in alphabetical order of id name, stopping at the first one
 * it can't find. Only when all 31 are present does it call the private constructor, so every
 * public field is non-null on any instance. Otherwise it throws a NullPointerException naming the
 * first missing id, and no partial binding is ever returned.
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
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class DrawCoolleduxActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A container that is itself a required view; its children are looked up from the root rather
   * than from it, so moving a bound view into or out of this layout doesn't change how it is
   * found.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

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

  /**
   * Held as an ImageView, not a CheckBox like drawCb or eraserCb, so it has no checked state of
   * its own.
   */
  @NonNull
  public final ImageView deleteCb;

  @NonNull
  public final CheckBox dragCb;

  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final CheckBox drawCb;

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

  /**
   * The one container typed as LinearLayout; the layout must declare tools_layout with that type,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView undoIv;

  @NonNull
  public final ImageView zoomDecreaseImg;

  @NonNull
  public final ImageView zoomIncreaseImg;

  @NonNull
  public final TextView zoomTv;

  /**
   * Private, so instances come only from bind after all 31 lookups succeed; arguments arrive in
   * the same order as the fields they fill.
   */
  private DrawCoolleduxActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCheckBox chooseAllCb,
      @NonNull CheckBox chooseAreaCb, @NonNull RecyclerView colorChooseRv,
      @NonNull ImageView copyAreaIv, @NonNull ImageView deleteAreaIv, @NonNull ImageView deleteCb,
      @NonNull CheckBox dragCb, @NonNull RelativeLayout dragLayout, @NonNull CheckBox drawCb,
      @NonNull DrawView drawView, @NonNull CheckBox eraserCb, @NonNull ImageButton exitBtn,
      @NonNull ImageView fillAreaOneIv, @NonNull ImageView fillAreaTwoIv,
      @NonNull ImageView inputTextAreaIv, @NonNull ImageView mirrorAreaOneIv,
      @NonNull ImageView mirrorAreaTwoIv, @NonNull ImageView pasteAreaIv,
      @NonNull CheckBox pickerCb, @NonNull ImageView redoIv, @NonNull ImageView rotateAreaIv,
      @NonNull ImageView saveIv, @NonNull ImageView showAllColorIv,
      @NonNull ImageView showMoreToolsIv, @NonNull LinearLayout toolsLayout,
      @NonNull RelativeLayout topLayout, @NonNull ImageView undoIv,
      @NonNull ImageView zoomDecreaseImg, @NonNull ImageView zoomIncreaseImg,
      @NonNull TextView zoomTv) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step so root stays the layout's own root, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.draw_coolledux_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawCoolleduxActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that lookup's id; the
    // return inside is reached only after every lookup passes. The order decides which id is
    // reported: if both picker_cb and undo_iv are missing, picker_cb is checked first, so its name
    // appears in the message and undo_iv is never looked up.
    missingId: {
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
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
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
      TextView zoomTv = ViewBindings.findChildViewById(rootView, id);
      if (zoomTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type fails here
      // with a ClassCastException even after every child was found.
      return new DrawCoolleduxActivityBinding((RelativeLayout) rootView, bottomLayout, chooseAllCb,
          chooseAreaCb, colorChooseRv, copyAreaIv, deleteAreaIv, deleteCb, dragCb, dragLayout,
          drawCb, drawView, eraserCb, exitBtn, fillAreaOneIv, fillAreaTwoIv, inputTextAreaIv,
          mirrorAreaOneIv, mirrorAreaTwoIv, pasteAreaIv, pickerCb, redoIv, rotateAreaIv, saveIv,
          showAllColorIv, showMoreToolsIv, toolsLayout, topLayout, undoIv, zoomDecreaseImg,
          zoomIncreaseImg, zoomTv);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name so
    // the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
