/*
 * Wraps one inflated screen layout and hands callers typed, non-null references to 32 of its child
 * views, so activity code reads fields instead of repeating id lookups. Control runs from either
 * inflate overload, which inflates R.layout.text_edit_coolledud_activity, into bind. bind looks up
 * each required id in turn and either builds the binding through the private constructor or throws
 * naming the first id it could not find. Nothing is shared beyond the fields, which are set once
 * and never change, so a binding always mirrors the view tree it was bound to.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledu;

/**
 * Instances come only from bind, so holding one means every required view was found; the class
 * keeps no state besides the view references and implements ViewBinding so generic code can reach
 * the root through getRoot.
 */
public final class TextEditCoolledudActivityBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; bind casts it to LinearLayout, so the layout's outermost
     * element must be one, or bind throws ClassCastException after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned exactly once in the constructor; because bind
     * returns only after checking every lookup against null, none of these fields is null on a
     * binding bind produced.
     */
    @NonNull
    public final CheckBox boldCb;

    @NonNull
    public final ImageView boldIv;

    @NonNull
    public final ImageView colorChooseIv;

    @NonNull
    public final RelativeLayout colorChooseLayout;

    @NonNull
    public final AppTextView colorInfoTv;

    @NonNull
    public final ImageView colorIv;

    @NonNull
    public final GridView emojiGv;

    @NonNull
    public final CheckBox emojiTextCb;

    @NonNull
    public final ImageView exitBtn;

    @NonNull
    public final ImageView frameChooseIv;

    @NonNull
    public final RelativeLayout frameChooseLayout;

    @NonNull
    public final AppTextView frameInfoTv;

    @NonNull
    public final ImageView frameIv;

    /**
     * Custom view type from the app's widget package; its declared class in the layout must match
     * this field's type for bind to succeed.
     */
    @NonNull
    public final FrameViewCoolledu frameView;

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView modeChooseIv;

    @NonNull
    public final AppTextView modeInfoTv;

    @NonNull
    public final ImageView modeIv;

    @NonNull
    public final RelativeLayout modeLayout;

    @NonNull
    public final ImageView rotateIv;

    @NonNull
    public final RecyclerView rotateRv;

    @NonNull
    public final ImageView saveBtn;

    @NonNull
    public final ImageView saveIv;

    @NonNull
    public final AppButton sendBtn;

    @NonNull
    public final RelativeLayout sendLayout;

    @NonNull
    public final SeekBar showSpeedSeekBar;

    @NonNull
    public final AppTextView showSpeedTv;

    @NonNull
    public final SeekBar stayTimeSeekBar;

    @NonNull
    public final AppTextView stayTimeTv;

    @NonNull
    public final Text16DrawViewCoolledu text16DrawView;

    @NonNull
    public final AppTextView titleTv;

    /**
     * Private so that bind is the only way to build a binding; it does no checking of its own and
     * stores each argument into the field of the same name, so the argument order must match the
     * call in bind exactly.
     */
    private TextEditCoolledudActivityBinding(@NonNull LinearLayout rootView,
                                             @NonNull CheckBox boldCb, @NonNull ImageView boldIv,
                                             @NonNull ImageView colorChooseIv,
                                             @NonNull RelativeLayout colorChooseLayout,
                                             @NonNull AppTextView colorInfoTv,
                                             @NonNull ImageView colorIv, @NonNull GridView emojiGv,
                                             @NonNull CheckBox emojiTextCb,
                                             @NonNull ImageView exitBtn,
                                             @NonNull ImageView frameChooseIv,
                                             @NonNull RelativeLayout frameChooseLayout,
                                             @NonNull AppTextView frameInfoTv,
                                             @NonNull ImageView frameIv,
                                             @NonNull FrameViewCoolledu frameView,
                                             @NonNull EditText inputEt,
                                             @NonNull LinearLayout inputLayout,
                                             @NonNull ImageView modeChooseIv,
                                             @NonNull AppTextView modeInfoTv,
                                             @NonNull ImageView modeIv,
                                             @NonNull RelativeLayout modeLayout,
                                             @NonNull ImageView rotateIv,
                                             @NonNull RecyclerView rotateRv,
                                             @NonNull ImageView saveBtn, @NonNull ImageView saveIv,
                                             @NonNull AppButton sendBtn,
                                             @NonNull RelativeLayout sendLayout,
                                             @NonNull SeekBar showSpeedSeekBar,
                                             @NonNull AppTextView showSpeedTv,
                                             @NonNull SeekBar stayTimeSeekBar,
                                             @NonNull AppTextView stayTimeTv,
                                             @NonNull Text16DrawViewCoolledu text16DrawView,
                                             @NonNull AppTextView titleTv) {
        this.rootView = rootView;
        this.boldCb = boldCb;
        this.boldIv = boldIv;
        this.colorChooseIv = colorChooseIv;
        this.colorChooseLayout = colorChooseLayout;
        this.colorInfoTv = colorInfoTv;
        this.colorIv = colorIv;
        this.emojiGv = emojiGv;
        this.emojiTextCb = emojiTextCb;
        this.exitBtn = exitBtn;
        this.frameChooseIv = frameChooseIv;
        this.frameChooseLayout = frameChooseLayout;
        this.frameInfoTv = frameInfoTv;
        this.frameIv = frameIv;
        this.frameView = frameView;
        this.inputEt = inputEt;
        this.inputLayout = inputLayout;
        this.modeChooseIv = modeChooseIv;
        this.modeInfoTv = modeInfoTv;
        this.modeIv = modeIv;
        this.modeLayout = modeLayout;
        this.rotateIv = rotateIv;
        this.rotateRv = rotateRv;
        this.saveBtn = saveBtn;
        this.saveIv = saveIv;
        this.sendBtn = sendBtn;
        this.sendLayout = sendLayout;
        this.showSpeedSeekBar = showSpeedSeekBar;
        this.showSpeedTv = showSpeedTv;
        this.stayTimeSeekBar = stayTimeSeekBar;
        this.stayTimeTv = stayTimeTv;
        this.text16DrawView = text16DrawView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout bind received, which is the view to pass to setContentView
        // or add to a container.
        return rootView;
    }

    @NonNull
    public static TextEditCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so layout parameters from a
        // parent are not applied and the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEditCoolledudActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attachToRoot true it returns the
        // parent instead of the new view, and bind needs the layout's own root to search and cast.
        View root = inflater.inflate(R.layout.text_edit_coolledud_activity, parent, false);
        // Attaching is done by hand here instead; passing true therefore requires a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path serves both fresh inflation and views inflated elsewhere, so the
        // checks below apply in either case.
        return bind(root);
    }

    @NonNull
    public static TextEditCoolledudActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        // The block label and the String declared after it share the name missingId, which Java
        // allows because labels and variables live in separate namespaces; break missingId jumps
        // past the return to the error path with id still holding the failed lookup.
        missingId:
        {
            // Lookups run in the same order as the fields, and the first null stops the scan; for
            // example, if bold_cb is found but bold_iv is absent, id is left at R.id.bold_iv and
            // later views are never searched.
            id = R.id.bold_cb;
            // findChildViewById is generic, so the result is cast to the declared local type on
            // assignment; a view of the wrong class under this id throws ClassCastException rather
            // than taking the missing-view path.
            CheckBox boldCb = ViewBindings.findChildViewById(rootView, id);
            if (boldCb == null) {
                break missingId;
            }

            id = R.id.bold_iv;
            ImageView boldIv = ViewBindings.findChildViewById(rootView, id);
            if (boldIv == null) {
                break missingId;
            }

            id = R.id.color_choose_iv;
            ImageView colorChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (colorChooseIv == null) {
                break missingId;
            }

            id = R.id.color_choose_layout;
            RelativeLayout colorChooseLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorChooseLayout == null) {
                break missingId;
            }

            id = R.id.color_info_tv;
            AppTextView colorInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (colorInfoTv == null) {
                break missingId;
            }

            id = R.id.color_iv;
            ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
            if (colorIv == null) {
                break missingId;
            }

            id = R.id.emoji_gv;
            GridView emojiGv = ViewBindings.findChildViewById(rootView, id);
            if (emojiGv == null) {
                break missingId;
            }

            id = R.id.emoji_text_cb;
            CheckBox emojiTextCb = ViewBindings.findChildViewById(rootView, id);
            if (emojiTextCb == null) {
                break missingId;
            }

            id = R.id.exit_btn;
            ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.frame_choose_iv;
            ImageView frameChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (frameChooseIv == null) {
                break missingId;
            }

            id = R.id.frame_choose_layout;
            RelativeLayout frameChooseLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameChooseLayout == null) {
                break missingId;
            }

            id = R.id.frame_info_tv;
            AppTextView frameInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (frameInfoTv == null) {
                break missingId;
            }

            id = R.id.frame_iv;
            ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
            if (frameIv == null) {
                break missingId;
            }

            id = R.id.frame_view;
            // Same lookup rule as the built-in widgets: the id must exist somewhere under rootView
            // and its view must be a FrameViewCoolledu, otherwise bind fails here.
            FrameViewCoolledu frameView = ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }

            id = R.id.input_et;
            EditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.mode_choose_iv;
            ImageView modeChooseIv = ViewBindings.findChildViewById(rootView, id);
            if (modeChooseIv == null) {
                break missingId;
            }

            id = R.id.mode_info_tv;
            AppTextView modeInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (modeInfoTv == null) {
                break missingId;
            }

            id = R.id.mode_iv;
            ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
            if (modeIv == null) {
                break missingId;
            }

            id = R.id.mode_layout;
            RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
            if (modeLayout == null) {
                break missingId;
            }

            id = R.id.rotate_iv;
            ImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
            if (rotateIv == null) {
                break missingId;
            }

            id = R.id.rotate_rv;
            RecyclerView rotateRv = ViewBindings.findChildViewById(rootView, id);
            if (rotateRv == null) {
                break missingId;
            }

            id = R.id.save_btn;
            ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.save_iv;
            ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
            if (saveIv == null) {
                break missingId;
            }

            id = R.id.send_btn;
            // AppButton and AppTextView come from the shared library widget package; the layout
            // must declare those classes, not plain Button or TextView, for these assignments to
            // succeed.
            AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.send_layout;
            RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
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

            id = R.id.stay_time_seek_bar;
            SeekBar stayTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeSeekBar == null) {
                break missingId;
            }

            id = R.id.stay_time_tv;
            AppTextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (stayTimeTv == null) {
                break missingId;
            }

            id = R.id.text_16_draw_view;
            Text16DrawViewCoolledu text16DrawView = ViewBindings.findChildViewById(rootView, id);
            if (text16DrawView == null) {
                break missingId;
            }

            // Last required view; reaching the return below means all 32 lookups returned non-null
            // values.
            id = R.id.title_tv;
            AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a missing child is
            // reported before a wrong root type would be noticed.
            return new TextEditCoolledudActivityBinding((LinearLayout) rootView, boldCb, boldIv,
                    colorChooseIv, colorChooseLayout, colorInfoTv, colorIv, emojiGv, emojiTextCb,
                    exitBtn, frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView,
                    inputEt, inputLayout, modeChooseIv, modeInfoTv, modeIv, modeLayout, rotateIv,
                    rotateRv, saveBtn, saveIv, sendBtn, sendLayout, showSpeedSeekBar, showSpeedTv,
                    stayTimeSeekBar, stayTimeTv, text16DrawView, titleTv);
        }
        // getResourceName turns the numeric id into its full name in the package:type/entry form,
        // so a missing bold_iv is reported as something ending in id/bold_iv rather than as a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means no partial binding ever escapes; callers get either a complete
        // binding or this exception, and the message names only the first missing view even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
