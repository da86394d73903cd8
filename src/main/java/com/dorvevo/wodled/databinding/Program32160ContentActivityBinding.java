/*
 * Holds typed references to the thirty-one views of the program_32160_content_activity layout,
 * among them check boxes, seek bars, an edit text, image views, a RecyclerView, one Text32DrawView
 * and two Text16DrawView instances. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be called directly on a root that already exists. bind looks the
 * ids up in the same order as the fields and stops at the first one it cannot find, throwing with
 * that id's resource name. Otherwise it returns a binding whose final fields all refer to views
 * inside one LinearLayout root.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.Text16DrawView;
import com.dorvevo.wodled.widget.Text32DrawView;

public final class Program32160ContentActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast bind applies to the root, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boldCb;

  @NonNull
  public final ImageView boldIv;

  @NonNull
  public final ImageView colorChooseIv;

  @NonNull
  public final RelativeLayout colorChooseLayout;

  @NonNull
  public final AppTextView colorInfoTv;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final CheckBox emojiTextCb;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView frameChooseIv;

  @NonNull
  public final RelativeLayout frameChooseLayout;

  @NonNull
  public final AppTextView frameInfoTv;

  @NonNull
  public final ImageView frameIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView modeChooseIv;

  @NonNull
  public final AppTextView modeInfoTv;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final ImageView rotateIv;

  @NonNull
  public final RecyclerView rotateRv;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView saveIv;

  /**
   * showSpeedSeekBar and stayTimeSeekBar are plain SeekBar views, so their positions are read and
   * set through the standard SeekBar API such as getProgress.
   */
  @NonNull
  public final SeekBar showSpeedSeekBar;

  @NonNull
  public final AppTextView showSpeedTv;

  @NonNull
  public final SeekBar stayTimeSeekBar;

  @NonNull
  public final AppTextView stayTimeTv;

  /**
   * textDrawView and the two Text16DrawView fields below are separate required ids, so the layout
   * must contain all three for bind to succeed; findChildViewById finds them whatever their
   * visibility.
   */
  @NonNull
  public final Text32DrawView textDrawView;

  @NonNull
  public final Text16DrawView textDrawView16One;

  @NonNull
  public final Text16DrawView textDrawView16Two;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final LinearLayout twoTextLayout;

  private Program32160ContentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boldCb, @NonNull ImageView boldIv, @NonNull ImageView colorChooseIv,
      @NonNull RelativeLayout colorChooseLayout, @NonNull AppTextView colorInfoTv,
      @NonNull ImageView colorIv, @NonNull CheckBox emojiTextCb, @NonNull ImageView exitBtn,
      @NonNull ImageView frameChooseIv, @NonNull RelativeLayout frameChooseLayout,
      @NonNull AppTextView frameInfoTv, @NonNull ImageView frameIv, @NonNull EditText inputEt,
      @NonNull LinearLayout inputLayout, @NonNull ImageView modeChooseIv,
      @NonNull AppTextView modeInfoTv, @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout,
      @NonNull ImageView rotateIv, @NonNull RecyclerView rotateRv, @NonNull ImageView saveBtn,
      @NonNull ImageView saveIv, @NonNull SeekBar showSpeedSeekBar, @NonNull AppTextView showSpeedTv,
      @NonNull SeekBar stayTimeSeekBar, @NonNull AppTextView stayTimeTv,
      @NonNull Text32DrawView textDrawView, @NonNull Text16DrawView textDrawView16One,
      @NonNull Text16DrawView textDrawView16Two, @NonNull AppTextView titleTv,
      @NonNull LinearLayout twoTextLayout) {
    this.rootView = rootView;
    this.boldCb = boldCb;
    this.boldIv = boldIv;
    this.colorChooseIv = colorChooseIv;
    this.colorChooseLayout = colorChooseLayout;
    this.colorInfoTv = colorInfoTv;
    this.colorIv = colorIv;
    this.emojiTextCb = emojiTextCb;
    this.exitBtn = exitBtn;
    this.frameChooseIv = frameChooseIv;
    this.frameChooseLayout = frameChooseLayout;
    this.frameInfoTv = frameInfoTv;
    this.frameIv = frameIv;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.modeChooseIv = modeChooseIv;
    this.modeInfoTv = modeInfoTv;
    this.modeIv = modeIv;
    this.modeLayout = modeLayout;
    this.rotateIv = rotateIv;
    this.rotateRv = rotateRv;
    this.saveBtn = saveBtn;
    this.saveIv = saveIv;
    this.showSpeedSeekBar = showSpeedSeekBar;
    this.showSpeedTv = showSpeedTv;
    this.stayTimeSeekBar = stayTimeSeekBar;
    this.stayTimeTv = stayTimeTv;
    this.textDrawView = textDrawView;
    this.textDrawView16One = textDrawView16One;
    this.textDrawView16Two = textDrawView16Two;
    this.titleTv = titleTv;
    this.twoTextLayout = twoTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very root that bind received, not a copy, so changes made through it show in the
    // live view tree.
    return rootView;
  }

  @NonNull
  public static Program32160ContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program32160ContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated LinearLayout; with attachment
    // here, inflate would return parent and bind would be handed the wrong root.
    View root = inflater.inflate(R.layout.program_32160_content_activity, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation; with attachToParent true the parent argument must
      // not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program32160ContentActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks to the error path below,
    // and only a run where every view is found reaches the return inside.
    missingId: {
      id = R.id.bold_cb;
      // findChildViewById infers its return type from the assignment, so a view with this id that
      // is not a CheckBox throws ClassCastException rather than counting as missing.
      CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
      if (boldCb == null) {
        break missingId;
      }

      id = R.id.bold_iv;
      ImageView boldIv = ViewBindings.findChildViewById(rootView, id);
      if (boldIv == null) {
        break missingId;
      }

      id = R.id.color_choose_iv;
      ImageView colorChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseIv == null) {
        break missingId;
      }

      id = R.id.color_choose_layout;
      RelativeLayout colorChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseLayout == null) {
        break missingId;
      }

      id = R.id.color_info_tv;
      // AppTextView comes from a separate widget library; the id must name an instance of that
      // class or a subclass for this assignment to succeed.
      AppTextView colorInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (colorInfoTv == null) {
        break missingId;
      }

      id = R.id.color_iv;
      ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      id = R.id.emoji_text_cb;
      CheckBox emojiTextCb = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextCb == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.frame_choose_iv;
      ImageView frameChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseIv == null) {
        break missingId;
      }

      id = R.id.frame_choose_layout;
      RelativeLayout frameChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseLayout == null) {
        break missingId;
      }

      id = R.id.frame_info_tv;
      AppTextView frameInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (frameInfoTv == null) {
        break missingId;
      }

      id = R.id.frame_iv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.input_et;
      // EditText is stricter than a plain text view: a TextView given this id in the layout would
      // fail the cast here.
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mode_choose_iv;
      ImageView modeChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (modeChooseIv == null) {
        break missingId;
      }

      id = R.id.mode_info_tv;
      AppTextView modeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (modeInfoTv == null) {
        break missingId;
      }

      id = R.id.mode_iv;
      ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
      if (modeIv == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.rotate_iv;
      ImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.rotate_rv;
      RecyclerView rotateRv = ViewBindings.findChildViewById(rootView, id);
      if (rotateRv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.show_speed_seek_bar;
      // The two SeekBar lookups are independent and each reports its own id; if both are absent,
      // show_speed_seek_bar is named, since it is checked first.
      SeekBar showSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.show_speed_tv;
      AppTextView showSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedTv == null) {
        break missingId;
      }

      id = R.id.stay_time_seek_bar;
      SeekBar stayTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.stay_time_tv;
      AppTextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTv == null) {
        break missingId;
      }

      id = R.id.text_draw_view;
      Text32DrawView textDrawView = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView == null) {
        break missingId;
      }

      id = R.id.text_draw_view_16_one;
      // The two Text16DrawView lookups use different ids, so even an identical pair of views in
      // the layout needs both text_draw_view_16_one and text_draw_view_16_two.
      Text16DrawView textDrawView16One = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView16One == null) {
        break missingId;
      }

      id = R.id.text_draw_view_16_two;
      Text16DrawView textDrawView16Two = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView16Two == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.two_text_layout;
      // Last lookup: a missing two_text_layout is reported only after all thirty earlier views
      // were found.
      LinearLayout twoTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoTextLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException even
      // though every child was found.
      return new Program32160ContentActivityBinding((LinearLayout) rootView, boldCb, boldIv,
          colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiTextCb, exitBtn,
          frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, inputEt, inputLayout,
          modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateIv, rotateRv, saveBtn, saveIv,
          showSpeedSeekBar, showSpeedTv, stayTimeSeekBar, stayTimeTv, textDrawView,
          textDrawView16One, textDrawView16Two, titleTv, twoTextLayout);
    }
    // id keeps the value set before the failed lookup, so if title_tv is absent the text reads
    // Missing required view with ID: followed by package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching that type also
    // catches layout mismatches from this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
