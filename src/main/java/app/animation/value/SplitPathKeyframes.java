/*
 * Plain holder that pairs integer and float keyframe values for the x and y axes. It only stores
 * the four references passed to its constructor and does nothing else with them.
 */
package app.animation.value;

public final class SplitPathKeyframes {
   public final FloatKeyframeValue xAnimatable;
   public final IntegerKeyframeValue xKeyframes;
   public final FloatKeyframeValue yAnimatable;
   public final IntegerKeyframeValue yKeyframes;

   public SplitPathKeyframes(IntegerKeyframeValue xKeyframes, IntegerKeyframeValue yKeyframes, FloatKeyframeValue xAnimatable, FloatKeyframeValue yAnimatable) {
      this.xKeyframes = xKeyframes;
      this.yKeyframes = yKeyframes;
      this.xAnimatable = xAnimatable;
      this.yAnimatable = yAnimatable;
   }
}
