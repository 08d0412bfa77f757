/*
 * Holds the keyframed tracks that together describe a layer transform: anchor, position, scale,
 * rotation, skew with its angle, and three opacity tracks. Every field is final and is set once by
 * the nine-argument constructor. The no-argument form sets all of them to null, so any reader must
 * null-check each track before using it.
 */
package app.animation.value;

import android.graphics.PointF;

import androidx.lifecycle.t_2;

import app.animation.content.AnimatableProperty;
import app.animation.core.LottieComposition;
import app.animation.core.LottieDrawable;
import app.animation.layer.BaseLayer;
import app.animation.render.AnimationContent;

public final class AnimatableTransform implements AnimatableProperty {
   public final FloatKeyframeValue endOpacity;
   public final t_2 anchor;
   public final FloatKeyframeValue opacity;
   public final AnimatableValue<PointF, PointF> position;
   public final FloatKeyframeValue rotation;
   public final ColorKeyframeValue scale;
   public final ColorKeyframeValue skew;
   public final FloatKeyframeValue skewAngle;
   public final FloatKeyframeValue startOpacity;

   /**
    * Yields a transform with no tracks at all; each of the nine fields is null.
    */
   public AnimatableTransform() {
      this((t_2)null, (AnimatableValue)null, (ColorKeyframeValue)null, (FloatKeyframeValue)null, (ColorKeyframeValue)null, (FloatKeyframeValue)null, (FloatKeyframeValue)null, (FloatKeyframeValue)null, (FloatKeyframeValue)null);
   }

   /**
    * Stores each argument as given, without checks, so a caller may pass null for any track it
    * lacks.
    */
   public AnimatableTransform(t_2 anchor, AnimatableValue<PointF, PointF> position, ColorKeyframeValue scale, FloatKeyframeValue rotation, ColorKeyframeValue skew, FloatKeyframeValue skewAngle, FloatKeyframeValue opacity, FloatKeyframeValue startOpacity, FloatKeyframeValue endOpacity) {
      this.anchor = anchor;
      this.position = position;
      this.scale = scale;
      this.rotation = rotation;
      this.skew = skew;
      this.skewAngle = skewAngle;
      this.opacity = opacity;
      this.startOpacity = startOpacity;
      this.endOpacity = endOpacity;
   }

   @Override
   public final AnimationContent toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
      return null;
   }
}
