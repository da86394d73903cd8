/*
 * Binds the input_text_dialog layout into one object with a public final field for each of
 * twenty-five required child views under a FrameLayout root. Both inflate overloads build the view
 * tree and hand its root to bind. Callers that inflated the layout themselves can call bind
 * directly. bind looks up every id in a fixed order, stops at the first one it cannot find and
 * reports it by resource name through a NullPointerException. Because of this, an instance only
 * ever exists with all twenty-five fields set.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.colorpicker.ColorPickerView;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

public final class InputTextDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final EditText blueTv;

  @NonNull
  public final CheckBox boldCb;

  @NonNull
  public final AppRadioButton cancelColorChooseBtn;

  @NonNull
  public final AppRadioButton cancelTextInputBtn;

  @NonNull
  public final LinearLayout chooseColorLayout;

  @NonNull
  public final ImageView chooseTextColorIv;

  @NonNull
  public final RecyclerView colorPaletteRv;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final RecyclerView commonColorRv;

  @NonNull
  public final AppRadioButton confirmColorChooseBtn;

  @NonNull
  public final AppRadioButton confirmTextInputBtn;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final EditText greenTv;

  @NonNull
  public final RelativeLayout hsvLayout;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputTextLayout;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final EditText redTv;

  @NonNull
  public final LinearLayout rgbLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RecyclerView textColorRv;

  @NonNull
  public final LinearLayout textSizeLayout;

  /**
   * Private, so bind is the only way to build an instance. It receives views already checked to be
   * non-null, in the same order as the fields.
   */
  private InputTextDialogBinding(@NonNull FrameLayout rootView, @NonNull SeekBar blueSeekBar,
      @NonNull EditText blueTv, @NonNull CheckBox boldCb,
      @NonNull AppRadioButton cancelColorChooseBtn, @NonNull AppRadioButton cancelTextInputBtn,
      @NonNull LinearLayout chooseColorLayout, @NonNull ImageView chooseTextColorIv,
      @NonNull RecyclerView colorPaletteRv, @NonNull ColorPickerView colorPickerView,
      @NonNull RecyclerView commonColorRv, @NonNull AppRadioButton confirmColorChooseBtn,
      @NonNull AppRadioButton confirmTextInputBtn, @NonNull DrawView drawView,
      @NonNull SeekBar greenSeekBar, @NonNull EditText greenTv, @NonNull RelativeLayout hsvLayout,
      @NonNull EditText inputEt, @NonNull LinearLayout inputTextLayout,
      @NonNull SeekBar redSeekBar, @NonNull EditText redTv, @NonNull LinearLayout rgbLayout,
      @NonNull Spinner spinner, @NonNull SegmentTabLayout tabLayout,
      @NonNull RecyclerView textColorRv, @NonNull LinearLayout textSizeLayout) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueTv = blueTv;
    this.boldCb = boldCb;
    this.cancelColorChooseBtn = cancelColorChooseBtn;
    this.cancelTextInputBtn = cancelTextInputBtn;
    this.chooseColorLayout = chooseColorLayout;
    this.chooseTextColorIv = chooseTextColorIv;
    this.colorPaletteRv = colorPaletteRv;
    this.colorPickerView = colorPickerView;
    this.commonColorRv = commonColorRv;
    this.confirmColorChooseBtn = confirmColorChooseBtn;
    this.confirmTextInputBtn = confirmTextInputBtn;
    this.drawView = drawView;
    this.greenSeekBar = greenSeekBar;
    this.greenTv = greenTv;
    this.hsvLayout = hsvLayout;
    this.inputEt = inputEt;
    this.inputTextLayout = inputTextLayout;
    this.redSeekBar = redSeekBar;
    this.redTv = redTv;
    this.rgbLayout = rgbLayout;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.textColorRv = textColorRv;
    this.textSizeLayout = textSizeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // instead of the layout's root. Attaching is done by hand below, so bind still receives the
    // FrameLayout.
    View root = inflater.inflate(R.layout.input_text_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // On a break, id still holds the id whose lookup returned null. Lookups run top to bottom and
    // stop at the first miss, and views after the miss are never searched. So a layout missing
    // both green_tv and spinner reports green_tv only.
    missingId: {
      id = R.id.blue_seek_bar;
      // Each lookup searches only inside rootView, so a view with the same id elsewhere in the
      // window is not found and counts as missing.
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.blue_tv;
      EditText blueTv = ViewBindings.findChildViewById(rootView, id);
      if (blueTv == null) {
        break missingId;
      }

      id = R.id.bold_cb;
      CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
      if (boldCb == null) {
        break missingId;
      }

      id = R.id.cancel_color_choose_btn;
      AppRadioButton cancelColorChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelColorChooseBtn == null) {
        break missingId;
      }

      id = R.id.cancel_text_input_btn;
      AppRadioButton cancelTextInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextInputBtn == null) {
        break missingId;
      }

      id = R.id.choose_color_layout;
      LinearLayout chooseColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseColorLayout == null) {
        break missingId;
      }

      id = R.id.choose_text_color_iv;
      ImageView chooseTextColorIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextColorIv == null) {
        break missingId;
      }

      id = R.id.color_palette_rv;
      RecyclerView colorPaletteRv = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRv == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      // findChildViewById returns its result through an unchecked generic cast, so the check
      // against ColorPickerView happens at this assignment. A view of another class under this id
      // throws a ClassCastException rather than the missing-id error.
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.common_color_rv;
      RecyclerView commonColorRv = ViewBindings.findChildViewById(rootView, id);
      if (commonColorRv == null) {
        break missingId;
      }

      id = R.id.confirm_color_choose_btn;
      AppRadioButton confirmColorChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmColorChooseBtn == null) {
        break missingId;
      }

      id = R.id.confirm_text_input__btn;
      AppRadioButton confirmTextInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextInputBtn == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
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

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_text_layout;
      LinearLayout inputTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLayout == null) {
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_color_rv;
      RecyclerView textColorRv = ViewBindings.findChildViewById(rootView, id);
      if (textColorRv == null) {
        break missingId;
      }

      id = R.id.text_size_layout;
      LinearLayout textSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLayout == null) {
        break missingId;
      }

      // This runs only after all twenty-five lookups succeed. The cast needs the inflated root to
      // be a FrameLayout; otherwise it throws a ClassCastException instead of the missing-id
      // error.
      return new InputTextDialogBinding((FrameLayout) rootView, blueSeekBar, blueTv, boldCb,
          cancelColorChooseBtn, cancelTextInputBtn, chooseColorLayout, chooseTextColorIv,
          colorPaletteRv, colorPickerView, commonColorRv, confirmColorChooseBtn,
          confirmTextInputBtn, drawView, greenSeekBar, greenTv, hsvLayout, inputEt, inputTextLayout,
          redSeekBar, redTv, rgbLayout, spinner, tabLayout, textColorRv, textSizeLayout);
    }
    // This runs only on the break path. It turns the numeric id into its full resource name, of
    // the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
