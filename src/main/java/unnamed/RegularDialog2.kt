/*
 * A text dialog built on BaseDialog3 that copies an OsDialogBean onto its views: colors,
 * backgrounds, title, content, button labels, highlighted words and an optional settings tip.
 * Construction wires the button clicks, scales the positive button's font, then binds the bean.
 * The public setters each write one view through setTextValue, and the highlight variants then
 * style tokens inside the text they just set. getLayoutResId picks the blurred or plain layout
 * from blurBackground.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R

class RegularDialog2(context: Context, bean: OsDialogBean?) : BaseDialog3(context, bean) {

    private var tipsView: TextView? = null

    init {
        // Listeners are wired before binding, so the buttons still respond when the bean is null
        // and bindData returns early.
        bindClickListeners()
        ButtonStyleHelper.applyScaledFont(findViewById(R.id.tv_regular_positive))
        bindData(bean)
    }

    /**
     * A null bean leaves every view as the layout defines it. A color or background field of 0 is
     * skipped, so 0 means "keep the layout's value". For example, okColor 0 with a nonzero
     * cancelColor recolors only the negative button.
     */
    private fun bindData(bean: OsDialogBean?) {
        bean ?: return

        if (bean.okColor != 0) {
            setTextColorRes(R.id.tv_regular_positive, bean.okColor)
        }
        if (bean.cancelColor != 0) {
            setTextColorRes(R.id.tv_regular_negative, bean.cancelColor)
        }

        if (bean.titleColor != 0) {
            setTextColorRes(R.id.tv_regular_title, bean.titleColor)
        }

        if (bean.contentColor != 0) {
            setTextColorRes(R.id.tv_regular_describe, bean.contentColor)
        }

        if (bean.smallBackground != 0) {
            setBackgroundRes(R.id.llyt_regular_container, bean.smallBackground)
        }

        if (bean.bigBackground != 0) {
            setBackgroundRes(R.id.llyt_regular_rootview, bean.bigBackground)
        }
        setTitleWithIcon(bean.title, bean.isShowTitleIcon)
        setContent(bean.content)
        setCancelText(bean.cancel)
        setOkText(bean.ok)

        // With highlight tokens, the title is rewritten with them styled: in the theme color from
        // OsRegularConfig when isThemeHighLight is set, otherwise through setTitleHighlight's own
        // spans. Either way this replaces the plain title set just above.
        val highlight = bean.highLightText
        if (highlight != null) {
            if (bean.isThemeHighLight) {
                val color = OsRegularConfig.getInstance().getThemeColor()
                setTitleHighlightColor(bean.title, color, *highlight)
            } else {
                setTitleHighlight(bean.title, *highlight)
            }
        }

        // The same tokens are also highlighted in the content, colored with contentColor.
        if (highlight != null) {
            bean.contentColor.let { setContentHighlightColor(bean.content, it, *highlight) }
        }

        // 取消按钮的常态和按下颜色
        if (bean.cancelNormalColor != 0 && bean.cancelPressColor != 0) {
            // Applied only when both colors are nonzero; setting just one leaves the negative
            // button as it was.
            ButtonStyleHelper.applyColors(findViewById(R.id.tv_regular_negative), bean.cancelNormalColor, bean.cancelPressColor)
        }
        // Only for settings dialogs: the tips line is made visible, tinted with the configured
        // text color and filled with permissionTips. tipsView is assigned only here and stays null
        // otherwise.
        if (bean.isSetting) {
            tipsView = findViewById(R.id.tv_regular_tips)
            tipsView?.visibility = View.VISIBLE
            tipsView?.let {
                it.setTextColor(OsRegularConfig.getInstance().getTextColor())
            }
            setTextValue(R.id.tv_regular_tips, bean.permissionTips)
        }
    }

    /**
     * Returns the blurred layout when blurBackground is true, and the plain one otherwise.
     */
    override fun getLayoutResId(): Int {
        return if (blurBackground) {
            R.layout.os_regular_dialog_text_blur
        } else {
            R.layout.os_regular_dialog_text
        }
    }

    /**
     * 设置弹窗内描述
     *
     * @param msg 描述内容
     */
    fun setContent(msg: String?) {
        setTextValue(R.id.tv_regular_describe, msg)
    }

    /**
     * 设置弹窗内描述及高亮部分文字
     *
     * @param color  高亮文字颜色
     * @param msg    描述内容
     * @param tokens 高亮文字
     */
    fun setContentHighlightColor(msg: String?, color: Int, vararg tokens: String) {
        // The text is set first, so the highlight is applied to this new message rather than the
        // old one.
        setTextValue(R.id.tv_regular_describe, msg)
        applyContentHighlight(R.id.tv_regular_describe, color, *tokens)
    }

    /**
     * 设置确认按钮文字
     *
     * @param ok 确认文字
     */
    fun setOkText(ok: String?) {
        setTextValue(R.id.tv_regular_positive, ok)
    }

    /**
     * 设置标题及高亮标题部分
     *
     * @param color  标题中高亮文字颜色
     * @param msg    标题文字
     * @param tokens 标题中高亮文字
     */
    fun setTitleHighlightColor(msg: String?, color: Int, vararg tokens: String) {
        setTextValue(R.id.tv_regular_title, msg)
        // Runs after the text is set, so the colored spans land on the new title.
        applyTitleHighlight(R.id.tv_regular_title, color, *tokens)
    }


    fun setTitleWithIcon(title: String?, showTitleIcon: Boolean) {
        if (showTitleIcon) {
            // The icon is only ever shown here, never hidden, so a false flag keeps the visibility
            // the layout gives it.
            val iconView = findViewById<View>(R.id.iv_regular_title_icon)
            iconView.visibility = View.VISIBLE
        }
        setTextValue(R.id.tv_regular_title, title)
    }

    /**
     * 设置标题及高亮标题部分
     *
     * @param msg    标题文字
     * @param tokens 标题中高亮文字
     */
    fun setTitleHighlight(msg: String?, vararg tokens: String) {
        setTextValue(R.id.tv_regular_title, msg)
        applyTitleSpans(R.id.tv_regular_title, *tokens)
    }


    /**
     * The positive button reports to listener.onViewAttached and the negative to
     * listener.onViewClick. With no listener set, a click is only logged.
     */
    private fun bindClickListeners() {
        setClickListener(R.id.tv_regular_positive, object : ButtonClickListener {
            override fun onClick(v: View) {
                listener?.onViewAttached(v)
                Log.w("", "click ok")
            }
        })
        setClickListener(R.id.tv_regular_negative, object : ButtonClickListener {
            override fun onClick(v: View) {
                listener?.onViewClick(v)
                Log.w("", "click cancel")
            }
        })
    }

    fun setCancelText(cancelText: String?) {
        setTextValue(R.id.tv_regular_negative, cancelText)
    }
}
