/*
 * Builds a rounded, optionally stroked background and state-dependent text colors for a view from
 * XML attributes. initAttributes reads every color, radius and flag once. updateBackground then
 * turns them into either a ripple over the normal shape or a state list of normal, pressed,
 * disabled and activated shapes, plus a color state list for text views. Each setter changes one
 * field and rebuilds at once. Integer.MAX_VALUE marks a color as unset, so it falls back to the
 * solid, stroke or text color.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbevex.main.app.R;

/**
 * 视图圆角帮助类
 */

public class RadiusViewHelper {
    public final View view;
    public final Context context;

    /**
     * These color fields hold Integer.MAX_VALUE when not given in XML; solidColor and strokeColor
     * default to 0 instead.
     */
    public int solidColor;
    public int pressedColor;
    public int disabledColor;
    public int activatedColor;
    public int cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public int pressedStrokeColor;
    public int disabledStrokeColor;

    public int activatedStrokeColor;
    public int textColor;
    public int pressedTextColor;

    public int disabledTextColor;
    public int activatedTextColor;
    public int topLeftRadius;
    public int topRightRadius;

    public int bottomLeftRadius;
    public int bottomRightRadius;

    public boolean selectorEnabled;
    public boolean textSelectorEnabled;

    public boolean rippleEnabled;

    /**
     * These four drawables are reused on every update rather than recreated; only the
     * StateListDrawable is new each time.
     */
    public final GradientDrawable normalDrawable = new GradientDrawable();
    public final GradientDrawable pressedDrawable = new GradientDrawable();
    public final GradientDrawable disabledDrawable = new GradientDrawable();
    public final GradientDrawable activatedDrawable = new GradientDrawable();

    /**
     * Scratch buffer of eight radii, two per corner, rewritten by every applyGradient call.
     */
    public final float[] cornerRadii = new float[8];


    /**
     * Only reads attributes; nothing is drawn until updateBackground or a setter runs.
     */
    public RadiusViewHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        initAttributes(context, attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 gives 4.5 +
     * 0.5, so 5 px.
     */
    public int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * ColorStateList picks the first state set that matches, so the order sets priority. Pressed
     * comes first, then activated using the third argument, then focused reusing the pressed
     * color, then disabled, with the empty set last as the default.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        int[] colors = new int[]{pressed, focused, pressed, unable, normal};
        int[][] states = new int[5][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_activated};
        states[2] = new int[]{android.R.attr.state_focused};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{};
        return new ColorStateList(states, colors);
    }

    public boolean isSelectorEnabled() {
        return selectorEnabled;
    }

    public boolean isTextSelectorEnabled() {
        return textSelectorEnabled;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by raw index into R.styleable.RadiusTextView, so each number must
        // match that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
        solidColor = a.getColor(1, 0);
        pressedColor = a.getColor(3, Integer.MAX_VALUE);
        disabledColor = a.getColor(2, Integer.MAX_VALUE);
        activatedColor = a.getColor(0, Integer.MAX_VALUE);
        cornerRadius = a.getDimensionPixelSize(6, 0);
        strokeWidth = a.getDimensionPixelSize(13, 0);
        strokeColor = a.getColor(10, 0);
        pressedStrokeColor = a.getColor(12, Integer.MAX_VALUE);
        disabledStrokeColor = a.getColor(11, Integer.MAX_VALUE);
        activatedStrokeColor = a.getColor(9, Integer.MAX_VALUE);
        textColor = a.getColor(15, Integer.MAX_VALUE);
        pressedTextColor = a.getColor(17, Integer.MAX_VALUE);
        disabledTextColor = a.getColor(16, Integer.MAX_VALUE);
        activatedTextColor = a.getColor(14, Integer.MAX_VALUE);
        selectorEnabled = a.getBoolean(7, false);
        textSelectorEnabled = a.getBoolean(20, false);
        topLeftRadius = a.getDimensionPixelSize(18, 0);
        topRightRadius = a.getDimensionPixelSize(19, 0);
        bottomLeftRadius = a.getDimensionPixelSize(4, 0);
        bottomRightRadius = a.getDimensionPixelSize(5, 0);
        rippleEnabled = a.getBoolean(8, false);

        // The TypedArray is recycled once all values are copied into fields and is not touched
        // again.
        a.recycle();
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        updateBackground();
    }

