package unnamed

/** An ad request's listener that overrides only the callbacks it needs (AdBannerManager). */
interface SimpleAdImplListener : AdListener
