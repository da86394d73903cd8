/*
 * Binds the score_board_time_dialog layout under a LinearLayout root. It gives typed fields for
 * its nine named children: four AppRadioButton controls, a TextView, a LinearLayout, a RadioGroup
 * and two LoopView pickers. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up each child by id and builds the binding only once all nine are found. The
 * first absent child stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;
import com.weigan.loopview.LoopView;

public final class ScoreBoardTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final TextView clockTimeTv;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final RadioGroup menuGroup;

  /**
   * The two LoopView fields come from separate ids, minute_v and seconds_v, so each can be absent
   * and reported on its own.
   */
  @NonNull
  public final LoopView minuteV;

  @NonNull
  public final LoopView secondsV;

  @NonNull
  public final AppRadioButton timeClockBtn;

  @NonNull
  public final AppRadioButton timeCountdownBtn;

  /**
   * Private; bind passes the nine children in the same order as the fields are declared here.
   */
  private ScoreBoardTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppRadioButton cancelBtn, @NonNull TextView clockTimeTv,
      @NonNull AppRadioButton confirmBtn, @NonNull LinearLayout countDownLayout,
      @NonNull RadioGroup menuGroup, @NonNull LoopView minuteV, @NonNull LoopView secondsV,
      @NonNull AppRadioButton timeClockBtn, @NonNull AppRadioButton timeCountdownBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clockTimeTv = clockTimeTv;
    this.confirmBtn = confirmBtn;
    this.countDownLayout = countDownLayout;
    this.menuGroup = menuGroup;
    this.minuteV = minuteV;
    this.secondsV = secondsV;
    this.timeClockBtn = timeClockBtn;
    this.timeCountdownBtn = timeCountdownBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.score_board_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardTimeDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the alphabetical order of the field names, cancel_btn first and
    // time_countdown_btn last, and id is reassigned before each. If only seconds_v is absent, the
    // first six lookups succeed and the message names seconds_v.
    missingId: {
      id = R.id.cancel_btn;
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clock_time_tv;
      TextView clockTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.minute_v;
      LoopView minuteV = ViewBindings.findChildViewById(rootView, id);
      if (minuteV == null) {
        break missingId;
      }

      id = R.id.seconds_v;
      LoopView secondsV = ViewBindings.findChildViewById(rootView, id);
      if (secondsV == null) {
        break missingId;
      }

      id = R.id.time_clock_btn;
      AppRadioButton timeClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeClockBtn == null) {
        break missingId;
      }

      id = R.id.time_countdown_btn;
      AppRadioButton timeCountdownBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeCountdownBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the root must be a LinearLayout for the cast.
      return new ScoreBoardTimeDialogBinding((LinearLayout) rootView, cancelBtn, clockTimeTv,
          confirmBtn, countDownLayout, menuGroup, minuteV, secondsV, timeClockBtn,
          timeCountdownBtn);
    }
    // getResourceName maps the numeric id to a name like package:id/seconds_v for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
