/*
 * Contract for objects that supply their own text to display.
 */
package wheel.label;

public interface LabelProvider {
  /** 获取标签展示的文字 */
  String getLabel();
}
