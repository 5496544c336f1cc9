package unnamed;

import java.util.ListIterator;

/**
 * Consume a {@link ListIterator}.
 */
public interface ListIteratorConsumer {

    /**
     * Performs an operation on the given ListIterator
     * @param listIterator - listIterator to iterate over
     */
    void consume(ListIterator listIterator);
}
