/*
 * Drives StartActivity's first-run flow with the computation scheduler swapped for a
 * TestScheduler, so the splash delay passes only when a test moves virtual time. Preferences
 * decide whether the dialog tagged alert appears, and the tests follow its two buttons either to
 * the splash or to exit.
 */
package com.cydetia.model.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.pact.ui.AlertDialogFragment;
import com.cydetia.model.start.ui.StartActivity;
import com.cydetia.model.web.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import unnamed.SpUtils;

public class StartActivityTest extends AppTestCase {
    /**
     * One per test instance; controlTime routes every computation-scheduled timer to it, and
     * AppTestCase resets the handler afterwards.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void controlTime() {
        // Installed before any activity is built, so the splash timer is created on this
        // scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
    }

    private void passSplashTime() {
        // Moving virtual time by 2 s fires the splash timer; idling then runs what it posted to
        // the main thread.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With the agreement given, the splash opens the web screen after 2 s and finishes. */
    @Test
    public void agreedStartGoesToWebAfterTwoSeconds() {
        // Stored before setup, because StartActivity reads it while being created to choose
        // between the dialog and the splash.
        SpUtils.getInstance().preferences.edit().putBoolean("PACT_AGREE", true).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("alert"));
        // Still running here, which shows the splash waits on virtual time, not real time.
        assertFalse(activity.isFinishing());
        passSplashTime();
        assertTrue(activity.isFinishing());
        assertEquals(WebActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** First run shows the agreement; disagree turns it into the reminder, a second disagree exits. */
    @Test
    public void disagreeTwiceExits() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialogFragment dialog = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert");
        assertNotNull(dialog);

        // The first negative click does not close the dialog; it swaps the title and the negative
        // text for the reminder version.
        dialog.binding.negative.performClick();
        // Flushes data binding so that the swapped texts are on the views before they are read.
        dialog.binding.executePendingBindings();
        assertEquals("隐私政策提示", dialog.binding.title.getText().toString());
        assertEquals("不同意并退出", dialog.binding.negative.getText().toString());
        assertFalse(activity.isFinishing());

        // The same button now finishes the activity and leaves PACT_AGREE unset.
        dialog.binding.negative.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SpUtils.getInstance().preferences.getBoolean("PACT_AGREE", false));
    }

    /** Agree stores the flag, closes the dialog and runs the splash. */
    @Test
    public void agreeStoresFlagAndStartsSplash() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        AlertDialogFragment dialog = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert");

        dialog.binding.positive.performClick();
        // The dialog's removal is a fragment transaction, so idling lets it run before the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpUtils.getInstance().preferences.getBoolean("PACT_AGREE", false));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("alert"));
        passSplashTime();
        assertTrue(activity.isFinishing());
    }
}
