/*
 * Gesture listener that forwards each fling's vertical velocity to the owning WheelView and always
 * reports the fling as handled; horizontal velocity is ignored.
 */
package wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 手势监听器类
 */
public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
  public final WheelView wheelView;

  public FlingListener(WheelView wheelView) {
    this.wheelView = wheelView;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    wheelView.r(velocityY);

    return true;
  }
}
