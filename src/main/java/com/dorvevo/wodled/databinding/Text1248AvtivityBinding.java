/*
 * Holds typed, final references to the ten required views of the text_1248_avtivity layout, under
 * a LinearLayout root. Inflation runs through the three-argument inflate, which always ends in
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each id in a fixed
 * sequence and throws a NullPointerException naming the first absent one, so a binding either has
 * every view or is never created.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class Text1248AvtivityBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; the layout must have a LinearLayout at its root or that
   * cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GridView emojiGv;

  @NonNull
  public final CheckBox emojiTextCb;

  @NonNull
  public final AppTextView emojiTextTv;

  @NonNull
  public final EditText inputEt;

  /**
   * A second LinearLayout found below the root, distinct from rootView; getRoot never returns this
   * one.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppButton saveInputIv;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final AppTextView tipsTv;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Called only from bind, with all ten views found. backIv and saveIv are both ImageView, and
   * several AppTextView arguments sit side by side, so a swapped argument would still compile but
   * bind the wrong view.
   */
  private Text1248AvtivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull GridView emojiGv, @NonNull CheckBox emojiTextCb, @NonNull AppTextView emojiTextTv,
      @NonNull EditText inputEt, @NonNull LinearLayout inputLayout,
      @NonNull AppButton saveInputIv, @NonNull ImageView saveIv, @NonNull AppTextView tipsTv,
      @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emojiGv = emojiGv;
    this.emojiTextCb = emojiTextCb;
    this.emojiTextTv = emojiTextTv;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.saveInputIv = saveInputIv;
    this.saveIv = saveIv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Text1248AvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Text1248AvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return parent rather than the new root. Passing false
    // and attaching below keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.text_1248_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Text1248AvtivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.back_iv;
      // Lookups search the root's descendants, so the root's own id is never matched here.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.emoji_gv;
      // Example: with both emoji_gv and tips_tv absent, the break happens at emoji_gv, the second
      // lookup. tips_tv is never checked, and only emoji_gv appears in the message.
      GridView emojiGv = ViewBindings.findChildViewById(rootView, id);
      if (emojiGv == null) {
        break missingId;
      }

      id = R.id.emoji_text_cb;
      CheckBox emojiTextCb = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextCb == null) {
        break missingId;
      }

      id = R.id.emoji_text_tv;
      AppTextView emojiTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextTv == null) {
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

      id = R.id.save_input_iv;
      AppButton saveInputIv = ViewBindings.findChildViewById(rootView, id);
      if (saveInputIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new Text1248AvtivityBinding((LinearLayout) rootView, backIv, emojiGv, emojiTextCb,
          emojiTextTv, inputEt, inputLayout, saveInputIv, saveIv, tipsTv, titleTv);
    }
    // id here is always one of the R.id constants set above, so getResourceName has a name to
    // return for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
