/*
 * The confirm path installs a valid file if one exists. Otherwise it arms a progress callback on
 * the view model's DownloadHelper and starts the download. The callback feeds progress to
 * uiState.eventSecond and is cleared on completion or failure.
 */
package unnamed;

import android.os.Environment;

import com.cydetia.model.update.ui.UpdateDialogViewModel;

/**
 * The update dialog's commands: kind 0 (cancel) closes the dialog, kind 1 (confirm) installs an
 * already downloaded valid APK, or downloads it into the app's Downloads dir, shows the progress
 * and checks and installs it once complete.
 */
public final class UpdateClickHandler implements ClickHandler {
    public final UpdateDialogViewModel viewModel;
    public final int kind;

    public UpdateClickHandler(UpdateDialogViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        UpdateDialogViewModel vm = viewModel;
        if (kind == 0) {
            vm.uiState.eventFirst.setValue(null);
            return;
        }
        DownloadHelper helper = vm.fileHelper.getValue();
        // A download is running: a second click starts no other.
        if (helper.callback != null || vm.installIfValid()) {
            return;
        }
        // The helper stops being enabled when the download ends: below 100 then, it failed.
        helper.callback = progress -> {
            // Clearing the callback lets a later click start a new download after success or
            // failure.
            if (progress == 100 || !helper.enabled) {
                helper.callback = null;
            }
            if (progress < 100 && !helper.enabled) {
                ToastUtils.show("下载失败，请重试");
                vm.setButtonText("立即更新");
            } else if (progress < 100) {
                vm.uiState.eventSecond.setValue(String.valueOf(progress));
            } else if (!vm.installIfValid()) {
                ToastUtils.show("安装包校验失败，请重试");
                vm.setButtonText("立即更新");
            }
        };
        // enabled must be true before startDownload, so that callbacks with progress below 100 are
        // not read as a failure.
        helper.enabled = true;
        vm.setButtonText("下载中");
        vm.uiState.eventSecond.setValue("0");
        helper.startDownload(vm.updateInfo.getValue().getUrl(),
                vm.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
    }
}
