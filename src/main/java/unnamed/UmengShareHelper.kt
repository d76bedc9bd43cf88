/*
 * Shares an image or a web link through the Umeng ShareAction API. share builds the image from a
 * file path or a bitmap and attaches a thumbnail 150 pixels wide. It maps the entity's numeric
 * share type to a SHARE_MEDIA platform and reports Umeng callbacks back as the same numeric codes.
 * When title, description and url are all empty, the image is shared alone. Otherwise a UMWeb link
 * is shared instead.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

class UmengShareHelper {

    companion object

    private fun toSharePlatform(shareEntity: ShareEntity): SHARE_MEDIA {
        // Codes 1 to 5 select a platform, and any other code falls back to WEIXIN.
        return when (shareEntity.shareType()) {
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> SHARE_MEDIA.WEIXIN_FAVORITE
            4 -> SHARE_MEDIA.QZONE
            5 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
    }

    /** 转换之后的平台编号 */
    private fun toMediaCode(media: SHARE_MEDIA) = when (media) {
        // Reverses toSharePlatform; any platform not listed, including WEIXIN, maps to 1.
        SHARE_MEDIA.WEIXIN_CIRCLE -> 2
        SHARE_MEDIA.WEIXIN_FAVORITE -> 3
        SHARE_MEDIA.QZONE -> 4
        SHARE_MEDIA.QQ -> 5
        else -> 1
    }


    fun share(shareEntity: ShareEntity?) {
        if (shareEntity == null) return
        val activity: Activity = shareEntity.activity ?: return
        var bitmap: Bitmap? = shareEntity.bitmap()
        val image: UMImage = if (shareEntity.imagePath() != null) {
            val f = UMImage(activity, File(shareEntity.imagePath()))
            // When a path is set, the entity's bitmap is replaced by one decoded from the file,
            // and that bitmap is used only for the thumbnail.
            bitmap = BitmapFactory.decodeFile(shareEntity.imagePath())
            f
        } else {
            UMImage(activity, bitmap)
        }
        // Sharing stops without a callback when no bitmap is available, for example when the path
        // fails to decode.
        if (bitmap == null) return
        val width = bitmap.width
        val w = 150
        // The height keeps the aspect ratio at the fixed width of 150: a 600x400 bitmap gives 400
        // / 600 * 150 = 100.
        val h = (bitmap.height.toFloat() / width * w).toInt()
        val t = Bitmap.createScaledBitmap(bitmap, w, h, true)
        image.setThumb(UMImage(activity, t))
        image.compressStyle = UMImage.CompressStyle.QUALITY
        val umShareListener = object : UMShareListener {
            override fun onCancel(p0: SHARE_MEDIA) {
                shareEntity.callback()?.onCancel(toMediaCode(p0))
            }

            override fun onError(p0: SHARE_MEDIA, p1: Throwable) {
                shareEntity.callback()?.onError(toMediaCode(p0), p1)
            }

            override fun onResult(p0: SHARE_MEDIA) {
                shareEntity.callback()?.onResult(toMediaCode(p0))
            }

            override fun onStart(p0: SHARE_MEDIA) {
                shareEntity.callback()?.onStart(toMediaCode(p0))
            }

        }
        if (TextUtils.isEmpty(shareEntity.title()) &&
            TextUtils.isEmpty(shareEntity.description()) &&
            TextUtils.isEmpty(shareEntity.url())
        ) {
            ShareAction(activity)
                .apply { setPlatform(toSharePlatform(shareEntity)) }
                .setCallback(umShareListener)
                .apply { withMedia(image) }
                .share()
        } else {
            // In link mode the image built above is not sent; the web link carries the entity's
            // separate thumb bitmap instead.
            ShareAction(activity)
                .apply { setPlatform(toSharePlatform(shareEntity)) }
                .setCallback(umShareListener)
                .apply {
                    withMedia(UMWeb(shareEntity.url()).apply {
                        setThumb(UMImage(activity, shareEntity.thumb()))
                        title = shareEntity.title()
                        description = shareEntity.description()
                    })
                }
                .share()
        }
    }
}
