package unnamed;

/** Casts a parsed JSON value to a Character: fastjson's TypeUtils.castToChar. */
public final class CharacterUtils {
    private CharacterUtils() {
    }

    public static Character convert(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToChar(value);
    }
}
