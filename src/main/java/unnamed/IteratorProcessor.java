/*
 * Callback that receives a ListIterator over Lottie Content items.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface IteratorProcessor {
    void process(ListIterator<Content> iterator);
}
