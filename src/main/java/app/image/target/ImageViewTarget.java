/*
 * Drives an ImageView through a load: it shows placeholders on start, failure and clear, shows the
 * resource on success, and starts or stops an Animatable resource with the lifecycle. Subclasses
 * supply only setResource, and the animatable field carries the running animation from
 * onResourceReady to onStart and onStop.
 */
package app.image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override // app.image.target.Target
    public final void onLoadCleared(Drawable drawable) {
        // Clearing first and then setting the given drawable leaves the placeholder showing rather
        // than the old resource.
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override // app.image.target.Target
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override // app.image.target.Target
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        // The previous animation is stopped before its resource is dropped, so it does not keep
        // running against a cleared view.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public abstract void setResource(Z resource);

    @Override // app.image.target.Target
    public final void onResourceReady(Object obj) {
        setResource((Z) obj);
        // Only Animatable resources are kept; anything else resets the field so that onStart and
        // onStop do nothing.
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
