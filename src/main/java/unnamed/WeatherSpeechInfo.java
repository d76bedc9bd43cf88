/*
 * A mutable holder: the area code is fixed at construction, and every other field stays null or
 * false until its setter runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** The realtime weather of a city as the voice page speaks it: weather, its text and background, temperature. */
public class WeatherSpeechInfo {
    private final String areaCode;
    private String skycon;
    private String skyconDesc;
    /**
     * The Drawable itself is held, so it stays reachable for as long as this object does.
     */
    private Drawable weatherBackground;
    private String temperature;
    private String cityName;
    private boolean locationCity;

    public WeatherSpeechInfo(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSkycon(String skycon) { this.skycon = skycon; }
    public void setSkyconDesc(String skyconDesc) { this.skyconDesc = skyconDesc; }
    public void setWeatherBackground(Drawable weatherBackground) { this.weatherBackground = weatherBackground; }
    public void setTemperature(String temperature) { this.temperature = temperature; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
}
