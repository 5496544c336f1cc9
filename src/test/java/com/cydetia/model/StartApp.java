/*
 * Runs the app by hand and prints rather than asserting: a server is started, the app.baseUrl
 * property is set, and StartActivity is built. An optional agree click follows, then about 3 s of
 * main-looper turns, and any activity started in that time is built and printed as well. The
 * server is stopped even when a step throws.
 */
package com.cydetia.model;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydetia.model.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

/**
 * The README's start command: starts the stand-in backend, points the app at it and launches the
 * launcher activity under Robolectric, printing each screen it reaches and the texts it shows.
 * With -Dstart.agree=true it taps "agree" on the first-run dialog and follows the splash.
 */
public class StartApp extends AppTestCase {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        // Set before the activity is built, so anything that reads it during setup already sees
        // this server.
        System.setProperty("app.baseUrl", server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            print(activity);
            // Null when no fragment tagged alert was added, for instance when PACT_AGREE is
            // already stored.
            DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("alert");
            if (dialog != null && Boolean.getBoolean("start.agree")) {
                System.out.println("-> tap \"同意\"");
                // The dialog's own view is searched because a DialogFragment's views live in its
                // dialog's window, not in the activity's decor view.
                find(dialog.getView(), "同意").performClick();
            }
            // 30 rounds of 100 ms, about 3 s in real time, outlast the 2 s splash; each idle runs
            // what timers and background threads posted.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Robolectric only records the start, so the target is built from the intent's class
            // name with that same intent, and it keeps the extras.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Prints the activity's view tree, then each dialog fragment that has a view, since those
     * views are not under the decor view.
     */
    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), "  ");
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null) {
                    System.out.println("== dialog: " + fragment.getClass().getSimpleName());
                    texts(fragment.getView(), "  ");
                }
            }
        }
    }

    /**
     * Walks the tree depth first, printing a WebView's URL and each visible, non-empty TextView;
     * children of a hidden group are still visited, because only the TextView's own visibility is
     * checked.
     */
    private static void texts(View view, String indent) {
        if (view instanceof android.webkit.WebView) {
            System.out.println(indent + "web page: " + ((android.webkit.WebView) view).getUrl());
        }
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Depth-first search for the first TextView whose characters equal text exactly; contentEquals
     * ignores styling spans. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
