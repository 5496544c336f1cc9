/*
 * Carries out the file-choose dialog's events against its hosting web activity and then dismisses
 * the dialog. The kind fixed at construction picks the action. Results of the launched camera or
 * picker return to the activity under the request code, not to this observer.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.cydetia.model.web.ui.base.BaseCoreWebActivity;
import com.cydetia.model.web.ui.dialog.FileChooseDialog;

import java.io.File;

/**
 * The file-choose dialog's events: 0 takes a photo into cameraUri (request 20000), 1 picks a file
 * (request 10000), 2 cancels, answering the page with null. The dialog closes in each case.
 */
public final class FileChooseObserver implements Observer {
    public final FileChooseDialog dialog;
    public final int kind;

    public FileChooseObserver(FileChooseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object ignored) {
        BaseCoreWebActivity activity = (BaseCoreWebActivity) dialog.requireActivity();
        switch (kind) {
            case 0:
                // The current time in the name gives each shot a fresh cache file, so a new
                // capture does not overwrite an earlier one.
                File photo = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                // The authority must match a FileProvider declared as the package name plus
                // .fileprovider, or getUriForFile throws. cameraUri is set before launching so the
                // activity's handling of request 20000 knows where the photo went.
                activity.cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
                // Grants the camera app write access to the content uri it is told to fill.
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivityForResult(camera, 20000);
                break;
            case 1:
                Intent file = new Intent(Intent.ACTION_GET_CONTENT);
                file.addCategory(Intent.CATEGORY_OPENABLE);
                file.setType("*/*");
                activity.startActivityForResult(Intent.createChooser(file, dialog.renameFile), 10000);
                break;
            default:
                activity.clearFileCallback();
                break;
        }
        // Runs after every branch, so the dialog also closes once the camera or picker has been
        // launched.
        dialog.dismiss();
    }
}
