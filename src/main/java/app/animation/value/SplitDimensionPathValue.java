/*
 * Animates a point whose x and y come from two independent float keyframe tracks. It combines
 * their two float animations into one point animation and reports the point as static only if both
 * tracks are static.
 */
package app.animation.value;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
   public final FloatKeyframeValue xDimension;
   public final FloatKeyframeValue yDimension;

   public SplitDimensionPathValue(FloatKeyframeValue xDimension, FloatKeyframeValue yDimension) {
      this.xDimension = xDimension;
      this.yDimension = yDimension;
   }

   @Override
   public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
      // Each call builds fresh animations from both tracks. The casts hold because
      // FloatKeyframeValue.createAnimation returns a FloatKeyframeAnimation.
      return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation)this.xDimension.createAnimation(), (FloatKeyframeAnimation)this.yDimension.createAnimation());
   }

   @Override
   public final List<Keyframe<PointF>> getKeyframes() {
      // There is no single list of point keyframes, because each axis keeps its own; callers must
      // read xDimension and yDimension instead.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isStatic() {
      // One animated axis is enough to make the point animated.
      return this.xDimension.isStatic() && this.yDimension.isStatic();
   }
}
