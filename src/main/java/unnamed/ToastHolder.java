/*
 * Each holder gets its own two SingleLiveEvent instances; both fields are final, so they are never
 * replaced.
 */
package unnamed;

import com.cydetia.model.libbase.event.SingleLiveEvent;

/**
 * The events of the change-password and change-phone screens: messageEvent carries a validation
 * key, finishEvent the success that closes the screen.
 */
public final class ToastHolder {
    public final SingleLiveEvent messageEvent = new SingleLiveEvent();
    public final SingleLiveEvent finishEvent = new SingleLiveEvent();

    public ToastHolder(int kind) {
    }
}
