/*
 * Inflates or wraps a layout tree whose root is a ScrollView and gives typed, non-null access to
 * ten descendant views plus the root. The root is also exposed as colorfulLayout. inflate builds
 * the tree and passes it to bind, which looks up each required view in a fixed order. bind calls
 * the private constructor only when all are present and otherwise throws a NullPointerException
 * naming the first missing id. Fields are final and set once, and there is no other state.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class TextContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView colorfulLayout;

  @NonNull
  public final CheckBox fontCb;

  @NonNull
  public final RecyclerView modeRv;

  @NonNull
  public final AppRadioButton rotate180Rbtn;

  @NonNull
  public final AppRadioButton rotate270Rbtn;

  @NonNull
  public final AppRadioButton rotate360Rbtn;

  @NonNull
  public final AppRadioButton rotate90Rbtn;

  @NonNull
  public final RadioGroup rotateGroup;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final SeekBar staySeekBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TextContentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView colorfulLayout, @NonNull CheckBox fontCb, @NonNull RecyclerView modeRv,
      @NonNull AppRadioButton rotate180Rbtn, @NonNull AppRadioButton rotate270Rbtn,
      @NonNull AppRadioButton rotate360Rbtn, @NonNull AppRadioButton rotate90Rbtn,
      @NonNull RadioGroup rotateGroup, @NonNull SeekBar speedSeekBar, @NonNull SeekBar staySeekBar) {
    this.rootView = rootView;
    this.colorfulLayout = colorfulLayout;
    this.fontCb = fontCb;
    this.modeRv = modeRv;
    this.rotate180Rbtn = rotate180Rbtn;
    this.rotate270Rbtn = rotate270Rbtn;
    this.rotate360Rbtn = rotate360Rbtn;
    this.rotate90Rbtn = rotate90Rbtn;
    this.rotateGroup = rotateGroup;
    this.speedSeekBar = speedSeekBar;
    this.staySeekBar = staySeekBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind always gets the ScrollView root
    // rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.text_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextContentFragmentBinding bind(@NonNull View rootView) {
    // The root view doubles as the colorful layout.
    ScrollView colorfulLayout = (ScrollView) rootView;

    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found, so the exception always names the first gap in lookup order.
    missingId: {
      id = R.id.font_cb;
      CheckBox fontCb = ViewBindings.findChildViewById(rootView, id);
      if (fontCb == null) {
        break missingId;
      }

      id = R.id.mode_rv;
      RecyclerView modeRv = ViewBindings.findChildViewById(rootView, id);
      if (modeRv == null) {
        break missingId;
      }

      // The four rotation buttons are checked in the order 180, 270, 360, 90. If both
      // rotate_180_rbtn and rotate_90_rbtn are missing, only rotate_180_rbtn is reported.
      id = R.id.rotate_180_rbtn;
      AppRadioButton rotate180Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate180Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_270_rbtn;
      AppRadioButton rotate270Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate270Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_360_rbtn;
      AppRadioButton rotate360Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate360Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_90_rbtn;
      AppRadioButton rotate90Rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rotate90Rbtn == null) {
        break missingId;
      }

      id = R.id.rotate_group;
      RadioGroup rotateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rotateGroup == null) {
        break missingId;
      }

      // This is the same R.id.speed_seek_bar value used by TextColorFragmentBinding. The lookup is
      // confined to this rootView's tree, so the two layouts do not interfere.
      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.stay_seek_bar;
      SeekBar staySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (staySeekBar == null) {
        break missingId;
      }

      // The root is cast twice to ScrollView, once for rootView and once, at the top of bind, for
      // colorfulLayout. A root of any other type would already have thrown ClassCastException
      // before any lookup ran.
      return new TextContentFragmentBinding((ScrollView) rootView, colorfulLayout, fontCb, modeRv,
          rotate180Rbtn, rotate270Rbtn, rotate360Rbtn, rotate90Rbtn, rotateGroup, speedSeekBar,
          staySeekBar);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
