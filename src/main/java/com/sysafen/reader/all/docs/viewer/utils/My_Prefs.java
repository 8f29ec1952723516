/*
 * Wraps one app-private SharedPreferences file, named by the app_name string resource, behind
 * typed get and set calls. The constructor opens the file and creates one Editor that every setter
 * reuses. Each setter puts a single value and calls apply, which updates memory at once and writes
 * to disk in the background, so a get right after a set sees the new value. setPremium and
 * getPremium share the fixed key Premium.
 */
package com.sysafen.reader.all.docs.viewer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysafen.reader.all.docs.viewer.R;

public class My_Prefs {

    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    public My_Prefs(Context context){
        this.context = context;
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setInt(String key, int val) {
        editor.putInt(key, val);
        editor.apply();
    }

    public void setString(String key, String val) {
        editor.putString(key, val);
        editor.apply();
    }

    public void setPremium(int val) {
        editor.putInt("Premium", val);
        editor.apply();
    }

    public void setBoolean(String key, boolean val) {
        editor.putBoolean(key, val);
        editor.apply();
    }
    /**
     * Each getter returns defaultVal when the key is absent. A key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public boolean getBoolean(String key, boolean defaultVal) {
        return sharedPreferences.getBoolean(key, defaultVal);
    }

    public int getInt(String key, int defaultVal) {
        return sharedPreferences.getInt(key, defaultVal);
    }

    public String getString(String key, String defaultVal) {
        return sharedPreferences.getString(key, defaultVal);
    }

    public int getPremium() {
        // An unset premium value reads as 0.
        return sharedPreferences.getInt("Premium", 0);
    }
}
