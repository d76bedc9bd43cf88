/*
 * A PolicyManager policy whose isEnabled check returns true unconditionally.
 */
package unnamed;

/**
 * 始终启用的策略
 */

public class AlwaysEnabledPolicy extends PolicyManager.Policy {

    public static boolean enabled;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
