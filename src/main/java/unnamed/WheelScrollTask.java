/*
 * Each run moves the wheel by one step's share of the velocity and cuts the velocity by 5%; once
 * it falls under 20 the wheel settles and the scheduled future is cancelled.
 */
package unnamed;

import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

/**
 * One step of a fling, run every 5 ms: turns the wheel by the distance the remaining speed
 * covers, slows down, and settles the wheel once the speed is spent.
 */
public final class WheelScrollTask implements Runnable {
    public final WheelView wheelView;
    public float velocity;

    public WheelScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = Math.max(-2000f, Math.min(2000f, velocityY));
    }

    @Override
    public void run() {
        if (Math.abs(velocity) < 20f) {
            wheelView.post(wheelView::settle);
            wheelView.cancelFuture();
            return;
        }
        // The velocity is per second, so 5 / 1000 gives one step's distance: the clamped maximum
        // 2000 moves 10.
        float dy = velocity * 5 / 1000f;
        velocity *= 0.95f;
        wheelView.post(() -> wheelView.scrollBy(dy));
    }
}
