/*
 * Binds the choose_device_send_dialog layout under a LinearLayout root: a RecyclerView rv, a send
 * control typed as AppRadioButton, a CheckBox sync_cb and a title AppTextView. inflate builds the
 * tree and calls bind. bind requires all four views and throws if any one is missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ChooseDeviceSendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as AppRadioButton, so if send_btn in the layout is a different view type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppRadioButton sendBtn;

  @NonNull
  public final CheckBox syncCb;

  @NonNull
  public final AppTextView titleTv;

  private ChooseDeviceSendDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull AppRadioButton sendBtn, @NonNull CheckBox syncCb, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.syncCb = syncCb;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeviceSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeviceSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind receives the new root, not the parent.
    View root = inflater.inflate(R.layout.choose_device_send_dialog, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeviceSendDialogBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order rv, send_btn, sync_cb, title_tv; the first null jumps to the
    // throw with id naming it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppRadioButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sync_cb;
      CheckBox syncCb = ViewBindings.findChildViewById(rootView, id);
      if (syncCb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ChooseDeviceSendDialogBinding((LinearLayout) rootView, rv, sendBtn, syncCb,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
