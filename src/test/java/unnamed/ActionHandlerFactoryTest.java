/*
 * Checks ActionHandlerFactory.create on fixed four-digit codes: some must give a handler, and the
 * rest, including the empty string, must give null.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Each action code of the JS bridge that names a method of the JS action service reaches a handler; others none. */
public class ActionHandlerFactoryTest {

    @Test
    public void serviceCodesReachHandlersAndOtherCodesNone() {
        for (int i = 1; i <= 20; i++) {
            // %04d pads to four digits, so 7 becomes 0007.
            assertNotNull("code " + i, ActionHandlerFactory.create(String.format("%04d", i)));
        }
        for (String code : new String[]{"1001", "1002", "1003", "2003", "2004", "2005", "2006", "2007", "2008"}) {
            assertNotNull("code " + code, ActionHandlerFactory.create(code));
        }
        for (String code : new String[]{"2009", "2016", "0000", "9999", ""}) {
            assertNull("code " + code, ActionHandlerFactory.create(code));
        }
    }
}
