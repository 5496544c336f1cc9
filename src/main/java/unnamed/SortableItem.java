/*
 * Empty abstract base whose subclasses must supply compareTo for the raw Comparable.
 */
package unnamed;

public abstract class SortableItem implements Comparable {
}
