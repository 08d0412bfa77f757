/*
 * Answers capture-request events by completing or failing an optional completer. A closed camera
 * fails it with y.l_2, success passes the result on, and failure fails it with z.n_2.b_2.
 */
package app.dispatch;

public final class NullableCaptureCallback extends z.g_2 {

    public final l0.b_2.a_2 completer;

    public NullableCaptureCallback() {
        // The field is final and only this constructor sets it, so it is always null here. None of
        // the guarded branches below ever runs.
        this.completer = null;
    }

    @Override
    public void a() {
        l0.b_2.a_2 bufferSource = this.completer;
        if (bufferSource != null) {
            bufferSource.b(new y.l_2("Camera is closed"));
        }
    }

    @Override
    public void b(z.i_2 result) {
        l0.b_2.a_2 bufferSource = this.completer;
        if (bufferSource != null) {
            bufferSource.a(result);
        }
    }

    @Override
    public void c(ag.e_2 failure) {
        l0.b_2.a_2 bufferSource = this.completer;
        if (bufferSource != null) {
            bufferSource.b(new z.n_2.b_2());
        }
    }
}
