/*
 * Inflates settings without a parent and checks twenty-one children one by one inside a labelled
 * block. Each lookup first sets id so the error can name the view. The first null ends the search,
 * and the code after the block turns that id into its resource name and throws. Only when every
 * view is found does it cast the root to LinearLayout and call the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for settings: the switches (the uninstall-protection one is oppositeSwitch), their rows and the entry rows.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The row container and its switch have distinct ids and are resolved separately, so either can
   * be used on its own.
   */
  @NonNull
  public final LinearLayout layoutAppLock;

  @NonNull
  public final SwitchCompat switchAppLock;

  @NonNull
  public final LinearLayout layoutVibration;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final LinearLayout layoutLockNewApp;

  @NonNull
  public final SwitchCompat switchLockNewApp;

  /**
   * The input-mode pair is a TextView and a switch; the lock, vibration and new-app pairs instead
   * pair a LinearLayout row with a switch.
   */
  @NonNull
  public final TextView tvInputMode;

  @NonNull
  public final SwitchCompat switchInputMode;

  /**
   * No row view is bound for switchFingerprint; only the switch itself is resolved.
   */
  @NonNull
  public final SwitchCompat switchFingerprint;

  /**
   * Looked up right after switchFingerprint and, like it, bound without a row view.
   */
  @NonNull
  public final SwitchCompat oppositeSwitch;

  @NonNull
  public final TextView tvChangePassword;

  /**
   * layoutLockType, tvLockType and tvReLockType are looked up one after another, and all three are
   * required.
   */
  @NonNull
  public final LinearLayout layoutLockType;

  @NonNull
  public final TextView tvLockType;

  @NonNull
  public final TextView tvReLockType;

  /**
   * The remaining entries are plain TextViews. A missing one is reported only after every switch
   * and row has been found.
   */
  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvCamouflage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvManageData;

  /**
   * Twenty-two parameters: one Toolbar, five LinearLayouts, six SwitchCompats and ten TextViews.
   * Order matters, because swapping two parameters of the same type still compiles and assigns the
   * views to the wrong fields.
   */
  public SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout layoutAppLock,
      @NonNull SwitchCompat switchAppLock,
      @NonNull LinearLayout layoutVibration,
      @NonNull SwitchCompat switchVibration,
      @NonNull LinearLayout layoutLockNewApp,
      @NonNull SwitchCompat switchLockNewApp,
      @NonNull TextView tvInputMode,
      @NonNull SwitchCompat switchInputMode,
      @NonNull SwitchCompat switchFingerprint,
      @NonNull SwitchCompat oppositeSwitch,
      @NonNull TextView tvChangePassword,
      @NonNull LinearLayout layoutLockType,
      @NonNull TextView tvLockType,
      @NonNull TextView tvReLockType,
      @NonNull TextView tvLanguage,
      @NonNull TextView tvCamouflage,
      @NonNull TextView tvShare,
      @NonNull TextView tvPrivacy,
      @NonNull TextView tvRate,
      @NonNull TextView tvManageData) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutAppLock = layoutAppLock;
    this.switchAppLock = switchAppLock;
    this.layoutVibration = layoutVibration;
    this.switchVibration = switchVibration;
    this.layoutLockNewApp = layoutLockNewApp;
    this.switchLockNewApp = switchLockNewApp;
    this.tvInputMode = tvInputMode;
    this.switchInputMode = switchInputMode;
    this.switchFingerprint = switchFingerprint;
    this.oppositeSwitch = oppositeSwitch;
    this.tvChangePassword = tvChangePassword;
    this.layoutLockType = layoutLockType;
    this.tvLockType = tvLockType;
    this.tvReLockType = tvReLockType;
    this.tvLanguage = tvLanguage;
    this.tvCamouflage = tvCamouflage;
    this.tvShare = tvShare;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvManageData = tvManageData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout root gets no layout params from a container until the
    // caller attaches it.
    View view = inflater.inflate(R.layout.settings, null, false);
    // id always holds the id currently being searched, so after a break it names the first missing
    // view in the search order.
    int id;
    missingId: {
      // toolbar is searched first. If both it and a later view are missing, only toolbar is
      // reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutAppLock;
      LinearLayout layoutAppLock = ViewBindings.findChildViewById(view, id);
      if (layoutAppLock == null) {
        break missingId;
      }

      id = R.id.switchAppLock;
      SwitchCompat switchAppLock = ViewBindings.findChildViewById(view, id);
      if (switchAppLock == null) {
        break missingId;
      }

      id = R.id.layoutVibration;
      LinearLayout layoutVibration = ViewBindings.findChildViewById(view, id);
      if (layoutVibration == null) {
        break missingId;
      }

      id = R.id.switchVibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(view, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.layoutLockNewApp;
      LinearLayout layoutLockNewApp = ViewBindings.findChildViewById(view, id);
      if (layoutLockNewApp == null) {
        break missingId;
      }

      id = R.id.switchLockNewApp;
      SwitchCompat switchLockNewApp = ViewBindings.findChildViewById(view, id);
      if (switchLockNewApp == null) {
        break missingId;
      }

      id = R.id.tvInputMode;
      TextView tvInputMode = ViewBindings.findChildViewById(view, id);
      if (tvInputMode == null) {
        break missingId;
      }

      id = R.id.switchInputMode;
      SwitchCompat switchInputMode = ViewBindings.findChildViewById(view, id);
      if (switchInputMode == null) {
        break missingId;
      }

      id = R.id.switchFingerprint;
      SwitchCompat switchFingerprint = ViewBindings.findChildViewById(view, id);
      if (switchFingerprint == null) {
        break missingId;
      }

      // The search order simply follows the field order; oppositeSwitch gets no special treatment.
      id = R.id.oppositeSwitch;
      SwitchCompat oppositeSwitch = ViewBindings.findChildViewById(view, id);
      if (oppositeSwitch == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(view, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutLockType;
      LinearLayout layoutLockType = ViewBindings.findChildViewById(view, id);
      if (layoutLockType == null) {
        break missingId;
      }

      id = R.id.tvLockType;
      TextView tvLockType = ViewBindings.findChildViewById(view, id);
      if (tvLockType == null) {
        break missingId;
      }

      id = R.id.tvReLockType;
      TextView tvReLockType = ViewBindings.findChildViewById(view, id);
      if (tvReLockType == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(view, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvCamouflage;
      TextView tvCamouflage = ViewBindings.findChildViewById(view, id);
      if (tvCamouflage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(view, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(view, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(view, id);
      if (tvRate == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-one views exist.
      id = R.id.tvManageData;
      TextView tvManageData = ViewBindings.findChildViewById(view, id);
      if (tvManageData == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the settings root is not a LinearLayout.
      return new SettingsBinding((LinearLayout) view, toolbar, layoutAppLock, switchAppLock, layoutVibration, switchVibration, layoutLockNewApp, switchLockNewApp, tvInputMode, switchInputMode, switchFingerprint, oppositeSwitch, tvChangePassword, layoutLockType, tvLockType, tvReLockType, tvLanguage, tvCamouflage, tvShare, tvPrivacy, tvRate, tvManageData);
    }
    // Reached only through a break. getResourceName turns the numeric id back into a readable
    // package:id/name string for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
