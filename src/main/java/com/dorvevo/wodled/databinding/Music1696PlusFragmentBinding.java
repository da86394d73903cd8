/*
 * Binds a music playback fragment layout under a RelativeLayout root: a Banner, two TextViews for
 * current and total play time, a SeekBar, a control container and seven ImageButtons. inflate
 * builds the tree from R.layout.music_1696_plus_fragment and passes it to bind. bind resolves
 * twelve children by id in declaration order and builds the holder only if all of them are
 * present. Every field is final and @NonNull, so code holding an instance can use any view without
 * null checks, but a layout missing any one id cannot be bound at all.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.banner.Banner;
import com.dorvevo.wodled.R;

public final class Music1696PlusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView currentPlayTv;

  @NonNull
  public final ImageButton listPlayBtn;

  @NonNull
  public final ImageButton musicListIbt;

  /**
   * playControlLayout is bound as its own field next to the buttons; findChildViewById searches
   * the whole subtree, so buttons placed inside it are still resolved directly from the root.
   */
  @NonNull
  public final RelativeLayout playControlLayout;

  @NonNull
  public final ImageButton playLastBtn;

  @NonNull
  public final ImageButton playNextBtn;

  @NonNull
  public final SeekBar playProgressBar;

  @NonNull
  public final ImageButton randomPlayBtn;

  @NonNull
  public final ImageButton singlePlayBtn;

  @NonNull
  public final ImageButton startBtn;

  @NonNull
  public final TextView totalPlayTv;

  /**
   * Arguments are positional and several share a type, seven ImageButtons and two TextViews, so
   * swapping two of them in the call inside bind would still compile but wire the wrong view to a
   * field.
   */
  private Music1696PlusFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView currentPlayTv, @NonNull ImageButton listPlayBtn,
      @NonNull ImageButton musicListIbt, @NonNull RelativeLayout playControlLayout,
      @NonNull ImageButton playLastBtn, @NonNull ImageButton playNextBtn,
      @NonNull SeekBar playProgressBar, @NonNull ImageButton randomPlayBtn,
      @NonNull ImageButton singlePlayBtn, @NonNull ImageButton startBtn,
      @NonNull TextView totalPlayTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.currentPlayTv = currentPlayTv;
    this.listPlayBtn = listPlayBtn;
    this.musicListIbt = musicListIbt;
    this.playControlLayout = playControlLayout;
    this.playLastBtn = playLastBtn;
    this.playNextBtn = playNextBtn;
    this.playProgressBar = playProgressBar;
    this.randomPlayBtn = randomPlayBtn;
    this.singlePlayBtn = singlePlayBtn;
    this.startBtn = startBtn;
    this.totalPlayTv = totalPlayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Music1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Music1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If this layout lacks any of the twelve ids that bind looks for, inflation still succeeds and
    // bind then throws.
    View root = inflater.inflate(R.layout.music_1696_plus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Music1696PlusFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Lookups follow field order, banner first and total_play_tv last; if only total_play_tv is
    // missing, eleven lookups succeed before the break and the message names total_play_tv.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.current_play_tv;
      TextView currentPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPlayTv == null) {
        break missingId;
      }

      id = R.id.list_play_btn;
      ImageButton listPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (listPlayBtn == null) {
        break missingId;
      }

      id = R.id.music_list_ibt;
      ImageButton musicListIbt = ViewBindings.findChildViewById(rootView, id);
      if (musicListIbt == null) {
        break missingId;
      }

      id = R.id.play_control_layout;
      RelativeLayout playControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.play_last_btn;
      ImageButton playLastBtn = ViewBindings.findChildViewById(rootView, id);
      if (playLastBtn == null) {
        break missingId;
      }

      id = R.id.play_next_btn;
      ImageButton playNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (playNextBtn == null) {
        break missingId;
      }

      id = R.id.play_progress_bar;
      SeekBar playProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playProgressBar == null) {
        break missingId;
      }

      id = R.id.random_play_btn;
      ImageButton randomPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (randomPlayBtn == null) {
        break missingId;
      }

      id = R.id.single_play_btn;
      ImageButton singlePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.total_play_tv;
      TextView totalPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPlayTv == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      return new Music1696PlusFragmentBinding((RelativeLayout) rootView, banner, currentPlayTv,
          listPlayBtn, musicListIbt, playControlLayout, playLastBtn, playNextBtn, playProgressBar,
          randomPlayBtn, singlePlayBtn, startBtn, totalPlayTv);
    }
    // getResourceName gives the qualified name of the id reached at the break, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
