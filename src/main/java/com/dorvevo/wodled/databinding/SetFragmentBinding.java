/*
 * Wraps the set_fragment layout and exposes thirteen typed descendants: eight LinearLayouts, four
 * AppTextViews, one CheckBox and one RelativeLayout. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks up every field's id in alphabetical order and only
 * then calls the private constructor, so a returned binding never holds a null field. When an id
 * is absent, bind stops at it and throws a NullPointerException naming it, and no partly filled
 * object escapes.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class SetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout connectLayout;

  @NonNull
  public final AppTextView countTv;

  @NonNull
  public final AppTextView currentLanguage;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout mirrorLayout;

  /**
   * The one CheckBox here, so callers read or set its checked state directly. mirrorLayout is a
   * separate LinearLayout resolved under its own id.
   */
  @NonNull
  public final CheckBox mirrorSwitchCb;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout telegramLayout;

  @NonNull
  public final AppTextView titleTv;

  /**
   * The only RelativeLayout field, so LayoutParams given to views placed inside it must be
   * RelativeLayout.LayoutParams rather than the LinearLayout kind used elsewhere.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppTextView versionTv;

  /**
   * Only bind calls this, after all thirteen lookups succeed; the argument order matches the field
   * order.
   */
  private SetFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUsLayout,
      @NonNull LinearLayout connectLayout, @NonNull AppTextView countTv,
      @NonNull AppTextView currentLanguage, @NonNull LinearLayout emailLayout,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout mirrorLayout,
      @NonNull CheckBox mirrorSwitchCb, @NonNull LinearLayout qqLayout,
      @NonNull LinearLayout telegramLayout, @NonNull AppTextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull AppTextView versionTv) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.connectLayout = connectLayout;
    this.countTv = countTv;
    this.currentLanguage = currentLanguage;
    this.emailLayout = emailLayout;
    this.languageLayout = languageLayout;
    this.mirrorLayout = mirrorLayout;
    this.mirrorSwitchCb = mirrorSwitchCb;
    this.qqLayout = qqLayout;
    this.telegramLayout = telegramLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      LinearLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.current_language;
      AppTextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.mirror_layout;
      LinearLayout mirrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.mirror_switch_cb;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // of another type under mirror_switch_cb throws ClassCastException here rather than the
      // missing-view error.
      CheckBox mirrorSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (mirrorSwitchCb == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.telegram_layout;
      LinearLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // By now every lookup has returned non-null. The cast still requires the layout's root to be
      // a LinearLayout.
      return new SetFragmentBinding((LinearLayout) rootView, aboutUsLayout, connectLayout, countTv,
          currentLanguage, emailLayout, languageLayout, mirrorLayout, mirrorSwitchCb, qqLayout,
          telegramLayout, titleTv, topLayout, versionTv);
    }
    // Only a break reaches this point; id holds the first unresolved id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
