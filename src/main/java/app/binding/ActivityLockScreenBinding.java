/*
 * Inflates the lock screen layout and binds the root plus fifteen child views into one holder.
 * These include the PIN input, the pattern view, two groups, images, text toggles and two nested
 * layouts. inflate checks every required child in declaration order, stops at the first absent one
 * and throws with its resource name; otherwise it constructs the binding around the inflated root.
 * The two included layouts are not exposed as raw views: their roots are passed to
 * LockKeypadBinding.bind and NativeAdsBinding.bind, and the resulting typed bindings are stored
 * instead. getRoot returns the root ConstraintLayout for attaching to a window.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valledex.applock.ui.component.customview.CustomLockPattern;
import com.valledex.applock.ui.component.customview.CustomPINInputCircle;
import com.valledex.applock.ui.component.customview.RoundBorderView;
import com.bgstudio.applock.evnemex.R;

import app.ui.binding.NativeAdsBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomPINInputCircle customInputPIN;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in one call.
   */
  @NonNull
  public final Group groupPIN;

  @NonNull
  public final Group groupPattern;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFingerSensor;

  @NonNull
  public final RoundBorderView ivLogo;

  @NonNull
  public final ImageView ivTheme;

  /**
   * This field holds a nested binding rather than a View. The included keypad's children are
   * reached through its fields, and its root through layoutNumKey.getRoot().
   */
  @NonNull
  public final LockKeypadBinding layoutNumKey;

  @NonNull
  public final CustomLockPattern lockPattern;

  /**
   * Like layoutNumKey, this is the typed binding of an included layout, built from the view found
   * under R.id.nativeAds.
   */
  @NonNull
  public final NativeAdsBinding nativeAds;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvUseFingerprint;

  @NonNull
  public final TextView tvUsePIN;

  @NonNull
  public final TextView tvUsePattern;

  @NonNull
  public final View viewIconHolder;

  public ActivityLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPINInputCircle customInputPIN, @NonNull Group groupPIN,
      @NonNull Group groupPattern, @NonNull ImageView ivBackground, @NonNull ImageView ivFingerSensor,
      @NonNull RoundBorderView ivLogo, @NonNull ImageView ivTheme,
      @NonNull LockKeypadBinding layoutNumKey, @NonNull CustomLockPattern lockPattern,
      @NonNull NativeAdsBinding nativeAds, @NonNull TextView tvRetry,
      @NonNull TextView tvUseFingerprint, @NonNull TextView tvUsePIN, @NonNull TextView tvUsePattern,
      @NonNull View viewIconHolder) {
    this.rootView = rootView;
    this.customInputPIN = customInputPIN;
    this.groupPIN = groupPIN;
    this.groupPattern = groupPattern;
    this.ivBackground = ivBackground;
    this.ivFingerSensor = ivFingerSensor;
    this.ivLogo = ivLogo;
    this.ivTheme = ivTheme;
    this.layoutNumKey = layoutNumKey;
    this.lockPattern = lockPattern;
    this.nativeAds = nativeAds;
    this.tvRetry = tvRetry;
    this.tvUseFingerprint = tvUseFingerprint;
    this.tvUsePIN = tvUsePIN;
    this.tvUsePattern = tvUsePattern;
    this.viewIconHolder = viewIconHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root layout params are not computed for a
    // container until the caller attaches getRoot().
    View view = inflater.inflate(R.layout.activity_lock_screen, null, false);
    int id;
    // id is overwritten before every lookup; breaking out of the block leaves it holding the
    // absent view's ID for the error below.
    missingId: {
      id = R.id.customInputPIN;
      CustomPINInputCircle customInputPIN =
          (CustomPINInputCircle) ViewBindings.findChildViewById(view, id);
      if (customInputPIN == null) {
        break missingId;
      }

      id = R.id.groupPIN;
      Group groupPIN = (Group) ViewBindings.findChildViewById(view, id);
      if (groupPIN == null) {
        break missingId;
      }

      id = R.id.groupPattern;
      Group groupPattern = (Group) ViewBindings.findChildViewById(view, id);
      if (groupPattern == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFingerSensor;
      ImageView ivFingerSensor = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivFingerSensor == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundBorderView ivLogo = (RoundBorderView) ViewBindings.findChildViewById(view, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      ImageView ivTheme = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.layoutNumKey;
      // The include is looked up as a plain View, because only its root is needed to build the
      // nested binding.
      View layoutNumKey = ViewBindings.findChildViewById(view, id);
      if (layoutNumKey == null) {
        break missingId;
      }
      // bind runs as soon as the include is found, before any later lookups. Anything it throws
      // propagates out of inflate unchanged.
      LockKeypadBinding binding_layoutNumKey = LockKeypadBinding.bind(layoutNumKey);

      id = R.id.lockPattern;
      CustomLockPattern lockPattern = (CustomLockPattern) ViewBindings.findChildViewById(view, id);
      if (lockPattern == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      View nativeAds = ViewBindings.findChildViewById(view, id);
      if (nativeAds == null) {
        break missingId;
      }
      // Same pattern as the keypad: the include's root becomes a NativeAdsBinding, and any
      // exception from bind escapes inflate directly.
      NativeAdsBinding binding_nativeAds = NativeAdsBinding.bind(nativeAds);

      id = R.id.tvRetry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvUseFingerprint;
      TextView tvUseFingerprint = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvUseFingerprint == null) {
        break missingId;
      }

      id = R.id.tvUsePIN;
      TextView tvUsePIN = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvUsePIN == null) {
        break missingId;
      }

      id = R.id.tvUsePattern;
      TextView tvUsePattern = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvUsePattern == null) {
        break missingId;
      }

      id = R.id.viewIconHolder;
      View viewIconHolder = ViewBindings.findChildViewById(view, id);
      if (viewIconHolder == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type TextView
      // or ImageView, so swapping two of them would still compile and bind the wrong view to a
      // field.
      return new ActivityLockScreenBinding((ConstraintLayout) view, customInputPIN, groupPIN,
          groupPattern, ivBackground, ivFingerSensor, ivLogo, ivTheme, binding_layoutNumKey,
          lockPattern, binding_nativeAds, tvRetry, tvUseFingerprint, tvUsePIN, tvUsePattern,
          viewIconHolder);
    }
    // This line is reached only through a break. getResourceName produces a readable name for the
    // missing ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
