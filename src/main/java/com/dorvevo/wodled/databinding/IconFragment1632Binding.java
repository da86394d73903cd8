/*
 * Exposes the views of the icon_fragment_1632 layout: a LinearLayout root holding a FrameLayout
 * container and a SegmentTabLayout. inflate builds the view tree and passes its root to bind. bind
 * looks up container first and then tab_layout. It throws, naming the first one that is absent,
 * and otherwise wraps the three references.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

public final class IconFragment1632Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SegmentTabLayout tabLayout;

  private IconFragment1632Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull SegmentTabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconFragment1632Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconFragment1632Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters suited to that parent without
    // attaching it. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.icon_fragment_1632, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconFragment1632Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the view that was not
    // found. If both are missing, container is reported, because it is checked first.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found. A root of another type
      // therefore fails with a ClassCastException at this point, not earlier.
      return new IconFragment1632Binding((LinearLayout) rootView, container, tabLayout);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
