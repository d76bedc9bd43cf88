/*
 * A process-wide static setting that starts at PRODUCT.
 */
package unnamed;

/** The server environment the app talks to; this build always uses the product one. */
public final class EnvironmentHelper {
    public enum Environment { PRODUCT, TEST, DEVELOP }

    private static Environment environment = Environment.PRODUCT;

    private EnvironmentHelper() {
    }

    public static Environment getEnvironment() {
        return environment;
    }

    /**
     * A null argument falls back to PRODUCT, so getEnvironment never returns null.
     */
    public static void setEnvironment(Environment env) {
        environment = env == null ? Environment.PRODUCT : env;
    }
}
