/*
 * Gives callers typed, final references to the views of one RelativeLayout-rooted layout so they
 * need not look views up by id themselves. Both inflate overloads inflate that layout and pass its
 * root to bind, and callers holding an existing root can call bind directly. bind looks up twelve
 * children by id in a fixed order, stops at the first one absent and throws with that id's
 * resource name. Only bind calls the private constructor, and only after every lookup returned
 * non-null, so each instance holds all twelve views plus the root that getRoot returns.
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
import com.dorvevo.wodled.widget.marquee.MarqueeTextView;

public final class CoolleduxDevilEyesProgramFragmentBinding implements ViewBinding {
  /**
   * Root passed to bind, stored after the cast to RelativeLayout. That cast runs only once all
   * twelve lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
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
  public final MarqueeTextView leftDeviceName;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final MarqueeTextView rightDeviceName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final CheckBox swapCb;

  @NonNull
  public final AppTextView swapTv;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after checking
   * each one for null.
   */
  private CoolleduxDevilEyesProgramFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout emptyLayout, @NonNull MarqueeTextView leftDeviceName,
      @NonNull RelativeLayout loadingLayout, @NonNull MarqueeTextView rightDeviceName,
      @NonNull RecyclerView rv, @NonNull AppButton sendBtn, @NonNull CheckBox swapCb,
      @NonNull AppTextView swapTv) {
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
    this.swapTv = swapTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, not a copy or a parent.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back detached and the caller must
   * add it to a container.
   */
  @NonNull
  public static CoolleduxDevilEyesProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDevilEyesProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the inflater returns the parent instead of the layout's
    // root when attaching, and bind needs the root. Passing parent still lets the inflater build
    // LayoutParams for that container type.
    View root = inflater.inflate(R.layout.coolledux_devil_eyes_program_fragment, parent, false);
    // Attaching is done by hand when asked. A true flag with a null parent calls addView on null
    // and throws NullPointerException, so parent must be given whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDevilEyesProgramFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in this order, so when several views are absent the error names the
    // earliest. For example, with both send_btn and swap_tv absent, id still holds R.id.send_btn
    // at the break, and swap_cb and swap_tv are never searched.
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
      MarqueeTextView leftDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (leftDeviceName == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.right_device_name;
      MarqueeTextView rightDeviceName = ViewBindings.findChildViewById(rootView, id);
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
      CheckBox swapCb = ViewBindings.findChildViewById(rootView, id);
      if (swapCb == null) {
        break missingId;
      }

      id = R.id.swap_tv;
      AppTextView swapTv = ViewBindings.findChildViewById(rootView, id);
      if (swapTv == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups broke out of the block.
      return new CoolleduxDevilEyesProgramFragmentBinding((RelativeLayout) rootView, cancelBtn,
          confirmBtn, contentLayout, editLayout, emptyLayout, leftDeviceName, loadingLayout,
          rightDeviceName, rv, sendBtn, swapCb, swapTv);
    }
    // Turns the numeric id back into its resource name, for example one ending in id/swap_tv, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
