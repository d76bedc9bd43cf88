/*
 * Single-callback interface receiving a result code together with an id.
 */
package unnamed;

/** View of the main page: told when a choice dialog was answered. */
public interface MainContract {
    void onSelected(int result, int id);
}
