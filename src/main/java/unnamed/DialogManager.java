/*
 * Keeps one priority-ordered queue of startup and promotion dialogs and shows them one at a time.
 * Entries live in a TreeMap keyed by id, so the lowest key is the head: fixed ids are put in at
 * construction, and configured ids are derived from feature-switch arrays, as 6000 plus an index
 * in task-stack mode or from a 5005 base otherwise. showNext pushes the head through a static
 * RxJava emitter to the consumer made by subscribeQueue, which builds a helper with buildTask and
 * runs it. The helper's listener calls back into onDialogClosed, removeHead, addDialog and
 * setUpgradeShown, so closing a dialog removes its entry and shows the next. A consumer must be
 * subscribed through setActivity or attachActivity before anything appears, and checkAndStart adds
 * the configured entries through initWithPackages.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.service.main.WeatherMainService;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.taldalin.weather.helper.dialog.QjHuaFeiShowTask;
import com.taldalin.weather.helper.dialog.QjLuckDraw5Task;
import com.taldalin.weather.helper.dialog.QjLuckDraw6Task;
import com.taldalin.weather.helper.dialog.QjShoppingTask;
import com.taldalin.weather.helper.dialog.QjTsYyw3Task;
import com.taldalin.weather.helper.dialog.QjWeatherReminderTask;
import com.taldalin.weather.helper.dialog.QjYyw1Task;
import com.taldalin.weather.helper.dialog.QjYyw2Task;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public class DialogManager {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared instance returned by getInstance; volatile so a reference written under the class
     * lock is seen by other threads.
     */
    public volatile static DialogManager instance;
    /**
     * Set only by setActivity; attachActivity subscribes a new consumer only while this is still
     * null.
     */
    public FragmentActivity activity;

    /**
     * Sink for queue heads, replaced on every subscription made by subscribeQueue; while it is
     * null, showNext emits nothing and getCurrentId returns -1.
     */
    public static ObservableEmitter<DialogEntity> emitter;

    /**
     * Dialogs reported through a helper's onDialogCreated, kept so dismissAll can close them; only
     * dismissAll empties it.
     */
    public final List<Dialog> dialogs = new ArrayList<>();

    /**
     * The next getInstance call then builds a new manager with a freshly seeded queue; the static
     * emitter and existing subscriptions are left as they are.
     */
    public void clearInstance() {
        DialogManager.instance = null;
    }

    /**
     * Creates the manager under the class lock when none exists, which happens on the first call
     * and on the first call after clearInstance.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                instance = new DialogManager();
            }
        }
        return instance;
    }

    // queue
    public final TreeMap<Integer, DialogEntity> queue = new TreeMap<>();
    /**
     * Id of a dialog already on screen when checkAndStart ran, or -1. onDialogClosed removes this
     * key rather than the head, because initWithPackages may have put lower ids ahead of it.
     */
    public int pendingId = -1;
    /**
     * createItem copies this flag into each new entry, so entries built in the constructor carry
     * false and those built after initWithPackages carry true.
     */
    public boolean initialized = false;
    public boolean upgradeShown = false;
    /**
     * initQueue and initWithPackages reset it to 0; onDialogClosed raises it to 1 when it adds the
     * stack entries.
     */
    public int loadStep = 0; // 控制是否已经加载了全部task tag
    /**
     * Set when removeItemsAndShowNext removes id 3; nothing in this class sets it back to false.
     */
    public boolean dialog3Shown = false;

    public void setDialog3Shown(boolean dialog3Shown) {
        this.dialog3Shown = dialog3Shown;
    }

    public boolean getDialog3Shown() {
        return dialog3Shown;
    }

    public void setUpgradeShown(boolean shown) {
        upgradeShown = shown;
    }

    public boolean getUpgradeShown() {
        return upgradeShown;
    }

    public DialogManager() {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initQueue();
    }

    /**
     * Insertion order does not matter here because the TreeMap sorts by key. The configured ids
     * are assigned into DialogIds before their entries are added, since the add methods read those
     * fields.
     */
    public final void initQueue() {
        // Entry 3 starts with a fragment tag and entry 4 is marked deferred; buildTask decides
        // which helper each fixed id runs.
        queue.put(1, createItem(1));
        queue.put(2, createItem(2));
        queue.put(3, createItemWithText(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
        queue.put(4, createItemWithFlag(4));
        queue.put(5, createItem(5));
        queue.put(201, createItem(201));
        queue.put(6, createItem(6));
        queue.put(200, createItem(200));
        queue.put(100, createItem(100));
        // Task-stack mode: each configured id is 6000 plus its position in the array, so array
        // order is display order. For example, an array with QjShoppingTask.taskKey as its second
        // element gives shoppingId 6001.
        if (TaskStackManager.Companion.isEnabled()) {
            String[] tasks = FeatureSwitch.getAhppp2Array();
            if (tasks != null) {
                for (int i = 0; i < tasks.length; i++) {
                    String task = tasks[i];
                    if (StartupPresenter.TAG.equals(task)) {
                        DialogIds.firstDefaultId = 6000 + i;
                    } else if (QjHuaFeiShowTask.shownFlagKey.equals(task)) {
                        DialogIds.huaFeiId = 6000 + i;
                    } else if (ThirdDefaultTask.taskKey.equals(task)) {
                        DialogIds.thirdDefaultId = 6000 + i;
                    } else if (QjLuckDraw6Task.taskKey.equals(task)) {
                        DialogIds.luckDraw6Id = 6000 + i;
                    } else if (QjLuckDraw5Task.taskKey.equals(task)) {
                        DialogIds.luckDraw5Id = 6000 + i;
                    } else if (QjShoppingTask.taskKey.equals(task)) {
                        DialogIds.shoppingId = 6000 + i;
                    } else if (QjYyw1Task.DIALOG_KEY.equals(task)) {
                        DialogIds.yyw1Id = 6000 + i;
                    } else if (QjYyw2Task.shownFlagKey.equals(task)) {
                        DialogIds.yyw2Id = 6000 + i;
                    } else if (QjTsYyw3Task.DIALOG_KEY.equals(task)) {
                        DialogIds.yyw3Id = 6000 + i;
                    } else if (AdPopupPresenter.adTag.equals(task)) {
                        DialogIds.lastDefaultId = 6000 + i;
                    } else if (QjWeatherReminderTask.DIALOG_KEY.equals(task)) {
                        DialogIds.weatherReminderId = 6000 + i;
                    }
                }
                TaskStackManager.Companion.refreshTasks(FeatureSwitch.getAhppp2c2());

                // With loadStep at 0, onDialogClosed adds these entries once more after every
                // blocking id has left the queue.
                loadStep = 0;
                Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reached only for a non-null stack array; a null array adds no configured entries
                // in this mode.
                addAvailableItems();
            }
        } else {
            // Legacy mode: orgTasks gives the main order, and tasks lists nested entries whose ids
            // are slotted in after one main entry.
            String[] orgTasks = FeatureSwitch.getAhppArray();
            String[] tasks = FeatureSwitch.getAcp28pArray();

            if (orgTasks != null) {
                for (int i = 0; i < orgTasks.length; i++) {
                    String task = orgTasks[i];
                    // offset is the position of a marker name, or -1 when absent; temp is the
                    // first index of the current name, so a duplicate name is compared by its
                    // earlier position.
                    int offset = Arrays.asList(orgTasks).indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int temp = Arrays.asList(orgTasks).indexOf(task);
                    // Entries after the marker are shifted by tasks.length, leaving a gap for the
                    // nested ids. Example: four names with the marker at index 1 and tasks of
                    // length 2 give 5005, 5006, 5009 and 5010; with offset -1 and a non-null tasks
                    // array, every entry is shifted.
                    int deltaIndex = 5005;
                    if (temp > offset) {
                        if (tasks != null) {
                            deltaIndex = 5005 + tasks.length;
                        }
                    }
                    deltaIndex = deltaIndex + i;

                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deltaIndex);

                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(task)) {
                        DialogIds.firstDefaultId = deltaIndex;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(task)) {
                        DialogIds.huaFeiId = deltaIndex;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(task)) {
                        DialogIds.thirdDefaultId = deltaIndex;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(task)) {
                        // Nested ids are this entry's id plus 1 up to tasks.length, following the
                        // order of tasks; in the example above, an entry at index 1 gives 5007 and
                        // 5008.
                        if (tasks != null) {
                            for (int j = 1; j <= tasks.length; j++) {
                                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + (deltaIndex + j));
                                String taskTemp = tasks[j - 1];
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(taskTemp)) {
                                    DialogIds.luckDraw5Id = deltaIndex + j;
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(taskTemp)) {
                                    DialogIds.luckDraw6Id = deltaIndex + j;
                                }
                            }
                        }
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(task)) {
                        DialogIds.shoppingId = deltaIndex;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(task)) {
                        DialogIds.lastDefaultId = deltaIndex;
                    }
                }
            }
            Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Legacy entries are added at once; loadStep plays no part in this mode.
            addDefaultItems(tasks);
        }

        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Id 13001 is gated by the same version check as the configured entries.
        if (hasVersionOk()) {
            queue.put(13001, createItem(13001));
        }
    }

    /**
     * Adds an entry for each stack task whose key appears in the stack array, using the ids set in
     * initQueue; nothing is added when the version check fails or the array is null. queue.put
     * replaces an entry already under the same id with a new one.
     */
    public final void addAvailableItems() {

        if (!hasVersionOk()) {
            return;
        }

        String[] orgTasks = FeatureSwitch.getAhppp2Array();

        addItemIfPresent(orgTasks, StartupPresenter.TAG, DialogIds.firstDefaultId);
        addItemIfPresent(orgTasks, QjHuaFeiShowTask.shownFlagKey, DialogIds.huaFeiId);
        addItemIfPresent(orgTasks, ThirdDefaultTask.taskKey, DialogIds.thirdDefaultId);
        addItemIfPresent(orgTasks, QjLuckDraw5Task.taskKey, DialogIds.luckDraw5Id);
        addItemIfPresent(orgTasks, QjLuckDraw6Task.taskKey, DialogIds.luckDraw6Id);
        addItemIfPresent(orgTasks, QjShoppingTask.taskKey, DialogIds.shoppingId);
        addItemIfPresent(orgTasks, QjYyw1Task.DIALOG_KEY, DialogIds.yyw1Id);
        addItemIfPresent(orgTasks, QjYyw2Task.shownFlagKey, DialogIds.yyw2Id);
        addItemIfPresent(orgTasks, QjTsYyw3Task.DIALOG_KEY, DialogIds.yyw3Id);
        addItemIfPresent(orgTasks, QjWeatherReminderTask.DIALOG_KEY, DialogIds.weatherReminderId);

    }

    /**
     * Legacy counterpart of addAvailableItems: the firstDefaultId, huaFeiId, thirdDefaultId,
     * shoppingId and lastDefaultId entries are always added, while luckDraw5Id and luckDraw6Id are
     * added only when their names appear in tasks. Any of those ids that initQueue did not assign
     * keep whatever DialogIds already holds.
     */
    public final void addDefaultItems(String[] tasks) {

        if (!hasVersionOk()) {
            return;
        }

        queue.put(DialogIds.firstDefaultId, createItem(DialogIds.firstDefaultId));
        queue.put(DialogIds.huaFeiId, createItem(DialogIds.huaFeiId));
        queue.put(DialogIds.thirdDefaultId, createItem(DialogIds.thirdDefaultId));

        String feature = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (containsPackage(tasks, feature)) {
            queue.put(DialogIds.luckDraw5Id, createItem(DialogIds.luckDraw5Id));
        }

        feature = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (containsPackage(tasks, feature)) {
            queue.put(DialogIds.luckDraw6Id, createItem(DialogIds.luckDraw6Id));
        }

        queue.put(DialogIds.shoppingId, createItem(DialogIds.shoppingId));
        queue.put(DialogIds.lastDefaultId, createItem(DialogIds.lastDefaultId));
    }

    /**
     * Replaces any entry already under this id and does not show it.
     */
    public void addItem(int item) {
        queue.put(item, createItem(item));
    }

    public final void addItemIfPresent(String[] tasks, String tag, int ttlId) {
        if (containsPackage(tasks, tag)) {
            queue.put(ttlId, createItem(ttlId));
        }
    }

    /**
     * Returns true when an element equals tag. A null array gives false, and so does any exception
     * thrown by the lookup, which is printed.
     */
    public final boolean containsPackage(String[] orgTasks, String tag) {
        if (orgTasks == null) {
            return false;
        }
        boolean result = false;
        try {
            result = !TextUtils.isEmpty(ListIndexUtils.findFirst(Arrays.asList(orgTasks), new Function1<String, Boolean>() {
                @Override
                public Boolean invoke(String s) {
                    return tag.equals(s);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final DialogEntity createItem(int id) {
        final DialogEntity item = new DialogEntity();
        item.id = id;
        item.initialized = initialized;
        return item;
    }

    /**
     * Unlike createItem, it leaves initialized at the DialogEntity default, whatever the manager's
     * flag is.
     */
    public final DialogEntity createItemWithText(int id, String text) {
        final DialogEntity item = new DialogEntity();
        item.id = id;
        item.fragmentTag = text;
        return item;
    }

    /**
     * Builds the deferred entry used for id 4; initialized is not copied here either.
     */
    public final DialogEntity createItemWithFlag(int id) {
        final DialogEntity item = new DialogEntity();
        item.id = id;
        item.deferred = true;
        return item;
    }

    /**
     * 隐藏所有对话框
     */
    public void dismissAll() {
        if (dialogs == null) return;

        // 遍历所有 Dialog 并清理
        for (Dialog dialog : dialogs) {
            // Dialogs whose activity is finishing or destroyed are skipped here, but are still
            // dropped when the list is cleared below.
            dismissSafely(dialog);
        }

        // 清空 Dialog 列表
        if (dialogs != null) {
            dialogs.clear();
        }
    }


    // 所属 Activity 仍有效时才关闭 Dialog
    public final void dismissSafely(Dialog dialog) {
        // Only a showing dialog is handled. Its context is unwrapped one level to the base
        // context; if that is an Activity, dismiss runs only while the activity is neither
        // finishing nor destroyed, and for any other base context it runs at once.
        if (dialog != null && dialog.isShowing()) {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();

            boolean isValidContext = true;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                isValidContext = !activity.isFinishing() && !activity.isDestroyed();
            }

            if (isValidContext) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Maps a queue entry to the helper that shows it, and returns null for a null entry or an id
     * that no branch handles. The switch covers fixed ids, and the if-chain below then replaces
     * its result when an id matches there.
     */
    public final BaseDialogHelper buildTask(FragmentActivity activity, DialogEntity item) {
        if (item == null) {
            return null;
        }

        BaseDialogHelper task = null;
        switch (item.id) {
            case 1:
                task = new LaunchDialogTask(activity);
                break;
            case 2:
                task = new AdPresenter(activity);
                break;
            case 3:
                task = new ShowPrivacyAction(activity);
                break;
            case 4:
                task = new PagedLoader(activity);
                break;
            case 5:
                task = new CallbackDialogTask(activity);
                break;
            case 201:
                task = new ExtraDialogTask(activity);
                break;
            // Id 10011 is the entry built by enqueueUpgrade.
            case 10011:
                task = new UpgradeDialogTask(activity);
                break;
            default:
                break;

        }

        // Branches are tested in this order, so if two DialogIds fields share a value, the earlier
        // branch wins; ids 200, 100, 6 and 13001 are fixed values handled inside this chain.
        if (item.id == DialogIds.firstDefaultId) {
            task = new StartupPresenter(activity);
        } else if (item.id == DialogIds.huaFeiId) {
            task = new QjHuaFeiShowTask(activity);
        } else if (item.id == DialogIds.thirdDefaultId) {
            task = new ThirdDefaultTask(activity);
        } else if (item.id == DialogIds.luckDraw5Id) {
            task = new QjLuckDraw5Task(activity);
        } else if (item.id == DialogIds.luckDraw6Id) {
            task = new QjLuckDraw6Task(activity);
        } else if (item.id == DialogIds.shoppingId) {
            task = new QjShoppingTask(activity);
        } else if (item.id == 200) {
            task = new TyphoonDialogHelper(activity);
        } else if (item.id == 100) {
            task = new CityCheckPresenter(activity);
        } else if (item.id == 6) {
            task = new UpgradeDialogHelper(activity);
        } else if (item.id == DialogIds.lastDefaultId) {
            task = new AdPopupPresenter(activity);
        } else if (item.id == 13001) {
            task = new VersionDialogTask(activity);
        } else if (item.id == DialogIds.yyw1Id) {
            task = new QjYyw1Task(activity);
        } else if (item.id == DialogIds.yyw2Id) {
            task = new QjYyw2Task(activity);
        } else if (item.id == DialogIds.yyw3Id) {
            task = new QjTsYyw3Task(activity);
        } else if (item.id == DialogIds.weatherReminderId) {
            task = new QjWeatherReminderTask(activity);
        }
        return task;
    }

    /**
     * 当前版本是否不低于配置的最低版本
     */
    public final boolean hasVersionOk() {
        // Example: version code 120 against a minimum of 118 passes, while 117 would block the
        // configured entries, entry 13001 and the rest of initWithPackages.
        int curVersion = VersionInfo.getVersionCode();
        int lower = FeatureSwitch.getAhpp22();
        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curVersion + StringDecoder.decode(new byte[]{}, new byte[]{}) + lower);
        return curVersion >= lower;
    }

    /**
     * Replaces entry 3 with a new entry that carries the tag, then fills in the fragment and
     * listener; if entry 3 is the head, it is emitted again.
     */
    public void addFragmentItem(Fragment fragment, String fragmentTag,
                                DialogActionListener2 listener) {
        queue.put(3, createItemWithText(3, fragmentTag));
        updateFragmentItem(fragment, fragmentTag, listener);
    }

    /**
     * 更新片段对话框
     */
    public void updateFragmentItem(Fragment fragment, String fragmentTag,
                                   DialogActionListener2 listener) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Does nothing once entry 3 has left the queue.
        DialogEntity item = queue.get(3);
        if (item != null) {
            item.fragment = fragment;
            item.fragmentTag = fragmentTag;
            item.listener = listener;
            refreshIfHead(item);
        }
    }

    /*
     *  更新对话框内容
     */
    public void updateItemContent(String title, String content, DialogActionListener2 listener) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DialogEntity item = queue.get(4);
        if (item != null) {
            item.title = title;
            item.content = content;
            item.listener = listener;
            refreshIfHead(item);
        } else {
            // Entry 4 is absent here, so cancelItem only logs and the queue is unchanged.
            cancelItem(4);
        }
    }

    public void enqueueUpgrade(String title, String content, OsUpgradeShowInfoEntity entity, boolean isForceShow, DownloadCallback2 callback, DialogProvider customDialogProvider) {
        // While entry 2 is the head, the upgrade is not queued; the provider's getDialog is called
        // and its result is discarded.
        if (queue.size() > 0 && queue.firstKey() == 2) {
            if (customDialogProvider != null) {
                customDialogProvider.getDialog();
            }
            return;
        }
        // Id 10011 replaces any earlier upgrade entry and waits behind every lower id.
        DialogEntity item = createItem(10011);
        item.upgradeTitle = title;
        item.upgradeContent = content;
        item.upgradeInfo = entity;
        item.downloadCallback = callback;
        item.dialogProvider = customDialogProvider;
        item.forceShow = isForceShow;

        queue.put(10011, item);

        // Shown at once only when it is the sole entry; otherwise it waits for the entries ahead
        // of it to close.
        if (queue.size() == 1) {
            showNext();
        }
    }


    // 更新对话框5的callback
    public void updateCallback(DialogActionListener2 listener) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DialogEntity item = queue.get(5);
        if (item != null) {
            item.listener = listener;
            refreshIfHead(item);
        }
    }

    /**
     * 如果当前item在队列头部，更新之
     */
    public final void refreshIfHead(DialogEntity item) {
        // An updated entry is emitted again only when it is the head; an entry further back picks
        // up the new data when its turn comes.
        if (queue.size() > 0 && queue.firstKey() == item.id) {
            showNext();
        }
    }

    /**
     * Removes the entry and shows the new head if its id is not below the removed one. Example:
     * with 2, 5 and 200 queued, cancelling 2 shows 5, while cancelling 200 leaves 2 as the head
     * and shows nothing.
     */
    public void cancelItem(Integer item) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
        if (queue.containsKey(item)) {
            queue.remove(item);
            if (queue.size() > 0 && queue.firstKey() >= item) {
                showNext();
            }
        } else {
            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
        }
    }

    public void removeItemsAndShowNext(Integer... items) {
        StringBuilder sb = new StringBuilder();
        for (Integer item : items) {
            if (item == 3) {
                dialog3Shown = true;
            }
            sb.append(item).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int threshold;
        try {
            // On an empty queue firstKey throws; the exception is printed and the method returns
            // before anything is removed.
            threshold = queue.firstKey();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString());
        for (Integer item : items) {
            queue.remove(item);
            // threshold ends as the largest of the old head and the removed ids. Example: with 3,
            // 4 and 6000 queued, removing 3 and 4 gives 4 and shows 6000, while removing only 6000
            // gives 6000 and leaves head 3 without emitting it again.
            if (threshold < item) {
                threshold = item;
            }
        }
        if (queue.size() > 0 && queue.firstKey() >= threshold) {
            showNext();
        }
    }

    /**
     * Removes without showing the next entry; the caller decides when the queue moves on.
     */
    public void removeItem(Integer item) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
        queue.remove(item);
    }

    public void removeItems(Integer... item) {
        StringBuilder sb = new StringBuilder();
        for (Integer i : item) {
            sb.append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sb);
        for (Integer i : item) {
            queue.remove(i);
        }
    }

    /**
     * A null activity clears the field without subscribing.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        if (activity != null) {
            subscribeQueue(activity);
        }
    }

    /**
     * Each call makes a new subscription whose subscribe callback stores its emitter in the static
     * field, so later items go to the consumer bound to this activity. No schedulers are given, so
     * the consumer runs on whichever thread calls showNext.
     */
    public final void subscribeQueue(FragmentActivity activity) {
        Observable
                .create(new ObservableOnSubscribe<DialogEntity>() {
                    @Override
                    public void subscribe(ObservableEmitter<DialogEntity> emitter) throws Exception {
                        setEmitter(emitter);
                    }
                })
                .subscribe(new Consumer<DialogEntity>() {
                    @Override
                    public void accept(DialogEntity item) throws Exception {
                        //构造任务
                        BaseDialogHelper task = buildTask(activity, item);
                        // The listener ties the helper back to the queue: dismissal removes the
                        // entry and moves on, removal drops the head without moving on, and
                        // created dialogs are tracked for dismissAll.
                        task.setTaskListener(new DialogTaskListener() {
                            @Override
                            public void onDismissed() {
                                DialogManager.this.onDialogClosed();
                            }

                            @Override
                            public void onUpgradeShown(boolean isShowUpgrade) {
                                setUpgradeShown(isShowUpgrade);
                            }

                            @Override
                            public void onRemoved() {
                                DialogManager.this.removeHead();
                            }

                            @Override
                            public void onDialogCreated(Dialog dialog) {
                                DialogManager.this.addDialog(dialog);
                            }
                        });
                        //执行任务
                        task.execute(item);
                    }
                }, new Consumer<Throwable>() {
                    // Only the message is logged; once onError is delivered, this RxJava
                    // subscription receives nothing more, and the queue stalls until a new
                    // subscription replaces the emitter.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
                    }
                });
    }

    private static ObservableEmitter setEmitter(ObservableEmitter<DialogEntity> emitter) {
        DialogManager.emitter = emitter;
        return emitter;
    }

    /**
     * The id of a dialog already on screen is saved before initWithPackages adds entries that may
     * sort ahead of it. If nothing is showing, the head is shown, unless the main service reports
     * an upgrade dialog, in which case only the upgrade flag is set.
     */
    public void checkAndStart(Activity activity) {
        WeatherMainService service = ServiceLocator2.getInstance().navigation(WeatherMainService.class);
        pendingId = getCurrentId();
        initWithPackages(FeatureSwitch.getAcp28pArray());
        if (pendingId == -1) {
            if (!service.isUpgradeShowing()) {
                getInstance().showNext();
            } else {
                getInstance().setUpgradeShown(true);
            }
        }
    }

    /**
     * 显示下一个对话框
     */
    public void showNext() {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queue);
        // The shown flag is not set here, so repeated calls emit an unshown head again.
        if (emitter != null && queue.size() > 0) {
            Integer pos = queue.firstKey();
            DialogEntity item = queue.get(pos);
            if (item != null && !item.shown) {
                emitter.onNext(item);
            }
        }
    }

    public final void addDialog(Dialog dialog) {
        if (dialog != null) {
            if (dialogs != null) {
                dialogs.add(dialog);
            }
        }
    }

    /**
     * Drops the lowest-keyed entry and shows nothing; called from a helper's onRemoved.
     */
    public void removeHead() {
        if (queue == null) {
            return;
        }
        if (queue.size() > 0) {
            queue.remove(queue.firstKey());
        }
    }

    /**
     * A saved pendingId is removed once and then cleared, because that dialog may no longer be the
     * head; otherwise the head is removed. The stack entries may then be added, and the new head
     * is shown.
     */
    public void onDialogClosed() {
        if (queue.size() > 0) {
            if (pendingId != -1) {
                try {
                    queue.remove(pendingId);
                    pendingId = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                queue.remove(queue.firstKey());
            }
        }

        // 阻塞弹窗都已处理时，只加载一次堆栈任务
        if (TaskStackManager.Companion.isEnabled() && noBlockingItems()) {
            // loadStep stays at 1 until initWithPackages or initQueue resets it, and the
            // stack-mode switch is read again on every close.
            if (loadStep == 0) {
                loadStep++;
                addAvailableItems();
            }
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queue.size());
        showNext();
    }

    /**
     * Returns the head id only when that entry is already marked shown; it returns -1 with no
     * emitter, an empty queue or an unshown head.
     */
    public int getCurrentId() {
        int pos = -1;
        if (emitter != null && queue.size() > 0) {
            pos = queue.firstKey();
            DialogEntity item = queue.get(pos);
            if (item != null && !item.shown) {
                pos = -1;
            }
        }
        return pos;
    }

    /**
     * This method does not store the activity, so each call made while the field is null creates a
     * new subscription that takes over the emitter; the head is then offered again.
     */
    public void attachActivity(FragmentActivity activity) {
        if (this.activity == null && activity != null) {
            subscribeQueue(activity);
        }
        showNext();
    }

    /**
     * True when none of the configured DialogIds values is a key in the queue; fixed ids such as 1
     * to 6, 100, 200 and 13001 are not checked unless a configured id shares their value.
     */
    public final boolean noBlockingItems() {
        return !queue.containsKey(DialogIds.firstDefaultId) &&
                !queue.containsKey(DialogIds.huaFeiId) &&
                !queue.containsKey(DialogIds.thirdDefaultId) &&
                !queue.containsKey(DialogIds.luckDraw5Id) &&
                !queue.containsKey(DialogIds.luckDraw6Id) &&
                !queue.containsKey(DialogIds.lastDefaultId) &&
                !queue.containsKey(DialogIds.yyw1Id) &&
                !queue.containsKey(DialogIds.yyw2Id) &&
                !queue.containsKey(DialogIds.yyw3Id) &&
                !queue.containsKey(DialogIds.weatherReminderId) &&
                !queue.containsKey(DialogIds.shoppingId);
    }

    /**
     * Resets loadStep and sets initialized before any entry is made, so the entries added below
     * carry true. Nothing is added when the version check fails.
     */
    public final void initWithPackages(String[] tasks) {
        TaskStackManager.Companion companion = TaskStackManager.Companion;
        companion.refreshTasks(FeatureSwitch.getAhppp2c2());
        loadStep = 0; // 重置
        initialized = true;
        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!hasVersionOk()) {
            return;
        }
        // Replaces the 200 entry seeded in initQueue with one that carries initialized set to
        // true.
        addItem(200);
        if (companion.isEnabled()) {
            addAvailableItems();
        } else {
            addDefaultItems(tasks);
        }
    }
}
