/*
 * Hosts one angling-site detail page for a single QjAnglingSiteBean.Info. newInstance puts the
 * Info into the arguments bundle as a Serializable. initData reads it back under a key from the
 * same decode call and hands it to the QjAnglingSiteDataItem in the layout. The presenter, network
 * and data callbacks have empty bodies, so what is shown comes from that argument.
 */
package com.module.fishing.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import com.taldalin.tianqi.R
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.StringDecoder

class QjAnglingSiteFragment : AppBaseFragment<QjAnglingSitePresenter>(), AnglingSiteView {


    /**
     * Holds the Info read in initData. It stays null until then, or when the argument is absent.
     */
    var info : QjAnglingSiteBean.Info?= null

    companion object {
        /**
         * Create the fragment through this factory, because initData expects an arguments bundle
         * to exist.
         */
        fun newInstance(info: QjAnglingSiteBean.Info): QjAnglingSiteFragment {
            val fragment = QjAnglingSiteFragment()
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setData(data: Any?) {

    }

    override fun showMessage(message: String) {

    }

    override fun setupView(view: View?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.qj_fragment_angling_site
    }

    override fun initData(savedInstanceState: Bundle?) {
        // arguments!! throws if the fragment was built without a bundle. The nullable cast turns a
        // missing entry into null instead of a cast failure.
        val info = arguments!!.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as QjAnglingSiteBean.Info?
        this.info = info

        // With no Info the item is left unbound and keeps whatever the layout shows by default.
        if(this.info == null){
            return
        }
        // view!! requires initData to run after the fragment's view has been created.
        val anglingSite : QjAnglingSiteDataItem = view!!.findViewById<QjAnglingSiteDataItem>(R.id.anglingSite)
        anglingSite.bindInfo(this.info!!)
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {

    }

    override fun setAnglingSiteData(data: QjAnglingSiteBean?) {

    }

    override fun lazyFetchData() {

    }



}
