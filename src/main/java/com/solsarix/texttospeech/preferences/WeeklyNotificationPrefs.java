/*
 * Wraps the private SharedPreferences file "NOTIFICATION", which holds a notification on/off flag,
 * a boolean language choice and a string lock value. The constructor creates one editor that every
 * setter shares.
 */
package com.solsarix.texttospeech.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class WeeklyNotificationPrefs {

    Context hContext;
    SharedPreferences hNotificationPrefs;
    SharedPreferences.Editor hEditor;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public static final String PREF_NAME = "NOTIFICATION";

    public WeeklyNotificationPrefs(Context context) {
        hContext = context;
        hNotificationPrefs = hContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        hEditor = hNotificationPrefs.edit();
        // Applying the empty editor writes nothing; the editor is kept and reused by the setters
        // below.
        hEditor.apply();
    }

    public static final String NOTIFICATION_STATE = "weekly_notification_state";
    public static final String NOTIFICATION_STATE_CHECK = "weekly_Notification_state_check";
    public static final String LANGUAGE_SELECTION = "language";

    public static final  String Check_Active_Lock = "CheckActiveLock";

    public boolean hGetNotificationState() {
        // Defaults to true, so notifications count as on until they are set.
        return hNotificationPrefs.getBoolean(NOTIFICATION_STATE, true);
    }

    public void hSetNotificationState(boolean state) {
        // Both keys always receive the same value, but only NOTIFICATION_STATE is read here.
        hEditor.putBoolean(NOTIFICATION_STATE_CHECK, state);
        hEditor.putBoolean(NOTIFICATION_STATE, state);
        hEditor.apply();
    }


    public boolean getLanguage(){
        return hNotificationPrefs.getBoolean(LANGUAGE_SELECTION, false);
    }

    public void setLanguage(boolean langKey){
        hEditor.putBoolean(LANGUAGE_SELECTION, langKey);
        hEditor.apply();
    }

    public boolean chkFirstRun(){
        // True once hSetNotificationState has run, since it is the only writer of
        // NOTIFICATION_STATE; false before that.
        return hNotificationPrefs.contains(NOTIFICATION_STATE);
    }

    public String Check_ActiveLock()
    {
        return  hNotificationPrefs.getString(Check_Active_Lock,"1");
    }
    public void set_ActiveLock(String lock)
    {
        hEditor.putString(Check_Active_Lock,lock);
        hEditor.commit();
    }
}
