/*
 * Gives typed access to the views of a drawing screen whose root is a LinearLayout, including a
 * color bar and a color list. inflate inflates the layout and passes its root to bind; bind can
 * also be called on a root inflated elsewhere. bind is the only path to the private constructor
 * and finds each required child by id, stopping with a NullPointerException that names the first
 * missing one. A returned binding therefore has every final field set to a view from that one
 * tree.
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
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

public final class DrawCoolleduActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckBox chooseAllCb;

  /**
   * The layout must place a ColorBarView at this id; another view class there makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ColorBarView colorBarView;

  @NonNull
  public final RecyclerView colorChooseRv;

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
  public final ImageView hideAllColorIv;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final ImageView showAllColorIv;

  @NonNull
  public final ImageView zoomDecreaseImg;

  @NonNull
  public final ImageView zoomIncreaseImg;

  @NonNull
  public final TextView zoomTv;

  /**
   * Several parameters share a type, so the argument order in the call from bind must match this
   * list exactly; a swap would compile but attach fields to the wrong views.
   */
  private DrawCoolleduActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckBox chooseAllCb, @NonNull ColorBarView colorBarView,
      @NonNull RecyclerView colorChooseRv, @NonNull ImageView deleteCb, @NonNull CheckBox dragCb,
      @NonNull RelativeLayout dragLayout, @NonNull CheckBox drawCb, @NonNull DrawView drawView,
      @NonNull CheckBox eraserCb, @NonNull ImageButton exitBtn, @NonNull ImageView hideAllColorIv,
      @NonNull ImageView saveIv, @NonNull ImageView showAllColorIv,
      @NonNull ImageView zoomDecreaseImg, @NonNull ImageView zoomIncreaseImg,
      @NonNull TextView zoomTv) {
    this.rootView = rootView;
    this.chooseAllCb = chooseAllCb;
    this.colorBarView = colorBarView;
    this.colorChooseRv = colorChooseRv;
    this.deleteCb = deleteCb;
    this.dragCb = dragCb;
    this.dragLayout = dragLayout;
    this.drawCb = drawCb;
    this.drawView = drawView;
    this.eraserCb = eraserCb;
    this.exitBtn = exitBtn;
    this.hideAllColorIv = hideAllColorIv;
    this.saveIv = saveIv;
    this.showAllColorIv = showAllColorIv;
    this.zoomDecreaseImg = zoomDecreaseImg;
    this.zoomIncreaseImg = zoomIncreaseImg;
    this.zoomTv = zoomTv;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than RelativeLayout as in the
   * other drawing screen's binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes from XML are not applied; prefer the
   * three-argument form when the container is known.
   */
  @NonNull
  public static DrawCoolleduActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawCoolleduActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that root is the layout itself; inflating with attach
    // set would return the parent instead.
    View root = inflater.inflate(R.layout.draw_coolledu_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 16 lookups in fixed order, choose_all_cb first and zoom_tv last, and reports only the
   * first absent id; a view with the right id but another class raises ClassCastException at its
   * assignment.
   */
  @NonNull
  public static DrawCoolleduActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, skipping
    // the return and falling through to the throw.
    missingId: {
      id = R.id.choose_all_cb;
      // findChildViewById searches only beneath rootView, so an id set on the root element itself
      // would count as missing.
      AppCheckBox chooseAllCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllCb == null) {
        break missingId;
      }

      id = R.id.color_bar_view;
      ColorBarView colorBarView = ViewBindings.findChildViewById(rootView, id);
      if (colorBarView == null) {
        break missingId;
      }

      id = R.id.color_choose_rv;
      RecyclerView colorChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseRv == null) {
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

      id = R.id.hide_all_color_iv;
      ImageView hideAllColorIv = ViewBindings.findChildViewById(rootView, id);
      if (hideAllColorIv == null) {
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
      // Last lookup; reaching the return below means all 16 views were found.
      TextView zoomTv = ViewBindings.findChildViewById(rootView, id);
      if (zoomTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // LinearLayout.
      return new DrawCoolleduActivityBinding((LinearLayout) rootView, chooseAllCb, colorBarView,
          colorChooseRv, deleteCb, dragCb, dragLayout, drawCb, drawView, eraserCb, exitBtn,
          hideAllColorIv, saveIv, showAllColorIv, zoomDecreaseImg, zoomIncreaseImg, zoomTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout
    // entry rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
