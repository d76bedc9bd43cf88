package unnamed;

/** The weather page's model (MVP contract of QjWeatherPresenter); the presenter calls none of its requests. */
public interface WeatherContractModel {
}
