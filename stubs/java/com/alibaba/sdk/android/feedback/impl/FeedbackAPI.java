// Stand-in for the Alibaba feedback SDK (com.aliyun.ams:alicloud-android-feedback, not served),
// under the members the app calls: keeps the back icon and the user's nick, and opens a plain
// feedback screen (FeedbackActivity) whose submitted texts are kept in submitted().
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedbackAPI {
  private static int backIcon;
  private static String userNick;
  private static final List<String> SUBMITTED = Collections.synchronizedList(new ArrayList<>());

  private FeedbackAPI() {}

  public static void setBackIcon(int resId) {
    backIcon = resId;
  }

  public static void setUserNick(String nick) {
    userNick = nick;
  }

  public static int getBackIcon() {
    return backIcon;
  }

  public static String getUserNick() {
    return userNick;
  }

  /** Opens the feedback screen in a new task, as the SDK does from its application context. */
  public static void openFeedbackActivity() {
    Context app = currentApplication();
    if (app == null) return;
    app.startActivity(new Intent(app, FeedbackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** Feedback texts submitted on the screen, oldest first. */
  public static List<String> submitted() {
    return new ArrayList<>(SUBMITTED);
  }

  static void submit(String text) {
    SUBMITTED.add((userNick == null ? "" : userNick + ": ") + text);
  }

  // The SDK takes the application in its init call, which the app does not make.
  private static Application currentApplication() {
    try {
      return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
