package unnamed

/** Codec of the calendar payload: Base64 text, passed through the (hidden-key) cipher step. */
object DataCodec {
    @JvmStatic
    fun decode(text: String): String = PayloadCodec.decode(text)

    @JvmStatic
    fun encode(text: String): String = PayloadCodec.encode(text)

    @JvmStatic
    fun decrypt(text: String): String = PayloadCodec.decrypt(text)
}
