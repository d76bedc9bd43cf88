/*
 * Builds a dialog with a large image, title, description, two buttons and an optional tips line,
 * filled from an OsDialogBean during construction. The init block wires the buttons and applies
 * the font first, then copies colours, texts and the icon from the bean into views through the
 * setters below. With a null bean only the listeners and the font are applied, and every view
 * keeps its layout content. Button taps go to the inherited listener: the positive button calls
 * onViewAttached and the negative one calls onViewClick.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R

/**
 * 带大图的常规弹窗
 */
class RegularImageDialog(context: Context, dialogBean: OsDialogBean?) : BaseDialog3(context, dialogBean) {

    init {
        bindClickListeners()
        ViewFontStyler.FontStyler.applyFont(findViewById(R.id.tv_regular_positive))
        dialogBean?.let {
            // A value of 0 means unset here, so the layout's own colour is kept; the same rule
            // holds for each colour and background below.
            if (it.okColor != 0) {
                setTextColor(R.id.tv_regular_positive, it.okColor)
            }

            if (it.cancelColor != 0) {
                setTextColor(R.id.tv_regular_negative, it.cancelColor)
            }

            if (it.titleColor != 0) {
                setTextColor(R.id.tv_regular_title, it.titleColor)
            }

            if (it.contentColor != 0) {
                setTextColor(R.id.tv_regular_describe, it.contentColor)
            }

            if (it.smallBackground != 0) {
                setBackgroundColor(R.id.llyt_regular_container, it.smallBackground)
            }

            // With blur on, the root background is left alone even when bigBackground is set.
            if (!it.isBlur) {
                if (it.bigBackground != 0) {
                    setBackgroundColor(R.id.llyt_regular_rootview, it.bigBackground)
                }
            }

            setIcon(it.icon)
            setTitle(it.title)
            // contentColor is passed again for the highlighted fragments, and highLightText is
            // spread into the vararg.
            setDescription(it.content, it.contentColor, *it.highLightText)
            setCancelText(it.cancel)
            setOkText(it.ok)

            // isSetting shows the tips line with permissionTips in the shared OsRegularConfig text
            // colour; otherwise the line is hidden.
            if (it.isSetting) {
                val mRegularTips = findViewById<TextView>(R.id.tv_regular_tips)
                mRegularTips.visibility = View.VISIBLE

                mRegularTips.setTextColor(
                    OsRegularConfig.getInstance().textColor
                )

                setText(R.id.tv_regular_tips, it.permissionTips)
            } else {
                findViewById<TextView>(R.id.tv_regular_tips).visibility = View.GONE
            }
        }
    }

    /**
     * Sets the description text, then applies the highlight fragments to the same view in the
     * given colour.
     */
    fun setDescription(content: String?, contentColor: Int, vararg highlight: String?) {
        setText(R.id.tv_regular_describe, content)
        setHighlightText(R.id.tv_regular_describe, contentColor, *highlight)
    }

    fun setIcon(drawableId: Int) {
        setImageResource(R.id.iv_regular_image, drawableId)
    }

    fun setOkText(okText: String?) {
        setText(R.id.tv_regular_positive, okText)
    }

    fun setTitle(title: String?) {
        setText(R.id.tv_regular_title, title)
    }

    override fun getLayoutId(): Int {
        return R.layout.os_regular_dialog_img_big
    }

    fun bindClickListeners() {
        setClickListener(R.id.tv_regular_positive, object : BaseDialog3.ButtonClickListener {
            override fun onClick(view: View) {
                this@RegularImageDialog.listener?.onViewAttached(view)
                Log.w("", "click ok")
            }
        })

        setClickListener(R.id.tv_regular_negative, object : BaseDialog3.ButtonClickListener {
            override fun onClick(view: View) {
                this@RegularImageDialog.listener?.onViewClick(view)
                Log.w("", "click cancel")
            }
        })
    }

    fun setCancelText(cancelText: String?) {
        setText(R.id.tv_regular_negative, cancelText)
    }

}
