/*
 * Dialog that announces an updated protocol. It styles and fills its views from an OsDialogBean,
 * formats the body with the app and company names, and routes button and body-text clicks to the
 * base dialog's listener. Binding and listener setup both run in init, right after the BaseDialog3
 * constructor.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R

class RegularUpdateProtocolDialog(context: Context, dialogBean: OsDialogBean?) :
    BaseDialog3(context, dialogBean) {

    init {
        bindDialogBean(dialogBean)
        bindClickListeners()
    }

    override fun getLayoutId(): Int = R.layout.os_regular_dialog_update_protocol

    private fun bindDialogBean(dialogBean: OsDialogBean?) {
        val appName = OsRegularConfig.getInstance().appName
        val companyName = OsRegularConfig.getInstance().companyName
        // With a null bean, only the positive button's font style is applied. All texts and colors
        // keep their layout defaults.
        dialogBean?.let { bean ->
            // 设置颜色
            if (bean.okColor != 0) {
                setTextColor(R.id.tv_regular_positive, bean.okColor)
            }
            if (bean.cancelColor != 0) {
                setTextColor(R.id.tv_regular_negative, bean.cancelColor)
            }
            if (bean.titleColor != 0) {
                setTextColor(R.id.tv_regular_title, bean.titleColor)
            }
            if (bean.contentColor != 0) {
                setTextColor(R.id.tv_regular_describe, bean.contentColor)
            }
            if (bean.smallBackground != 0) {
                setBackgroundColor(R.id.llyt_regular_container, bean.smallBackground)
            }
            if (bean.bigBackground != 0) {
                setBackgroundColor(R.id.llyt_regular_rootview, bean.bigBackground)
            }
            // 设置正文
            val content = if (TextUtils.isEmpty(bean.content))
                OsRegularConfig.getInstance().getString(
                    R.string.regular_protocal_update_content
                ) else bean.content
            val formattedContent = String.format(content!!, appName, companyName)
            setText(R.id.tv_regular_describe, formattedContent)
            // Highlight strings are spread as varargs. A null array skips highlighting.
            bean.highLightText?.let { highLightText ->
                setHighlightText(R.id.tv_regular_describe, bean.contentColor, *highLightText)
            }
            setText(R.id.tv_regular_positive, bean.ok)
            setText(R.id.tv_regular_negative, bean.cancel)
            setText(R.id.tv_regular_title, bean.title)
        }
        ViewFontStyler.applyStyle(findViewById(R.id.tv_regular_positive))

    }

    /**
     * Each click is forwarded only when a listener is set. The handlers also log which button was
     * pressed.
     */
    private fun bindClickListeners() {
        setClickListener(R.id.tv_regular_positive, object :
            BaseDialog3.ButtonClickListener {
            override fun onClick(view: View) {
                listener?.onViewAttached(view)
                Log.w("", "click ok")
            }
        })

        setClickListener(R.id.tv_regular_negative, object : BaseDialog3.ButtonClickListener {
            override fun onClick(view: View) {
                listener?.onViewClick(view)
                Log.w("", "click cancel")
            }
        })

        // Link clicks inside the body text are reported through the same listener by way of a
        // DialogActionListener.
        TextClickHelper.setListener(
            findViewById<TextView>(R.id.tv_regular_describe),
            object : DialogActionListener {
                override fun onConfirm() {
                    listener?.onDismiss()
                }

                override fun onCancel() {
                    listener?.onConfirm()
                }
            })
    }
}
