// Stand-in for Android-PickerView 4.1.9's TimePickerBuilder (com.bigkoo.pickerview.builder,
// obfuscated h.c.a.c.b in the app; not served), under the member names the app calls
// (app/datepicker/DateRangeHelper.kt). Each setter stores one setting; b() builds the picker.
package h.c.a.c;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class b {
  private final PickerOptions options;

  public b(Context context, OnTimeSelectListener listener) {
    options = new PickerOptions(context, listener);
  }

  /** setType: which of year, month, day, hours, minutes, seconds are shown. */
  public b J(boolean[] type) {
    options.type = type;
    return this;
  }

  /** setCancelText */
  public b j(String text) {
    options.textContentCancel = text;
    return this;
  }

  /** setSubmitText */
  public b A(String text) {
    options.textContentConfirm = text;
    return this;
  }

  /** setSubCalSize: text size (sp) of the cancel and submit buttons. */
  public b y(int size) {
    options.textSizeSubmitCancel = size;
    return this;
  }

  /** setContentTextSize: text size (sp) of the wheels. */
  public b k(int size) {
    options.textSizeContent = size;
    return this;
  }

  /** setTitleSize (sp). */
  public b H(int size) {
    options.textSizeTitle = size;
    return this;
  }

  /** setTitleText */
  public b I(String text) {
    options.textContentTitle = text;
    return this;
  }

  /** setOutSideCancelable: whether a tap outside closes the picker. */
  public b v(boolean cancelable) {
    options.cancelable = cancelable;
    return this;
  }

  /** isCyclic: whether the wheels wrap around. */
  public b e(boolean cyclic) {
    options.cyclic = cyclic;
    return this;
  }

  /** setTitleColor */
  public b G(int color) {
    options.textColorTitle = color;
    return this;
  }

  /** setSubmitColor */
  public b z(int color) {
    options.textColorConfirm = color;
    return this;
  }

  /** setCancelColor */
  public b i(int color) {
    options.textColorCancel = color;
    return this;
  }

  /** setTitleBgColor */
  public b F(int color) {
    options.bgColorTitle = color;
    return this;
  }

  /** setBgColor: background of the wheels. */
  public b h(int color) {
    options.bgColorWheel = color;
    return this;
  }

  /** setDate: the date the wheels open on. */
  public b l(Calendar date) {
    options.date = date;
    return this;
  }

  /** setRangDate: the first and last date that can be picked. */
  public b x(Calendar startDate, Calendar endDate) {
    options.startDate = startDate;
    options.endDate = endDate;
    return this;
  }

  /** setLabel: the unit shown with each wheel's items. */
  public b r(String year, String month, String day, String hours, String mins, String seconds) {
    options.labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  /** isCenterLabel: true draws each label once beside the selection, false after every item. */
  public b d(boolean isCenterLabel) {
    options.isCenterLabel = isCenterLabel;
    return this;
  }

  /** isDialog: show the picker centred in a dialog rather than at the bottom of the screen. */
  public b f(boolean isDialog) {
    options.isDialog = isDialog;
    return this;
  }

  /** build() */
  public TimePickerView b() {
    return new TimePickerView(options);
  }
}
