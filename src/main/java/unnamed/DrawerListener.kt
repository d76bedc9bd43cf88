/*
 * Every method has an empty default, so an implementer overrides only what it needs. onDeleteCity,
 * onSelectCity and onDefaultCityChanged forward to onCityDelete, onCityClick and onCitiesChanged,
 * so overriding the latter covers both names.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity

/** Events of the left city drawer. */
interface DrawerListener {
    fun onCityDelete(cityEntity: AttentionCityEntity?) {}

    fun onDeleteCity(cityEntity: AttentionCityEntity?) = onCityDelete(cityEntity)

    fun onCityClick(cityCode: String?) {}

    fun onCitiesChanged() {}

    fun onSelectCity(areaCode: String?) = onCityClick(areaCode)

    fun onDefaultCityChanged() = onCitiesChanged()

    fun onTimeTick(millisUntilFinished: Long) {}
}
