/*
 * Abstract serializable base whose getName returns the public name field, satisfying LogWriter.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractNamedItem implements LogWriter, Serializable {
    public String name;

    @Override
    public String getName() {
        return name;
    }
}
