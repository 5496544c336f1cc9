/*
 * Keeps two mutable static environment flags that other screens read and DebugToggleListener
 * rewrites together, and starts the system package installer for a downloaded APK.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's environment flags: {@link #debug} picks the test site and shows the environment
 * switch, {@link #isProduction} picks the production hosts of the agreement pages. A debug
 * build is the system property app.debug (false by default); production starts as its opposite.
 */
public final class AppConfig {
    public static boolean debug = Boolean.getBoolean("app.debug");
    /**
     * Static fields initialise in textual order, so this already sees debug's value.
     */
    public static boolean isProduction = !debug;

    /**
     * Opens the system installer for the APK: a content uri of the app's file provider from
     * Android 7 on (file uris may not leave the app there), a file uri before.
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when the context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of its paths, else getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private AppConfig() {
    }
}
