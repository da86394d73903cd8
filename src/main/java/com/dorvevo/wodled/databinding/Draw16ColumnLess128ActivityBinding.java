/*
 * Gives typed access to the views of the draw_16_column_less_128_activity layout. Both inflate
 * methods end in bind. bind looks up thirteen child views by id and passes them to the private
 * constructor, so an instance exists only when every view was found. If a view cannot be found,
 * bind throws a NullPointerException naming that id rather than returning a binding with null
 * fields.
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

public final class Draw16ColumnLess128ActivityBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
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
   * Private, so instances come only from bind after every lookup returned non-null. The argument
   * order must match the call in bind.
   */
  private Draw16ColumnLess128ActivityBinding(@NonNull LinearLayout rootView,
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
  public static Draw16ColumnLess128ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Draw16ColumnLess128ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // would then return the parent rather than the layout root. The root is added by hand below,
    // so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.draw_16_column_less_128_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Draw16ColumnLess128ActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the first id that was not found,
    // which the error message uses.
    int id;
    // Labeled block: a break jumps past the return to the error path, so each lookup needs only
    // one null check.
    missingId: {
      id = R.id.choose_all_cb;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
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

      // Reached only when all thirteen lookups succeeded. The order of the checks above decides
      // which id is reported when several are absent, for example choose_all_cb before zoom_tv.
      return new Draw16ColumnLess128ActivityBinding((LinearLayout) rootView, chooseAllCb,
          colorChooseRv, deleteCb, dragCb, dragLayout, drawCb, drawView, eraserCb, exitBtn, saveIv,
          zoomDecreaseImg, zoomIncreaseImg, zoomTv);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // <package>:id/zoom_tv, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
