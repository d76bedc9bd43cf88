/*
 * Event carrying a selected D45WeatherX with its list position and page index.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.D45WeatherX

class QjCalendarSelectEvent (val weatherX: D45WeatherX, val selectPosition: Int, val currentPage: Int)
