package unnamed

/** The air quality presenter's module (as a Dagger module held it): the page the presenter shows into. */
class AirQualityModule(val view: AirQualityView)
