/*
 * Concatenates two values through String.valueOf, so nulls read as "null": join("a", null) gives
 * "anull".
 */
package unnamed;

/**
 * String concatenation as the generated binding code writes it ("a" + b).
 */
public final class MessageFormatter {
    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    private MessageFormatter() {
    }
}
