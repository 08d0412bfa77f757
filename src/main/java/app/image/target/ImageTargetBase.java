/*
 * Base target whose only behavior is ignoring the lifecycle destroy callback.
 */
package app.image.target;

@Deprecated
public abstract class ImageTargetBase<Z> implements Target<Z> {
    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }
}
