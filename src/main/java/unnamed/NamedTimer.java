/*
 * A java.util.Timer subclass whose thread name is either given directly or built by
 * NamedThread.buildName from a prefix and a name.
 */
package unnamed;

import java.util.Timer;

/**
 * 有名字的定时器
 */

public class NamedTimer extends Timer {
  public NamedTimer(String name) {
    super(name);
  }

  public NamedTimer(boolean isDaemon, String name) {
    super(name, isDaemon);
  }

  public NamedTimer(String prefix, boolean isDaemon, String name) {
    super(NamedThread.buildName(prefix, name), isDaemon);
  }

}
