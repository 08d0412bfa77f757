/*
 * Builds the intruder selfie screen from its binding and view model, then keeps the switch, the
 * capture-count controls and the photo grid in step with stored preferences. setupListeners
 * inflates the layout and wires the controls. setupObservers connects the view model's photo list
 * and its tapped-file stream to the adapter and the interstitial. setupToolbar reads binding, so
 * it needs setupListeners to have run first. Every path that changes the on state or the count
 * ends in updateIntruderState, which rereads the preference and the camera permission rather than
 * trusting the switch's own state.
 */
package com.valledex.applock.ui.component.intruderselfie;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;
import app.base.BaseLockActivity;
import app.dispatch.MultiActionCallback;
import app.intruder.IntruderAdapter;
import app.intruder.IntruderSelfieViewModel;
import app.util.AppPreferences;

import com.bgstudio.applock.evnemex.R;

import callbacks.AdCallback;
import databinding.IntruderSelfieBinding;
import s.DispatchingCallback;

/**
 * Intruder selfie settings and the photos taken of intruders: the switch (it needs the camera),
 * after how many wrong tries a photo is taken, and the photos, newest first; one opens in
 * PreviewIntruderActivity, which may delete it.
 */
public final class IntruderSelfieActivity extends BaseLockActivity {
    public static final int DEFAULT_FLAG = 0;
    public static int classInit;

    public IntruderSelfieBinding binding;
    public IntruderAdapter adapter;

    /** The camera permission asked for by the switch; the answer shows the stored state again. */
    public final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AdCallback(this, 9)::onActivityResult);

    /** Opens a photo; it may come back deleted, so the photos are read again. */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(this, 15)::onActivityResult);

    /** Runs something on this screen once the camera permission is answered. */
    public interface StateLauncher {
        void launch(IntruderSelfieActivity activity);
    }

    /**
     * Returns a method reference that captures nothing, so a caller holding only the StateLauncher
     * refreshes whichever activity it passes to launch.
     */
    public StateLauncher getLauncher() {
        return IntruderSelfieActivity::updateIntruderState;
    }

    public IntruderSelfieViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same IntruderSelfieViewModel on
        // every call, so all the getViewModel calls here share one captureCount and one set of
        // LiveData.
        return new ViewModelProvider(this).get(IntruderSelfieViewModel.class);
    }

    @Override
    public void setupListeners() {
        binding = IntruderSelfieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The detail text shows the int extra key_app_protect_count, or 0 when the starting intent
        // has no such extra.
        binding.tvDetailIntruder.setText(getString(R.string.intruder_detail, getIntent().getIntExtra("key_app_protect_count", 0)));
        adapter = new IntruderAdapter(getViewModel(), this);
        // Photos are laid out in two columns.
        binding.rvIntruder.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvIntruder.setAdapter(adapter);
        // Each tap steps the count by one; the view model applies the step and the screen then
        // redraws from its captureCount.
        binding.tvAdd.setOnClickListener(view -> changeCaptureCount(1));
        binding.tvRemove.setOnClickListener(view -> changeCaptureCount(-1));
        // This runs before the switch listener is attached, so the setChecked inside it does not
        // fire that listener on first display.
        updateIntruderState();
        binding.switchIntruder.setOnCheckedChangeListener(new app.settings.SettingsLockSwitchListener(this, 3));
    }

    @Override
    public void setupObservers() {
        // Each new list replaces the adapter's contents through submitList.
        getViewModel().intruderImages.observe(this, adapter::submitList);
        // A tapped photo opens in the preview, after the interstitial
        getViewModel().clickedFile.observe(this, file ->
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(this, new MultiActionCallback(5, this, file)));
        getViewModel().loadIntruderImages();
    }

    @Override
    public void setupToolbar() {
        // The ad loads into the layout's native ad container under the placement name
        // screen_intruder_selfie.
        NativeAdHelper.Holder.INSTANCE.loadNativeAd(this, binding.nativeAds.root, "screen_intruder_selfie");
    }

    private void changeCaptureCount(int by) {
        getViewModel().changeCaptureCount(by);
        // Redraws at once so both count views show the new value: for example, a count of 3 and a
        // tap on tvAdd shows 4 in tvCount and in messageCapture, provided the view model accepts
        // the step.
        updateIntruderState();
    }

    /**
     * Shows intruder selfie on only while it is stored on and the camera is allowed, with the
     * count of wrong tries; off, the explanation instead.
     */
    public void updateIntruderState() {
        // Both conditions are required. With intruder_enable stored true but CAMERA denied, on is
        // false, so the switch shows off and the capture controls hide.
        boolean on = AppPreferences.getBoolean("intruder_enable", false)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        binding.switchIntruder.setChecked(on);
        binding.tvDetailIntruder.setVisibility(on ? View.GONE : View.VISIBLE);
        // The four capture controls share one visibility, the opposite of the detail text's.
        for (View view : new View[] {binding.messageCapture, binding.tvAdd, binding.tvRemove, binding.tvCount}) {
            view.setVisibility(on ? View.VISIBLE : View.GONE);
        }
        // One string feeds both views, so the message and the counter never disagree.
        String count = String.valueOf(getViewModel().captureCount);
        binding.messageCapture.setText(getString(R.string.message_capture, count));
        binding.tvCount.setText(count);
    }
}
