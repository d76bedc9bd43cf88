package unnamed;

/** The weather page's view (MVP contract of QjWeatherPresenter); the presenter calls none of its members. */
public interface WeatherContractView {
}
