// Stand-in for the Getui push SDK (not served): a push service cannot be had here, so this only
// keeps the state the app sets (on/off, alias, tags) and gives a client id once push is on.
package com.igexin.sdk;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public class PushManager {
  private static final PushManager INSTANCE = new PushManager();
  private boolean initialized;
  private boolean on;
  private String clientId;
  private String alias;
  private Tag[] tags;

  public static PushManager getInstance() {
    return INSTANCE;
  }

  public void initialize(Context context) {
    initialized = true;
  }

  public void turnOnPush(Context context) {
    on = true;
    if (initialized && clientId == null) {
      // The client id is a random UUID made on the device the first time push is turned on after
      // initialize; the Getui SDK gets its client id by registering with the Getui service.
      clientId = UUID.randomUUID().toString();
    }
  }

  public void turnOffPush(Context context) {
    on = false;
  }

  public boolean isPushTurnedOn(Context context) {
    return on;
  }

  public String getClientid(Context context) {
    return on ? clientId : null;
  }

  public void checkManifest(Context context) {
    if (!initialized) {
      throw new IllegalStateException("PushManager.initialize() was not called");
    }
  }

  public boolean bindAlias(Context context, String alias, String sn) {
    this.alias = alias;
    return true;
  }

  public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
    if (alias != null && alias.equals(this.alias)) {
      this.alias = null;
    }
    return true;
  }

  public String getAlias() {
    return alias;
  }

  public int setTag(Context context, Tag[] tags, String sn) {
    this.tags = tags;
    return 0;
  }

  public boolean areNotificationsEnabled(Context context) {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  public void openNotification(Context context) {}

  public void setDebugLogger(Context context, IUserLoggerInterface logger) {}
}
