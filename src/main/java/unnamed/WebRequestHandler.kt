/*
 * Either argument may be null, so an implementation checks before reading params or answering.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * One action of the H5 pages' JS bridge: [JsBridge] hands it the action's params and the page to answer.
 */
interface WebRequestHandler {
    fun handleRequest(params: JsonObject?, webCallback: JsCallback?)
}
