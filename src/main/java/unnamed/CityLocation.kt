/*
 * Holds a mutable area code and city name pair, with equality and hashing based on both fields.
 */
package unnamed

class CityLocation(var areaCode: String, var cityName: String) {


    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is CityLocation) { return false }

        if (areaCode != other.areaCode) { return false }
        if (cityName != other.cityName) { return false }

        return true
    }

    /**
     * Both fields are var, so changing one after the object is stored in a hashed collection
     * changes its hash code.
     */
    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        result = 31 * result + cityName.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityName + ")"
    }
}
