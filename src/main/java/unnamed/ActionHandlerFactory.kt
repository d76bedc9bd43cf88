package unnamed

/**
 * actionCode 与 JsBridgeHandler 的映射工厂
 *
 * createHandler 返回 null 表示该 actionCode 未注册。
 *
 * The ActionHandlerNNNN names stand for the WebRequestHandler classes beside this file (see ActionHandlers.kt).
 * Their codes follow the order in which OsAppJsActionService declares the methods they call (0001-0020 are its
 * first twenty methods, 1001-1003 the next three, 2003-2004 and 2006-2008 the next after those; 2005 is
 * HotInfoHandler). The 2009-2016 codes name no method of the service and answer null, like an unregistered code.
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
                "0001" -> ActionHandler0001()
                "0002" -> ActionHandler0002()
                "0003" -> ActionHandler0003()
                "0004" -> ActionHandler0004()
                "0005" -> ActionHandler0005()
                "0006" -> ActionHandler0006()
                "0007" -> ActionHandler0007()
                "0008" -> ActionHandler0008()
                "0009" -> ActionHandler0009()
                "0010" -> ActionHandler0010()
                "0011" -> ActionHandler0011()
                "0012" -> ActionHandler0012()
                "0013" -> ActionHandler0013()
                "0014" -> ActionHandler0014()
                "0015" -> ActionHandler0015()
                "0016" -> ActionHandler0016()
                "0017" -> ActionHandler0017()
                "0018" -> ActionHandler0018()
                "0019" -> ActionHandler0019()
                "0020" -> ActionHandler0020()
                "1001" -> ActionHandler1001()
                "1002" -> ActionHandler1002()
                "1003" -> ActionHandler1003()
                "2003" -> ActionHandler2003()
                "2004" -> ActionHandler2004()
                "2005" -> HotInfoHandler()
                "2006" -> ActionHandler2006()
                "2007" -> ActionHandler2007()
                "2008" -> ActionHandler2008()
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
