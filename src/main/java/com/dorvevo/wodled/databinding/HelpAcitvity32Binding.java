/*
 * Binds the help_acitvity_32 layout, a LinearLayout root with an exit ImageButton, a FrameLayout,
 * an inner LinearLayout and a WebView, to typed public fields. inflate builds the view tree and
 * passes it to bind. bind resolves the four children in declaration order and either returns a
 * binding with every field set or throws, naming the first missing id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class HelpAcitvity32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final FrameLayout hiddenLayout;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final WebView webview;

  private HelpAcitvity32Binding(@NonNull LinearLayout rootView, @NonNull ImageButton exitBtn,
      @NonNull FrameLayout hiddenLayout, @NonNull LinearLayout showLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.hiddenLayout = hiddenLayout;
    this.showLayout = showLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAcitvity32Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAcitvity32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.help_acitvity_32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAcitvity32Binding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    // Order is exit_btn, hidden_layout, show_layout, webview. A missing show_layout, for example,
    // stops the search with id set to R.id.show_layout, so webview is never looked up.
    missingId: {
      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.hidden_layout;
      FrameLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.show_layout;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HelpAcitvity32Binding((LinearLayout) rootView, exitBtn, hiddenLayout, showLayout,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
