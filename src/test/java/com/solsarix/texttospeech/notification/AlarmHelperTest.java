/*
 * Robolectric tests of AlarmHelper. setAlarmTime must turn a 12-hour time and an am/pm string into
 * the next future occurrence at a whole minute. setAlarmEveryDay must leave exactly one repeating
 * RTC_WAKEUP alarm, a day apart, at the latest time set.
 */
package com.solsarix.texttospeech.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final AlarmHelper helper = new AlarmHelper(context);

	/** Checks that setAlarmTime gives the next occurrence of hourOfDay:minute. */
	private Calendar assertNext(int hour, int minute, String am_pm, int hourOfDay) {
		// Timestamps taken around the call bound the result: it must not be before the call, and
		// one day earlier must not be after it, so it lies within the next 24 hours.
		long before = System.currentTimeMillis();
		Calendar cal = helper.setAlarmTime(hour, minute, am_pm);
		long after = System.currentTimeMillis();
		assertEquals(hourOfDay, cal.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, cal.get(Calendar.MINUTE));
		// Both fields are non-negative, so a zero sum means the seconds and the milliseconds are
		// both zero.
		assertEquals(0, cal.get(Calendar.SECOND) + cal.get(Calendar.MILLISECOND));
		assertTrue(cal.getTimeInMillis() >= before);
		Calendar previous = (Calendar) cal.clone();
		previous.add(Calendar.DATE, -1);
		assertTrue(previous.getTimeInMillis() <= after);
		return cal;
	}

	@Test
	public void setsNextDailyAlarmAndReplacesTheFormer() {
		helper.setAlarmEveryDay(assertNext(9, 15, "am", 9));
		Calendar later = assertNext(6, 0, "pm", 18);
		// Scheduling again replaces the 9:15 alarm, so only one alarm, at the later time, remains.
		helper.setAlarmEveryDay(later);
		List<ShadowAlarmManager.ScheduledAlarm> alarms =
				shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
		assertEquals(1, alarms.size());
		assertEquals(later.getTimeInMillis(), alarms.get(0).triggerAtTime);
		assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).type);
		assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).interval);
	}

	@Test
	public void twelveHourClockRules() {
		// 12 pm stays 12, "AM" works in capitals, and an empty string is taken as pm, giving hour
		// 19 for 7:45.
		assertNext(12, 30, "pm", 12);
		assertNext(7, 45, "AM", 7);
		assertNext(7, 45, "", 19);
	}

	@Test
	public void passedTwelveAmMovesToTomorrowsMidnight() {
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		// 12 am is hour 0, and today's midnight has already passed when the test runs, so the next
		// one falls on tomorrow's date.
		Calendar midnight = assertNext(12, 0, "am", 0);
		assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), midnight.get(Calendar.DAY_OF_YEAR));
	}
}
