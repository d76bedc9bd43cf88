/*
 * Declares a FrameLayout whose getObservable builds an Observable that, on each subscription,
 * keeps the subscriber in the observer field, replacing any earlier one, and emits nothing.
 */
package com.taldalin.weather.main.view.news

import android.widget.FrameLayout

import io.reactivex.Observable
import io.reactivex.Observer

class QjNewsFlipperViews protected constructor(context: android.content.Context) : FrameLayout(context) {

    private var observer: Observer<in Int>? = null

    private fun getObservable(): Observable<Int> {
        return object : Observable<Int>() {
            public override fun subscribeActual(observer: Observer<in Int>) {
                this@QjNewsFlipperViews.observer = observer

            }

        }
    }


}
