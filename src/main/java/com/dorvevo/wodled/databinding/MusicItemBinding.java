/*
 * Binds the music_item layout, a RelativeLayout root holding one ImageView and two TextViews.
 * Either inflate overload builds the tree and hands its root to bind. bind returns a fully
 * populated object or throws, naming the first id it could not find.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

@SuppressWarnings("unused")
public final class MusicItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    /**
     * Reached only from bind, after all three views have been found, so no field is ever null.
     */
    private MusicItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView tvOne, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.image = image;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    /**
     * Typed as RelativeLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, and attachment, if asked for, is a separate addView, so
        // bind always receives the item's own root.
        View root = inflater.inflate(R.layout.music_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The three ids are checked in the order image, tv_one, tv_two; if both TextViews are
            // absent, the message names tv_one.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; a different root fails
            // here with ClassCastException even when all three children exist.
            return new MusicItemBinding((RelativeLayout) rootView, image, tvOne, tvTwo);
        }
        // Reached only through a break, so id holds the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
