/*
 * Three states for which of a nested pair of lists owns the current touch: neither, the inner
 * list, or the outer list.
 */
package unnamed;

/**
 * 嵌套列表的触摸归属: 闲置、子列表处理、父列表处理
 */
public enum TouchState {
    IDLE, CHILD, PARENT
}
