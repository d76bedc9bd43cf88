/*
 * Each constant's two strings come from StringDecoder.decode and are computed once, when the enum
 * class is first loaded; callers read them through eventId and param.
 */
package unnamed

/**
 * Statistic events of the voice broadcast settings page (event id and its parameter; both hidden).
 */
enum class VoiceStatisticEvent(val eventId: String, val param: String) {
    NOT_USE(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    EVERY_DAY(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    EVERY_TIME(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    TIMING_ON(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    TIMING_OFF(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
