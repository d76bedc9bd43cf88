package unnamed

interface MessageListener {
    /**
     * @param message 內容
     */
    fun onMessage(key: String?, message: Any?)
}
