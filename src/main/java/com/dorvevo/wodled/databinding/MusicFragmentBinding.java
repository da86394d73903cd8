/*
 * Holds typed references to the fourteen child views of the music_fragment layout, which sit under
 * a LinearLayout root, so callers read fields instead of calling findViewById. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child id in a
 * fixed order. It then either builds the object through the private constructor or throws, naming
 * the first id it could not find. Every field is final and set once, so a binding always points at
 * the one tree it was bound to. Binding the same root again gives a new object over the same
 * views.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class MusicFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView circleImage;

    @NonNull
    public final RelativeLayout circleLayout;

    @NonNull
    public final TextView currentPlayTv;

    @NonNull
    public final ImageButton menuBtn;

    @NonNull
    public final ImageView microPhoneBtn;

    @NonNull
    public final TextView musicName;

    @NonNull
    public final ImageButton musicSetting;

    @NonNull
    public final ImageButton nextPlayBtn;

    /**
     * bind only finds this SeekBar and sets nothing on it, so its range and position are whatever
     * the layout declares.
     */
    @NonNull
    public final SeekBar playProgressBar;

    @NonNull
    public final ImageButton prePlayBtn;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ImageView roundImage;

    @NonNull
    public final ImageButton startBtn;

    @NonNull
    public final TextView totalPlayTv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without checking again.
     */
    private MusicFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleImage,
            @NonNull RelativeLayout circleLayout, @NonNull TextView currentPlayTv,
            @NonNull ImageButton menuBtn, @NonNull ImageView microPhoneBtn,
            @NonNull TextView musicName, @NonNull ImageButton musicSetting,
            @NonNull ImageButton nextPlayBtn, @NonNull SeekBar playProgressBar,
            @NonNull ImageButton prePlayBtn, @NonNull LinearLayout progressLayout,
            @NonNull ImageView roundImage, @NonNull ImageButton startBtn,
            @NonNull TextView totalPlayTv) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.circleLayout = circleLayout;
        this.currentPlayTv = currentPlayTv;
        this.menuBtn = menuBtn;
        this.microPhoneBtn = microPhoneBtn;
        this.musicName = musicName;
        this.musicSetting = musicSetting;
        this.nextPlayBtn = nextPlayBtn;
        this.playProgressBar = playProgressBar;
        this.prePlayBtn = prePlayBtn;
        this.progressLayout = progressLayout;
        this.roundImage = roundImage;
        this.startBtn = startBtn;
        this.totalPlayTv = totalPlayTv;
    }

    /**
     * Returns the same root instance on every call; every public field is a descendant of it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere,
        // so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the call returns the layout's own root rather than parent,
        // which is the view bind needs; a given parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.music_fragment, parent, false);
        // Attaching calls addView on parent directly, so passing true with a null parent throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // Lookups run in field order and stop at the first miss, so at most one missing id is
        // reported even when several are absent. For example, with circle_image found and
        // circle_layout absent, id still holds R.id.circle_layout when the break happens.
        missingId: {
            id = R.id.circle_image;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null if rootView is not a ViewGroup. A view with the
            // right id but the wrong class fails at this assignment with ClassCastException.
            ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.circle_layout;
            RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
            if (circleLayout == null) {
                break missingId;
            }

            id = R.id.current_play_tv;
            TextView currentPlayTv = ViewBindings.findChildViewById(rootView, id);
            if (currentPlayTv == null) {
                break missingId;
            }

            id = R.id.menu_btn;
            ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
                break missingId;
            }

            id = R.id.micro_phone_btn;
            ImageView microPhoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (microPhoneBtn == null) {
                break missingId;
            }

            id = R.id.music_name;
            TextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_setting;
            ImageButton musicSetting = ViewBindings.findChildViewById(rootView, id);
            if (musicSetting == null) {
                break missingId;
            }

            id = R.id.next_play_btn;
            ImageButton nextPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextPlayBtn == null) {
                break missingId;
            }

            id = R.id.play_progress_bar;
            SeekBar playProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (playProgressBar == null) {
                break missingId;
            }

            id = R.id.pre_play_btn;
            ImageButton prePlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (prePlayBtn == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.round_image;
            ImageView roundImage = ViewBindings.findChildViewById(rootView, id);
            if (roundImage == null) {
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

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException, not with the missing-view message.
            return new MusicFragmentBinding((LinearLayout) rootView, circleImage, circleLayout,
                    currentPlayTv, menuBtn, microPhoneBtn, musicName, musicSetting, nextPlayBtn,
                    playProgressBar, prePlayBtn, progressLayout, roundImage, startBtn, totalPlayTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view as the layout does rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind; callers never get
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
