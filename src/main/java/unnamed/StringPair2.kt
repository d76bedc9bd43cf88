/*
 * Mutable holder for two nullable strings, both null until set.
 */
package unnamed

/**
 * 字符串成对数据类
 */
class StringPair2 {
    var first: String? = null
    var second: String? = null
}
