/*
 * Builds a color animation over its keyframes, picking the kind by an integer type tag fixed at
 * construction. Each call creates a new animation over the same list.
 */
package app.animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;

public final class ColorKeyframeValue extends BaseKeyframeValue {
   public final int type;

   public ColorKeyframeValue(List keyframes, int colorType) {
      super(keyframes);
      this.type = colorType;
   }

   @Override
   public final BaseKeyframeAnimation createAnimation() {
      List keyframes = super.keyframes;
      int type = this.type;
      // Type 0 selects the plain color animation; any other value, negative ones included, selects
      // the gradient animation.
      if (type != 0) {
         return new GradientColorKeyframeAnimation(keyframes);
      } else {
         return new ColorKeyframeAnimation(keyframes);
      }
   }
}
