package app.dispatch;

/** Logs and closes the session when opening it fails. */
public final class SessionOpenCallback implements c0.c_2<Void> {

    public final q1_2 mSession;

    public SessionOpenCallback(q1_2 session) {
        mSession = session;
    }

    /**
     * On failure the error is logged first, then the session is closed; success needs no action.
     */
    @Override
    public void a(Throwable throwable) {
        y.q0_2.c("ProcessingCaptureSession", "open session failed ", throwable);
        mSession.close();
    }

    @Override
    public void onSuccess(Void v) {
    }
}
