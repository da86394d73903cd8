/*
 * Binds the views of the draw_animation_1696_plus_activity layout to typed final fields, so
 * callers can use them without repeated findViewById calls. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up thirteen child views by id and stops at the first one that
 * is absent, throwing with that id's resource name. An instance therefore exists only when every
 * view was found, and getRoot hands back the LinearLayout root.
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

public final class DrawAnimation1696PlusActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckBox chooseAllCb;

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
  public final ImageView saveIv;

  @NonNull
  public final ImageView zoomDecreaseImg;

  @NonNull
  public final ImageView zoomIncreaseImg;

  @NonNull
  public final TextView zoomTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor stores the references without checking them again.
   */
  private DrawAnimation1696PlusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckBox chooseAllCb, @NonNull RecyclerView colorChooseRv,
      @NonNull ImageView deleteCb, @NonNull CheckBox dragCb, @NonNull RelativeLayout dragLayout,
      @NonNull CheckBox drawCb, @NonNull DrawView drawView, @NonNull CheckBox eraserCb,
      @NonNull ImageButton exitBtn, @NonNull ImageView saveIv, @NonNull ImageView zoomDecreaseImg,
      @NonNull ImageView zoomIncreaseImg, @NonNull TextView zoomTv) {
    this.rootView = rootView;
    this.chooseAllCb = chooseAllCb;
    this.colorChooseRv = colorChooseRv;
    this.deleteCb = deleteCb;
    this.dragCb = dragCb;
    this.dragLayout = dragLayout;
    this.drawCb = drawCb;
    this.drawView = drawView;
    this.eraserCb = eraserCb;
    this.exitBtn = exitBtn;
    this.saveIv = saveIv;
    this.zoomDecreaseImg = zoomDecreaseImg;
    this.zoomIncreaseImg = zoomIncreaseImg;
    this.zoomTv = zoomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawAnimation1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached, so the caller
    // must attach getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawAnimation1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // is false so the returned view is the layout root itself, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.draw_animation_1696_plus_activity, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawAnimation1696PlusActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the lookups run in a fixed order, so if both
      // drag_cb and zoom_tv were missing the error would name drag_cb.
      id = R.id.choose_all_cb;
      // A null result means no view below rootView carries this id; a view with the id but of
      // another class fails with a ClassCastException at the assignment instead.
      AppCheckBox chooseAllCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllCb == null) {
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

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, otherwise it throws a ClassCastException.
      return new DrawAnimation1696PlusActivityBinding((LinearLayout) rootView, chooseAllCb,
          colorChooseRv, deleteCb, dragCb, dragLayout, drawCb, drawView, eraserCb, exitBtn, saveIv,
          zoomDecreaseImg, zoomIncreaseImg, zoomTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
