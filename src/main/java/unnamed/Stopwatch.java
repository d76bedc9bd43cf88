/*
 * Adds durations to running totals and takes timestamps from the uptime clock, which does not
 * advance in deep sleep. The first accumulate, while startTime is 0, also stamps firstTime and
 * startTime, and markTime updates lastTime.
 */
package unnamed;

import android.os.SystemClock;

public class Stopwatch {
    public long lastTime;
    // 总计耗时
    public long totalTime;
    // 第一次开始时间戳
    public long firstTime;
    // 当前耗时
    public long activeTime;
    // 开始时间戳
    public long startTime;

    public synchronized void accumulate(long duration) {
        if (startTime == 0) {
            firstTime = startTime = uptimeNow();
        }
        activeTime += duration;
        totalTime += duration;
    }

    public synchronized void markTime() {
        lastTime = uptimeNow();
    }

    public long uptimeNow() {
        return SystemClock.uptimeMillis();
    }
}
