/*
 * Binds a screen layout under a RelativeLayout root: a top bar with a back button and a switch
 * check box, plus a VisualizerView. inflate reads R.layout.micro_phone and hands the result to
 * bind, which resolves four children by id in a set order. The holder exposes them as final public
 * fields, and getRoot returns the same root the children were searched in.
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

import com.dorvevo.library.widget.international.AppCheckBox;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.music.record.visualizer.VisualizerView;

public final class MicroPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCheckBox microPhoneSwitch;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final VisualizerView visualizerView;

  private MicroPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull AppCheckBox microPhoneSwitch, @NonNull RelativeLayout topLayout,
      @NonNull VisualizerView visualizerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.microPhoneSwitch = microPhoneSwitch;
    this.topLayout = topLayout;
    this.visualizerView = visualizerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This does the same as inflate(inflater, null, false): the root is built detached and without
    // a parent's layout params, so the caller must attach it or use it as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.micro_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // findChildViewById searches the whole subtree under rootView, so a child nested inside
      // another container is still found by its id, and it returns null rather than throwing when
      // the id is absent.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.micro_phone_switch;
      AppCheckBox microPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (microPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.visualizerView;
      VisualizerView visualizerView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerView == null) {
        break missingId;
      }

      // This is reached only after all four lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new MicroPhoneBinding((RelativeLayout) rootView, backBtn, microPhoneSwitch, topLayout,
          visualizerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
