/*
 * Wraps a list of float keyframes and builds a new float keyframe animation over that same list on
 * each createAnimation call.
 */
package app.animation.value;

import java.util.ArrayList;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public final class FloatKeyframeValue extends BaseKeyframeValue<Float, Float> {
   public FloatKeyframeValue(ArrayList keyframes) {
      super(keyframes);
   }

   @Override
   public final BaseKeyframeAnimation<Float, Float> createAnimation() {
      return new FloatKeyframeAnimation(super.keyframes);
   }
}