    public void updateBackground() {
        StateListDrawable sld = new StateListDrawable();
        applyGradient(normalDrawable, solidColor, strokeColor);
        // The ripple is used only on Lollipop and later, with ripple enabled and the view enabled
        // at the time of the call; a disabled view gets the state list instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled && view.isEnabled()) {
            // Unset activated or disabled colors fall back to solidColor before the ripple's color
            // list is built.
            int runtimeActivatedColor = activatedColor == Integer.MAX_VALUE ? solidColor : activatedColor;
            int runtimeDisabledColor = disabledColor == Integer.MAX_VALUE ? solidColor : disabledColor;
            RippleDrawable rd = new RippleDrawable(createColorStateList(solidColor, pressedColor, runtimeActivatedColor, runtimeDisabledColor), normalDrawable, null);
            view.setBackground(rd);
        } else {
            // A pressed, disabled or activated shape is added only if its fill or stroke color was
            // set; an unset half falls back to the normal fill or stroke.
            if (activatedColor != Integer.MAX_VALUE || activatedStrokeColor != Integer.MAX_VALUE) {
                int runtimeActivatedColor = activatedColor == Integer.MAX_VALUE ? solidColor : activatedColor;
                int runtimeActivatedStrokeColor = activatedStrokeColor == Integer.MAX_VALUE ? strokeColor : activatedStrokeColor;
                applyGradient(activatedDrawable, runtimeActivatedColor, runtimeActivatedStrokeColor);
                sld.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated}, activatedDrawable);
            }
            if (pressedColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                int runtimePressedColor = pressedColor == Integer.MAX_VALUE ? solidColor : pressedColor;
                int runtimePressedStrokeColor = pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor;
                applyGradient(pressedDrawable, runtimePressedColor, runtimePressedStrokeColor);
                sld.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed}, pressedDrawable);
            }
            if (disabledColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                int runtimeDisabledColor = disabledColor == Integer.MAX_VALUE ? solidColor : disabledColor;
                int runtimeDisabledStrokeColor = disabledStrokeColor == Integer.MAX_VALUE ? strokeColor : disabledStrokeColor;
                applyGradient(disabledDrawable, runtimeDisabledColor, runtimeDisabledStrokeColor);
                sld.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }
            // The empty state matches anything, so it goes last and acts as the default after the
            // specific states.
            sld.addState(new int[]{}, normalDrawable);
            // Devices before Jelly Bean lack setBackground and use the older
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(sld);
            } else {
                view.setBackgroundDrawable(sld);
            }
        }
        if (view instanceof TextView || view instanceof EditText) {
            TextView tv = (TextView) view;
            // An unset text color is replaced with the view's current default color and kept in
            // the field, so later updates reuse it.
            textColor = textColor == Integer.MAX_VALUE ? tv.getTextColors().getDefaultColor() : textColor;
            if (textColor != Integer.MAX_VALUE ||
                    pressedTextColor != Integer.MAX_VALUE ||
                    disabledTextColor != Integer.MAX_VALUE ||
                    activatedTextColor != Integer.MAX_VALUE) {
                // Unset pressed, activated and disabled text colors fall back to the resolved
                // textColor.
                int runtimePressedTextColor = pressedTextColor == Integer.MAX_VALUE ? textColor : pressedTextColor;
                int runtimeActivatedTextColor = activatedTextColor == Integer.MAX_VALUE ? textColor : activatedTextColor;
                int runtimeDisabledTextColor = disabledTextColor == Integer.MAX_VALUE ? textColor : disabledTextColor;
                tv.setTextColor(createColorStateList(textColor, runtimePressedTextColor, runtimeActivatedTextColor, runtimeDisabledTextColor));
            }
        }
    }

    public final void applyGradient(GradientDrawable gd, int solidColor, int strokeColor) {
        gd.setColor(solidColor);
        // Any positive per-corner radius switches to setCornerRadii and ignores cornerRadius.
        // Example: top-left 10 with the rest 0 gives {10,10,0,0,0,0,0,0}, ordered top-left,
        // top-right, bottom-right, bottom-left.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            gd.setCornerRadii(cornerRadii);
        } else {
            gd.setCornerRadius(cornerRadius);
        }
        gd.setStroke(strokeWidth, strokeColor);
    }

    public void setCornerRadiusDp(int dpValue) {
        setCornerRadius(dpValue, true);
    }

    /**
     * When dp is true the value goes through dp2px; when false it is taken as pixels. Either way
     * the background is rebuilt.
     */
    public void setCornerRadius(int corner, boolean dp) {
        this.cornerRadius = dp ? dp2px(corner) : corner;
        updateBackground();
    }

    /**
     * The new color becomes the default of the rebuilt text color list and the fallback for unset
     * pressed, activated and disabled colors.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateBackground();
    }
}
