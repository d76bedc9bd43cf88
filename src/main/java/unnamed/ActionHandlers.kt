/*
 * Gives existing handler classes the numbered ActionHandler names, so that codes without a class
 * of their own, such as 0001 or 2006, resolve to those classes.
 */
package unnamed

/**
 * The JS bridge's action handlers under the names ActionHandlerFactory gives them: the handler classes of the tree
 * that call the service method of each code's place (see ActionHandlerFactory).
 */
typealias ActionHandler0001 = BannerStatusHandler
/**
 * Each alias is only a second name for its class: no new type exists, and the alias behaves
 * exactly as the aliased class.
 */
typealias ActionHandler0002 = JsWebPageAction
typealias ActionHandler0005 = DecryptServiceHandler
typealias ActionHandler0007 = JsNavigateHandler
typealias ActionHandler0013 = JsActionHandler2
typealias ActionHandler0015 = JsNavigationHandler
typealias ActionHandler0018 = AppModuleNavigator
typealias ActionHandler0019 = OpenAppJsActionHandler
typealias ActionHandler0020 = JsActionHandler
typealias ActionHandler1001 = CustomerServiceHandler
typealias ActionHandler1003 = JsUserInfoAction
typealias ActionHandler2003 = JsOpenSourceAction
typealias ActionHandler2004 = WebPageJsHandler
typealias ActionHandler2006 = AppJsActionHandler
