/*
 * Turns a dialog button tap into a posted event on the view model's holder. The kind fixed at
 * construction picks the event, and any kind other than 0 or 1 posts the third, cancel, event.
 * FileChooseObserver uses the same kind numbers to act on these events.
 */
package unnamed;

import com.cydetia.model.web.ui.dialog.FileChooseViewModel;

/**
 * The file-choose dialog's click commands: 0 camera, 1 album (file), 2 cancel, each firing the
 * matching event of the view model.
 */
public final class FileChooseClickHandler implements ClickHandler {
    public final FileChooseViewModel viewModel;
    public final int kind;

    public FileChooseClickHandler(FileChooseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        switch (kind) {
            case 0:
                viewModel.events.eventFirst.setValue(null);
                break;
            case 1:
                viewModel.events.eventSecond.setValue(null);
                break;
            default:
                viewModel.events.eventThird.setValue(null);
                break;
        }
    }
}
