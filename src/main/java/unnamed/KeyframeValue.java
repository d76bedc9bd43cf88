package unnamed;

/**
 * A keyframed value of an animation file that is not interpolated ({@link KeyframeValueList}): nothing reads its
 * contents, the animation shows one keyframe's value at a time.
 */
public class KeyframeValue {
}
