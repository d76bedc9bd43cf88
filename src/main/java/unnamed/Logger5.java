/*
 * Static logging facade. trees holds the active log targets, and TREE_OF_ALL forwards each message
 * to every one of them. tag sets a per-thread tag on each current tree and then returns the
 * forwarder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志打印类
 */
public final class Logger5 {
    public static final Tree[] EMPTY_TREES = new Tree[0];
    public static final List<Tree> FOREST = new ArrayList<Tree>();
    /**
     * Starts empty, so logging does nothing until an array of trees is assigned. Being volatile, a
     * reassignment is visible to other threads, and each loop iterates over whichever array the
     * field held when the loop began.
     */
    public static volatile Tree[] trees = EMPTY_TREES;
    /**
     * 转发给所有树的树
     */
    public static final Tree TREE_OF_ALL = new Tree() {
        @Override
        public void log(String msg, Object... args) {
            for (Tree tree : trees) {
                tree.log(msg, args);
            }
        }
    };

    /**
     * 自定义tag
     *
     * @param tag 传入自定义
     * @return TREE_OF_ALL
     */
    public static Tree tag(String tag) {
        for (Tree tree : trees) {
            // Sets the tag only for the calling thread. It stays set until it is overwritten,
            // because nothing here clears it.
            tree.explicitTag.set(tag);
        }
        return TREE_OF_ALL;
    }

    public static Tree forTag(String tag) {
        return tag(tag);
    }

    public static void debug(String msg, Object... args) {
        TREE_OF_ALL.log(msg, args);
    }

    /**
     * 日志打印类
     */
    public abstract static class Tree {
        /**
         * 采用ThreadLocal是为了切实将一个类的不同线程的TAG变量进行隔离
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<String>();

        /**
         * 日志的打印
         *
         * @param msg  Format string
         * @param args Format args
         */
        public abstract void log(String msg, Object... args);

        public void warn(String msg, Object... args) {
            // Warnings take the same path as ordinary messages.
            log(msg, args);
        }
    }
}
