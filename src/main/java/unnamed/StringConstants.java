/*
 * Eight string constants, each produced by StringDecoder once, when the class is initialized.
 */
package unnamed;

public class StringConstants {
    public static final String FIRST_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECOND_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String THIRD_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FOURTH_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FIFTH_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SIXTH_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These two are not final, so any code may reassign them, and readers see whatever value was
     * assigned last.
     */
    public static String seventhValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String eighthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
}
