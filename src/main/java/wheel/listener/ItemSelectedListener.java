/*
 * Callback that receives the index of a selected item.
 */
package wheel.listener;

public interface ItemSelectedListener {
  void onItemSelected(int index);
}
