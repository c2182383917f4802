/*
 * Walks the whole start path once and prints each stage instead of asserting. It starts
 * SplashActivity from the package's launcher intent and shows the alarm that start scheduled. It
 * then fires the alarm, shows the notification that was posted and taps it to show which activity
 * opens.
 */
package com.solsarix.texttospeech;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.solsarix.texttospeech.activities.SplashActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The app's start under Robolectric, its Android host: run with mvn -q test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher intent is the one a home screen would send, so the activity starts as it
		// would on a real launch.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(SplashActivity.class, launcher).setup();

		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		System.out.println("Alarm scheduled: " + new Date(alarm.triggerAtTime) + ", every "
				+ alarm.interval / 3600000 + " h, fires "
				+ shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		// This takes the first active notification, so it fails with an index error if firing the
		// alarm posted none.
		StatusBarNotification posted = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getActiveNotifications()[0];
		Notification notification = posted.getNotification();
		System.out.println("Notification posted: id " + posted.getId()
				+ ", \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" / \""
				+ notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");

		// Sending the content intent acts as a tap on the notification.
		notification.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		System.out.println("Tapped: opens " + opened.getComponent().getClassName()
				+ ", isWordNotification = " + opened.getBooleanExtra("isWordNotification", false));
	}
}
