/*
 * Wraps one target object, fixed at construction and exposed as a public final field.
 */
package unnamed;

/** The picker's select listener; its target receives the chosen rows. */
public final class OptionsSelectCallback {
    public final Object target;

    public OptionsSelectCallback(Object target) {
        this.target = target;
    }
}
