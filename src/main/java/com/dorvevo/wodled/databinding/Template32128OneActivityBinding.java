/*
 * Binds the template_32128_one_activity layout to typed references for its seven required child
 * views. Both inflate overloads end in bind, which finds every child by id under the root and
 * fails on the first one that is absent. Otherwise bind builds an immutable holder whose getRoot
 * returns the RelativeLayout root.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameView;
import com.dorvevo.wodled.widget.Text32DrawView;

public final class Template32128OneActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below was found beneath this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FrameView frameView;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final Text32DrawView textDrawView;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView tv;

  private Template32128OneActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitBtn, @NonNull FrameView frameView, @NonNull ImageView saveBtn,
      @NonNull AppButton sendBtn, @NonNull Text32DrawView textDrawView,
      @NonNull AppTextView titleTv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.frameView = frameView;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.textDrawView = textDrawView;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Template32128OneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Template32128OneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout parameters, so the
    // returned view is the layout's own root rather than parent; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.template_32128_one_activity, parent, false);
    // A true attachToParent needs a non-null parent even though parent is marked Nullable, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Template32128OneActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up, so a break leaves id holding the first missing
    // view in this fixed order; if save_btn and send_btn are both absent, only save_btn is
    // reported.
    missingId: {
      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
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

      id = R.id.text_draw_view;
      Text32DrawView textDrawView = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new Template32128OneActivityBinding((RelativeLayout) rootView, exitBtn, frameView,
          saveBtn, sendBtn, textDrawView, titleTv, tv);
    }
    // Reached only through a break: the id is turned into its resource name, of the form
    // package:id/entry, and thrown as a NullPointerException that names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
