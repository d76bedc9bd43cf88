/*
 * Event object that carries a string payload and a show flag; both can be changed after
 * construction.
 */
package com.comm.common_res.event

class HomeVideoGuideEvent(data:String, show:Boolean) {

    var data: String
    var show: Boolean = false

    init {
        this.data = data
        this.show = show
    }
}
