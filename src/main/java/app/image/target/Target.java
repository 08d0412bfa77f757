/*
 * Contract between an image load and whatever shows its result: a size query, a request slot, and
 * callbacks for start, success, failure and clear, plus lifecycle events.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;

public interface Target<R> extends LifecycleListener {
    void getSize(SizeReadyCallback sizeReadyCallback);

    Request getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback sizeReadyCallback);

    void setRequest(Request request);
}
