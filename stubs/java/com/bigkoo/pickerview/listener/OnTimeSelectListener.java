// Stand-in for Android-PickerView 4.1.9's OnTimeSelectListener (not served): what the time picker
// reports when its submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
  void onTimeSelect(Date date, View v);
}
