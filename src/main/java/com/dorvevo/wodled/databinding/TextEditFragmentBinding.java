/*
 * Wraps the views of the text_edit_fragment layout, whose root is a LinearLayout, in one object
 * with a typed final field for each child the code needs. Both inflate overloads build the view
 * tree and pass its root to bind. bind is the only way an instance is created: it looks up each
 * child by id in a fixed order and either returns a binding or throws, naming the first missing
 * id. The fields are set once, so a binding keeps referring to the same view objects for as long
 * as it lives.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class TextEditFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView emojiGv;

  @NonNull
  public final CheckBox emojiTextCb;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final AppTextView sendTv;

  @NonNull
  public final AppRadioButton textColorBtn;

  @NonNull
  public final AppRadioButton textContentBtn;

  @NonNull
  public final AppRadioButton textFrameBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private TextEditFragmentBinding(@NonNull LinearLayout rootView, @NonNull GridView emojiGv,
      @NonNull CheckBox emojiTextCb, @NonNull EditText inputEt, @NonNull LinearLayout inputLayout,
      @NonNull RadioGroup menuGroup, @NonNull ImageView saveIv, @NonNull AppTextView sendTv,
      @NonNull AppRadioButton textColorBtn, @NonNull AppRadioButton textContentBtn,
      @NonNull AppRadioButton textFrameBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emojiGv = emojiGv;
    this.emojiTextCb = emojiTextCb;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.menuGroup = menuGroup;
    this.saveIv = saveIv;
    this.sendTv = sendTv;
    this.textColorBtn = textColorBtn;
    this.textContentBtn = textContentBtn;
    this.textFrameBtn = textFrameBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params that depend on a parent are not resolved and the
   * returned root is attached nowhere.
   */
  @NonNull
  public static TextEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; when a parent is given it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.text_edit_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditFragmentBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message below.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the throw is reached with
    // id set to the first missing child in the order listed; for example, if input_et and save_iv
    // are both absent, the message names input_et.
    missingId: {
      id = R.id.emoji_gv;
      // A match whose class is not GridView fails here with ClassCastException, not with the
      // missing-view error.
      GridView emojiGv = ViewBindings.findChildViewById(rootView, id);
      if (emojiGv == null) {
        break missingId;
      }

      id = R.id.emoji_text_cb;
      CheckBox emojiTextCb = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextCb == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      AppTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.text_color_btn;
      AppRadioButton textColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (textColorBtn == null) {
        break missingId;
      }

      id = R.id.text_content_btn;
      AppRadioButton textContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (textContentBtn == null) {
        break missingId;
      }

      id = R.id.text_frame_btn;
      AppRadioButton textFrameBtn = ViewBindings.findChildViewById(rootView, id);
      if (textFrameBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new TextEditFragmentBinding((LinearLayout) rootView, emojiGv, emojiTextCb, inputEt,
          inputLayout, menuGroup, saveIv, sendTv, textColorBtn, textContentBtn, textFrameBtn,
          viewPager);
    }
    // getResourceName returns the full package:id/entry form, so the message shows the id as it is
    // named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
