package unnamed

/** Marks the object a web page talks to through addJavascriptInterface (see [JsBridge]). */
interface JsBridgeInterface
