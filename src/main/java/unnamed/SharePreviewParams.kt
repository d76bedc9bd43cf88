package unnamed

import java.io.Serializable

/** What the share preview page shows: the icons (drawable resources) of its WeChat, WeChat moments and QQ buttons. */
class SharePreviewParams(
    val wechatIcon: Int,
    val chatFriendIcon: Int,
    val qqIcon: Int,
) : Serializable
