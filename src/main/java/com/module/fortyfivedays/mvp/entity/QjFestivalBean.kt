/*
 * Mutable holder of three strings with no behaviour of its own.
 */
package com.module.fortyfivedays.mvp.entity

class QjFestivalBean(var solarTerm24: String, var chuantong: String, var guoji: String) {




}
