/*
 * Gives typed access to the edit-program activity layout, whose root is a LinearLayout with left
 * and right DrawView panes, their preview layouts and add labels, a title, exit, save and swap
 * images, and a send button. Instances come from inflate, which wraps the layout inflater, or from
 * bind on an existing root. bind checks that all eleven child views are present before it calls
 * the private constructor, and it throws on the first one that is missing, so a binding never
 * exists with only some of its views.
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

public final class CoolleduxEyesEditProgramActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final AppTextView leftAddTv;

  @NonNull
  public final DrawView leftDrawView;

  @NonNull
  public final RelativeLayout leftPreviewLayout;

  @NonNull
  public final AppTextView rightAddTv;

  @NonNull
  public final DrawView rightDrawView;

  @NonNull
  public final RelativeLayout rightPreviewLayout;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final ImageView swapBtn;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Only bind calls this, and it passes views that it has already checked for null.
   */
  private CoolleduxEyesEditProgramActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitBtn, @NonNull AppTextView leftAddTv,
      @NonNull DrawView leftDrawView, @NonNull RelativeLayout leftPreviewLayout,
      @NonNull AppTextView rightAddTv, @NonNull DrawView rightDrawView,
      @NonNull RelativeLayout rightPreviewLayout, @NonNull ImageView saveBtn,
      @NonNull AppButton sendBtn, @NonNull ImageView swapBtn, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.leftAddTv = leftAddTv;
    this.leftDrawView = leftDrawView;
    this.leftPreviewLayout = leftPreviewLayout;
    this.rightAddTv = rightAddTv;
    this.rightDrawView = rightDrawView;
    this.rightPreviewLayout = rightPreviewLayout;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.swapBtn = swapBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxEyesEditProgramActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left unattached; the caller adds getRoot to the screen, for example by setting
    // it as the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesEditProgramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params for that parent's
    // type, and the step below then attaches the view only when asked to.
    View root = inflater.inflate(R.layout.coolledux_eyes_edit_program_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxEyesEditProgramActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves the block
    // with id naming that view. For example, if right_draw_view is missing, the five earlier
    // lookups succeed, the sixth breaks, and save_btn and the later views are never searched for.
    missingId: {
      id = R.id.exit_btn;
      // The exit_btn ID is bound as an ImageButton in the choose-program binding; lookups only
      // search below this root, so each layout can give that ID its own view type.
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.left_add_tv;
      AppTextView leftAddTv = ViewBindings.findChildViewById(rootView, id);
      if (leftAddTv == null) {
        break missingId;
      }

      id = R.id.left_draw_view;
      // findChildViewById is generic, so if the view with this ID is not a DrawView, the
      // assignment throws a ClassCastException instead of taking the null path.
      DrawView leftDrawView = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawView == null) {
        break missingId;
      }

      id = R.id.left_preview_layout;
      RelativeLayout leftPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewLayout == null) {
        break missingId;
      }

      id = R.id.right_add_tv;
      AppTextView rightAddTv = ViewBindings.findChildViewById(rootView, id);
      if (rightAddTv == null) {
        break missingId;
      }

      id = R.id.right_draw_view;
      DrawView rightDrawView = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawView == null) {
        break missingId;
      }

      id = R.id.right_preview_layout;
      RelativeLayout rightPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPreviewLayout == null) {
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

      id = R.id.swap_btn;
      ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new CoolleduxEyesEditProgramActivityBinding((LinearLayout) rootView, exitBtn, leftAddTv,
          leftDrawView, leftPreviewLayout, rightAddTv, rightDrawView, rightPreviewLayout, saveBtn,
          sendBtn, swapBtn, titleTv);
    }
    // The message carries the resource name of the ID that was searched for last, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
