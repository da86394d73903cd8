/*
 * Binds the eleven named child views of the discover_scoreboard_activity layout to typed fields:
 * six ImageButtons and five TextViews under a LinearLayout root. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only once all eleven are found, so no field of a finished instance is null. The
 * first missing child stops the lookups and raises a NullPointerException naming that id.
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

import com.dorvevo.wodled.R;

public final class DiscoverScoreboardActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exitBtn;

  /**
   * hostScoreTv and hostTotalScoreTv are separate TextViews found by different ids, as are
   * visitScoreTv and visitTotalScoreTv.
   */
  @NonNull
  public final TextView hostScoreTv;

  @NonNull
  public final TextView hostTotalScoreTv;

  @NonNull
  public final ImageButton infoBtn;

  /**
   * pauseBtn, resetBtn, setBtn and startBtn are four distinct ImageButtons, each found by its own
   * id in bind.
   */
  @NonNull
  public final ImageButton pauseBtn;

  @NonNull
  public final ImageButton resetBtn;

  @NonNull
  public final ImageButton setBtn;

  @NonNull
  public final ImageButton startBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView visitScoreTv;

  @NonNull
  public final TextView visitTotalScoreTv;

  /**
   * Private, so instances exist only through bind, after every one of the eleven lookups has
   * returned a view.
   */
  private DiscoverScoreboardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exitBtn, @NonNull TextView hostScoreTv,
      @NonNull TextView hostTotalScoreTv, @NonNull ImageButton infoBtn,
      @NonNull ImageButton pauseBtn, @NonNull ImageButton resetBtn, @NonNull ImageButton setBtn,
      @NonNull ImageButton startBtn, @NonNull TextView tv, @NonNull TextView visitScoreTv,
      @NonNull TextView visitTotalScoreTv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.hostScoreTv = hostScoreTv;
    this.hostTotalScoreTv = hostTotalScoreTv;
    this.infoBtn = infoBtn;
    this.pauseBtn = pauseBtn;
    this.resetBtn = resetBtn;
    this.setBtn = setBtn;
    this.startBtn = startBtn;
    this.tv = tv;
    this.visitScoreTv = visitScoreTv;
    this.visitTotalScoreTv = visitTotalScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverScoreboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverScoreboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // The parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.discover_scoreboard_activity, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverScoreboardActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the code after it with id still set to the missing view.
    missingId: {
      id = R.id.exit_btn;
      // findChildViewById returns null when no view below the root has the id, and that null is
      // what triggers each break.
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.host_score_tv;
      TextView hostScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hostScoreTv == null) {
        break missingId;
      }

      id = R.id.host_total_score_tv;
      TextView hostTotalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hostTotalScoreTv == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      ImageButton pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      ImageButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageButton setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.visit_score_tv;
      TextView visitScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (visitScoreTv == null) {
        break missingId;
      }

      id = R.id.visit_total_score_tv;
      TextView visitTotalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTotalScoreTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, in the order the fields are declared.
      return new DiscoverScoreboardActivityBinding((LinearLayout) rootView, exitBtn, hostScoreTv,
          hostTotalScoreTv, infoBtn, pauseBtn, resetBtn, setBtn, startBtn, tv, visitScoreTv,
          visitTotalScoreTv);
    }
    // For example, if exit_btn through start_btn are all found but tv is not, id was last set to
    // R.id.tv, so the message names tv and neither visit score view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
