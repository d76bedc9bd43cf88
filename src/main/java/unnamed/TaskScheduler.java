/*
 * Runs a list of Task objects on the main thread. start calls onStart on each task and posts
 * message 0 after config.interval milliseconds. Each time that message is handled, it calls onTick
 * on every task and posts itself again, so the loop repeats. The loop ends when config.stopped is
 * seen or when stop or clearTasks removes the pending message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * 任务调度器
 */
public class TaskScheduler {

    public ArrayList<Task> tasks;
    public Handler handler;
    public ActionContext config;

    public TaskScheduler(ActionContext config) {
        this.config = config;
        this.tasks = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Checked before ticking, so setting stopped ends the loop at the next delivery
                // without calling onTick or onStop.
                if (TaskScheduler.this.config.stopped) {
                    this.removeMessages(0);
                    return;
                }
                for (Task task : tasks) {
                    task.onTick();
                }
                // Reposts at interval minus 3 milliseconds; with an interval of 1000 the next tick
                // is queued 997 ms after this one is handled.
                this.sendEmptyMessageDelayed(0, TaskScheduler.this.config.interval - 3);
            }
        };
    }

    public void clearTasks() {
        this.tasks.clear();
        // Removing the pending message matters because a queued tick would otherwise iterate the
        // now-empty list and keep rescheduling.
        this.handler.removeMessages(0);
    }

    public void addTask(Task task) {
        this.tasks.add(task);
    }

    public void start() {
        // With no tasks nothing is posted, so the loop never starts and onStart is not called.
        if (this.tasks.size() > 0) {
            for (Task task : tasks) {
                task.onStart();
            }
            this.handler.sendEmptyMessageDelayed(0, config.interval);
        }
    }

    public void stop() {
        this.handler.removeMessages(0);
        for (Task task : tasks) {
            task.onStop();
        }
    }
}
