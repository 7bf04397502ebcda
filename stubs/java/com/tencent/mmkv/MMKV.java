// Stand-in for com.tencent.mmkv.MMKV: the served library needs its native store, which cannot
// load on the JVM. This keeps the members the app calls over SharedPreferences, one file per ID.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
  public static final int SINGLE_PROCESS_MODE = 1;
  public static final int MULTI_PROCESS_MODE = 2;

  private static Context context;
  private final String id;

  private MMKV(String id) {
    this.id = id;
  }

  /** The store of the context last given to initialize (a new one in each test's application). */
  private SharedPreferences prefs() {
    return context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
  }

  public static String initialize(Context ctx) {
    context = ctx.getApplicationContext();
    return context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static MMKV mmkvWithID(String id, int mode) {
    if (context == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    // The mode is ignored and values go to this app's SharedPreferences file, so
    // MULTI_PROCESS_MODE gives none of the cross-process sharing that MMKV provides.
    return new MMKV(id);
  }

  public boolean encode(String key, String value) {
    return prefs().edit().putString(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return prefs().edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs().edit().putLong(key, value).commit();
  }

  public String decodeString(String key) {
    return prefs().getString(key, null);
  }

  public String decodeString(String key, String defaultValue) {
    return prefs().getString(key, defaultValue);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs().getBoolean(key, defaultValue);
  }

  public long decodeLong(String key, long defaultValue) {
    return prefs().getLong(key, defaultValue);
  }

  public MMKV remove(String key) {
    removeValueForKey(key);
    return this;
  }

  public void removeValueForKey(String key) {
    prefs().edit().remove(key).commit();
  }

  public void removeValuesForKeys(String[] keys) {
    SharedPreferences.Editor editor = prefs().edit();
    for (String key : keys) {
      editor.remove(key);
    }
    editor.commit();
  }
}
