/*
 * Timer task that animates a fling on a WheelView. Each run moves the total scroll by a hundredth
 * of the current velocity, snaps back at the list ends when the view's j check is false, cuts the
 * speed by 20 and posts a redraw. Once the speed is 20 or less, it calls b and posts MESSAGE_FLING
 * instead.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/** 平滑处理线程 */
public final class SmoothScrollTask extends TimerTask {

  public final WheelView wheelView;
  public final float initialVelocity;

  public float velocity;

  public SmoothScrollTask(WheelView wheelView, float initialVelocity) {
    this.wheelView = wheelView;
    this.initialVelocity = initialVelocity;
    // Integer.MAX_VALUE marks the velocity as unset, so the first run knows to load and clamp
    // initialVelocity.
    velocity = Integer.MAX_VALUE;
  }

  @Override
  public final void run() {

    // 首次执行时，将初速度限制在 ±2000 以内
    if (velocity == Integer.MAX_VALUE) {
      if (Math.abs(initialVelocity) > 2000f) {
        // For example, 3500 becomes 2000 and -2600 becomes -2000, while 1500 is used as it is.
        velocity = initialVelocity > 0 ? 2000 : -2000;
      } else {
        velocity = initialVelocity;
      }
    }

    if (Math.abs(velocity) >= 0f && Math.abs(velocity) <= 20f) {
      wheelView.b();
      wheelView.getHandler().sendEmptyMessage(ScrollHandler.MESSAGE_FLING);
      return;
    }

    // The int cast truncates toward zero: 2000 moves 20 units per run, 150 moves 1, and 99 moves
    // nothing.
    int offset = (int) (velocity / 100f);
    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - offset);

    if (!wheelView.j()) {
      float itemHeight = wheelView.getItemHeight();
      // 计算可滚动的上下边界，越界时回弹
      float top = -wheelView.getInitPosition() * itemHeight;
      float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

      // 先乘以0.25d，再比较判断
      if ((double) wheelView.getTotalScrollY() - itemHeight * 0.25d < top) {
        top = wheelView.getTotalScrollY() + offset;
      } else if ((double) wheelView.getTotalScrollY() + itemHeight * 0.25d > bottom) {
        bottom = wheelView.getTotalScrollY() + offset;
      }

      if (wheelView.getTotalScrollY() <= top) {
        // 超出顶部，反向回弹
        velocity = 40;
        wheelView.setTotalScrollY((int) top);
      } else if (wheelView.getTotalScrollY() >= bottom) {
        // 超出底部，反向回弹
        wheelView.setTotalScrollY((int) bottom);
        velocity = -40;
      }
    }

    // 速度衰减
    if (velocity < 0) {
      // Zero counts as non-negative and would go to -20, but the stop check has already returned
      // for it.
      velocity = velocity + 20;
    } else {
      velocity = velocity - 20;
    }
    // 发送消息，进行重绘页面
    wheelView.getHandler().sendEmptyMessage(ScrollHandler.MESSAGE_REDRAW);
  }
}
