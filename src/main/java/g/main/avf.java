package g.main;

import android.content.Context;

/**
 * The library's persistent string store, kept in one SharedPreferences file so that a value
 * written is read back after a process restart.
 */
public class avf {

    private static final String PREFS_NAME = "game_sdk_config";

    public static void c(String key, String value, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
