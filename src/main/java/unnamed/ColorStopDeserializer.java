/*
 * Parses a gradient from a flat list of numbers: stopCount groups of position, red, green and blue
 * in the 0..1 range, optionally followed by position and opacity pairs. parse reads the numbers,
 * builds a ColorGradient from the color groups, and passes it to mergeCustomStops. When opacity
 * pairs follow, mergeCustomStops joins the two sorted position sets with mergeSorted and gives
 * every merged position both a color and an alpha, using alphaAt or interpolateArgb. parse may
 * overwrite stopCount, and that value stays on the instance for later calls.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorStopDeserializer implements ValueParser<ColorGradient> {
    /**
     * The value -1 means "infer from the list length" in parse. Both parse and mergeCustomStops
     * read this field, so it must be settled before the merge runs.
     */
    public int stopCount;

    public ColorStopDeserializer(int stopCount) {
        this.stopCount = stopCount;
    }

    /**
     * Both inputs must be sorted ascending. A value present in both arrays is written once. Once
     * an array runs out, its side reads as NaN and every later slot takes first's side; the NaN
     * slots this leaves at the end are cut off by the final copy. For example, merging [0, 0.5, 1]
     * with [0, 0.3, 1] fills six slots as 0, 0.3, 0.5, 1, NaN, NaN, finds 2 duplicates, and
     * returns [0, 0.3, 0.5, 1].
     */
    public static float[] mergeSorted(float[] first, float[] second) {
        if (first.length == 0) {
            return second;
        }
        if (second.length == 0) {
            return first;
        }
        int length = first.length + second.length;
        float[] merged = new float[length];
        int firstIndex = 0;
        int secondIndex = 0;
        int duplicates = 0;
        for (int i = 0; i < length; i++) {
            float firstValue = firstIndex < first.length ? first[firstIndex] : Float.NaN;
            float secondValue = secondIndex < second.length ? second[secondIndex] : Float.NaN;
            // Takes second's value when first is exhausted or second is not larger. Inside that
            // branch, equal values advance both indexes and count a duplicate.
            if (!Float.isNaN(secondValue) && !(firstValue < secondValue)) {
                if (!Float.isNaN(firstValue) && !(secondValue < firstValue)) {
                    merged[i] = firstValue;
                    firstIndex++;
                    secondIndex++;
                    duplicates++;
                } else {
                    merged[i] = secondValue;
                    secondIndex++;
                }
            } else {
                merged[i] = firstValue;
                firstIndex++;
            }
        }
        return duplicates == 0 ? merged : Arrays.copyOf(merged, length - duplicates);
    }

    /**
     * The list holds stopCount * 4 color numbers and then the opacity pairs. With no extra
     * numbers, the gradient is returned unchanged.
     */
    public final ColorGradient mergeCustomStops(ColorGradient gradient, List<Float> list) {
        int stops = this.stopCount;
        int i = stops * 4;
        if (list.size() <= i) {
            return gradient;
        }
        float[] positions = gradient.getPositions();
        int[] colors = gradient.getColors();
        // Each pair is a position and an opacity. Because stops * 4 is even, even list indexes
        // hold positions and odd indexes hold opacities. A trailing unpaired value is stored as a
        // position, and its opacity stays 0.
        float[] opacityPositions = new float[(list.size() - i) / 2];
        float[] opacities = new float[opacityPositions.length];
        int opacityIndex = 0;
        for (int index = i; index < list.size(); index++) {
            if (index % 2 == 0) {
                opacityPositions[opacityIndex] = list.get(index).floatValue();
            } else {
                opacities[opacityIndex] = list.get(index).floatValue();
                opacityIndex++;
            }
        }
        float[] mergedPositions = mergeSorted(gradient.getPositions(), opacityPositions);
        int[] mergedColors = new int[mergedPositions.length];
        for (int index = 0; index < mergedPositions.length; index++) {
            float position = mergedPositions[index];
            // Both binarySearch calls depend on positions and opacityPositions being in ascending
            // order.
            int colorIndex = Arrays.binarySearch(positions, position);
            int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
            // A color-stop position that is not an opacity stop past index 0 keeps its color and
            // takes its alpha from alphaAt. Every other position takes the opacity at its own
            // opacity stop, with RGB interpolated from the color stops.
            if (colorIndex >= 0 && opacityStopIndex <= 0) {
                mergedColors[index] = alphaAt(position, colors[colorIndex], opacityPositions, opacities);
            } else {
                if (opacityStopIndex < 0) {
                    opacityStopIndex = -(opacityStopIndex + 1);
                }
                mergedColors[index] = interpolateArgb(position, opacities[opacityStopIndex], positions, colors);
            }
        }
        return new ColorGradient(mergedPositions, mergedColors);
    }

    /**
     * Walks to the first color stop at or after the position, or to the last stop, and blends the
     * two stops around it by fraction. Alpha comes from opacity: 0.5 gives (int)(0.5 * 255) = 127.
     * With stops at 0 and 1, position 0.25 gives a fraction of 0.25. With fewer than 2 colors, or
     * a position on the first stop, colors[0] is returned as is, with its own alpha.
     */
    public int interpolateArgb(float position, float opacity, float[] positions, int[] colors) {
        if (colors.length < 2 || position == positions[0]) {
            return colors[0];
        }
        int index = 1;
        while (index < positions.length) {
            if (positions[index] < position && index != positions.length - 1) {
                index++;
                continue;
            }
            float range = positions[index] - positions[index - 1];
            float fraction = (position - positions[index - 1]) / range;
            int endColor = colors[index];
            int startColor = colors[index - 1];
            return Color.argb((int) (opacity * 255.0f), ColorMath.lerpInt(Color.red(startColor), Color.red(endColor), fraction),
                    ColorMath.lerpInt(Color.green(startColor), Color.green(endColor), fraction),
                    ColorMath.lerpInt(Color.blue(startColor), Color.blue(endColor), fraction));
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Keeps the RGB of color and derives only the alpha. A position at or before the first opacity
     * stop uses opacities[0]. A position at or past the chosen stop uses that stop's opacity,
     * which also covers positions beyond the last stop. Anything else is blended: with stops at 0
     * and 1 and position 0.5, the fraction passed to ColorMath.lerp is 0.5.
     */
    public final int alphaAt(float position, int color, float[] opacityPositions, float[] opacities) {
        if (opacities.length < 2 || position <= opacityPositions[0]) {
            return Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
        }
        int index = 1;
        while (index < opacityPositions.length) {
            float stopPosition = opacityPositions[index];
            if (stopPosition < position && index != opacityPositions.length - 1) {
                index++;
                continue;
            }
            float opacity;
            if (stopPosition <= position) {
                opacity = opacities[index];
            } else {
                float fraction = (position - opacityPositions[index - 1]) / (opacityPositions[index] - opacityPositions[index - 1]);
                opacity = ColorMath.lerp(opacities[index - 1], opacities[index], fraction);
            }
            return Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    @Override
    public ColorGradient parse(JsonReader reader, float scale) throws IOException {
        boolean isArray;
        List<Float> list = new ArrayList<>();
        // The numbers may be wrapped in a JSON array or read directly from the current position.
        // beginArray and endArray are called only in the wrapped case.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            isArray = true;
        } else {
            isArray = false;
        }
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            list.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A single stop given as [1, r, g, b] is expanded into two equal stops at 0 and 1
        if (list.size() == 4 && list.get(0).floatValue() == 1.0f) {
            list.set(0, Float.valueOf(0.0f));
            list.add(Float.valueOf(1.0f));
            list.add(list.get(1));
            list.add(list.get(2));
            list.add(list.get(3));
            this.stopCount = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // With -1, the count is inferred: 12 numbers give 3 stops, and any remainder past a
        // multiple of 4 is then read as opacity data by mergeCustomStops.
        if (this.stopCount == -1) {
            this.stopCount = list.size() / 4;
        }
        float[] positions = new float[this.stopCount];
        int[] colors = new int[this.stopCount];
        int green = 0;
        int red = green;
        // red and green persist across iterations, so components must come in the order position,
        // red, green, blue. Alpha is always 255 here, and components are scaled by 255 and
        // truncated, so 0.5 becomes 127.
        for (int i = 0; i < this.stopCount * 4; i++) {
            int stopIndex = i / 4;
            double value = list.get(i).floatValue();
            int component = i % 4;
            if (component == 0) {
                // A position not greater than the previous one is replaced by its own value plus
                // 0.01. For example, stops at 0.5 and 0.5 become 0.5 and 0.51, which gives the
                // binary searches distinct keys.
                if (stopIndex > 0 && positions[stopIndex - 1] >= (float) value) {
                    positions[stopIndex] = ((float) value) + 0.01f;
                } else {
                    positions[stopIndex] = (float) value;
                }
            } else if (component == 1) {
                red = (int) (value * 255.0);
            } else if (component == 2) {
                green = (int) (value * 255.0);
            } else if (component == 3) {
                colors[stopIndex] = Color.argb(255, red, green, (int) (value * 255.0));
            }
        }
        // The full list is passed on so mergeCustomStops can read any opacity pairs after the
        // color groups.
        return mergeCustomStops(new ColorGradient(positions, colors), list);
    }
}
