/*
 * Wraps the settings_coolledu_fragment layout so callers reach its widgets through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds every required child by id, stops at the first one that is absent, and otherwise
 * hands them all to the private constructor. An instance holds only final references, so it keeps
 * exposing the same views as the tree returned by getRoot. Callers that already have an inflated
 * tree can call bind directly.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.banner.Banner;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class SettingsCoolleduFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind fills it by casting the view it was
   * given, so a root that is not a LinearLayout throws ClassCastException, and only after every
   * child lookup has succeeded.
   */
  private final LinearLayout rootView;
  /**
   * Each public view field is assigned once from a lookup that bind has already checked for null,
   * so it is never null while this object exists.
   */
  public final LinearLayout aboutLayout;
  public final LinearLayout aboutUsLayout;
  public final LinearLayout appUpdateLayout;
  public final Banner banner;
  public final SeekBar brightSeekBar;
  public final AppTextView brightnessTv;
  public final LinearLayout emailLayout;
  public final ImageView hardwareNoticeIv;
  public final LinearLayout hardwareUpdateLayout;
  public final LinearLayout helpLayout;
  public final ImageView iv;
  public final LinearLayout languageLayout;
  public final AppTextView languageTv;
  public final CheckBox mirrorCb;
  public final LinearLayout telegramLayout;
  public final View telegramLine;
  public final AppTextView versionTv;
  /**
   * Private, so bind is the only way to get an instance. Arguments must arrive in the order bind
   * lists them: several share a type, and swapping two of them raises no type error.
   */
  private SettingsCoolleduFragmentBinding(LinearLayout rootView, LinearLayout aboutLayout,
      LinearLayout aboutUsLayout, LinearLayout appUpdateLayout, Banner banner,
      SeekBar brightSeekBar, AppTextView brightnessTv, LinearLayout emailLayout,
      ImageView hardwareNoticeIv, LinearLayout hardwareUpdateLayout, LinearLayout helpLayout,
      ImageView iv, LinearLayout languageLayout, AppTextView languageTv, CheckBox mirrorCb,
      LinearLayout telegramLayout, View telegramLine, AppTextView versionTv) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutUsLayout = aboutUsLayout;
    this.appUpdateLayout = appUpdateLayout;
    this.banner = banner;
    this.brightSeekBar = brightSeekBar;
    this.brightnessTv = brightnessTv;
    this.emailLayout = emailLayout;
    this.hardwareNoticeIv = hardwareNoticeIv;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  public static SettingsCoolleduFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsCoolleduFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater creates layout parameters suited to it. Attachment
    // is refused here and done below instead, which makes the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.settings_coolledu_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the descendants of rootView for each required id in a fixed order and throws at the
   * first absent one, so it never returns a partial binding.
   */
  public static SettingsCoolleduFragmentBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, where id still holds the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both banner and version_tv are absent, the checks stop at banner because it comes earlier,
      // and the message names only banner.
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

      id = R.id.hardware_notice_iv;
      ImageView hardwareNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (hardwareNoticeIv == null) {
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
      View telegramLine = ViewBindings.findChildViewById(rootView, id);
      if (telegramLine == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new SettingsCoolleduFragmentBinding((LinearLayout) rootView, aboutLayout, aboutUsLayout,
          appUpdateLayout, banner, brightSeekBar, brightnessTv, emailLayout, hardwareNoticeIv,
          hardwareUpdateLayout, helpLayout, iv, languageLayout, languageTv, mirrorCb,
          telegramLayout, telegramLine, versionTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
