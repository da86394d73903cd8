/*
 * Wraps one inflated view tree whose root is a LinearLayout and gives typed, final access to eight
 * required children: two text views, five image buttons and an AppButton. Both inflate overloads
 * create the tree from R.layout.discover_scoreboard_second_activity and hand its root to bind.
 * bind is the only caller of the private constructor, so an instance exists only after every child
 * has been found. A layout lacking one of these IDs fails once, inside bind, instead of at a later
 * field access.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.wodled.R;

public final class DiscoverScoreboardSecondActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton decreaseHostScoreBtn;

  @NonNull
  public final ImageButton decreaseVisitScoreBtn;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final TextView hostScoreTv;

  @NonNull
  public final ImageButton increaseHostScoreBtn;

  @NonNull
  public final ImageButton increaseVisitScoreBtn;

  @NonNull
  public final AppButton resetBtn;

  @NonNull
  public final TextView visitScoreTv;

  /**
   * Receives only views that bind has already resolved, so none of the fields can hold null.
   */
  private DiscoverScoreboardSecondActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton decreaseHostScoreBtn, @NonNull ImageButton decreaseVisitScoreBtn,
      @NonNull ImageButton exitBtn, @NonNull TextView hostScoreTv,
      @NonNull ImageButton increaseHostScoreBtn, @NonNull ImageButton increaseVisitScoreBtn,
      @NonNull AppButton resetBtn, @NonNull TextView visitScoreTv) {
    this.rootView = rootView;
    this.decreaseHostScoreBtn = decreaseHostScoreBtn;
    this.decreaseVisitScoreBtn = decreaseVisitScoreBtn;
    this.exitBtn = exitBtn;
    this.hostScoreTv = hostScoreTv;
    this.increaseHostScoreBtn = increaseHostScoreBtn;
    this.increaseVisitScoreBtn = increaseVisitScoreBtn;
    this.resetBtn = resetBtn;
    this.visitScoreTv = visitScoreTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverScoreboardSecondActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverScoreboardSecondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because LayoutInflater
    // would otherwise return the parent, and bind would then cast and search the wrong view; the
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.discover_scoreboard_second_activity, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverScoreboardSecondActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block past the return, with id still holding the ID that failed.
    // Example: if decrease_visit_score_btn and reset_btn are both absent, the break happens at the
    // second lookup and only decrease_visit_score_btn is named.
    missingId: {
      id = R.id.decrease_host_score_btn;
      ImageButton decreaseHostScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseHostScoreBtn == null) {
        break missingId;
      }

      id = R.id.decrease_visit_score_btn;
      ImageButton decreaseVisitScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseVisitScoreBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.host_score_tv;
      TextView hostScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hostScoreTv == null) {
        break missingId;
      }

      id = R.id.increase_host_score_btn;
      ImageButton increaseHostScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseHostScoreBtn == null) {
        break missingId;
      }

      id = R.id.increase_visit_score_btn;
      ImageButton increaseVisitScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseVisitScoreBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      AppButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.visit_score_tv;
      TextView visitScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (visitScoreTv == null) {
        break missingId;
      }

      return new DiscoverScoreboardSecondActivityBinding((LinearLayout) rootView,
          decreaseHostScoreBtn, decreaseVisitScoreBtn, exitBtn, hostScoreTv, increaseHostScoreBtn,
          increaseVisitScoreBtn, resetBtn, visitScoreTv);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
