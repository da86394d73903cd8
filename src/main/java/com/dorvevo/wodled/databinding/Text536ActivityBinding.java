/*
 * Binds the four views of the text_536_activity layout. inflate builds the tree and calls bind,
 * which looks up back_iv, input_et, save_iv and title_tv in that order. bind either returns a
 * binding with the root cast to LinearLayout, or throws naming the first ID not found.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class Text536ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final AppTextView titleTv;

  private Text536ActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText inputEt, @NonNull ImageView saveIv, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.inputEt = inputEt;
    this.saveIv = saveIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Text536ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Text536ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params. Attaching happens separately,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.text_536_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Text536ActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id set to that view's ID, for example R.id.save_iv if only
    // save_iv is absent. Control then falls to the resource-name lookup below.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must itself be a LinearLayout,
      // otherwise this cast throws.
      return new Text536ActivityBinding((LinearLayout) rootView, backIv, inputEt, saveIv, titleTv);
    }
    // The name lookup runs only on the failure path and yields a readable name such as
    // package:id/save_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
