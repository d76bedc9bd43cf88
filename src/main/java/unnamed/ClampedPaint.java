/*
 * A Paint whose setAlpha bounds the requested alpha to 0..255 before applying it. Two constructors
 * also install a PorterDuffXfermode for the given mode right after the superclass constructor.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/**
 * 将 Alpha 值限制在 0~255 范围内的 Paint
 */
public class ClampedPaint extends Paint {
    public ClampedPaint() {
        super();
    }

    @Override
    public void setAlpha(final int alpha) {
        // Before Android R, alpha is applied by rebuilding the color. The bounded alpha is shifted
        // into the top byte and the low 24 RGB bits of the current color are kept. For example,
        // alpha 300 on 0x80112233 gives 0xFF112233.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final int color = getColor();
            setColor((OxLinearConverter.clamp(alpha, 0, 255) << 24) | (color & 0xFFFFFF));
        } else {
            // From Android R on, the bounded value goes straight to the platform setAlpha.
            super.setAlpha(OxLinearConverter.clamp(alpha, 0, 255));
        }
    }

    public ClampedPaint(int flags) {
        super(flags);
    }

    public ClampedPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // 不修改系统具体实现
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
