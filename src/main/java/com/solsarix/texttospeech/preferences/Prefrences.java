/*
 * Reads and writes two values in the app's default SharedPreferences: a "locked" flag and an
 * integer language index. Each setter writes synchronously with commit.
 */
package com.solsarix.texttospeech.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefrences {

    Context context;
    SharedPreferences prefs;

    public Prefrences(Context context) {
        this.context = context;
    }

    public void setPrefs(boolean locked) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("locked", locked).commit();
    }

    public boolean getprefs() {
        // Defaults to true when the key has never been written, so a fresh install reads as
        // locked.
        boolean active = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("locked", Boolean.TRUE);
        return active;
    }

    public void setLanguagePrefs(Integer language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("Language", language).commit();
    }

    public int getLanguageprefs() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("Language",0);
    }
}
