/*
 * Binds a fragment layout with a Banner and a CheckBox under a RelativeLayout root. Both inflate
 * overloads load R.layout.mic_local_1696_plus_fragment and pass the result to bind. bind resolves
 * the banner first and the check box second, and builds the holder only if both exist.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.banner.Banner;
import com.dorvevo.wodled.R;

public final class MicLocal1696PlusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cb;

  private MicLocal1696PlusFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.banner = banner;
    this.cb = cb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicLocal1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicLocal1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mic_local_1696_plus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicLocal1696PlusFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This is reached only when the banner was found; if cb is absent, id now holds R.id.cb, so
      // the thrown message names cb and not banner.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      return new MicLocal1696PlusFragmentBinding((RelativeLayout) rootView, banner, cb);
    }
    // Only the break path reaches this line, since the successful path returns from inside the
    // block; id is assigned before every break, which is why it can be read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
