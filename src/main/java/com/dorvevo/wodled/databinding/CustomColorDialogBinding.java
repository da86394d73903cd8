/*
 * Wraps the views of the custom_color_dialog layout in one object, so callers reach them as typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind, which finds nine required children by id and only then calls the private
 * constructor. This means every field is non-null once a binding exists. bind can also be used on
 * a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

/**
 * Holds red, green and blue SeekBar/EditText pairs, a colorTv text view, and cancel and confirm
 * buttons. Nothing here connects a bar to its text field, so any syncing between them is set up by
 * callers.
 */
public final class CustomColorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final EditText blueTv;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final EditText greenTv;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final EditText redTv;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private CustomColorDialogBinding(@NonNull LinearLayout rootView, @NonNull SeekBar blueSeekBar,
      @NonNull EditText blueTv, @NonNull AppRadioButton cancelBtn, @NonNull TextView colorTv,
      @NonNull AppRadioButton confirmBtn, @NonNull SeekBar greenSeekBar,
      @NonNull EditText greenTv, @NonNull SeekBar redSeekBar, @NonNull EditText redTv) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueTv = blueTv;
    this.cancelBtn = cancelBtn;
    this.colorTv = colorTv;
    this.confirmBtn = confirmBtn;
    this.greenSeekBar = greenSeekBar;
    this.greenTv = greenTv;
    this.redSeekBar = redSeekBar;
    this.redTv = redTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, already typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CustomColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not matched to any container, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root.
    // Attaching stays false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.custom_color_dialog, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its resource name.
    int id;
    // id is overwritten just before each lookup, so after a break it still holds the view that was
    // missing. Lookups run in the order below and stop at the first miss.
    missingId: {
      id = R.id.blue_seek_bar;
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.blue_tv;
      EditText blueTv = ViewBindings.findChildViewById(rootView, id);
      if (blueTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.green_seek_bar;
      SeekBar greenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSeekBar == null) {
        break missingId;
      }

      id = R.id.green_tv;
      EditText greenTv = ViewBindings.findChildViewById(rootView, id);
      if (greenTv == null) {
        break missingId;
      }

      id = R.id.red_seek_bar;
      SeekBar redSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (redSeekBar == null) {
        break missingId;
      }

      id = R.id.red_tv;
      EditText redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CustomColorDialogBinding((LinearLayout) rootView, blueSeekBar, blueTv, cancelBtn,
          colorTv, confirmBtn, greenSeekBar, greenTv, redSeekBar, redTv);
    }
    // Names have the form "package:type/entry", e.g. "com.dorvevo.wodled:id/red_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind declare nothing. For example, a
    // layout lacking only red_tv gets through eight lookups and fails here, naming red_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
