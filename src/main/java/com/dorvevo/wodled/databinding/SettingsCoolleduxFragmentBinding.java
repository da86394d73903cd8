/*
 * Wraps the settings_coolledux_fragment layout, the largest of these settings screens, exposing
 * twenty-three required children as typed public fields. inflate creates the tree from the layout
 * resource and passes it to bind. bind checks each id in turn and either constructs the binding
 * with every reference or throws a NullPointerException naming the first absent view. Compared
 * with the simpler settings bindings, this one also requires contact, remote, rotate and device-id
 * rows and their controls. Instances only hold final references set once at construction.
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

public final class SettingsCoolleduxFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to LinearLayout to fill this field, so the
   * layout's top element must have that type.
   */
  private final LinearLayout rootView;
  /**
   * Every public field below comes from a lookup that bind has already null-checked, so each is
   * non-null for this object's whole life.
   */
  public final LinearLayout aboutLayout;
  public final LinearLayout aboutUsLayout;
  public final LinearLayout appUpdateLayout;
  public final Banner banner;
  public final SeekBar brightSeekBar;
  public final AppTextView brightnessTv;
  public final LinearLayout contactUsLayout;
  public final LinearLayout emailLayout;
  public final ImageView hardwareNoticeIv;
  public final LinearLayout hardwareUpdateLayout;
  public final LinearLayout helpLayout;
  public final ImageView iv;
  public final LinearLayout languageLayout;
  public final AppTextView languageTv;
  public final CheckBox remoteCb;
  public final LinearLayout remoteLayout;
  public final AppTextView roateTv;
  public final LinearLayout rotateLayout;
  public final CheckBox showDeviceIdCb;
  public final LinearLayout showDeviceIdLayout;
  public final LinearLayout telegramLayout;
  public final View telegramLine;
  public final AppTextView versionTv;
  /**
   * Private and reached only from bind. With twenty-four parameters, many of the same type, the
   * argument order is the only thing tying each view to the right field.
   */
  private SettingsCoolleduxFragmentBinding(LinearLayout rootView, LinearLayout aboutLayout,
      LinearLayout aboutUsLayout, LinearLayout appUpdateLayout, Banner banner,
      SeekBar brightSeekBar, AppTextView brightnessTv, LinearLayout contactUsLayout,
      LinearLayout emailLayout, ImageView hardwareNoticeIv, LinearLayout hardwareUpdateLayout,
      LinearLayout helpLayout, ImageView iv, LinearLayout languageLayout, AppTextView languageTv,
      CheckBox remoteCb, LinearLayout remoteLayout, AppTextView roateTv, LinearLayout rotateLayout,
      CheckBox showDeviceIdCb, LinearLayout showDeviceIdLayout, LinearLayout telegramLayout,
      View telegramLine, AppTextView versionTv) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutUsLayout = aboutUsLayout;
    this.appUpdateLayout = appUpdateLayout;
    this.banner = banner;
    this.brightSeekBar = brightSeekBar;
    this.brightnessTv = brightnessTv;
    this.contactUsLayout = contactUsLayout;
    this.emailLayout = emailLayout;
    this.hardwareNoticeIv = hardwareNoticeIv;
    this.hardwareUpdateLayout = hardwareUpdateLayout;
    this.helpLayout = helpLayout;
    this.iv = iv;
    this.languageLayout = languageLayout;
    this.languageTv = languageTv;
    this.remoteCb = remoteCb;
    this.remoteLayout = remoteLayout;
    this.roateTv = roateTv;
    this.rotateLayout = rotateLayout;
    this.showDeviceIdCb = showDeviceIdCb;
    this.showDeviceIdLayout = showDeviceIdLayout;
    this.telegramLayout = telegramLayout;
    this.telegramLine = telegramLine;
    this.versionTv = versionTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and receives no layout parameters
   * from a container.
   */
  public static SettingsCoolleduxFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsCoolleduxFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so layout parameters fit it, but attachment is left to the following
    // step so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.settings_coolledux_fragment, parent, false);
    // Explicit attachment after inflation. A null parent here with attachToParent true throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants. A null result ends the checks, and no
   * partially filled binding is ever built.
   */
  public static SettingsCoolleduxFragmentBinding bind(View rootView) {
    int id;
    // A break from this labelled block lands at the error path with id still set to the lookup
    // that just failed.
    missingId: {
      // The checks run in this fixed order, so when several views are missing, only the earliest
      // is reported. For example, if remote_cb and version_tv are both absent, the message names
      // remote_cb.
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

      id = R.id.contact_us_layout;
      LinearLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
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

      // Each checkbox and its enclosing row are separate required ids. Removing either from the
      // layout makes bind throw even when the other is still present.
      id = R.id.remote_cb;
      CheckBox remoteCb = ViewBindings.findChildViewById(rootView, id);
      if (remoteCb == null) {
        break missingId;
      }

      id = R.id.remote_layout;
      LinearLayout remoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteLayout == null) {
        break missingId;
      }

      // The field keeps the spelling of its resource id, roate_tv, which differs from
      // rotate_layout; both ids must exist for bind to succeed.
      id = R.id.roate_tv;
      AppTextView roateTv = ViewBindings.findChildViewById(rootView, id);
      if (roateTv == null) {
        break missingId;
      }

      id = R.id.rotate_layout;
      LinearLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.show_device_id_cb;
      CheckBox showDeviceIdCb = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceIdCb == null) {
        break missingId;
      }

      id = R.id.show_device_id_layout;
      LinearLayout showDeviceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceIdLayout == null) {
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

      // Reached only when all twenty-three child lookups returned a view.
      return new SettingsCoolleduxFragmentBinding((LinearLayout) rootView, aboutLayout, aboutUsLayout,
          appUpdateLayout, banner, brightSeekBar, brightnessTv, contactUsLayout, emailLayout,
          hardwareNoticeIv, hardwareUpdateLayout, helpLayout, iv, languageLayout, languageTv,
          remoteCb, remoteLayout, roateTv, rotateLayout, showDeviceIdCb, showDeviceIdLayout,
          telegramLayout, telegramLine, versionTv);
    }
    // Resolves the failed numeric id to its full resource name for the exception message, so the
    // error identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
