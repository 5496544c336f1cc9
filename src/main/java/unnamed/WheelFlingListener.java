/*
 * Turns a fling on a WheelView into a repeating scroll task driven by the vertical velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
  public final WheelView wheelView;


  public WheelFlingListener(WheelView wheelView) {
    super();
    this.wheelView = wheelView;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // cancelFuture runs before the new task replaces wheelView.future; the new task starts at once
    // and repeats 5 ms after each run ends, and only velocityY is passed on.
    wheelView.cancelFuture();
    wheelView.future = wheelView.executor.scheduleWithFixedDelay(new WheelScrollTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    return true;
  }
}
