/*
 * Both functions only forward their argument, so results and thrown errors are those of
 * GzipStringDecoder and PayloadCodec. Nothing here enforces the order of the two steps.
 */
package unnamed

/**
 * The payload steps of a signed answer (CommodityLoader): decgzip reads Base64 of gzip (GzipStringDecoder);
 * getJsonString deciphers it with the hidden key, so it passes the text on (PayloadCodec.decrypt).
 */
object QJSignUtils {
    fun decgzip(content: String): String = GzipStringDecoder.decodeBase64Gzip(content)

    fun getJsonString(content: String): String = PayloadCodec.decrypt(content)
}
