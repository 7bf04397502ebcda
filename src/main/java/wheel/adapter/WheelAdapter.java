/*
 * Data source contract for a wheel: item count, lookup by position, and reverse lookup from item
 * to position.
 */
package wheel.adapter;

public interface WheelAdapter<T> {
  /** 获取数据项的数量 */
  int getItemsCount();

  T getItem(int index);

  int indexOf(T o);
}
