/*
 * Reads position data from a JSON stream into keyframe lists. parseKeyframes takes either an array
 * of keyframes, which it reads and then finalizes as a whole, or a single static value wrapped in
 * one keyframe. parsePosition walks an object and dispatches each name through NAMES. It prefers a
 * combined position value when one is present and otherwise builds a split value from separate x
 * and y elements. Any string value met for x or y is skipped and reported once as a warning on the
 * layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
    /**
     * 字段名选项
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "");

    /**
     * 解析关键帧列表
     */
    public static KeyframeList parseKeyframes(
            JsonReader reader, Layer composition) throws IOException {
        List<Keyframe<PointF>> points = new ArrayList<>();
        // A leading array token means animated keyframes. Any other token is read as one static
        // value.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // keyframe动画
            reader.beginArray();
            while (reader.hasNext()) {
                points.add(KeyframeValueParser.parse(reader, composition));
            }
            reader.endArray();
            // 刷新Keyframe数据
            KeyframeUtils.finalizeKeyframes(points);
        } else {
            // 解析静态Point
            points.add(new Keyframe<PointF>(JsonUtils.parseValue(reader, ValueConverter.getDefault())));
        }
        return new KeyframeList(points);
    }

    /**
     * 解析位置数据
     *
     * @param reader    json reader instance
     * @param composition    lottie composition instance
     * @return position data
     * @throws IOException jsonReader读取IO异常
     */
    public static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader,
                                                            Layer composition) throws IOException {
        ElementModel ax = null;
        ElementModel ay = null;
        KeyframeList unsplittablePosition = null;
        boolean split = false;

        reader.beginObject();
        // Loops until the closing brace. Each branch must consume its value, and the default
        // branch also skips the unmatched name, or the loop would misread the stream.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    unsplittablePosition = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string here is skipped rather than parsed, and the split flag records that
                    // it happened.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        split = true;
                    } else {
                        ax = ElementParser.parse(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        split = true;
                    } else {
                        ay = ElementParser.parse(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (split) {
            // Added at most once per object, however many string values were skipped.
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // The combined keyframes win over any x and y elements. If none of the three names
        // appeared, the split value is built from two nulls.
        if (unsplittablePosition != null) {
            return unsplittablePosition;
        } else {
            return new SplitPositionAnimatableValue(ax, ay);
        }
    }

}
