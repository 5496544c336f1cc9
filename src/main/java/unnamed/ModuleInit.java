/*
 * ExitManager.initPact calls onInitPact on each module in its static list and ignores the boolean
 * result.
 */
package unnamed;

import android.app.Application;

/**
 * A module's start-up work: {@link #onInitAhead} when the app starts, {@link #onInitPact} once the
 * user has agreed to the agreement.
 */
public interface ModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitPact(Application application);
}
