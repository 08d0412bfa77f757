package app.permission3;

public interface PermissionDialogListener {

    /**
     * Receives the new battery optimization state; true means optimization is disabled.
     */
    void onStateChanged(boolean isBatteryOptimizationDisabled);

    /** Whether the notification and Xiaomi switches of PermissionBottomSheet are both on. */
    void onPermissionResult(boolean granted);
}
