/*
 * Gives typed access to the program fragment's layout, a RelativeLayout root with a RecyclerView
 * list, its empty, loading, content and edit sections, cancel and confirm choices, left and right
 * device name labels, a swap checkbox and a send button. inflate creates the view tree and hands
 * it to bind, which looks up all eleven children in a fixed order and throws on the first one it
 * cannot find. The private constructor runs only after every lookup has succeeded, so callers
 * either get a complete binding or an exception.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class CoolleduxEyesProgramFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppTextView leftDeviceName;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final AppTextView rightDeviceName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final CheckBox swapCb;

  /**
   * Reached only from bind, with views it has already checked for null.
   */
  private CoolleduxEyesProgramFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout emptyLayout, @NonNull AppTextView leftDeviceName,
      @NonNull RelativeLayout loadingLayout, @NonNull AppTextView rightDeviceName,
      @NonNull RecyclerView rv, @NonNull AppButton sendBtn, @NonNull CheckBox swapCb) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.editLayout = editLayout;
    this.emptyLayout = emptyLayout;
    this.leftDeviceName = leftDeviceName;
    this.loadingLayout = loadingLayout;
    this.rightDeviceName = rightDeviceName;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.swapCb = swapCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxEyesProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a container; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called from a fragment's onCreateView, attachToParent must be false, because the fragment
    // manager adds the returned root to the container itself; the parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.coolledux_eyes_program_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxEyesProgramFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ID is stored in id before each lookup, so a break leaves the block naming the view that
    // was missing. IDs such as cancel_btn, rv and loading_layout also appear in the choose-program
    // layout, but each lookup only searches below this root, so they do not clash.
    missingId: {
      id = R.id.cancel_btn;
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.left_device_name;
      AppTextView leftDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (leftDeviceName == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.right_device_name;
      AppTextView rightDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rightDeviceName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.swap_cb;
      // A view with this ID that is not a CheckBox fails here with a ClassCastException, not with
      // the missing-view message.
      CheckBox swapCb = ViewBindings.findChildViewById(rootView, id);
      if (swapCb == null) {
        break missingId;
      }

      // The fragment layout's root must be a RelativeLayout for this cast to succeed.
      return new CoolleduxEyesProgramFragmentBinding((RelativeLayout) rootView, cancelBtn,
          confirmBtn, contentLayout, editLayout, emptyLayout, leftDeviceName, loadingLayout,
          rightDeviceName, rv, sendBtn, swapCb);
    }
    // If the ID itself cannot be resolved to a name, getResourceName throws a
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
