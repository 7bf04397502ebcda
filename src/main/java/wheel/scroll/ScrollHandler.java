/*
 * Message handler that drives a WheelView from posted codes: MESSAGE_REDRAW invalidates the view,
 * MESSAGE_FLING and MESSAGE_STOP call into it, and any other code is ignored.
 */
package wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 滚动消息处理器
 */
public final class ScrollHandler extends Handler {
  /**
   * SmoothScrollTask sends MESSAGE_REDRAW and MESSAGE_FLING through the view's handler, so the
   * view work happens on that handler's thread rather than on the timer thread.
   */
  public static final int MESSAGE_REDRAW = 1000;
  public static final int MESSAGE_FLING = 2000;
  public static final int MESSAGE_STOP = 3000;

  public final WheelView wheelView;

  public ScrollHandler(WheelView wheelView) {
    this.wheelView = wheelView;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case MESSAGE_REDRAW:
        wheelView.invalidate();
        break;

      case MESSAGE_FLING:
        wheelView.t(WheelView.ACTION.FLING);
        break;

      case MESSAGE_STOP:
        wheelView.o();
        break;

      default:
        break;
    }
  }
}
