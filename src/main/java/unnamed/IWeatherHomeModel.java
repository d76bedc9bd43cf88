package unnamed;

/** The home weather page's model under the name its implementation (QjWeatherHomeModel) gives it. */
public interface IWeatherHomeModel extends WeatherHomeModel {
}
