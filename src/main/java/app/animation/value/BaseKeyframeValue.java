/*
 * Shared base for keyframe-backed values. It keeps the keyframe list and derives the static check
 * and the debug text from it, so subclasses supply only createAnimation.
 */
package app.animation.value;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public abstract class BaseKeyframeValue<V, O> implements AnimatableValue<V, O> {
   public final List<Keyframe<V>> keyframes;

   public BaseKeyframeValue(List<Keyframe<V>> keyframes) {
      this.keyframes = keyframes;
   }

   @Override
   public final List<Keyframe<V>> getKeyframes() {
      return this.keyframes;
   }

   @Override
   public final boolean isStatic() {
      List<Keyframe<V>> keyframes = this.keyframes;
      // Static when there are no keyframes, or exactly one keyframe that is itself static; two or
      // more keyframes always count as animated.
      return keyframes.isEmpty() || keyframes.size() == 1 && keyframes.get(0).isStatic();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      List<Keyframe<V>> keyframes = this.keyframes;
      // An empty list prints as an empty string, not as "values=[]".
      if (!keyframes.isEmpty()) {
         builder.append("values=");
         builder.append(Arrays.toString(keyframes.toArray()));
      }

      return builder.toString();
   }
}
