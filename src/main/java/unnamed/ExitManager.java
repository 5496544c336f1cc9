/*
 * Tracks every created activity in creation order through the lifecycle callbacks, so exit can
 * finish them all and other code can take the last entry as the newest screen. The list stays
 * current only for the single INSTANCE, and only while it is the registered callback. The static
 * module list feeds initPact, which runs each module's agreement-dependent step in list order.
 * getAddressJson reads the bundled asset as UTF-8 text.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities, so the app can close them all, and runs the modules'
 * start-up work that waits for the user's agreement.
 */
public final class ExitManager implements Application.ActivityLifecycleCallbacks {
    private static final ExitManager INSTANCE = new ExitManager();
    /** The modules whose start-up work the application runs. */
    public static final List<ModuleInit> modules = new ArrayList<>();
    /**
     * Ordered by creation: the last entry is the most recently created activity that has not yet
     * been destroyed.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static ExitManager getInstance() {
        return INSTANCE;
    }

    /** Runs the modules' work that needs the user's agreement. */
    public static void initPact(Application application) {
        for (ModuleInit module : modules) {
            module.onInitPact(application);
        }
    }

    /** The address tree that ships with the app (assets/address.json), a JSON list of provinces. */
    public static String getAddressJson(Application application) {
        // Any read failure, including a missing asset, returns an empty JSON array, so callers
        // always get parseable text.
        try (java.io.InputStream in = application.getAssets().open("address.json")) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "[]";
        }
    }

    /** Closes every open activity. */
    public void exit() {
        // Iterates over a copy, because finishing can lead to onActivityDestroyed removing entries
        // from this same list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public static void exitApp() {
        getInstance().exit();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
