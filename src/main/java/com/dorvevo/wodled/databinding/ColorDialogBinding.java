/*
 * Holds direct references to the views of the color_dialog layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.color_dialog and hands its root to bind. bind finds each of the fourteen child views by
 * ID and passes them, with the root, into the private constructor. It fails fast with a
 * NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set. The layout root must be a LinearLayout, since bind casts it to one.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.colorpicker.ColorPickerView;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

/**
 * Instances can only be created through bind, because the constructor is private, and all view
 * fields are final, so a binding keeps pointing at the same views for its whole lifetime.
 */
public final class ColorDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface hands out the layout
   * root with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final EditText blueTv;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final RecyclerView colorPaletteRv;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final RecyclerView commonColorRv;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final EditText greenTv;

  @NonNull
  public final RelativeLayout hsvLayout;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final EditText redTv;

  @NonNull
  public final LinearLayout rgbLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Only stores the references; bind has already checked that none of them is null before calling
   * this.
   */
  private ColorDialogBinding(@NonNull LinearLayout rootView, @NonNull SeekBar blueSeekBar,
      @NonNull EditText blueTv, @NonNull AppRadioButton cancelBtn,
      @NonNull RecyclerView colorPaletteRv, @NonNull ColorPickerView colorPickerView,
      @NonNull RecyclerView commonColorRv, @NonNull AppRadioButton confirmBtn,
      @NonNull SeekBar greenSeekBar, @NonNull EditText greenTv, @NonNull RelativeLayout hsvLayout,
      @NonNull SeekBar redSeekBar, @NonNull EditText redTv, @NonNull LinearLayout rgbLayout,
      @NonNull SegmentTabLayout tabLayout) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueTv = blueTv;
    this.cancelBtn = cancelBtn;
    this.colorPaletteRv = colorPaletteRv;
    this.colorPickerView = colorPickerView;
    this.commonColorRv = commonColorRv;
    this.confirmBtn = confirmBtn;
    this.greenSeekBar = greenSeekBar;
    this.greenTv = greenTv;
    this.hsvLayout = hsvLayout;
    this.redSeekBar = redSeekBar;
    this.redTv = redTv;
    this.rgbLayout = rgbLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from View by the covariant
   * override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent
   * LayoutParams to be applied to; use the three-argument overload when they matter.
   */
  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root rather than
    // parent; passing parent still lets the root take LayoutParams from it.
    View root = inflater.inflate(R.layout.color_dialog, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all fourteen IDs; the root itself is
   * not looked up by ID.
   */
  @NonNull
  public static ColorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, and the first null result breaks out of
    // this labeled block with id still naming that view, so no later lookups run. Example: if
    // blue_tv is absent, blue_seek_bar is found, id becomes R.id.blue_tv, the search returns null
    // and control jumps to the throw with that ID.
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

      id = R.id.color_palette_rv;
      RecyclerView colorPaletteRv = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRv == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.common_color_rv;
      RecyclerView commonColorRv = ViewBindings.findChildViewById(rootView, id);
      if (commonColorRv == null) {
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

      id = R.id.hsv_layout;
      RelativeLayout hsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsvLayout == null) {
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

      id = R.id.rgb_layout;
      LinearLayout rgbLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ColorDialogBinding((LinearLayout) rootView, blueSeekBar, blueTv, cancelBtn,
          colorPaletteRv, colorPickerView, commonColorRv, confirmBtn, greenSeekBar, greenTv,
          hsvLayout, redSeekBar, redTv, rgbLayout, tabLayout);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
