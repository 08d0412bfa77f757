/*
 * Builds an animation over integer-typed keyframes, choosing the kind by a type tag fixed at
 * construction. A fresh animation over the shared list is made on each call.
 */
package app.animation.value;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import app.animation.keyframe.RectKeyframeAnimation;

public final class IntegerKeyframeValue extends BaseKeyframeValue {
   public final int type;

   public IntegerKeyframeValue(ArrayList keyframes, int integerType) {
      super(keyframes);
      this.type = integerType;
   }

   @Override
   public final BaseKeyframeAnimation createAnimation() {
      List keyframes = super.keyframes;
      int type = this.type;
      // Type 0 gives the plain integer animation; any other value, negative included, gives the
      // rect animation.
      if (type != 0) {
         return new RectKeyframeAnimation(keyframes);
      } else {
         return new IntegerKeyframeAnimation(keyframes);
      }
   }
}
