/** Stand-in for the Halomobi ad SDK's constants (not served): the app id it is started with and its version. */
package unnamed;

public final class AdConstants {
    public static String appId = "";

    public static String getVersion() {
        return "1.0";
    }
}
