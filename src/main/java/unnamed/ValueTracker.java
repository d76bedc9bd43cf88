package unnamed;

/** The mean of the values added: the animation library's mean calculator. */
public class ValueTracker extends com.airbnb.lottie.utils.MeanCalculator {
}
