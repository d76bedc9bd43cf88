/*
 * It has a single abstract method, so it can be given as a lambda.
 */
package unnamed;

/** Told by a day's detail page when its list scrolls (the day tabs above follow it). */
public interface WeatherDetailsCallback {
    void onScrollStateChanged(int newState);
}
