/*
 * Carries the read-only area code and city name after a location city change.
 */
package com.comm.common_res.entity.event

class TsLocationCityChangeEvent(val areaCode: String, val cityName: String)
