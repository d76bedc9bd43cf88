/*
 * Receives the outcome of a request tagged with its requestCode, as either one string or a list of
 * strings.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback {
    public void onStringResult(int requestCode, String result);

    public void onListResult(int requestCode, ArrayList<String> result);
}
