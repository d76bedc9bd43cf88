package unnamed;

/** Supplies an animated property's value: the animation library's value callback. */
public class PropertyCallback<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
}
