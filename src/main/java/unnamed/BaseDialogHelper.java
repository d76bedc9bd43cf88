/*
 * Each run reports to the listener at most once, because showNextDialog and close both set
 * finished and return at once when it is already set. A dialog given to setDialog ends the task
 * when it is dismissed. showDialog() ends the task directly when there is no dialog or the
 * activity is going away. The remaining flags only record state, and some of them also write the
 * entry's isShown.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * One task of the home popup queue (DialogManager). The queue calls execute(entry); the task decides whether
 * its dialog is due, shows it (showDialog(dialog)) or skips, and reports back through its DialogTaskListener:
 * done (onDismissed: the queue moves to the next entry) or removed (onRemoved). Subclasses override one of the
 * hooks process / handle / show / showDialog(entry) / showUpgradeDialog, which run in that chain.
 */
public abstract class BaseDialogHelper {
    /**
     * activity, hostActivity and mActivity always hold the same reference, set once in the
     * constructor.
     */
    public final FragmentActivity activity;
    public final FragmentActivity hostActivity;
    public final FragmentActivity mActivity;

    /** the kind of the task (DialogType and the other ids its subclasses use) */
    public int dialogType;
    public int type;
    public int requestType;
    public int priority;
    public int mDialogPriority;

    private DialogTaskListener taskListener;
    private DialogEntity entity;
    private Dialog mDialog;
    /**
     * Set when the task reports back and reset only by execute, so a helper reused for a new entry
     * can report again.
     */
    private boolean finished;
    private boolean cancelled;
    private boolean shownMarked;
    private boolean locationHandled;
    private boolean loading;

    public BaseDialogHelper(FragmentActivity activity) {
        this.activity = activity;
        this.hostActivity = activity;
        this.mActivity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setTaskListener(DialogTaskListener listener) {
        this.taskListener = listener;
    }

    public DialogEntity getEntity() {
        return entity;
    }

    /** run by the queue for its head entry */
    public void execute(DialogEntity entity) {
        this.entity = entity;
        this.finished = false;
        if (entity != null) {
            // entity.shown is set as soon as the queue runs the entry, before any hook decides
            // whether to show; markShown writes a separate field, isShown.
            entity.shown = true;
        }
        process(entity);
    }

    public void process(DialogEntity entity) {
        handle(entity);
    }

    public void handle(DialogEntity entity) {
        show(entity);
    }

    public void show(DialogEntity entity) {
        showDialog(entity);
    }

    public void showDialog(DialogEntity entity) {
        showUpgradeDialog(entity);
    }

    /** last hook of the chain: a task that overrides none has nothing to show */
    public void showUpgradeDialog(DialogEntity entity) {
        showNextDialog();
    }

    // ---- the task is done: the queue goes on with its next entry ----

    public void showNextDialog() {
        // A dismiss listener that fires after skip() or close() is ignored here, so the queue
        // never advances twice for one run.
        if (finished) {
            return;
        }
        finished = true;
        if (taskListener != null) {
            taskListener.onDismissed();
        }
    }

    /**
     * proceed through dismissDialog all end the task the same way; dismissDialog does not close a
     * showing dialog, but dismiss() does.
     */
    public void proceed() {
        showNextDialog();
    }

    public void complete() {
        showNextDialog();
    }

    public void skip() {
        showNextDialog();
    }

    public void showNext() {
        showNextDialog();
    }

    public void notifyClose() {
        showNextDialog();
    }

    public void notifyFailure() {
        showNextDialog();
    }

    public void dismissDialog() {
        showNextDialog();
    }

    /** the task leaves the queue without showing the next entry (e.g. the user left the home tab) */
    public void close() {
        if (finished) {
            return;
        }
        finished = true;
        if (taskListener != null) {
            taskListener.onRemoved();
        }
    }

    // ---- the task's dialog ----

    public Dialog getDialog() {
        return mDialog;
    }

    /** takes the dialog the task shows: the queue learns of it, and its dismissal ends the task */
    public void setDialog(Dialog dialog) {
        this.mDialog = dialog;
        if (dialog == null) {
            return;
        }
        // Dismissal by the user or by dismiss() reports the task done. A null dialog clears the
        // stored one and reports nothing.
        dialog.setOnDismissListener(d -> showNextDialog());
        if (taskListener != null) {
            taskListener.onDialogCreated(dialog);
        }
    }

    public void attachDialog(Dialog dialog) {
        setDialog(dialog);
    }

    public void showDialog(Dialog dialog) {
        setDialog(dialog);
        showDialog();
    }

    /** shows the task's dialog; without one the task is done */
    public void showDialog() {
        if (mDialog == null) {
            showNextDialog();
            return;
        }
        // A finishing or destroyed activity is not asked to show the dialog; the task ends at once
        // so the queue is not left waiting.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            showNextDialog();
            return;
        }
        // An already-showing dialog is not shown again, and the task waits for its dismissal.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // With a showing dialog, the end comes through the dismiss listener; otherwise the task
        // ends directly, and both paths report once.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            showNextDialog();
        }
    }

    // ---- state flags ----

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void markShown(boolean shown) {
        this.shownMarked = shown;
        if (entity != null) {
            entity.isShown = shown;
        }
    }

    public boolean isMarkedShown() {
        return shownMarked;
    }

    public void setLocationHandled(boolean handled) {
        // Location handling and loading both overwrite the shown mark, so the last call among
        // markShown, setLocationHandled and notifyLoading decides it.
        this.locationHandled = handled;
        markShown(handled);
    }

    public boolean isLocationHandled() {
        return locationHandled;
    }

    public void notifyLoading(boolean loading) {
        this.loading = loading;
        markShown(loading);
    }

    public boolean isLoading() {
        return loading;
    }

    public void notifyUpgradeShown(boolean shown) {
        // Forwarded without touching finished, so it does not end the task.
        if (taskListener != null) {
            taskListener.onUpgradeShown(shown);
        }
    }
}
