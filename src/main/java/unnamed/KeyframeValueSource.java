package unnamed;

/** An animated value that the served Lottie animates (a shape's position). */
public interface KeyframeValueSource<K, A> extends com.airbnb.lottie.model.animatable.AnimatableValue<K, A> {
}
