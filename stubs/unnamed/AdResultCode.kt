/** Stand-in for the ad SDK's result codes (the SDK is not served): the codes the ad layer reports a request's end with. */
package unnamed

enum class AdResultCode(val code: Int) {
    CODE_NO_FILL(20001),
    CODE_TIMEOUT(20002),
    CODE_NO_CONFIG(20003)
}
