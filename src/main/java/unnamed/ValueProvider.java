/*
 * Subinterface of ValueGetter that adds no methods of its own.
 */
package unnamed;

public interface ValueProvider extends ValueGetter {

}
