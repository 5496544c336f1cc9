/*
 * Relies on the order of ExitManager's list: the last entry is the newest live activity, and that
 * one is finished. An empty list does nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Closes the screen on top, the identity screen that posted the event.
 */
public final class IdentityFinishObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object value) {
        List<Activity> activities = ExitManager.getInstance().activities;
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).finish();
        }
    }
}
