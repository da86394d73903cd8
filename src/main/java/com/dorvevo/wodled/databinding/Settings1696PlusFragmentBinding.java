/*
 * Wraps the settings_1696_plus_fragment layout in sixteen typed descendants: nine LinearLayouts,
 * three AppTextViews, a SeekBar, a CheckBox, a Banner, an ImageView and a plain View. inflate
 * creates the tree and passes it to bind. bind looks up the ids alphabetically and builds the
 * object through the private constructor only after all of them resolve; otherwise it throws
 * naming the first missing id. Settings32128FragmentBinding declares the same fields and looks up
 * the same ids in the same order against a different layout resource. An id present in one layout
 * but not the other therefore fails only that class's bind.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.banner.Banner;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class Settings1696PlusFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout appUpdateLayout;

  /**
   * Typed as the library Banner, so the layout must declare that class, or a subclass, at the
   * banner id; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * A plain SeekBar. brightnessTv is a separate field, and nothing in this class keeps the two in
   * step; callers must update the label themselves.
   */
  @NonNull
  public final SeekBar brightSeekBar;

  @NonNull
  public final AppTextView brightnessTv;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout hardwareUpdateLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final AppTextView languageTv;

  @NonNull
  public final CheckBox mirrorCb;

  @NonNull
  public final LinearLayout telegramLayout;

  /**
   * Held only as View, so any widget type declared under telegram_line satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View telegramLine;

  @NonNull
  public final AppTextView versionTv;

  /**
   * Private and reached only from bind, which guarantees that none of the sixteen arguments is
   * null.
   */
  private Settings1696PlusFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout aboutUsLayout,
      @NonNull LinearLayout appUpdateLayout, @NonNull Banner banner,
      @NonNull SeekBar brightSeekBar, @NonNull AppTextView brightnessTv,
      @NonNull LinearLayout emailLayout, @NonNull LinearLayout hardwareUpdateLayout,
      @NonNull LinearLayout helpLayout, @NonNull ImageView iv,
      @NonNull LinearLayout languageLayout, @NonNull AppTextView languageTv,
      @NonNull CheckBox mirrorCb, @NonNull LinearLayout telegramLayout,
      @NonNull View telegramLine, @NonNull AppTextView versionTv) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutUsLayout = aboutUsLayout;
    this.appUpdateLayout = appUpdateLayout;
    this.banner = banner;
    this.brightSeekBar = brightSeekBar;
    this.brightnessTv = brightnessTv;
    this.emailLayout = emailLayout;
    this.hardwareUpdateLayout = hardwareUpdateLayout;
    this.helpLayout = helpLayout;
    this.iv = iv;
    this.languageLayout = languageLayout;
    this.languageTv = languageTv;
    this.mirrorCb = mirrorCb;
    this.telegramLayout = telegramLayout;
    this.telegramLine = telegramLine;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Settings1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Settings1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_1696_plus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Settings1696PlusFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.about_layout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.app_update_layout;
      LinearLayout appUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // The cast to Banner happens at this assignment because findChildViewById is generic; a
      // mismatched type throws ClassCastException, not the missing-view exception.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bright_seek_bar;
      SeekBar brightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightSeekBar == null) {
        break missingId;
      }

      id = R.id.brightness_tv;
      AppTextView brightnessTv = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTv == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.hardware_update_layout;
      LinearLayout hardwareUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardwareUpdateLayout == null) {
        break missingId;
      }

      id = R.id.help_layout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_tv;
      AppTextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.mirror_cb;
      CheckBox mirrorCb = ViewBindings.findChildViewById(rootView, id);
      if (mirrorCb == null) {
        break missingId;
      }

      id = R.id.telegram_layout;
      LinearLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.telegram_line;
      // No cast is involved here beyond View, so only absence of the id can fail this step.
      View telegramLine = ViewBindings.findChildViewById(rootView, id);
      if (telegramLine == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; every lookup above has
      // succeeded by this point.
      return new Settings1696PlusFragmentBinding((LinearLayout) rootView, aboutLayout, aboutUsLayout,
          appUpdateLayout, banner, brightSeekBar, brightnessTv, emailLayout, hardwareUpdateLayout,
          helpLayout, iv, languageLayout, languageTv, mirrorCb, telegramLayout, telegramLine,
          versionTv);
    }
    // Reached only after a break, with id still set to the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
