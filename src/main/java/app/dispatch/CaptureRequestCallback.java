/*
 * Turns the three outcomes of a capture request into the result of one completer. Success
 * completes it with null. A camera-closed cancel fails it with a y.k0_2 of code 3, and a failed
 * request fails it with code 2.
 */
package app.dispatch;

public final class CaptureRequestCallback extends z.g_2 {

    public final l0.b_2.a_2 completer;

    public CaptureRequestCallback(l0.b_2.a_2 completer) {
        this.completer = completer;
    }

    @Override
    public void a() {
        l0.b_2.a_2 bufferSource = this.completer;
        y.k0_2 exception = new y.k0_2(3, "Capture request is cancelled because camera is closed", null);
        bufferSource.b(exception);
        return;
    }

    @Override
    public void b(z.i_2 result) {
        this.completer.a(null);
        return;
    }

    @Override
    public void c(ag.e_2 failure) {
        l0.b_2.a_2 bufferSource = this.completer;
        // Throws NullPointerException for a null failure. The reason text below comes from the
        // constant 1, not from this argument.
        failure.getClass();
        y.k0_2 exception = new y.k0_2(2, "Capture request failed with reason ".concat(androidx.appcompat.widget.d_2.C(1)), null);
        bufferSource.b(exception);
        return;
    }
}
