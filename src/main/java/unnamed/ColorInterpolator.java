package unnamed;

/** Blends two colours in linear light: the animation library's gamma evaluator. */
public class ColorInterpolator extends com.airbnb.lottie.utils.GammaEvaluator {
}
