/** Stand-in for the Hling aggregating ad SDK's start of the JD ad SDK (not served): there is nothing to start. */
package unnamed;

public final class SdkInitializer {
    public static void initSdk(String appId) {
    }
}
