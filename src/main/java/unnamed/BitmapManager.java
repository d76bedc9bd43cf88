/*
 * Caches Bitmaps per source path and density, keyed as path_density in bitmapTasks. Each load runs
 * at one of five levels: nothing, size only, a disk-cache read on the worker thread, a decode on
 * the worker thread, or a decode on the caller's thread. getBitmap picks the level, the private
 * HandlerThread runs queued WorkerHandler messages, and results reach registered callbacks through
 * postUpdate, which posts updateTask to the main looper. Most shared state is guarded by the
 * manager's monitor, while WorkerHandler uses its own monitor for the optional delay.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapManager {

    /**
     * Message codes for postBitmapLoadTask: WORK_DEFAULT only loads the path into diskCache, while
     * WORK_SWAP_DISK_INTO_MEM decodes, stores the Bitmap and posts an update.
     */
    private static final int WORK_DEFAULT = 0;
    private static final int WORK_SWAP_DISK_INTO_MEM = 1;

    public HandlerThread workerThread; // 后台线程
    public WorkerHandler workerHandler; // 后台线程的 Handler
    /**
     * Entries by buildKey; getOrCreateTask adds them and destroy clears them.
     */
    public HashMap<String, BitmapEntry> bitmapTasks = new HashMap<String, BitmapEntry>();

    public ResourceIndex diskCache;
    public BitmapDecoder decoder; // Bitmap 解码器
    public Handler mainHandler; // 在主线程派发更新回调
    public int preloadCount = 1; // preferMemory 开启时，前几次请求直接以最高级别加载

    public float displayScale = 1.0f;
    public float screenScale = 1.0f;

    /**
     * Entries whose size or Bitmap was recorded. memoryCost holds width*height*4 per entry and
     * also guards against listing an entry twice, while releaseTasks walks loadedTasks.
     */
    public ArrayList<BitmapEntry> loadedTasks = new ArrayList<BitmapEntry>();
    public HashMap<BitmapEntry, Long> memoryCost = new HashMap<BitmapEntry, Long>();
    public long screenBytes = 0;
    /**
     * Both stay -1 until setScreenSize, so entries with density -1 that are sized before then get
     * -1 by -1.
     */
    public int screenWidth = -1;
    public int screenHeight = -1;

    public static final int LEVEL_MEM_DISK = 4; // 在当前线程直接解码创建 Bitmap
    public static final int LEVEL_DISK_ONLY = 2; // 读取宽高后交给后台线程处理磁盘资源
    public static final int LEVEL_MEM_ONLY = 3; // 读取宽高后交给后台线程解码
    public static final int LEVEL_INFO_ONLY = 1; // 只请求宽高信息
    public static final int LEVEL_NONE = 0; // 不做任何加载

    public int maxCacheLevel = LEVEL_MEM_DISK;
    public int minLevel = LEVEL_NONE;

    public boolean preferMemory = false; // 为 true 时前 preloadCount 次请求忽略缓存等级，直接解码

    public int requestCount = -1; // 记录总共发起请求的次数
    /**
     * Set by destroy; afterwards postUpdate posts nothing and updateTask ignores updates already
     * queued.
     */
    public boolean released = false;

    public boolean enabled = true; // 为 false 时不再向后台线程投递任务

    /**
     * Static bridges that the worker handler and the posted Runnable call to reach this manager's
     * methods.
     */
    public static Bitmap decodeFromSourceStatic(BitmapManager manager, String s, float t) {
        return manager.decodeFromSource(s, t);
    }

    public static void updateTaskStatic(BitmapManager manager, String s, float t, boolean u) {
        manager.updateTask(s, t, u);
    }

    public static void postUpdateStatic(BitmapManager manager, String s, float t, boolean u) {
        manager.postUpdate(s, t, u);
    }

    public BitmapManager() {
        // The main handler exists before any load so postUpdate works from any thread; the worker
        // Handler is created lazily on the first post or delay.
        mainHandler = new Handler(Looper.getMainLooper());
        diskCache = new ResourceIndex();
        decoder = new BitmapDecoder();
        startWorker();
    }

    public final void startWorker() {
        workerThread = new NamedHandlerThread("BitmapManager", -1, "\u200bcom.zk_oaction.adengine.bitmap.c");
        // The thread is started here because HandlerThread.getLooper, used when the worker Handler
        // is first built, returns null for a thread that was never started.
        NamedThread.setThreadName(workerThread, "\u200bcom.zk_oaction.adengine.bitmap.c").start();
    }

    /**
     * 按加载级别获取图片，已加载则直接返回，否则按 level 加载。
     *
     * @param source  图片资源地址
     * @param density 图片的密度，-1 表示使用屏幕宽高
     * @param level   加载级别
     * @return 已加载的 Bitmap，尚未加载时返回 null
     */
    public Bitmap getBitmap(String source, float density, int level) {

        int hashcode;

        synchronized (this) {
            // requestCount starts at -1, so the first call gets 0; with preloadCount 1 and
            // preferMemory on, only that call is forced to LEVEL_MEM_DISK.
            hashcode = ++requestCount;
            // With the defaults 0 and 4, a requested level of 7 becomes 4.
            if (level > maxCacheLevel) {
                level = maxCacheLevel;
            } else if (level < minLevel) {
                level = minLevel;
            }
            // 前 preloadCount 次请求以最高级别加载
            if (preferMemory && hashcode < preloadCount) {
                level = LEVEL_MEM_DISK;
            }
        }

        // The entry is created even at LEVEL_NONE, so callbacks added through request share it.
        BitmapEntry obj = getOrCreateTask(source, density, true);
        Bitmap bitmap = obj.getBitmap();

        if (bitmap == null && level != LEVEL_NONE) {
            try {
                // 请求资源的宽高信息
                if (level != LEVEL_MEM_DISK
                        && !obj.hasSize()) {
                    // Sizing runs only while the entry reports no size, and never at
                    // LEVEL_MEM_DISK.
                    BitmapFactory.Options bounds = readBounds(source);
                    if (density == -1) {
                        // 密度为 -1 时使用屏幕宽高
                        int width;
                        int height;
                        synchronized (this) {
                            width = screenWidth;
                            height = screenHeight;
                        }
                        obj.setSize(width, height);
                    } else {
                        // Rounded half up: an outWidth of 33 at density 1.5 gives 49.5 + 0.5,
                        // truncated to 50.
                        int width = (int) (bounds.outWidth * density + 0.5f);
                        int height = (int) (bounds.outHeight * density + 0.5f);
                        obj.setSize(width, height);
                    }
                    // 记录占用内存，并将资源加入已加载列表
                    int width = obj.getWidth();
                    int height = obj.getHeight();
                    synchronized (this) {
                        // containsKey stops an entry that was already counted, by this call or an
                        // earlier one, from being added again.
                        if (!memoryCost.containsKey(obj)) {
                            // Four bytes per pixel, so a 100 by 200 entry records 80000.
                            memoryCost.put(obj, (width * height * 4L));
                            loadedTasks.add(obj);
                        }
                    }
                }
            } catch (Exception e) {
                // 读取宽高失败时忽略，继续后续加载
            }

            try {
                // 交给后台线程处理磁盘资源
                if (level == LEVEL_DISK_ONLY) {
                    // These levels only queue work, so this call usually returns null and the
                    // Bitmap arrives later through postUpdate.
                    postBitmapLoadTask(obj, true);
                    // 交给后台线程解码
                } else if (level == LEVEL_MEM_ONLY) {
                    postBitmapLoadTask(obj, false);
                }
            } catch (Exception e) {
                // 投递失败时忽略
            }
            if (level == LEVEL_MEM_DISK) {
                // 在当前线程解码创建 Bitmap
                Bitmap bmp = decodeFromSource(source, density);
                if (bmp != null) {
                    obj.setBitmap(bmp);
                    // 记录占用内存，并将资源加入已加载列表
                    int width = obj.getWidth();
                    int height = obj.getHeight();
                    synchronized (this) {
                        if (!memoryCost.containsKey(obj)) {
                            memoryCost.put(obj, (width * height * 4L));
                            loadedTasks.add(obj);
                        }
                    }
                    // Callbacks are told on the main thread even though this caller already gets
                    // the Bitmap.
                    postUpdate(source, density, true);
                }
            }
            bitmap = obj.getBitmap();
        }
        return bitmap;
    }

    /**
     * Adds a callback without starting a load; it runs when a later load posts an update for the
     * same source and density.
     */
    public void request(String source, float density, ImageDisplayCallback callback) {
        BitmapEntry obj = getOrCreateTask(source, density, true);
        obj.addCallback(callback);
    }

    public final BitmapFactory.Options readBounds(String source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled; no pixels are decoded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        return bounds;
    }

    /**
     * 根据图片的地址和密度查找已有的 BitmapEntry
     */
    public BitmapEntry findTask(String source, float density) {
        synchronized (this) {
            String key = buildKey(source, density);
            return bitmapTasks.get(key);
        }
    }

    /**
     * updateTask passes create as false, so a late notification never adds an entry.
     */
    public final BitmapEntry getOrCreateTask(String source, float density, boolean create) {
        BitmapEntry obj;
        synchronized (this) {
            String key = buildKey(source, density);
            obj = bitmapTasks.get(key);
            if (create && obj == null) {
                obj = new BitmapEntry(source, density);
                bitmapTasks.put(key, obj);
            }
        }
        return obj;
    }

    /**
     * 释放已加载过的内存资源
     */
    public void releaseTasks() {
        synchronized (this) {
            // Each recorded Bitmap is recycled and an update with success false is posted unless
            // released is set. Entries stay in loadedTasks and memoryCost, so a reload is not
            // counted again.
            syncBeforeRelease();
            for (int i = 0; i < loadedTasks.size(); i++) {
                BitmapEntry obj = loadedTasks.get(i);
                obj.recycleBitmap();
                postUpdate(obj.key, obj.density, false);
            }
        }
    }

    /**
     * 设置 preferMemory 开启时以最高级别加载的请求次数
     */
    public void setPreloadCount(int count) {
        synchronized (this) {
            preloadCount = count;
        }
    }

    /**
     * 设置屏幕宽高，密度为 -1 的图片按此尺寸加载，未设置时为负值
     */
    public void setScreenSize(int width, int height) {
        synchronized (this) {
            // 853 的高度按 854 处理
            if (width == 480 && height == 853) {
                height = 854;
            }
            screenWidth = width;
            screenHeight = height;
            screenBytes = (width * height * 4L);
        }
    }

    /**
     * 让后台线程处理下一条消息前先等待一段时间
     *
     * @param msDelay 多少毫秒
     */
    public void scheduleDelayedRelease(long msDelay) {
        synchronized (this) {
            if (workerHandler == null) {
                // The worker Handler is built here too, so a delay can be set before any load is
                // posted.
                workerHandler = new WorkerHandler(workerThread.getLooper());
            }
            // The delay applies to the next message the worker handles, and wakeWorker ends it
            // early.
            workerHandler.setDelay(msDelay);
        }
    }

    public final void syncBeforeRelease() {
        synchronized (this) {

        }
    }

    public final void postBitmapLoadTask(BitmapEntry obj, boolean cacheDisk) {
        synchronized (this) {
            if (workerHandler == null) {
                workerHandler = new WorkerHandler(workerThread.getLooper());
            }
            if (enabled) {
                int what = cacheDisk ? WORK_DEFAULT : WORK_SWAP_DISK_INTO_MEM;
                // hasMessages with the entry as object keeps at most one pending message per code
                // per entry, so repeated getBitmap calls don't queue the same load twice.
                if (!workerHandler.hasMessages(what, obj)) {
                    Message msg = workerHandler.obtainMessage(what, obj);
                    workerHandler.sendMessage(msg);
                }
            }
        }
    }

    public String buildKey(String source, float density) {
        // "a.png" at 1.5 gives "a.png_1.5"; density -1 gives "a.png_-1.0".
        return source + "_" + density;
    }

    public void clearCache() {
        synchronized (this) {
            syncBeforeClear();
            diskCache.clear();
        }
    }

    public final void syncBeforeClear() {
        synchronized (this) {

        }
    }

    public final void postUpdate(final String path, final float density, final boolean success) {
        if (!released) {
            // Posting to the main looper makes updateTask and the callbacks run on the main
            // thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateTaskStatic(BitmapManager.this, path, density, success);
                }
            });
        }
    }

    /**
     * Runs on the worker thread; its own monitor guards the delay, so handleMessage can wait while
     * wakeUp and cancel notify it.
     */
    public class WorkerHandler extends Handler {

        public volatile boolean cancelled = false;
        public volatile boolean delayed = false;
        public volatile long delayMillis = 0;

        public WorkerHandler(Looper looper) {
            super(looper);
        }

        public void wakeUp() {
            synchronized (this) {
                delayed = false;
                notify();
            }
        }

        public void setDelay(long msDelay) {
            synchronized (this) {
                delayed = true;
                delayMillis = msDelay;
            }
        }

        // 标记取消，唤醒等待并移除待处理的磁盘任务
        public void cancel(boolean cancel) {
            synchronized (this) {
                cancelled = cancel;
                wakeUp();
                // Only disk messages are removed; queued decode messages stay but are skipped
                // because cancelled is checked first.
                removeMessages(WORK_DEFAULT);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (!cancelled) {
                // 设置了延迟时先等待
                synchronized (this) {
                    if (delayed) {
                        try {
                            // wait releases this handler's monitor so wakeUp can get in; an
                            // interrupt simply ends the wait.
                            wait(delayMillis);
                        } catch (InterruptedException e) {

                        }
                        delayed = false;
                    }
                }

                // Checked again because cancel may arrive during the wait.
                if (!cancelled) {
                    BitmapEntry obj = (BitmapEntry) msg.obj;
                    Bitmap bmp = obj.getBitmap();
                    if (bmp == null) {
                        if (msg.what == WORK_DEFAULT) {
                            // Disk work posts no update, so callbacks learn nothing until a later
                            // decode.
                            diskCache.load(obj.key);
                        } else {
                            bmp = decodeFromSourceStatic(BitmapManager.this, obj.key, obj.density);
                            if (bmp != null) {
                                if (cancelled) {
                                    // A cancel during decoding discards the result rather than
                                    // storing it.
                                    bmp.recycle();
                                } else {
                                    obj.setBitmap(bmp);
                                    postUpdateStatic(BitmapManager.this, obj.key, obj.density, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void updateTask(String key, float density, boolean success) {
        // 通知已登记的回调
        if (!released) {
            BitmapEntry obj = getOrCreateTask(key, density, false);
            if (obj != null) {
                if (obj.pruneCallbacks() != 0) {
                    obj.notifyCallbacks(success);
                }
            }
        }
    }

    public final Bitmap decodeFromSource(String key, float scale) {
        int w = 0;
        int h = 0;
        // The screen size goes to the decoder only for scale -1; otherwise width and height are
        // passed as 0. Any Throwable, or a decoder nulled by destroy, gives null.
        if (scale == -1) {
            synchronized (this) {
                w = screenWidth;
                h = screenHeight;
            }
        }
        Bitmap bmp = null;
        try {
            BitmapDecoder bitmapDecoder = decoder;
            if (bitmapDecoder != null) {
                bmp = bitmapDecoder.decode(key, scale, w, h, diskCache.load(key));
            }
        } catch (Throwable t) {
            // 解码失败时返回 null
        }
        return bmp;
    }

    public void stopHandler() {
        synchronized (this) {
            if (workerHandler != null) {
                workerHandler.cancel(true);
                // Dropping the reference lets the next post build a new handler on workerThread.
                workerHandler = null;
            }
        }
    }

    public void destroy() {
        synchronized (this) {
            // released is set first, so the updates from releaseTasks and any late worker result
            // are never posted.
            released = true;
            stopHandler();
            releaseTasks();
            clearCache();
            workerThread.quit();
            syncBeforeDestroy();
            bitmapTasks.clear();
            diskCache.clear();
            decoder = null;
            loadedTasks.clear();
            memoryCost.clear();
        }
    }

    public final void syncBeforeDestroy() {
        synchronized (this) {

        }
    }

    /**
     * 唤醒等待中的后台线程
     */
    public void wakeWorker() {
        synchronized (this) {
            if (workerHandler != null) {
                workerHandler.wakeUp();
            }
        }
    }

}
