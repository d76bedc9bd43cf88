/*
 * Two states, each with a lowercase text form returned by getValue.
 */
package unnamed;

/** Recorded answer to a permission request. */
public enum PermissionState {
    GRANTED("granted"),
    DENIED("denied");

    private final String value;

    PermissionState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
