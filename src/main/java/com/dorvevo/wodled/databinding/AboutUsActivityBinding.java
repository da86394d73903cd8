/*
 * Inflates or binds the about_us_activity layout and holds typed, non-null references to its back
 * image and web view. Both inflate overloads end in bind, which looks each id up under the root.
 * If a view is missing, bind throws NullPointerException naming the first missing one, so a
 * binding is never returned partly filled.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

/**
 * Holds typed references into the about_us_activity layout: the back button and the web view.
 */
public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final WebView webview;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that failed, and the message after the block names it.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both views are found; the layout root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new AboutUsActivityBinding((LinearLayout) rootView, backIv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
