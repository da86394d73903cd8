/*
 * Wraps the settings_coolledud_fragment layout so its widgets are reachable through typed fields.
 * The inflate overloads create the view tree and delegate to bind, which looks up sixteen required
 * children, including a RelativeLayout top bar, and builds an instance only when all of them
 * exist. If any is missing, bind throws and names that view instead of returning null fields. The
 * binding holds no state beyond these final view references.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.banner.Banner;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class SettingsCoolledudFragmentBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. It is obtained by casting whatever view bind receives, so
   * the layout's outermost element must be a LinearLayout.
   */
  private final LinearLayout rootView;
  public final LinearLayout aboutUsLayout;
  public final LinearLayout appUpdateLayout;
  /**
   * Public fields are filled once by the constructor from references bind has already checked, so
   * none of them is ever null.
   */
  public final Banner banner;
  public final SeekBar brightSeekBar;
  public final AppTextView brightnessTv;
  public final LinearLayout emailLayout;
  public final LinearLayout hardwareUpdateLayout;
  public final LinearLayout helpLayout;
  public final ImageView iv;
  public final LinearLayout languageLayout;
  public final AppTextView languageTv;
  public final CheckBox mirrorCb;
  public final LinearLayout telegramLayout;
  public final View telegramLine;
  public final RelativeLayout topBarLayout;
  public final AppTextView versionTv;
  /**
   * Only bind calls this constructor. The argument order must match bind's call exactly, since
   * many parameters are LinearLayout and a swap still type-checks.
   */
  private SettingsCoolledudFragmentBinding(LinearLayout rootView, LinearLayout aboutUsLayout,
      LinearLayout appUpdateLayout, Banner banner, SeekBar brightSeekBar,
      AppTextView brightnessTv, LinearLayout emailLayout, LinearLayout hardwareUpdateLayout,
      LinearLayout helpLayout, ImageView iv, LinearLayout languageLayout, AppTextView languageTv,
      CheckBox mirrorCb, LinearLayout telegramLayout, View telegramLine,
      RelativeLayout topBarLayout, AppTextView versionTv) {
    this.rootView = rootView;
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
    this.topBarLayout = topBarLayout;
    this.versionTv = versionTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsCoolledudFragmentBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; the root then has no container-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static SettingsCoolledudFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root itself; the parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.settings_coolledud_fragment, parent, false);
    // Adds the root to parent only on request. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is searched among rootView's descendants. The first null result ends the
   * search, and the constructor runs only when every lookup succeeds.
   */
  public static SettingsCoolledudFragmentBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      // A layout that drops any of these sixteen ids makes every bind call throw. For example,
      // without top_bar_layout, all fifteen earlier lookups pass, the check at top_bar_layout
      // breaks out, and the message names that id.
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

      // The only required child that is a RelativeLayout. A view with this id but another type
      // would fail the assignment with ClassCastException, not the missing-view error.
      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root cast happens last, after all children are known to exist.
      return new SettingsCoolledudFragmentBinding((LinearLayout) rootView, aboutUsLayout,
          appUpdateLayout, banner, brightSeekBar, brightnessTv, emailLayout, hardwareUpdateLayout,
          helpLayout, iv, languageLayout, languageTv, mirrorCb, telegramLayout, telegramLine,
          topBarLayout, versionTv);
    }
    // Resolves the failed numeric id to its resource name so the NullPointerException message
    // shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
