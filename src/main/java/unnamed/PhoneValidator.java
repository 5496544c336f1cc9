/*
 * Regex checks for phone strings. matches returns false for null, and the pattern must cover the
 * whole input, so 13812345678 passes and 12812345678 fails.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PhoneValidator {
    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isValid(String phone) {
        return matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    private PhoneValidator() {
    }
}
