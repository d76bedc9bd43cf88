package unnamed

/**
 * actionCode 与 JsBridgeHandler 的映射工厂
 *
 * createHandler 返回 null 表示该 actionCode 未注册。
 *
 * The handlers are the WebRequestHandler classes beside this file. Their codes follow the order in which
 * OsAppJsActionService declares the methods they call (0001-0020 are its first twenty methods, 1001-1003
 * the next three, 2003-2004 and 2006 the next after those; 2005 is HotInfoHandler). Codes whose handler is
 * not in the tree answer null, like an unregistered code.
 */
class ActionHandlerFactory {

    companion object {

        @JvmStatic
        fun create(actionCode: String): JsBridgeHandler? {
            return createHandler(actionCode)
        }

        @JvmStatic
        fun createHandler(actionCode: String?): JsBridgeHandler? {
            return when (actionCode) {
                "0001" -> BannerStatusHandler()
                "0002" -> JsWebPageAction()
                "0003" -> null
                "0004" -> null
                "0005" -> DecryptServiceHandler()
                "0006" -> null
                "0007" -> JsNavigateHandler()
                "0008" -> null
                "0009" -> null
                "0010" -> null
                "0011" -> null
                "0012" -> null
                "0013" -> JsActionHandler2()
                "0014" -> null
                "0015" -> JsNavigationHandler()
                "0016" -> null
                "0017" -> null
                "0018" -> AppModuleNavigator()
                "0019" -> OpenAppJsActionHandler()
                "0020" -> JsActionHandler()
                "1001" -> CustomerServiceHandler()
                "1002" -> null
                "1003" -> JsUserInfoAction()
                "2003" -> JsOpenSourceAction()
                "2004" -> WebPageJsHandler()
                "2005" -> HotInfoHandler()
                "2006" -> AppJsActionHandler()
                "2007" -> null
                "2008" -> null
                "2009" -> null
                "2010" -> null
                "2011" -> null
                "2012" -> null
                "2011" -> null  // 2011 重复映射
                "2013" -> null
                "2014" -> null
                "2015" -> null
                "2016" -> null
                else -> null
            }
        }
    }
}
