// Stand-in for com.contrarywind:wheelview 4.1.0's WheelView (not served), under the member names
// that the app's copies of the library's helpers call (wheel/listener/FlingListener,
// wheel/scroll/ScrollHandler, wheel/scroll/SmoothScrollTask): r = scrollBy (fling), t = smoothScroll,
// o = onItemSelected, b = cancelFuture, j = isLoop. A flat wheel: it draws the visible items with the
// middle one (the selection) highlighted between two dividers, scrolls by drag and fling, snaps to the
// nearest item and reports it to its ItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.adapter.WheelAdapter;
import wheel.label.LabelProvider;
import wheel.listener.FlingListener;
import wheel.listener.ItemSelectedListener;
import wheel.scroll.ScrollHandler;
import wheel.scroll.SmoothScrollTask;

public class WheelView extends View {

  /** What ended a scroll: a tap on a row, a fling, or a drag. */
  public enum ACTION { CLICK, FLING, DAGGLE }

  private static final int VISIBLE_ITEMS = 7;
  private static final float LINE_SPACING = 1.6f;

  // The scroll tasks run here and post their redraw/stop messages to the handler.
  private static final ScheduledExecutorService EXECUTOR =
      Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WheelView");
        t.setDaemon(true);
        return t;
      });

  private final Handler handler = new ScrollHandler(this);
  private final GestureDetector gestureDetector;
  private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dividerPaint = new Paint();
  private final int touchSlop;

  private volatile ScheduledFuture<?> future;
  private WheelAdapter adapter;
  private ItemSelectedListener onItemSelectedListener;
  private String label;
  private boolean loop = true;
  private boolean centerLabel = true;
  private float itemHeight;
  private volatile float totalScrollY;
  private int initPosition;
  private float previousY;
  private float downY;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    // attrs reach only View here; the library's WheelView also reads its wheelview_ attributes
    // (gravity, text sizes and colours, divider colour, line spacing) from them, so those XML
    // settings have no effect on this wheel.
    super(context, attrs);
    gestureDetector = new GestureDetector(context, new FlingListener(this));
    gestureDetector.setIsLongpressEnabled(false);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    outPaint.setColor(0xFFA8A8A8);
    outPaint.setTextAlign(Paint.Align.CENTER);
    centerPaint.setColor(0xFF2A2A2A);
    centerPaint.setTextAlign(Paint.Align.CENTER);
    dividerPaint.setColor(0xFFD5D5D5);
    setTextSize(20f);
  }

  // --- setup ---

  public final void setAdapter(WheelAdapter adapter) {
    this.adapter = adapter;
    requestLayout();
    invalidate();
  }

  public final WheelAdapter getAdapter() {
    return adapter;
  }

  /** Selects an item without animation; scrolling then counts from it. */
  public final void setCurrentItem(int currentItem) {
    initPosition = currentItem;
    totalScrollY = 0;
    invalidate();
  }

  public final void setOnItemSelectedListener(ItemSelectedListener listener) {
    onItemSelectedListener = listener;
  }

  public final void setCyclic(boolean cyclic) {
    loop = cyclic;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  /** true: the label is drawn once beside the selection; false: after every item. */
  public void isCenterLabel(boolean isCenterLabel) {
    centerLabel = isCenterLabel;
  }

  public final void setTextSize(float sizeSp) {
    // The size is converted as sp, so the system font scale changes it; the library's setTextSize
    // multiplies by the display density alone and ignores sizes of zero or less.
    float px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
    outPaint.setTextSize(px);
    centerPaint.setTextSize(px);
    Paint.FontMetrics fm = centerPaint.getFontMetrics();
    float textHeight = fm.descent - fm.ascent;
    itemHeight = LINE_SPACING * (textHeight > 0 ? textHeight : px);
    requestLayout();
  }

  public final void setTextColorCenter(int color) {
    centerPaint.setColor(color);
  }

  // --- state read by the scroll helpers ---

  public final int getCurrentItem() {
    int count = getItemsCount();
    if (count == 0) return 0;
    int index = initPosition + Math.round(totalScrollY / itemHeight);
    if (loop) return ((index % count) + count) % count;
    return Math.max(0, Math.min(count - 1, index));
  }

  public int getItemsCount() {
    return adapter != null ? adapter.getItemsCount() : 0;
  }

  public float getItemHeight() {
    return itemHeight;
  }

  public int getInitPosition() {
    return initPosition;
  }

  public float getTotalScrollY() {
    return totalScrollY;
  }

  public void setTotalScrollY(float totalScrollY) {
    this.totalScrollY = totalScrollY;
  }

  @Override
  public Handler getHandler() {
    return handler;
  }

  /** isLoop(): whether the items wrap around. */
  public boolean j() {
    return loop;
  }

  /** cancelFuture(): stops a running fling or snap. */
  public void b() {
    ScheduledFuture<?> running = future;
    if (running != null) {
      running.cancel(false);
      future = null;
    }
  }

  /** scrollBy(velocityY): a fling, slowed down by SmoothScrollTask, then a snap. */
  public final void r(float velocityY) {
    b();
    future = EXECUTOR.scheduleWithFixedDelay(
        new SmoothScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
  }

  /** smoothScroll(action): snaps to the nearest item (or the tapped one, for CLICK). */
  public void t(ACTION action) {
    t(action, 0);
  }

  private void t(ACTION action, int rows) {
    b();
    float target = (Math.round(totalScrollY / itemHeight) + (action == ACTION.CLICK ? rows : 0))
        * itemHeight;
    if (!loop) {
      float top = -initPosition * itemHeight;
      float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
      target = Math.max(top, Math.min(bottom, target));
    }
    future = EXECUTOR.scheduleWithFixedDelay(
        new SnapTask(target - totalScrollY), 0, 10, TimeUnit.MILLISECONDS);
  }

  /** onItemSelected(): tells the listener the item the wheel stopped on. */
  public final void o() {
    if (onItemSelectedListener != null) {
      postDelayed(() -> onItemSelectedListener.onItemSelected(getCurrentItem()), 200L);
    }
  }

  /** Moves a tenth of the remaining distance each tick, at least a pixel, then stops. */
  private final class SnapTask implements Runnable {
    private float remaining;

    SnapTask(float offset) {
      remaining = offset;
    }

    @Override
    public void run() {
      if (Math.abs(remaining) <= 1f) {
        totalScrollY += remaining;
        remaining = 0;
        b();
        handler.sendEmptyMessage(ScrollHandler.MESSAGE_REDRAW);
        handler.sendEmptyMessage(ScrollHandler.MESSAGE_STOP);
        return;
      }
      float step = remaining * 0.1f;
      if (Math.abs(step) < 1f) step = remaining < 0 ? -1f : 1f;
      totalScrollY += step;
      remaining -= step;
      handler.sendEmptyMessage(ScrollHandler.MESSAGE_REDRAW);
    }
  }

  // --- touch ---

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean fling = gestureDetector.onTouchEvent(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        b();
        previousY = event.getRawY();
        downY = previousY;
        break;
      case MotionEvent.ACTION_MOVE:
        float dy = previousY - event.getRawY();
        previousY = event.getRawY();
        totalScrollY += dy;
        if (!loop) {
          // A quarter of an item of overscroll at either end, as the library allows.
          float top = (-initPosition - 0.25f) * itemHeight;
          float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
          totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
        }
        break;
      default:
        if (!fling) {
          boolean tap = event.getEventTime() - event.getDownTime() <= 120
              && Math.abs(event.getRawY() - downY) < touchSlop;
          if (tap) {
            t(ACTION.CLICK, Math.round((event.getY() - getHeight() / 2f) / itemHeight));
          } else {
            t(ACTION.DAGGLE);
          }
        }
        break;
    }
    invalidate();
    return true;
  }

  // --- measure and draw ---

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (centerPaint.measureText("0000") * 2);
    int height = (int) (itemHeight * VISIBLE_ITEMS);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = getItemsCount();
    if (count == 0) return;
    float centerY = getHeight() / 2f;
    float centerX = getWidth() / 2f;
    // The dividers always span the full width; the library's WheelView can also draw them wrapped
    // around the text or as a circle through setDividerType.
    canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
    canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);

    int change = (int) Math.floor(totalScrollY / itemHeight);
    float offset = totalScrollY - change * itemHeight;
    Paint.FontMetrics fm = centerPaint.getFontMetrics();
    float baseline = -(fm.ascent + fm.descent) / 2;
    for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
      int index = initPosition + change + i;
      if (loop) {
        index = ((index % count) + count) % count;
      } else if (index < 0 || index >= count) {
        continue;
      }
      float y = centerY + i * itemHeight - offset;
      boolean selected = Math.abs(y - centerY) < itemHeight / 2;
      String text = contentText(adapter.getItem(index));
      if (!centerLabel && label != null) text = text + label;
      canvas.drawText(text, centerX, y + baseline, selected ? centerPaint : outPaint);
    }
    if (centerLabel && label != null) {
      canvas.drawText(label, centerX + centerPaint.measureText("0000") * 0.75f, centerY + baseline,
          centerPaint);
    }
  }

  private static String contentText(Object item) {
    if (item == null) return "";
    if (item instanceof LabelProvider) return ((LabelProvider) item).getLabel();
    if (item instanceof Integer) {
      int n = (Integer) item;
      return n >= 0 && n < 10 ? "0" + n : String.valueOf(n);
    }
    return item.toString();
  }
}
