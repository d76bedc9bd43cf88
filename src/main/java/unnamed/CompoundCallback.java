/*
 * A single-method callback passing the switch's new checked state as a boolean.
 */
package unnamed;

/**
 * Checked-state callback of a switch in a data binding layout (see BindingAdapters.bindOnChecked).
 */
public interface CompoundCallback {
    void onChecked(boolean isChecked);
}
