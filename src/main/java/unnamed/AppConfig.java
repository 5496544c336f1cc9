package unnamed;

/**
 * The app's environment flags: {@link #debug} picks the test site and shows the environment
 * switch, {@link #isProduction} picks the production hosts of the agreement pages.
 */
public final class AppConfig {
    public static boolean debug = false;
    public static boolean isProduction = true;

    private AppConfig() {
    }
}
