/*
 * Inflates layout resources on a shared background pool and delivers each view on the thread whose
 * Looper the instance's Handler was bound to, normally the creating thread. inflate() fills a
 * pooled InflateRequest and submits an InflateRunnable. The runnable inflates without attaching to
 * the parent and posts the request to the handler. The handler callback inflates again on its own
 * thread if the view is still null, calls the listener with the caller's index, recycles the
 * request and counts down the caller's latch. A caller can await that latch to learn when a batch
 * of requests has been delivered.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Pools;
import androidx.core.view.LayoutInflaterCompat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class AsyncLayoutInflater {
    public static final String TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public final LayoutInflater inflater;
    public final Handler handler;
    public InflateRunnable runnable;
    public Future<?> future;

    /**
     * Shared by every instance: the pool has two threads, or the processor count minus two when
     * that is larger, so 8 cores give 6 threads.
     */
    public static final ExecutorService INFLATE_EXECUTOR = ThreadPools.newFixedPool(Math.max(2, Runtime.getRuntime().availableProcessors() - 2), StringCipher.decrypt(new byte[]{}, new byte[]{}));

    /**
     * Runs on a pool thread; records that it started, then hands the request back to the owner's
     * handler whether inflation worked or not.
     */
    public class InflateRunnable implements Runnable {
        public final InflateRequest request;
        public boolean inflated;

        public InflateRunnable(InflateRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            // 标记inflate已开始执行
            inflated = true;

            // A RuntimeException is only logged and leaves request.view null, so the handler
            // callback retries the inflation on its own thread.
            try {
                request.view = request.owner.inflater.inflate(request.resid, request.parent, false);
            } catch (RuntimeException ex) {
                Log.w(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), ex);
            }

            // Message what is 0; the request itself travels as msg.obj to handlerCallback.
            Message.obtain(request.owner.handler, 0, request)
                    .sendToTarget();
        }
    }

    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so the instance
     * must be built on a thread that has one.
     */
    public AsyncLayoutInflater(@NonNull Context context) {
        inflater = new CompatLayoutInflater(context);
        handler = new Handler(handlerCallback);
    }


    /**
     * Each call overwrites runnable and future, so they only refer to the most recent request. The
     * latch is counted down once per request, so a caller inflating n layouts would create it with
     * count n; index is passed back untouched for matching results.
     */
    @UiThread
    public void inflate(@LayoutRes int resid, @Nullable ViewGroup parent, @NonNull CountDownLatch countDownLatch, @NonNull OnInflateFinishedListener callback, int index) {
        if (callback == null) {
            throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        // Requests are reused from REQUEST_POOL when one is free, which is why every field is
        // assigned here.
        InflateRequest request = obtainRequest();
        request.owner = this;
        request.resid = resid;
        request.parent = parent;
        request.callback = callback;
        request.latch = countDownLatch;
        request.index = index;

        runnable = new InflateRunnable(request);
        future = INFLATE_EXECUTOR.submit(runnable);
    }

    /**
     * Holds up to 10 idle requests across all instances; releases beyond that are dropped by the
     * pool.
     */
    public static final Pools.SynchronizedPool<InflateRequest> REQUEST_POOL = new Pools.SynchronizedPool<>(10);

    public static class InflateRequest {
        public AsyncLayoutInflater owner;
        public OnInflateFinishedListener callback;
        public int resid;
        public ViewGroup parent;

        public View view;
        public CountDownLatch latch;
        public int index;
    }

    public InflateRequest obtainRequest() {
        InflateRequest obj = REQUEST_POOL.acquire();
        if (obj == null) {
            obj = new InflateRequest();
        }
        return obj;
    }

    /**
     * Clears references to views, parent and listener so a pooled request keeps no layout alive
     * between uses.
     */
    public void recycleRequest(InflateRequest request) {
        request.callback = null;
        request.owner = null;
        request.parent = null;
        request.resid = 0;
        request.view = null;
        request.index = 0;

        REQUEST_POOL.release(request);
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(@NonNull View view, @LayoutRes int resid, @Nullable ViewGroup parent, int index);
    }

    /**
     * Runs on the handler's thread for each posted request.
     */
    public final Handler.Callback handlerCallback = new Handler.Callback() {
        public InflateRequest request;

        @Override
        public boolean handleMessage(Message msg) {
            try {
                request = (InflateRequest) msg.obj;
                // Fallback for a failed background inflate; a second failure here throws into the
                // catch and the listener is not called.
                if (request.view == null) {
                    request.view = inflater.inflate(
                            request.resid, request.parent, false);
                }
                request.callback.onInflateFinished(
                        request.view, request.resid, request.parent, request.index);

                // Skipped when the listener throws, so that request is not returned to the pool.
                recycleRequest(request);
            } catch (Exception e) {
                // 忽略回调中的异常
            } finally {
                // Runs even after an exception, so a thread waiting on the latch is always
                // released for this request.
                request.latch.countDown();
            }
            return true;
        }
    };

    /**
     * LayoutInflater that reuses an AppCompatActivity's delegate as Factory2, so tags such as
     * TextView become their AppCompat versions as with the activity's own inflater.
     */
    public static class CompatLayoutInflater extends LayoutInflater {
        public static final String[] CUSTOM_VIEW_PREFIXES = 
        {
            };

        public CompatLayoutInflater(Context context) {
            super(context);

            if (context instanceof AppCompatActivity) {
                AppCompatDelegate delegate = ((AppCompatActivity) context).getDelegate();
                if (delegate instanceof LayoutInflater.Factory2) {
                    LayoutInflaterCompat.setFactory2(this, (LayoutInflater.Factory2) delegate);
                }
            }
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Keeps the same subclass when the framework clones the inflater, so the Factory2
            // setup is applied to the new context as well.
            return new CompatLayoutInflater(newContext);
        }

        @Override
        public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // Each prefix is tried in turn and a missing class just moves to the next; with the
            // array empty the loop does nothing and the framework's default lookup decides.
            for (String prefix : CUSTOM_VIEW_PREFIXES) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                }
            }
            return super.onCreateView(name, attrs);
        }
    }
}
