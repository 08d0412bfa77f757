/*
 * Target with a fixed size for loads not bound to a view: it reports Integer.MIN_VALUE for both
 * dimensions and ignores lifecycle, clear and failure events. Subclasses supply onLoadStarted and
 * onResourceReady, and the request is only stored and returned.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.Request;

public abstract class SizedTarget<T> implements Target<T> {
    /**
     * Null until setRequest is called; getRequest returns whatever was stored last.
     */
    public Request request;
    public final int width;
    public final int height;

    public SizedTarget() {
        // Glide's Util must accept Integer.MIN_VALUE, which the message names as
        // Target#SIZE_ORIGINAL; otherwise construction throws.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {

    }

    @Override // app.image.target.Target
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override // app.image.target.Target
    public final void onLoadFailed(Drawable drawable) {

    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {

    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {

    }

    @Override // app.image.target.Target
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // Answers at once on the caller's thread, so no callback is ever kept and removeCallback
        // has nothing to remove.
        sizeReadyCallback.onSizeReady(width, height);
    }

    @Override // app.image.target.Target
    public final Request getRequest() {
        return this.request;
    }

    @Override // app.image.target.Target
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override // app.image.target.Target
    public final void removeCallback(SizeReadyCallback sizeReadyCallback) {
    }
}
