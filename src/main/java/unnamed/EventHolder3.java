package unnamed;

import com.cydetia.model.libbase.event.SingleLiveEvent;

public final class EventHolder3 {
    public final SingleLiveEvent eventFirst;
    public final SingleLiveEvent eventSecond;
    public final SingleLiveEvent eventThird;

    /**
     * Every branch creates the same three fresh events, so the argument does not change the
     * result; each holder gets its own instances, never shared with another holder.
     */
    public EventHolder3(int i) {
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
