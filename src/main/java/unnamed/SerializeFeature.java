/*
 * Each constant wraps one fastjson SerializerFeature and copies its bit mask, so a set of these
 * reads as an int in fastjson's own bit layout. toMask and mask OR the masks together, and
 * isEnabled tests one feature in such an int.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

/** The features that the bean and map serializers name, with fastjson's masks (so a mask reads on a fastjson writer too). */
public enum SerializeFeature {
    WriteEnumUsingToString(SerializerFeature.WriteEnumUsingToString),
    WriteEnumUsingName(SerializerFeature.WriteEnumUsingName),
    DisableCircularReferenceDetect(SerializerFeature.DisableCircularReferenceDetect),
    BrowserCompatible(SerializerFeature.BrowserCompatible),
    WriteNullNumberAsZero(SerializerFeature.WriteNullNumberAsZero),
    WriteNullStringAsEmpty(SerializerFeature.WriteNullStringAsEmpty),
    WriteNullBooleanAsFalse(SerializerFeature.WriteNullBooleanAsFalse),
    WriteNullListAsEmpty(SerializerFeature.WriteNullListAsEmpty),
    WriteClassName(SerializerFeature.WriteClassName),
    MapSortField(SerializerFeature.MapSortField),
    WriteNonStringKeyAsString(SerializerFeature.WriteNonStringKeyAsString),
    BrowserSecure(SerializerFeature.BrowserSecure),
    PrettyFormat(SerializerFeature.PrettyFormat),
    /**
     * The name differs here: WriteNullValue maps to fastjson's WriteMapNullValue, so its mask is
     * that feature's bit.
     */
    WriteNullValue(SerializerFeature.WriteMapNullValue);

    /** The features that write a null value instead of leaving it out. */
    public static final int WRITE_NULL_FEATURES = SerializerFeature.WRITE_MAP_NULL_FEATURES;

    public final SerializerFeature feature;
    public final int mask;

    SerializeFeature(SerializerFeature feature) {
        this.feature = feature;
        this.mask = feature.mask;
    }

    public int getMask() {
        return mask;
    }

    public static int toMask(SerializeFeature[] features) {
        int value = 0;
        for (SerializeFeature feature : features) {
            // OR merges the features, e.g. masks 1 and 4 give 5. Repeating a feature changes
            // nothing, and an empty array gives 0.
            value |= feature.mask;
        }
        return value;
    }

    public static int mask(SerializeFeature[] features) {
        return toMask(features);
    }

    public static boolean isEnabled(int features, SerializeFeature feature) {
        return (features & feature.mask) != 0;
    }
}
