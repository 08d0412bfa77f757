/*
 * Holds shape or text keyframes and picks their runtime animation by a type tag. The one-argument
 * constructor fixes the type at 0. It also aligns each keyframe whose start and end ShapeData have
 * value arrays of different lengths, splitting both at the union of their values so they can be
 * interpolated point for point. It rewrites the caller's list in place.
 */
package app.animation.value;

import java.util.ArrayList;
import java.util.Arrays;

import app.animation.content.ShapeData;
import app.animation.frame.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.DocumentKeyframeAnimation;
import app.animation.keyframe.PathKeyframeAnimation;

public final class ShapeKeyframeValue extends BaseKeyframeValue {
   public final int type;

   public ShapeKeyframeValue(ArrayList shapes) {
      super(shapes);
      this.type = 0;

      for(int index = 0; index < shapes.size(); ++index) {
         ShapeData start = (ShapeData)((Keyframe)shapes.get(index)).startValue;
         ShapeData end = (ShapeData)((Keyframe)shapes.get(index)).endValue;
         // Keyframes with a null side, or with arrays of equal length, are left untouched.
         if (start != null && end != null && start.values.length != end.values.length) {
            // Merge both value arrays into one sorted set without duplicates so start and end share the same points
            float[] merged = new float[start.values.length + end.values.length];
            System.arraycopy(start.values, 0, merged, 0, start.values.length);
            System.arraycopy(end.values, 0, merged, start.values.length, end.values.length);
            Arrays.sort(merged);
            int length = merged.length;
            // NaN never equals any float, so the first sorted value is always kept.
            float last = Float.NaN;
            int unique = 0;

            // Sorting puts duplicates next to each other, so comparing with the last kept value
            // removes them. Example: start [0, 0.5] and end [0.5, 1] merge to [0, 0.5, 0.5, 1] and
            // compact to [0, 0.5, 1], so unique is 3.
            for(int i = 0; i < length; ++i) {
               float value = merged[i];
               if (value != last) {
                  merged[unique] = value;
                  ++unique;
                  last = merged[i];
               }
            }

            float[] points = Arrays.copyOfRange(merged, 0, unique);
            start = start.split(points);
            end = end.split(points);
            // Replaces the entry in the list the caller passed in, so the caller sees the aligned
            // keyframe too.
            shapes.set(index, new Keyframe(start, end));
         }
      }

   }

   /**
    * Takes the type as given and does no alignment of the keyframes.
    */
   public ShapeKeyframeValue(ArrayList shapes, int shapeType) {
      super(shapes);
      this.type = shapeType;
   }

   @Override
   public final BaseKeyframeAnimation createAnimation() {
      int type = this.type;
      // Type 0 gives a path animation in mode 0 and type 1 a path animation in mode 1. Any other
      // type gives a document animation.
      return (BaseKeyframeAnimation)(type != 0 ? (type != 1 ? new DocumentKeyframeAnimation(super.keyframes) : new PathKeyframeAnimation(super.keyframes, 1)) : new PathKeyframeAnimation(super.keyframes, 0));
   }
}
