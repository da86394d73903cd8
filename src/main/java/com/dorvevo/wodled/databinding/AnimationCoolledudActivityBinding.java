/*
 * Gives typed access to nineteen views of the animation_coolledud_activity layout, held in public
 * final fields next to the private root. Both inflate overloads funnel into bind: the one-argument
 * form passes a null parent and does not attach, and the other inflates against the given parent
 * and attaches to it on request. bind looks up every child by id in a fixed sequence. The first id
 * it cannot find ends the search with a NullPointerException carrying that id's resource name.
 * Only when all nineteen are found does the private constructor run, so no binding exists with a
 * view missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class AnimationCoolledudActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(); every other field is a view found beneath it in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deleteIbt;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageButton importIbt;

  /**
   * A plain androidx RecyclerView, unlike the IRecyclerView type the fragment binding uses for its
   * rv id.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final SeekBar showSpeedSeekBar;

  @NonNull
  public final AppTextView showSpeedTv;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView tv;

  /**
   * Private and only called from bind, so every argument has already been checked against null
   * there.
   */
  private AnimationCoolledudActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull AppTextView addTv,
      @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton deleteIbt,
      @NonNull DrawView drawView, @NonNull ImageButton editIbt,
      @NonNull LinearLayout editLayout, @NonNull ImageView exitBtn,
      @NonNull ImageButton importIbt, @NonNull RecyclerView rv, @NonNull ImageView saveBtn,
      @NonNull AppButton sendBtn, @NonNull ImageView shareBtn, @NonNull SeekBar showSpeedSeekBar,
      @NonNull AppTextView showSpeedTv, @NonNull AppTextView titleTv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.addTv = addTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.deleteIbt = deleteIbt;
    this.drawView = drawView;
    this.editIbt = editIbt;
    this.editLayout = editLayout;
    this.exitBtn = exitBtn;
    this.importIbt = importIbt;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
    this.showSpeedSeekBar = showSpeedSeekBar;
    this.showSpeedTv = showSpeedTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: callers get the LinearLayout type without a cast, while the ViewBinding
    // interface only promises a View.
    return rootView;
  }

  @NonNull
  public static AnimationCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the root comes back
    // detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the layout's own root, not the
    // parent; parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.animation_coolledud_activity, parent, false);
    // attachToParent true with a null parent fails here on parent.addView, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationCoolledudActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, with id holding the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names only the
      // earliest, for example add_ibt before tv.
      id = R.id.add_ibt;
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_ibt;
      ImageButton deleteIbt = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbt == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.import_ibt;
      ImageButton importIbt = ViewBindings.findChildViewById(rootView, id);
      if (importIbt == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById returns whatever view carries the id, and assigning it to RecyclerView
      // throws ClassCastException if the layout puts another view type there.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.show_speed_seek_bar;
      SeekBar showSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.show_speed_tv;
      AppTextView showSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeedTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // tv is the last lookup; passing it means all nineteen views were found.
      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root element is
      // another view type, after all lookups have already succeeded.
      return new AnimationCoolledudActivityBinding((LinearLayout) rootView, addIbt, addTv,
          cancelBtn, confirmBtn, contentLayout, deleteIbt, drawView, editIbt, editLayout, exitBtn,
          importIbt, rv, saveBtn, sendBtn, shareBtn, showSpeedSeekBar, showSpeedTv, titleTv, tv);
    }
    // Reached only through a break; getResourceName converts the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
