/*
 * Shows a preview of an image to be shared and lets the user send it to one of three platforms
 * through the share service. The image comes from the companion object's static bitmap or
 * filePath, which must be set before the activity starts, and onCreate decodes the file when no
 * bitmap is present. Icons come from a serializable SharePreviewParams extra; without that extra,
 * no image, icons or click handlers are set up. Each icon tap builds a ShareParamModel with that
 * icon's platform code and the static listener, and onDestroy clears the static image fields.
 */
package com.jalriria.component.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.applog.tracker.Tracker
import com.zalrilor.share.service.QjShareServerDelegate
import com.taldalin.tianqi.R
import unnamed.ServiceLocator2
import unnamed.ShareCallback
import unnamed.ShareParamModel
import unnamed.SharePreviewParams
import unnamed.StatusBarHelper2
import unnamed.StringDecoder

class QjSharePreviewActivity : AppCompatActivity() {

    /**
     * Looked up once, on first use; if no service is found, every tap does nothing because each
     * call goes through a safe call.
     */
    val shareService: QjShareServerDelegate? by lazy { ServiceLocator2.getInstance().getService(QjShareServerDelegate::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_share_activity_preview)
        StatusBarHelper2.applyTranslucentAlpha(this, 0)
        val params = intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (params != null) {
            // A non-null extra of any other type makes this cast throw ClassCastException.
            params as SharePreviewParams
            findViewById<ImageView>(R.id.icon_wechat)?.setImageResource(params.wechatIcon)
            findViewById<ImageView>(R.id.icon_chat_friend)?.setImageResource(params.chatFriendIcon)
            findViewById<ImageView>(R.id.icon_qq)?.setImageResource(params.qqIcon)

            findViewById<TextView>(R.id.text_cancel)?.setOnClickListener{
                Tracker.onClick(it)
                finish()
            }

            // An existing bitmap takes priority over the file; decodeFile returns null when the
            // file can't be decoded, which leaves the preview empty.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(filePath)
            }
            findViewById<ImageView>(R.id.image_preview)?.setImageBitmap(bitmap)

            // The second argument is the target platform code of the tapped icon
            findViewById<ImageView>(R.id.icon_wechat)?.setOnClickListener{
                Tracker.onClick(it)
                // The file path takes priority: with both filePath and bitmap set, only imagePath
                // is sent, and the bitmap is sent only when filePath is null.
                if (filePath != null) {
                    shareService?.shareWithParams(ShareParamModel(this, 1, listener, imagePath = filePath))
                }else {
                    shareService?.shareWithParams(ShareParamModel(this, 1, listener, shareImage = bitmap))
                }
            }

            findViewById<ImageView>(R.id.icon_chat_friend)?.setOnClickListener{
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.shareWithParams(ShareParamModel(this, 2, listener, imagePath = filePath))
                }else {
                    shareService?.shareWithParams(ShareParamModel(this, 2, listener, shareImage = bitmap))
                }
            }

            findViewById<ImageView>(R.id.icon_qq)?.setOnClickListener{
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.shareWithParams(ShareParamModel(this, 5, listener, imagePath = filePath))
                }else {
                    shareService?.shareWithParams(ShareParamModel(this, 5, listener, shareImage = bitmap))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the statics stops the next launch from reusing this image; listener is kept as
        // it is.
        bitmap = null
        filePath = null
    }

    companion object {
        var bitmap: Bitmap? = null
        var filePath: String? = null
        var listener: ShareCallback? = null
    }
}
