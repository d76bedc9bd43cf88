/*
 * Lets the user pick a normal or big font size with a radio group, and swaps a preview image
 * whenever the checked button changes. The starting choice is read once from the font-size switch
 * in AdSwitchConfig and bound into the layout. The view model sends two events. showConfirmDialog
 * compares the current selection with that starting choice: it opens a confirmation dialog only if
 * they differ, and otherwise just closes the page. pageFinishClick closes the page and then tells
 * the view model the event was handled.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.modifycity.databinding.QjActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel
import com.component.statistic.QjPageId
import com.taldalin.tianqi.R
import unnamed.AdSwitchConfig
import unnamed.BaseDialog
import unnamed.StatusBarHelper
import unnamed.StringDecoder

class QjFontSettingActivity : BaseBusinessActivity() {
    private val viewModel by viewModels<QjFontSettingViewModel>()
    /**
     * Read once when the activity is built and never reassigned, so every comparison is against
     * the value the page opened with.
     */
    private var checkedBig: Boolean = AdSwitchConfig.getInstance().isFontSizeSwitch()

    private fun initCheckedListener(binding: QjActivityFontSettingBinding) {
        binding.layoutButtonSelect.setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            // Any other id, such as the -1 sent when the selection is cleared, leaves the preview
            // image unchanged.
            if (checkedId == binding.buttonSelectNormal.id) {
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_normal)
            } else if (checkedId == binding.buttonSelectBig.id) {
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_big)
            }
        }
    }

    private fun initObserver(viewModel: QjFontSettingViewModel, binding: QjActivityFontSettingBinding){
        viewModel.showConfirmDialog.observe(this) {
            if(it == true){
                // Example: the page opened with big (true) and big is still checked, so true !=
                // true is false and the page just closes. If normal is checked, true != false is
                // true and the dialog appears.
                if(checkedBig != (binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)){
                    showConfirmChangeDialog(viewModel, binding)
                }else{
                    finish()
                }
            }
        }
        viewModel.pageFinishClick.observe(this) {
            if (it == true) {
                finish()
                // Runs after finish() is requested, so the view model learns the click was acted
                // on.
                viewModel.onPageFinishCompletion()
            }
        }
    }

    private fun showConfirmChangeDialog(viewModel: QjFontSettingViewModel, binding: QjActivityFontSettingBinding){
        var dialog = BaseDialog(this, R.layout.qj_dialog_font_change_confirm, true)
        dialog.setOnClickListener(R.id.yes) {
            dialog.dismiss()
            // The selection is read when Yes is tapped, not when the dialog was built. No only
            // dismisses the dialog and leaves the page open with the current choice.
            viewModel.confirmChangeFont(binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)
        }
        dialog.setOnClickListener(R.id.no) {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = QjActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.app_theme_bg_color))

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.checkedBigFont = checkedBig

        initCheckedListener(binding)
        initObserver(viewModel, binding)
    }

    override fun onResume() {
        super.onResume()
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
