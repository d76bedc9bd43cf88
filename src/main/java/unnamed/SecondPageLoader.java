/*
 * A singleton slot: preload stores a fragment reference and replaces any earlier one.
 * getSecondPage returns that reference, or null before preload.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Keeps the fragment of the second tab, created right after the first. */
public final class SecondPageLoader {
    private static final SecondPageLoader INSTANCE = new SecondPageLoader();
    private Fragment secondPage;

    public static SecondPageLoader getInstance() {
        return INSTANCE;
    }

    public void preload(Fragment fragment) {
        secondPage = fragment;
    }

    public Fragment getSecondPage() {
        return secondPage;
    }
}
