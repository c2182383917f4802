/*
 * Robolectric tests of the start path from launch to tap. Launching SplashActivity must schedule
 * an alarm at 18:00 aimed at DailyWordNotification, and turning notifications off first must leave
 * nothing scheduled. Firing that alarm must post notification 1122, and tapping it must reopen
 * SplashActivity flagged as coming from the word notification.
 */
package com.solsarix.texttospeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solsarix.texttospeech.activities.SplashActivity;
import com.solsarix.texttospeech.notification.DailyWordNotification;
import com.solsarix.texttospeech.preferences.WeeklyNotificationPrefs;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Robolectric gives each test a fresh application, so stored preferences and scheduled alarms
	 * start empty in every test method.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

	@Test
	public void startSchedulesDailyReminderAtSixPm() {
		Robolectric.setupActivity(SplashActivity.class);
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		// The hour 6 with "pm" must come out as hour 18 on the 24-hour clock, at minute 0.
		assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, at.get(Calendar.MINUTE));
		assertEquals(DailyWordNotification.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void startSchedulesNothingWhenNotificationsAreOff() {
		// This is written before the activity starts, so the check in onCreate reads false and no
		// alarm is set.
		new WeeklyNotificationPrefs(app).hSetNotificationState(false);
		Robolectric.setupActivity(SplashActivity.class);
		assertNull(alarms.getNextScheduledAlarm());
	}

	@Test
	public void firedAlarmPostsNotificationThatOpensSplash() throws Exception {
		Robolectric.setupActivity(SplashActivity.class);
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		// fireAlarm only sends the alarm's PendingIntent, and idling the main looper lets the
		// receiver run and post the notification.
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(1122);
		assertEquals("French text to speech is ready for audio creation",
				n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Tap to open..", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.mipmap.ic_launcher, n.icon);
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		// The notification must set a sound, a two-entry vibrate pattern and a nonzero LED colour.
		assertTrue(n.sound != null && n.vibrate.length == 2 && n.ledARGB != 0);

		// Sending the content intent acts as the user's tap, and the activity it started is then
		// read from the application shadow.
		n.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(opened.getBooleanExtra("isWordNotification", false));
	}
}
