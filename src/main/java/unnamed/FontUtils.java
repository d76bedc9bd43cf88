/*
 * Resolves the app's font choices to system typefaces: FontFamily, FontStyle and FontType each map
 * onto a Font, and every public method reduces its argument to a Font, creates a Typeface from
 * that font's family name and sets it on a TextView or a Paint. A null target or a null choice is
 * ignored, so callers need no checks of their own.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies the app's fonts to texts and paints. The font files are not part of the app here: each font maps to
 * the closest system family (medium, regular, light, condensed digits).
 */
public final class FontUtils {

    public enum Font {
        RobotoMedium("sans-serif-medium"),
        RobotoRegular("sans-serif"),
        RobotoLight("sans-serif-light"),
        Fonteditor("sans-serif-condensed");

        /**
         * The system family name handed to Typeface.create.
         */
        final String family;

        Font(String family) {
            this.family = family;
        }
    }

    public enum FontFamily {
        RobotoMedium(Font.RobotoMedium),
        RobotoRegular(Font.RobotoRegular),
        RobotoLight(Font.RobotoLight);

        final Font font;

        FontFamily(Font font) {
            this.font = font;
        }
    }

    public enum FontStyle {
        Medium(Font.RobotoMedium),
        Regular(Font.RobotoRegular),
        Light(Font.RobotoLight);

        final Font font;

        FontStyle(Font font) {
            this.font = font;
        }
    }

    public enum FontType {
        Medium(Font.RobotoMedium),
        Regular(Font.RobotoRegular),
        Light(Font.RobotoLight),
        /**
         * Of the three wrapper enums, only FontType reaches the condensed family.
         */
        Number(Font.Fonteditor);

        final Font font;

        FontType(Font font) {
            this.font = font;
        }
    }

    private FontUtils() {
    }

    private static Typeface typeface(Font font) {
        // A new Typeface is created on every call, always in the normal style; any weight comes
        // only from the family name.
        return Typeface.create(font.family, Typeface.NORMAL);
    }

    public static void applyFont(TextView textView, Font font) {
        if (textView != null && font != null) {
            textView.setTypeface(typeface(font));
        }
    }

    public static void applyFont(Paint paint, FontStyle style) {
        if (paint != null && style != null) {
            paint.setTypeface(typeface(style.font));
        }
    }

    public static void setTypeface(TextView textView, FontType type) {
        // A null type is skipped here; a null textView is skipped inside applyFont.
        if (type != null) {
            applyFont(textView, type.font);
        }
    }

    public static void setTypeface(TextView textView, FontFamily family) {
        if (family != null) {
            applyFont(textView, family.font);
        }
    }
}
