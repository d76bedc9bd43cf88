/*
 * Wraps the Getui push SDK in one process-wide object: init stores the context and initializes
 * PushManager, and setTag later passes that stored context to the SDK, so init must run first.
 * formatTag builds a tag string from fixed decoded pieces plus a type and content. getTagType
 * splits a tag string and returns its second piece.
 */
package com.component.getui

import android.annotation.SuppressLint
import android.content.Context
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import unnamed.StringBuilderHelper
import unnamed.StringDecoder

/**
 * 描述 GetuiManager
 */
@SuppressLint("StaticFieldLeak")
object GetuiManager {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Set only by init. setTag hands it to the SDK, so it stays null until init has run.
     */
    var mContext: Context? = null

    /**
     * client id 个推客户端id
     **/
    var cid = ""

    /**
     * 拼接 个推标签
     * @param type String 标签类型
     * @param content String 标签内容
     * @return String 个推标签
     */
    fun formatTag(type: String, content: String): String {
        // Pieces are appended in a fixed order: a decoded prefix, a decoded separator, then type,
        // another decoded separator and finally content.
        val prefix = StringBuilderHelper.append(StringBuilder(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val prefixWithSeparator = StringBuilderHelper.append(prefix, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val withType = StringBuilderHelper.append(prefixWithSeparator, type)
        val withTypeSeparator = StringBuilderHelper.append(withType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val name = StringBuilderHelper.append(withTypeSeparator, content)
        return name.toString()
    }

    /**
     * 获取 个推标签的 类型
     * @param tag String 个推标签
     * @return String 个推标签的 类型，取第二段，不足两段时为空
     */
    fun getTagType(tag: String): String {
        var type = ""
        val contentList = tag.split(*arrayOf<String>())
        // Guards the read of index 1. A tag that splits into fewer than two pieces returns the
        // initial empty type instead of throwing.
        if (contentList.size < 2) {
            return type
        } else {
            type = contentList[1]
        }
        return type
    }

    /**
     * 个推初始化
     */
    fun init(context: Context) {
        mContext = context
        PushManager.getInstance().initialize(context)
    }


    /**
     * 个推设置标签
     */
    fun setTag(tags: ArrayList<String>?, sn: String?) {
        val tag: Array<Tag?>
        // A null list still calls the SDK, with a zero-length tag array.
        if (tags == null) {
            // 无标签时传空数组
            tag = arrayOfNulls<Tag>(0)
        } else {
            // The array is sized to the list, so each name fills one slot in list order, with
            // indexx tracking the next slot.
            tag = arrayOfNulls<Tag>(tags.size)
            var indexx = 0
            for (name in tags) {
                val t = Tag()
                t.setName(name)
                tag[indexx] = t
                indexx++
            }
        }
        // 参数：上下文对象，标签数组，序列号
        PushManager.getInstance().setTag(mContext, tag, sn)
    }


}
