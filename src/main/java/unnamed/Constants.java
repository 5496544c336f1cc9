/*
 * Interface holding one shared constant, ALPHABET, built with arguments 26 and 0.
 */
package unnamed;

public interface Constants {

    public static final ExitManager ALPHABET = new ExitManager(26, 0);
}
