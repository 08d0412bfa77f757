package app.animation.value;

import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.GradientKeyframeAnimation;

/**
 * Type 0 animates plain colors; any other type builds a gradient animation over the same
 * keyframes.
 */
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
      if (type != 0) {
         return new GradientKeyframeAnimation(keyframes);
      } else {
         return new ColorKeyframeAnimation(keyframes);
      }
   }
}
