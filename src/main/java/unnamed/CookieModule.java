/*
 * An uninstantiable holder of CookieJarSetup, a marker interface that declares no methods.
 */
package unnamed;

/**
 * Cookie set up carried by {@link AppConfig}.
 */
public final class CookieModule {
    private CookieModule() {
    }

    public interface CookieJarSetup {
    }
}
