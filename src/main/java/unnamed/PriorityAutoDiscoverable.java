package unnamed;

import javax.annotation.Priority;
import javax.ws.rs.core.FeatureContext;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

@Priority(1999)
public class PriorityAutoDiscoverable implements AutoDiscoverable {

    /** Jersey's discovery step: this one registers no feature of its own (nothing names one). */
    @Override
    public void configure(FeatureContext context) {
    }
}
