/*
 * Sets up a single-line chart screen: it links the chart view to a horizontal scroll view, fills
 * four labels, and forces the chart to measure and redraw. turn45Days opens
 * QjFortyFiveDaysActivity.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView
import com.module.fortyfivedays.widget.QjSingleLineChartView
import com.taldalin.tianqi.R
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.Destroyable
import unnamed.ServiceLocator2
import unnamed.StringDecoder

class QjFortyFiveDaysMainActivity : BaseBusinessPresenterActivity<Destroyable>() {


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_main
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    @Override
    override fun initData(savedInstanceState: Bundle?) {
        // The service locator is given the application before any view is looked up.
        ServiceLocator2.init(application)

        var chartView = findViewById<QjSingleLineChartView>(R.id.chartview);
        var scrollView = findViewById<QjIndexHorizontalScrollView>(R.id.scrollView);
        // The scroll view holds a reference to the chart view from here on.
        scrollView.setTodayChartView(chartView);

        var text_first = findViewById<TextView>(R.id.text_first)
        var text_second = findViewById<TextView>(R.id.text_second)
        var text_third = findViewById<TextView>(R.id.text_third)
        var text_fourth = findViewById<TextView>(R.id.text_fourth)

        // Fixed temperature labels; for example, the first label reads "22°".
        text_first.setText(22.toString() + "°")
        text_second.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        text_third.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        text_fourth.setText(9.toString() + "°")

        // Requests a new layout and redraw so the chart is drawn after the setup above.
        chartView.requestLayout()
        chartView.invalidate()

    }


    public fun turn45Days(view: View) {
        // No extras are passed, so the target screen uses its default source.
        startActivity(Intent(this, QjFortyFiveDaysActivity::class.java));
    }

    /**
     * This view comes from the factory, while initView supplies the layout id used by the
     * findViewById calls above.
     */
    override fun getBindingView(savedInstanceState: Bundle?): View {
        return BindingViewFactory.create(this, savedInstanceState);
    }
}
