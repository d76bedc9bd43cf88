/*
 * Every method passes its text to PayloadCodec and returns the result. decode, encode and decrypt
 * map to the PayloadCodec methods of the same name, while inflate and unwrap both call
 * PayloadCodec.unwrap and so always agree. ConfigDecoder is only an alias, so both names reach the
 * same object.
 */
package unnamed

/** Codec of the calendar payload: Base64 text, passed through the (hidden-key) cipher step. */
object DataCodec {
    @JvmStatic
    fun decode(text: String): String = PayloadCodec.decode(text)

    @JvmStatic
    fun encode(text: String): String = PayloadCodec.encode(text)

    @JvmStatic
    fun decrypt(text: String): String = PayloadCodec.decrypt(text)

    /** the last step of a red packet payload, after decode (like decrypt, its key is hidden: the text passes on) */
    @JvmStatic
    fun inflate(text: String): String = PayloadCodec.unwrap(text)

    @JvmStatic
    fun unwrap(text: String): String = PayloadCodec.unwrap(text)
}

/** The comment provider decodes the ad config by that name ([CommentManager]). */
typealias ConfigDecoder = DataCodec
