/*
 * Exposes one shared ValueCommand, built with the argument 12, as an interface constant.
 */
package unnamed;

public interface Defaults {
    ValueCommand factory = new ValueCommand(12);
}
