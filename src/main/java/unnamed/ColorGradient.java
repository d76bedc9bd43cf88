/*
 * Holds parallel arrays of stop positions and colors, and samples them by binary search, blending
 * neighbouring stops. interpolate overwrites this gradient's own arrays in place to animate
 * between two other gradients.
 */
package unnamed;

import java.util.Arrays;

/**
 * Container for gradient positions and colors.
 */
public class ColorGradient {
    public final float[] positions;
    public final int[] colors;

    /**
     * Stores the given arrays by reference, so they stay shared with the caller.
     */
    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Recreate this gradient using a new set of sampling positions.
     */
    public ColorGradient resample(float[] positions) {
        int[] colors = new int[positions.length];
        for (int i = 0; i < positions.length; ++i) {
            colors[i] = colorAt(positions[i]);
        }
        // The passed positions array itself becomes the new gradient's positions.
        return new ColorGradient(positions, colors);
    }

    /**
     * Samples this gradient at the given position.
     */
    public final int colorAt(final float x) {
        // binarySearch needs positions sorted ascending, and values outside the range clamp to the
        // end colors. Example: with positions {0, 1} and x 0.25, the search returns -2, index
        // becomes 1, and s is 0.25 between colors[0] and colors[1].
        int index = Arrays.binarySearch(positions, x);
        if (index >= 0) {
            // Exact match!
            return colors[index];
        } else {
            index = -index - 1;
            if (index == 0) {
                return colors[0];
            }
            if (index == colors.length) {
                return colors[colors.length - 1];
            }
            // Interpolate between the neighbouring stops
            float s = (x - positions[index - 1]) / (positions[index] - positions[index - 1]);
            return ColorInterpolator.evaluate(s, colors[index - 1], colors[index]);
        }
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int getColorCount() {
        return colors.length;
    }

    /**
     * Needs equal color counts in start and end, and arrays in this gradient at least that long.
     * Each position and color is blended element by element with the same progress.
     */
    public void interpolate(ColorGradient start, ColorGradient end, float progress) {
        if (start.colors.length != end.colors.length) {
            throw new IllegalArgumentException(
                    "Cannot interpolate between gradients. Lengths vary (" +
                            start.colors.length + "" + end.colors.length + ")");
        }
        for (int i = 0; i < start.colors.length; ++i) {
            positions[i] = ColorMath.lerp(start.positions[i],
                    end.positions[i], progress);
            colors[i] = ColorInterpolator.evaluate(progress, start.colors[i], end.colors[i]);
        }
    }
}
