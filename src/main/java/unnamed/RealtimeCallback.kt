package unnamed

/** Realtime weather for the hot-start splash (same callbacks as WeatherCallback). */
interface RealtimeCallback : WeatherCallback
