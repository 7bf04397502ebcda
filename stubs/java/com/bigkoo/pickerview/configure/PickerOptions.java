// Stand-in for Android-PickerView 4.1.9's PickerOptions (not served): the settings the builder
// (h.c.a.c.b) collects for the time picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
  public final Context context;
  public final OnTimeSelectListener timeSelectListener;

  /** Which of year, month, day, hours, minutes, seconds are shown. */
  public boolean[] type = {true, true, true, false, false, false};
  public String[] labels = {"", "", "", "", "", ""};
  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;
  public String textContentCancel = "取消";
  public String textContentConfirm = "确定";
  public String textContentTitle = "";
  public int textSizeSubmitCancel = 17;
  public int textSizeTitle = 18;
  public int textSizeContent = 18;
  public int textColorCancel = 0xFF057DFF;
  public int textColorConfirm = 0xFF057DFF;
  public int textColorTitle = 0xFF000000;
  public int bgColorTitle = 0xFFF5F5F5;
  public int bgColorWheel = 0xFFFFFFFF;
  public boolean cancelable = true;
  public boolean cyclic = false;
  public boolean isCenterLabel = true;
  public boolean isDialog = false;

  public PickerOptions(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.timeSelectListener = listener;
  }
}
