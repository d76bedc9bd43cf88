/*
 * Fills a dialog layout with a large top image, title, description, optional tips and two buttons
 * from an OsDialogBean, then forwards button clicks to the base class's listener. Both steps run
 * from init, content before click handlers, and are open for subclasses.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.jalriria.component.regular.bean.OsDialogBean
import com.taldalin.tianqi.R

open class ProtocolBigImageDialog(
    context: Context,
    dialogBean: OsDialogBean?
) : BaseDialog3(context, dialogBean) {

    init {
        // Overrides of these open methods run inside this constructor, before the subclass's own
        // properties are initialised.
        bindDialogData(dialogBean)
        bindButtons()
    }

    override fun getLayoutId(): Int {
        return R.layout.qj_dialog_protocal_big_image
    }


    open fun bindButtons() {
        // listener may be null, and then a click only logs; positive clicks reach onViewAttached,
        // negative ones onViewClick.
        setOnClickListener(R.id.tv_dialog_positive) {
            listener?.onViewAttached(it)
            Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }
        setOnClickListener(R.id.tv_dialog_negative) {
            listener?.onViewClick(it)
            Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }
    }


    open fun bindDialogData(dialogBean: OsDialogBean?) {
        // A null bean leaves every view as the layout defines it.
        if (dialogBean != null) {
            // Zero means unset for each colour and for the background, so that view keeps its
            // layout styling.
            if (dialogBean.okColor != 0) {
                setTextColor(
                    R.id.tv_dialog_positive,
                    dialogBean.okColor
                )
            }
            if (dialogBean.cancelColor != 0) {
                setTextColor(
                    R.id.tv_dialog_negative,
                    dialogBean.cancelColor
                )
            }
            if (dialogBean.titleColor != 0) {
                setTextColor(
                    R.id.tv_dialog_title,
                    dialogBean.titleColor
                )
            }
            if (dialogBean.contentColor != 0) {
                setTextColor(
                    R.id.tv_dialog_describe,
                    dialogBean.contentColor
                )
            }
            if (dialogBean.tipsColor != 0) {
                setTextColor(
                    R.id.tv_dialog_tips,
                    dialogBean.tipsColor
                )
            }
            // The background goes on the top image view, and the icon is then loaded into that
            // same view as its image.
            if (dialogBean.bigBackground != 0) {
                setBackgroundResource(
                    R.id.iv_dialog_top,
                    dialogBean.bigBackground
                )
            }
            // Unlike the colours, texts are set whatever their value.
            setText(
                R.id.tv_dialog_title,
                dialogBean.title
            )
            ImageLoader.loadImage(
                context, findViewById<View>(R.id.iv_dialog_top) as ImageView?,
                dialogBean.icon
            )
            setText(
                R.id.tv_dialog_describe,
                dialogBean.content
            )

            //温馨提示
            val isHaveTips = findViewById<View?>(R.id.tv_dialog_tips)
            // Tips text is set only when the layout contains a tips view.
            if (isHaveTips != null) {
                setText(
                    R.id.tv_dialog_tips,
                    dialogBean.permissionTips
                )
            }
            setText(
                R.id.tv_dialog_positive,
                dialogBean.ok
            )
            setText(
                R.id.tv_dialog_negative,
                dialogBean.cancel
            )
        }
    }
}
