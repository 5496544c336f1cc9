/*
 * Holds one shared ServiceLocator, created when the class first loads.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final ServiceLocator locator = new ServiceLocator();
}
