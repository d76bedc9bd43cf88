package unnamed;

/** Clamping and interpolation of the animation code: the animation library's helpers. */
public class OxLinearConverter extends com.airbnb.lottie.utils.MiscUtils {
}
