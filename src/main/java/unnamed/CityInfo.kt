package unnamed

data class CityInfo(
    val areaCode : String?, var cityName : String?, var longitude : String?, var latitude : String?,
    val isLocationCity : Boolean
)
