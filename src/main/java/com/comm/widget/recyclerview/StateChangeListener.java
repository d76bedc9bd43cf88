/*
 * An abstract listener whose single callback does nothing by default, so subclasses override
 * onStateChanged only when they need it.
 */
package com.comm.widget.recyclerview;

/**
 * 嵌套列表的状态变化监听
 */
public abstract class StateChangeListener {

    public enum ListState {
        /** 闲置 */
        IDLE,
        /** 子列表滚动 */
        CHILD,
        /** 父列表滚动 */
        PARENT,
        /** 在顶部 */
        TOP,
        /** 已滚动 */
        SCROLLED,
        /** 收起 */
        COLLAPSED,
        /** 展开 */
        EXPANDED
    }

    public void onStateChanged(ListState state) {
    }
}
