/*
 * Glide helpers that load a URL into an ImageView, either plainly or center-cropped with rounded
 * corners, plus a check on whether an Activity context is still usable.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GlideUtils {
    companion object {
        /**
         * 加载图片
         */
        @JvmStatic
        public fun loadImage(context: Context?, options: RequestOptions?, view: ImageView?, imgUrl: String?) {
            // A null context or view fails with a NullPointerException before any request is made.
            val builder = Glide.with(context!!).load(imgUrl)
            if (options != null) {
                builder.apply(options)
            }
            builder.into(view!!)
        }

        @JvmStatic
        public fun isActivityAlive(context: Context?): Boolean {
            // Any non-Activity context, such as the application context, always counts as alive.
            return if (context is Activity) {
                // 如果是 Activity，则通过 isDestroyed / isFinishing 判断是否已销毁
                !(context.isDestroyed || context.isFinishing)
            } else true;
        }

        /**
         * 设置圆角
         */
        @JvmStatic
        public fun loadRounded(context: Context?, view: ImageView?, imgUrl: String?, placeResId: Int, radiusDimension: Int) {
            val radiusInPx = DensityUtils.dp2px(context!!, radiusDimension)
            // One placeholder resource covers the loading state, a null URL (fallback) and a
            // failed load.
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(radiusInPx))
                .fallback(placeResId)
                .placeholder(placeResId)
                .error(placeResId)
            val builder = Glide.with(context).load(imgUrl).apply(options)
            builder.into(view!!)
        }
    }
}
