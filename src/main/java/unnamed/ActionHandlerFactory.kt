package unnamed

/**
 * actionCode 与 JsBridgeHandler 的映射工厂
 *
 * createHandler 返回 null 表示该 actionCode 未注册。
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
                "2009" -> ActionHandler2009()
                "2010" -> ActionHandler2010()
                "2011" -> ActionHandler2011()
                "2012" -> ActionHandler2012()
                "2011" -> ActionHandler2011()  // 2011 重复映射
                "2013" -> ActionHandler2013()
                "2014" -> ActionHandler2014()
                "2015" -> ActionHandler2015()
                "2016" -> ActionHandler2016()
                else -> null
            }
        }
    }
}
