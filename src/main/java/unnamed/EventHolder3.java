/*
 * Every instance gets its own three new SingleLiveEvent objects, so events fired on one holder
 * never reach another. The int argument picks a switch branch, but each branch, including default,
 * assigns the same three fresh events. So any value, listed or not, gives an equivalent holder.
 */
package unnamed;

import com.cydetia.model.libbase.event.SingleLiveEvent;

/**
 * Three one-off UI events of a view model; the type arguments are the values each one carries.
 */
public final class EventHolder3<A, B, C> {
    public final SingleLiveEvent<A> eventFirst;
    public final SingleLiveEvent<B> eventSecond;
    public final SingleLiveEvent<C> eventThird;

    public EventHolder3(int i) {
        // Because the three fields are final, any branch added here must assign all of them before
        // returning, or the class will not compile.
        switch (i) {
            case 1:
                this.eventFirst = new SingleLiveEvent();
                this.eventSecond = new SingleLiveEvent();
                this.eventThird = new SingleLiveEvent();
                return;
            case 2:
                this.eventFirst = new SingleLiveEvent();
                this.eventSecond = new SingleLiveEvent();
                this.eventThird = new SingleLiveEvent();
                return;
            case 3:
                this.eventFirst = new SingleLiveEvent();
                this.eventSecond = new SingleLiveEvent();
                this.eventThird = new SingleLiveEvent();
                return;
            default:
                this.eventFirst = new SingleLiveEvent();
                this.eventSecond = new SingleLiveEvent();
                this.eventThird = new SingleLiveEvent();
                return;
        }
    }
}
