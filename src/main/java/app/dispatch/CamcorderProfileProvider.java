/*
 * Checks a camera id and looks up the profile quirk for a camera when a provider is built. A
 * camera id that does not parse as a decimal integer only logs a warning, and construction still
 * goes on to the quirk lookup.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import app.compat.CameraCharacteristicsHolder;
import app.core.Logger;
import app.quirk.CameraQuirks;
import app.quirk.ProfileQuirk;

public final class CamcorderProfileProvider {

    public CamcorderProfileProvider(String cameraId, CameraCharacteristicsHolder characteristics) {
        // An id such as "front" makes parseInt throw, but the exception is caught here, so the
        // constructor never fails on a bad id.
        try {
            Integer.parseInt(cameraId);
        } catch (NumberFormatException e) {
            Logger.warn("Camera2CamcorderProfileProvider",
                    "Camera id is not an integer: " + cameraId + ", unable to create CamcorderProfileProvider");
        }
        // A null result means no ProfileQuirk was found for these characteristics, and that
        // selects the empty-set branch.
        ProfileQuirk configMap = CameraQuirks.of(characteristics).get(ProfileQuirk.class);
        if (configMap != null) {
            new HashSet<>(new ArrayList(configMap.values));
        } else {
            Collections.emptySet();
        }
    }
}
