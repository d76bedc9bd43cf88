/*
 * Maps each constant to fastjson's Feature through valueOf(name()), so every constant name must
 * match a Feature name exactly or the call throws.
 */
package unnamed;

import com.alibaba.fastjson.parser.Feature;

/** The parser features that the copies name: fastjson's of the same names. */
public enum ParserFeature {
    AllowISO8601DateFormat, AllowArbitraryCommas;

    public Feature feature() {
        return Feature.valueOf(name());
    }
}
