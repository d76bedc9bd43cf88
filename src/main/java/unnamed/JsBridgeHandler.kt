/*
 * The aliases add no type, so each name can stand in for its target.
 */
package unnamed

/** The bridge's action handler and its page callback, under the names the factory and HotInfoHandler use. */
typealias JsBridgeHandler = WebRequestHandler

typealias WebCallback = JsCallback
