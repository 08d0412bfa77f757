/*
 * Forwards every camera device state event to an ordered list of state callbacks. The constructor
 * copies the given callbacks into mCallbacks and leaves out any s0 instances. Each override then
 * walks mCallbacks in list order and calls the same method with the same arguments.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraStateFanOut extends CameraDevice.StateCallback {

    public final ArrayList mCallbacks = new ArrayList();

    public CameraStateFanOut(ArrayList list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // A list element that is not a CameraDevice.StateCallback makes this cast throw
            // ClassCastException. A duplicate is kept twice and receives each event twice.
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            // A null element is not filtered here, because instanceof is false for null.
            if (!(stateCallback instanceof s0)) {
                mCallbacks.add(stateCallback);
            }
        }
    }

    @Override
    public void onClosed(CameraDevice cameraDevice) {
        // If a callback throws, the callbacks after it in the list do not receive this event. The
        // same holds for the other three overrides.
        Iterator it = mCallbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
        }
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        Iterator it = mCallbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
        }
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        Iterator it = mCallbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
        }
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        Iterator it = mCallbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
        }
    }
}
