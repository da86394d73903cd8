/*
 * Gives typed, ready-made references to the views of the animation_edit_coolledux_activity layout
 * so that callers use fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up eighteen required child views by id and
 * passes them, with the root cast to LinearLayout, to the private constructor. Every field is
 * final and set once there, so a binding exists only when every view was found: bind throws at the
 * first one that is absent. getRoot returns the same root view that bind received.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class AnimationEditCoolleduxActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deleteIbt;

  /**
   * Custom DrawView found under the root at R.id.draw_view. This class only locates it; the
   * drawing behaviour belongs to that widget.
   */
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

  @NonNull
  public final ImageView iv;

  /**
   * RecyclerView at R.id.rv. The binding only finds it, so any adapter or layout manager must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final ImageView shareBtn;

  /**
   * SeekBar at R.id.show_speed_seek_bar. Its range and listener come from the layout or the
   * caller, not from this class.
   */
  @NonNull
  public final SeekBar showSpeedSeekBar;

  @NonNull
  public final AppTextView showSpeedTv;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * The constructor only stores references.
   */
  private AnimationEditCoolleduxActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull AppTextView addTv, @NonNull AppRadioButton confirmBtn,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton deleteIbt,
      @NonNull DrawView drawView, @NonNull ImageButton editIbt, @NonNull LinearLayout editLayout,
      @NonNull ImageView exitBtn, @NonNull ImageButton importIbt, @NonNull ImageView iv,
      @NonNull RecyclerView rv, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull ImageView shareBtn, @NonNull SeekBar showSpeedSeekBar,
      @NonNull AppTextView showSpeedTv, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.addTv = addTv;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.deleteIbt = deleteIbt;
    this.drawView = drawView;
    this.editIbt = editIbt;
    this.editLayout = editLayout;
    this.exitBtn = exitBtn;
    this.importIbt = importIbt;
    this.iv = iv;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
    this.showSpeedSeekBar = showSpeedSeekBar;
    this.showSpeedTv = showSpeedTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-based layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static AnimationEditCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationEditCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate so that layout params are built for that parent type, but
    // attach is always false here. With attach true, inflate would return the parent rather than
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.animation_edit_coolledux_activity, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static AnimationEditCoolleduxActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step first writes its id into the shared id variable, so after a break that variable
    // holds exactly the id that failed. Lookups run in field order: if both add_tv and title_tv
    // are absent, the error names add_tv.
    missingId: {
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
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

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AnimationEditCoolleduxActivityBinding((LinearLayout) rootView, addIbt, addTv,
          confirmBtn, contentLayout, deleteIbt, drawView, editIbt, editLayout, exitBtn, importIbt,
          iv, rv, saveBtn, sendBtn, shareBtn, showSpeedSeekBar, showSpeedTv, titleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
