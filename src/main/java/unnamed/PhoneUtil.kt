/*
 * Checks a mobile number: "13800000000" matches, "12345678901" fails on its second digit, and null
 * never matches.
 */
package unnamed

/** Phone number checks of the feedback forms: a mainland mobile number is 11 digits starting with 1 and 3 to 9. */
object PhoneUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
