/*
 * Posts one of the identity view model's three events for a tapped button. The index set at
 * construction picks the event, and every index above 1 posts the third. IdentityResultObserver
 * uses the same meaning for indexes 0 and 1.
 */
package unnamed;

import com.cydetia.model.user.ui.identity.IdentityViewModel;

/**
 * The identity screen's buttons, told apart by index: 0 natural person, 1 individual business,
 * 2 the text that closes the screen. The binding's name for it was IdentityHandler.
 */
public final class IdentityCommand implements ClickHandler {
    public final IdentityViewModel viewModel;
    public final int index;

    public IdentityCommand(IdentityViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onAction() {
        switch (index) {
            case 0:
                viewModel.eventHolder.eventFirst.setValue(null);
                return;
            case 1:
                viewModel.eventHolder.eventSecond.setValue(null);
                return;
            default:
                viewModel.eventHolder.eventThird.setValue(null);
        }
    }
}
