/*
 * Supplies a fixed base address for the user trace endpoint.
 */
package unnamed;

public class UserTraceConfig {

    public static String getUserTraceUrl() {
        return "https://mdp-usertrace-cn.heytapmobi.com";
    }
}
