package unnamed;

/** The weather page's model under the name its implementation (QjWeatherModel) gives it. */
public interface IWeatherModel extends WeatherContractModel {
}
