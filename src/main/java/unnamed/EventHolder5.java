/*
 * Holds five one-off SingleLiveEvent signals, created new for each instance. Both constructor
 * paths, for i equal to 1 and for any other value, assign the same five fresh events.
 */
package unnamed;

import com.cydetia.model.libbase.event.SingleLiveEvent;

public final class EventHolder5 {
    public final SingleLiveEvent eventFirst;
    public final SingleLiveEvent eventSecond;
    public final SingleLiveEvent eventThird;
    public final SingleLiveEvent eventFourth;
    public final SingleLiveEvent eventFifth;

    public EventHolder5(int i) {
        // Each path must set all five final fields before it ends, which is why the early return
        // comes only after the full set.
        if (i != 1) {
            this.eventFirst = new SingleLiveEvent();
            this.eventSecond = new SingleLiveEvent();
            this.eventThird = new SingleLiveEvent();
            this.eventFourth = new SingleLiveEvent();
            this.eventFifth = new SingleLiveEvent();
            return;
        }
        this.eventFirst = new SingleLiveEvent();
        this.eventSecond = new SingleLiveEvent();
        this.eventThird = new SingleLiveEvent();
        this.eventFourth = new SingleLiveEvent();
        this.eventFifth = new SingleLiveEvent();
    }
}
