package unnamed;

/** The model of the day detail page itself (its days' pages have their own); the source calls none of its members. */
public interface IWeatherDetailModel {
}
