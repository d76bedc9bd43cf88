/*
 * A non-instantiable holder whose one static method ignores its argument and answers the same
 * constant for any input, null included.
 */
package unnamed;

/**
 * Hidden-string helper of IRemoteService's interface descriptor: the tree calls it with an empty text (the hidden
 * text is not in the source). Nothing is decoded here: every call answers an empty string.
 */
public final class DescriptorCodec {

    private DescriptorCodec() {
    }

    public static String decode(String text) {
        return "";
    }
}
