/*
 * An uninstantiable holder of ConfigEntry, an enum whose only constant is DEFAULT.
 */
package unnamed;

/**
 * Request format setting carried by {@link AppConfig}.
 */
public final class ConfigModule2 {
    private ConfigModule2() {
    }

    public enum ConfigEntry {
        DEFAULT
    }
}
