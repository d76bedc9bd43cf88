package unnamed

/** Marker of the app's data-side contracts (models and callbacks a presenter holds). */
interface BaseApi
