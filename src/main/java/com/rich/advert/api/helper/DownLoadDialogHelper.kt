/*
 * Builds and shows two bottom dialogs for an ad's downloadable app: a download prompt and a
 * permissions list opened from it. showDownLoadDialog inflates its layout, loads the logo and icon
 * through OsAdGlideUtils, and fills a one-line info text with two tappable blue labels. The "应用权限"
 * label opens showPermissionsDialog with a copy of the app's permissions. The download callback
 * goes on the download button or on the whole content view, depending on the ad model's isHotAreas
 * flag.
 */
package com.rich.advert.api.helper

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.rich.adcore.bean.AppInfo
import com.rich.adcore.bean.Material
import com.rich.adcore.bean.Permission
import com.rich.adcore.model.RcAdInfoModel
import com.rich.advert.api.adapter.PermissionsAdapter
import com.comm.widget.dialog.BaseBottomDialogLife
import com.rich.advert.api.utils.OsAdGlideUtils
import com.rich.advert.api.utils.setOnFastDoubleClickListener
import com.rich.advert.api.utils.setVerticalManager
import com.taldalin.tianqi.R

/**
 * mActivity is the host for both dialogs and the Glide context for image loads.
 */
class DownLoadDialogHelper constructor(val mActivity: FragmentActivity) {
    fun showDownLoadDialog(
        adInfoModel: RcAdInfoModel,
        appInfo: AppInfo,
        material: Material?,
        startDownloadBlock: () -> Unit
    ) {
        //弹框逻辑
        val life = BaseBottomDialogLife(mActivity, R.layout.rc_dialog_download)
        val iView = life.dialogView
        val viewContent = iView.findViewById<View>(R.id.vParent)
        val imgLogo = iView.findViewById<ImageView>(R.id.ivLogo)
        val tvAppName = iView.findViewById<TextView>(R.id.tvName)
        val viewClose = iView.findViewById<View>(R.id.vClose)
        val tvContent = iView.findViewById<TextView>(R.id.tvText)
        val imgIcon = iView.findViewById<ImageView>(R.id.ivIcon)
        val tvDownLoad = iView.findViewById<TextView>(R.id.tvDownload)

        val options = RequestOptions()
        OsAdGlideUtils.loadImage(this.mActivity, options, imgLogo, appInfo.logo?.url)
        tvAppName.text = appInfo.intro
        viewClose.setOnFastDoubleClickListener { life.dismiss() }

        // Kotlin string concatenation writes a null developer, name or version as the text "null".
        // The fixed labels at the end make sure both indexOf lookups below find a match.
        val builder = SpannableString("开发者：" + appInfo.developer + "  |  应用名称：" + appInfo.name + "  |  版本：" + appInfo.version + "  |  应用权限  |  隐私政策")

        // indexOf returns the first match, so a developer or app name containing "应用权限" would move
        // the span onto that earlier text. The end offset adds 4 because the label is four
        // characters long.
        val spanStartPermission = builder.indexOf("应用权限")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Null permissions become an empty list, so the dialog still opens, just with no
                // rows.
                showPermissionsDialog(ArrayList(appInfo.permissions?.toMutableList() ?: ArrayList()))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#00A4F9")
                ds.isUnderlineText = false
            }
        }, spanStartPermission, spanStartPermission + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val spanStart = builder.indexOf("隐私政策")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#00A4F9")
                ds.isUnderlineText = false
            }
        }, spanStart, spanStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // ClickableSpan only gets click events when the TextView has LinkMovementMethod. The
        // transparent highlight removes the tint that would otherwise show while a link is
        // pressed.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.TRANSPARENT
        tvContent.text = builder

        val optionsIcon = RequestOptions()
        OsAdGlideUtils.loadImage(this.mActivity, optionsIcon, imgIcon, material?.icon?.url)

        (if (adInfoModel.isHotAreas) tvDownLoad else viewContent).setOnFastDoubleClickListener {
            // The dialog is not dismissed here, so the prompt stays open after the download
            // starts.
            startDownloadBlock()
        }
        // Unlike the permissions dialog, touch-outside and cancel are both turned off for this
        // prompt.
        life.setTouchOutside(false)
        life.setCancel(false)
        life.show()
    }

    /**
     * This dialog is cancelable and touch-outside is on. The permissions show as a vertical list
     * through PermissionsAdapter.
     */
    fun showPermissionsDialog(permissions: ArrayList<Permission>) {
        val life = BaseBottomDialogLife(this.mActivity, R.layout.rc_dialog_permissions)
        val iView = life.dialogView
        val view = iView.findViewById<View>(R.id.vClose)
        val recyclerView = iView.findViewById<RecyclerView>(R.id.recyclerView)
        view.setOnFastDoubleClickListener { life.dismiss() }
        recyclerView.setVerticalManager()
        val adapter = PermissionsAdapter()
        recyclerView.adapter = adapter
        adapter.setNewData(permissions)
        life.setTouchOutside(true)
        life.setCancel(true)
        life.show()
    }
}
