/*
 * When the activity is created it reads the notification switch from WeeklyNotificationPrefs. Only
 * while that switch is on does it have AlarmHelper turn 6, 0, "pm" into a Calendar and register it
 * as a daily alarm.
 */
package com.solsarix.texttospeech.activities;

import android.app.Activity;
import android.os.Bundle;

import com.solsarix.texttospeech.notification.AlarmHelper;
import com.solsarix.texttospeech.preferences.WeeklyNotificationPrefs;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The app's start schedules the daily reminder while notifications are on.
		if (new WeeklyNotificationPrefs(this).hGetNotificationState()) {
			AlarmHelper alarmHelper = new AlarmHelper(this);
			alarmHelper.setAlarmEveryDay(alarmHelper.setAlarmTime(6, 0, "pm"));
		}
	}
}
