/*
 * Animates an element's size through keyframes read from XML. parseElement collects each Size
 * element up to the closing SizeAnimation tag and sets the duration to the largest keyframe time.
 * applyAtTime then finds the keyframes around the given time, interpolates linearly between them
 * and calls setSize only when the result differs from the last size it set. Keyframes are used in
 * the order they were parsed, with no sorting.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SizeAnimator extends Task {
    public AnimatedElement target;
    public long duration;
    public ArrayList<Keyframe> keyframes;
    /**
     * Last size passed to setSize; -1 makes the first apply set the size unless the computed value
     * is exactly -1.
     */
    public float lastWidth;
    public float lastHeight;

    public SizeAnimator(AnimatedElement target) {
        this.target = target;
        this.keyframes = new ArrayList<>();
        lastWidth = -1;
        lastHeight = -1;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void applyAtTime(long time) {
        // interpolates the size between the surrounding keyframes
        long started = 0;
        long elapsed = 0;
        float startWidth = 0f;
        float startHeight = 0f;
        // Trace with keyframes at 0 (width 10) and 100 (width 30) and time 25: the first sets
        // start width 10 and started 0, the second gives factor 0.25 and width 15. Before the
        // first keyframe the start is 0 at time 0; past the last keyframe the loop ends without
        // any setSize.
        int count = keyframes.size();
        for(int f = 0; f < count; f++) {
            Keyframe keyframe = keyframes.get(f);
            elapsed = keyframe.time;
            if(time > elapsed) {
                startWidth = keyframe.widthValue.getValue();
                startHeight = keyframe.heightValue.getValue();
                started = keyframe.time;
            } else if(time == elapsed) {
                // Values are read again on every call, and Float.equals compares bit patterns, so
                // an unchanged size skips setSize.
                if (!Float.valueOf(keyframe.widthValue.getValue()).equals(lastWidth) || !Float.valueOf(keyframe.heightValue.getValue()).equals(lastHeight)) {
                    target.setSize(keyframe.widthValue.getValue(), keyframe.heightValue.getValue());
                    lastWidth = keyframe.widthValue.getValue();
                    lastHeight = keyframe.heightValue.getValue();
                }
                break;
            } else {
                float factor = (time - started) / (float)(elapsed - started);
                float newWidth = startWidth + (keyframe.widthValue.getValue() - startWidth) * factor;
                float newHeight = startHeight + (keyframe.heightValue.getValue() - startHeight) * factor;
                if (!Float.valueOf(newWidth).equals(lastWidth) || !Float.valueOf(newHeight).equals(lastHeight)) {
                    target.setSize(newWidth, newHeight);
                    lastWidth = newWidth;
                    lastHeight = newHeight;
                }
                break;
            }
        }
    }

    @Override
    public boolean parseElement(XmlPullParser parser) {
        int type;
        while (true) {
            try {
                type = parser.next();
                // Reaching the end of the document before the closing SizeAnimation tag, or any
                // parser or IO error, reports failure with false.
                if (type == XmlPullParser.END_DOCUMENT)
                    return false;
                if(type != XmlPullParser.START_TAG) {
                    if(type == XmlPullParser.END_TAG && parser.getName().equals("SizeAnimation"))
                        return true;
                    else
                        continue;
                }
                if(parser.getName().equals("Size")) {
                    ConditionChecker widthValue = new ConditionChecker(target.getEngine(), null, parser.getAttributeValue(null, ""), 0, null, true);
                    ConditionChecker heightValue = new ConditionChecker(target.getEngine(), null, parser.getAttributeValue(null, ""), 0, null, true);
                    // A missing or non-numeric time attribute throws NumberFormatException, which
                    // these catches do not cover.
                    long time = Long.parseLong(parser.getAttributeValue(null, "time"));
                    if(time > duration)
                        duration = time;
                    addKeyframe(widthValue, heightValue, time);
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public final void addKeyframe(ConditionChecker widthValue, ConditionChecker heightValue, long time) {
        Keyframe keyframe = new Keyframe(widthValue, heightValue, time);
        keyframes.add(keyframe);
    }

    public static class Keyframe {
        public long time;
        public ConditionChecker widthValue;
        public ConditionChecker heightValue;
        public Keyframe(ConditionChecker widthValue, ConditionChecker heightValue, long time) {
            this.widthValue = widthValue;
            this.heightValue = heightValue;
            this.time = time;
        }
    }
}
