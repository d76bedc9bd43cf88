package unnamed;

import javax.annotation.Priority;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

@Priority(1999)
public class PriorityAutoDiscoverable implements AutoDiscoverable {

}
