package unnamed;

import android.os.HandlerThread;

public class NamedHandlerThread extends HandlerThread {
  //<editor-fold desc="构造方法">

  /**
   * @param threadName the name of the new thread
   * @param baseName   基础名字
   */
  public NamedHandlerThread(String threadName, String baseName) {
    super(NamedThread.buildName(threadName, baseName));
  }

  /**
   * @param priority     线程priority
   * @param baseName     基础名字
   * @param threadName   线程名字
   */
  public NamedHandlerThread(String threadName, int priority, String baseName) {
    super(NamedThread.buildName(threadName, baseName), priority);
  }
  //</editor-fold>

}
