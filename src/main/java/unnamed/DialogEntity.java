/*
 * A mutable record with public fields and no logic: whoever holds an entry reads and writes its
 * flags directly, and nothing keeps the flags consistent with each other (shown and isShown, for
 * example, are separate fields). isOpen and enabled start true; every other flag starts false and
 * every reference starts null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

/** One entry of the home popup queue (DialogManager): which task, its state and what it shows. */
public class DialogEntity {
    public int id;
    /** the queue had been set up when the entry was made */
    public boolean initialized;
    /** shown later, once the blocking entries are gone */
    public boolean deferred;
    /** its task has run */
    public boolean shown;
    /** its dialog may still open (cleared when the user left the tab) */
    public boolean isOpen = true;
    public boolean enabled = true;
    public boolean showing;
    public boolean isShown;

    public String title;
    public String content;
    public Object data;
    public String fragmentTag;
    public Fragment fragment;
    public DialogActionListener2 listener;

    public String upgradeTitle;
    public String upgradeContent;
    public OsUpgradeShowInfoEntity upgradeInfo;
    public boolean forceShow;
    public DownloadCallback2 downloadCallback;
    public Object dialogProvider;
    /** the ad popup entry: only the lock-screen slot, and the activity it shows on */
    public boolean adOnlyLockScreen;
    public android.app.Activity activity;

    @Override
    public String toString() {
        // Prints only id, shown and isOpen, so the texts, data, listener and fragment never reach
        // a log through this method.
        return "DialogEntity{id=" + id + ", shown=" + shown + ", open=" + isOpen + "}";
    }
}
