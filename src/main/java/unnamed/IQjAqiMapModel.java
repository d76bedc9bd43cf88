package unnamed;

/** The AQI map page's data source (the stations come with the page's intent). */
public interface IQjAqiMapModel {
}
