/*
 * Binds the discover_alarm_clock_activity layout, exposing only its ConstraintLayout root and no
 * child views. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.wodled.R;

public final class DiscoverAlarmClockActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiscoverAlarmClockActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAlarmClockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAlarmClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only for layout params. Attaching is done on the next lines, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_alarm_clock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverAlarmClockActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. The cast on the return line
    // throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoverAlarmClockActivityBinding((ConstraintLayout) rootView);
  }
}
