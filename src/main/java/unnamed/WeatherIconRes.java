/*
 * Both constants alias TitleColors values so callers choose by time of day, and the private
 * constructor stops instances from being made.
 */
package unnamed;

/**
 * The two title bar colours that {@link WeatherIconHelper#getIconResource} picks from: dark text on a light
 * (day) sky, light text on a dark (night, cloudy, rainy) sky.
 */
public final class WeatherIconRes {
    public static final int DAY = TitleColors.DARK;
    public static final int NIGHT = TitleColors.DEFAULT;

    private WeatherIconRes() {
    }
}
