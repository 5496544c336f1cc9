/*
 * Declares no members of its own; implementing it also means implementing BaseMarker.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {
}
