/*
 * Declares what a keyframed value offers: it can build a runtime animation, expose its keyframes,
 * and report whether it never changes.
 */
package app.animation.value;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue<K, A> {
   BaseKeyframeAnimation<K, A> createAnimation();

   List<Keyframe<K>> getKeyframes();

   boolean isStatic();
}
