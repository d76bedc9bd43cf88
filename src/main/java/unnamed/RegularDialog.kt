/*
 * Fills the dialog's content from an OsDialogBean as soon as it is constructed: init applies the
 * bean's colours and texts, then wires the click handlers. The texts are the bean's format
 * templates, filled with the app name and protocol strings from OsRegularConfig. Each button or
 * link forwards to the inherited listener, and the top image is resized from the screen width.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R

open class RegularDialog(
    context: Context,
    osDialogBean: OsDialogBean?
) :
    BaseDialog3(context, osDialogBean) {

    /**
     * A null bean skips all colour and text setup, but the font styling and image sizing below
     * still run.
     */
    fun applyBean(context: Context?, osDialogBean: OsDialogBean?) {
        osDialogBean?.let {
            // A colour of 0 counts as unset, so that view keeps its layout colour; any other value
            // is applied.
            it.okColor.takeIf { color -> color != 0 }?.run {
                setTextColor(R.id.tv_regular_positive, this)
            }
            it.cancelColor.takeIf { color -> color != 0 }?.run {
                setTextColor(R.id.tv_regular_negative, this)
            }
            it.titleColor.takeIf { color -> color != 0 }?.run {
                setTextColor(R.id.tv_regular_title, this)
            }
            it.contentColor.takeIf { color -> color != 0 }?.run {
                setTextColor(R.id.tv_regular_describe, this)
            }
            it.smallBackground.takeIf { color -> color != 0 }?.run {
                setBackgroundColor(R.id.llyt_regular_container, this)
            }
            it.bigBackground.takeIf { color -> color != 0 }?.run {
                setBackgroundColor(R.id.llyt_regular_rootview, this)
            }
            val appName = OsRegularConfig.getInstance().getAppName()
            val firstProtocol = OsRegularConfig.getInstance().getFirstProtocol()
            val secondProtocol = OsRegularConfig.getInstance().getSecondProtocol()
            // title and content must be non-null when a bean is given, since !! throws otherwise.
            // content receives appName, firstProtocol, secondProtocol and appName in that order,
            // so a template can refer to them as %1$s to %4$s.
            String.format(it.title!!, appName).let { value -> setText(R.id.tv_regular_title, value) }
            String.format(it.content!!, appName, firstProtocol, secondProtocol, appName).let { value ->
                setText(R.id.tv_regular_describe, value)
            }
            setText(R.id.tv_regular_positive, it.ok)
            setText(R.id.tv_regular_negative, it.cancel)
        }

        ViewFontStyler.applyStyle(findViewById<View>(R.id.tv_regular_positive))

        findViewById<ImageView>(R.id.img_top).apply {
            val layoutParams: ViewGroup.MarginLayoutParams =
                this.layoutParams as ViewGroup.MarginLayoutParams
            val screenWidth = ScreenMetrics.screenWidth(context) - ScreenMetrics.dpToPx(context, 76f)
            //顶部图片按 295:222 的宽高比缩放
            layoutParams.height = screenWidth * 222 / 295
            this.layoutParams = layoutParams
        }
    }

    fun bindClickListeners() {
        // The positive button calls the listener's onViewAttached and the negative button calls
        // onViewClick; with no listener, only the log line runs.
        setButtonClickListener(R.id.tv_regular_positive, object : ButtonClickListener {
            override fun onClick(view: View?) {
                listener?.onViewAttached(view)
                Log.w("","click ok")
            }
        })
        setButtonClickListener(R.id.tv_regular_negative, object : ButtonClickListener {
            override fun onClick(view: View?) {
                listener?.onViewClick(view)
                Log.w("","click cancel")
            }
        })
        // The description text's confirm callback calls the listener's onDismiss, and its cancel
        // callback calls onConfirm.
        TextClickHelper.bindClicks(
            findViewById<TextView>(R.id.tv_regular_describe),
            object : DialogActionListener {
                override fun onConfirm() {
                    listener?.onDismiss()
                }

                override fun onCancel() {
                    listener?.onConfirm()
                }
            }
        )
    }

    /**
     * Both steps run from the constructor, so a subclass already has the bean applied and handlers
     * bound when its own init blocks run.
     */
    init {
        applyBean(context, osDialogBean)
        bindClickListeners()
    }
}
