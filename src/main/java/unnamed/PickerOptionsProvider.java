/*
 * Routes callbacks to a target chosen by kind: the permission answer and the close click each act
 * only for their own kind and ignore every other. The target is held as Object and cast at use, so
 * it must be the type that kind expects or the cast throws.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One class in several roles chosen by kind: 2 the answer to the location permission request
 * (target is the LocationClient), 4 the register-type dialog's close command, 5 the address
 * picker's listener (target is the register screen).
 */
public final class PickerOptionsProvider implements Consumer<Boolean>, ClickHandler {
    public final Object target;
    public final int kind;

    public PickerOptionsProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 2: granted starts the location, refused asks the user for the permission. */
    @Override
    public void accept(Boolean granted) {
        switch (kind) {
            case 2:
                // The Boolean is unboxed here, so a null answer would throw.
                if (granted) {
                    ((LocationClient) target).start();
                } else {
                    ToastUtils.show("请打开定位权限");
                }
                break;
            default:
                break;
        }
    }

    /** Kind 4: the close button fires the dialog's item event, which dismisses it. */
    @Override
    public void onAction() {
        switch (kind) {
            case 4:
                ((com.cydetia.model.user.ui.dialog.RegistTypeDialogViewModel) target).itemClickCommand.event.setValue(Boolean.TRUE);
                break;
            default:
                break;
        }
    }
}
