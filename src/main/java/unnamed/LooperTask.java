/*
 * Base class for runnable tasks that can own a Looper. Created with withLooper on a thread that
 * lacks one, the constructor prepares it, and runLooper later enters Looper.loop on that thread.
 * run calls execute only when shouldExecute allows it, then posts pendingTask to the handler if
 * the task is threaded.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class LooperTask implements Runnable {

    public boolean active;
    public Context context;
    public ResultCallback2 listener;
    public Handler handler = null;
    public boolean threaded = false;
    public boolean preparedLooper = false;
    public Runnable pendingTask;

    public LooperTask(Context context, boolean withLooper) {
        this.context = context;
        this.threaded = withLooper;
        if (withLooper) {
            if (Looper.myLooper() == null) {
                preparedLooper = true;
                Looper.prepare();
            }
            // Handler() binds to the constructing thread's looper, so the task must be created on
            // the thread whose looper will run pendingTask.
            handler = new Handler();
        }
    }

    public abstract boolean shouldExecute();

    public abstract void execute();

    public abstract LoadResult buildResult();

    public void setListener(ResultCallback2 l) {
        this.listener = l;
    }

    public abstract String getName();

    public void postPendingTask() {
        if (threaded && pendingTask != null) {
            handler.post(pendingTask);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by getName, through toString.
        return toString().equals(o.toString());
    }

    public void runLooper() {
        if (preparedLooper) {
            Looper.loop();
        }
    }

    @Override
    public void run() {
        if (shouldExecute()) {
            execute();
            postPendingTask();
        }
    }

    @Override
    public String toString() {
        return getName();
    }

}
