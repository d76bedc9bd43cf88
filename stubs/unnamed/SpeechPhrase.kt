// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** The fixed phrases of the day broadcast. */
enum class SpeechPhrase(val value: String) {
    differenceTemperature("温差"), today("今天"), tomorrow("明天"), rainStart("开始下雨"), rainEnd("雨停")
}
