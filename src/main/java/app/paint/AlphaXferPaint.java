/*
 * Paint subclass whose constructors set a Porter-Duff transfer mode, optionally with alpha and
 * flags, and whose alpha setter clamps the value before applying it.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/** Paint that clamps alpha to 0..255 and ignores text locales. */
public final class AlphaXferPaint extends Paint {
    public AlphaXferPaint() {
    }

    public AlphaXferPaint(PorterDuff.Mode transferMode) {
        setXfermode(new PorterDuffXfermode(transferMode));
    }

    public AlphaXferPaint(PorterDuff.Mode transferMode, int alpha) {
        // Anti-aliasing is always on here. The alpha argument is passed to setAlpha.
        super(ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(transferMode));
        setAlpha(alpha);
    }

    public AlphaXferPaint(int flags) {
        super(flags);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Before Android R, the clamped alpha is written into the color's top byte and RGB is
        // kept. Alpha 300 clamps to 255, so color 0x00FF0000 becomes 0xFFFF0000. From R on,
        // Paint.setAlpha receives the clamped value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            setColor((getColor() & 0xffffff) | Math.max(0, Math.min(255, alpha)) << 24);
        else
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
    }
}
