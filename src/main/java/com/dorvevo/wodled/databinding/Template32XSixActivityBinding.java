/*
 * Gives typed access to the eighteen child views of the template_32_x_six_activity layout plus its
 * RelativeLayout root. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each child by id in field order and calls the private constructor only when all were
 * found. Fields are final and non-null, so one binding always refers to the same views. If any
 * lookup returns nothing, bind throws a NullPointerException naming the first such id, and no
 * binding is created.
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

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.FrameView;
import com.dorvevo.wodled.widget.Text16DrawView;

/**
 * Its only way in is bind, since the constructor is private; getRoot satisfies ViewBinding by
 * returning the stored root.
 */
public final class Template32XSixActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. Any other root type fails that cast with
   * ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * A LinearLayout under draw_layout. The typed assignment in bind throws ClassCastException if
   * the view found there is of another class.
   */
  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView frameChooseIv;

  @NonNull
  public final RelativeLayout frameChooseLayout;

  @NonNull
  public final AppTextView frameInfoTv;

  @NonNull
  public final ImageView frameIv;

  /**
   * Three separate FrameView instances are kept, under frame_view, frame_view_one and
   * frame_view_two, and none of them stands in for another.
   */
  @NonNull
  public final FrameView frameView;

  @NonNull
  public final FrameView frameViewOne;

  @NonNull
  public final FrameView frameViewTwo;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  /**
   * Two distinct Text16DrawView views, found under text_draw_view_one and text_draw_view_two.
   */
  @NonNull
  public final Text16DrawView textDrawViewOne;

  @NonNull
  public final Text16DrawView textDrawViewTwo;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView tvOne;

  @NonNull
  public final AppTextView tvTwo;

  /**
   * Copies each argument into its field. No null checks are needed, because bind breaks out on any
   * null before calling this.
   */
  private Template32XSixActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout drawLayout, @NonNull DrawView drawView, @NonNull ImageView exitBtn,
      @NonNull ImageView frameChooseIv, @NonNull RelativeLayout frameChooseLayout,
      @NonNull AppTextView frameInfoTv, @NonNull ImageView frameIv, @NonNull FrameView frameView,
      @NonNull FrameView frameViewOne, @NonNull FrameView frameViewTwo, @NonNull ImageView saveBtn,
      @NonNull AppButton sendBtn, @NonNull Text16DrawView textDrawViewOne,
      @NonNull Text16DrawView textDrawViewTwo, @NonNull AppTextView titleTv,
      @NonNull AppTextView tvOne, @NonNull AppTextView tvTwo) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.drawLayout = drawLayout;
    this.drawView = drawView;
    this.exitBtn = exitBtn;
    this.frameChooseIv = frameChooseIv;
    this.frameChooseLayout = frameChooseLayout;
    this.frameInfoTv = frameInfoTv;
    this.frameIv = frameIv;
    this.frameView = frameView;
    this.frameViewOne = frameViewOne;
    this.frameViewTwo = frameViewTwo;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.textDrawViewOne = textDrawViewOne;
    this.textDrawViewTwo = textDrawViewTwo;
    this.titleTv = titleTv;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Template32XSixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Template32XSixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater returns the parent, not the
    // layout root that bind expects. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.template_32_x_six_activity, parent, false);
    if (attachToParent) {
      // Manual attach. If attachToParent is true and parent is null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Template32XSixActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so breaking out of this labeled block leaves id holding the
    // first view that was not found. The lookups after it are skipped.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      // Example: if add_iv is found but draw_layout is not, id becomes R.id.draw_layout, the break
      // skips the sixteen later lookups, and the message names draw_layout.
      LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.frame_choose_iv;
      ImageView frameChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseIv == null) {
        break missingId;
      }

      id = R.id.frame_choose_layout;
      RelativeLayout frameChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseLayout == null) {
        break missingId;
      }

      id = R.id.frame_info_tv;
      AppTextView frameInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (frameInfoTv == null) {
        break missingId;
      }

      id = R.id.frame_iv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.frame_view_one;
      FrameView frameViewOne = ViewBindings.findChildViewById(rootView, id);
      if (frameViewOne == null) {
        break missingId;
      }

      id = R.id.frame_view_two;
      FrameView frameViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTwo == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.text_draw_view_one;
      Text16DrawView textDrawViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textDrawViewOne == null) {
        break missingId;
      }

      id = R.id.text_draw_view_two;
      Text16DrawView textDrawViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDrawViewTwo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups found views. The root cast here is the last point that
      // can throw.
      return new Template32XSixActivityBinding((RelativeLayout) rootView, addIv, drawLayout,
          drawView, exitBtn, frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView,
          frameViewOne, frameViewTwo, saveBtn, sendBtn, textDrawViewOne, textDrawViewTwo, titleTv,
          tvOne, tvTwo);
    }
    // Maps the int id back to its resource name, so the exception text names the entry instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws rather than returning null, a caller holds either a binding with every
    // field set or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
