/*
 * Two static entry points, builder() and getBuilder(), both return whatever
 * ComponentBuilder.builder() returns, and the private constructor prevents instances.
 */
package unnamed;

/** The page presenter builder under the name some pages use; see {@link ComponentBuilder}. */
public final class ComponentHolder {
    private ComponentHolder() {
    }

    public static ComponentBuilder builder() {
        return ComponentBuilder.builder();
    }

    public static ComponentBuilder getBuilder() {
        return ComponentBuilder.builder();
    }
}
