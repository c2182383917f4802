/*
 * Robolectric tests that Prefrences and WeeklyNotificationPrefs give their defaults on a fresh
 * store. They also check that values written through one instance are read back by a new instance
 * on the same context.
 */
package com.solsarix.texttospeech.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void lockAndLanguageDefaultsThenReadBack() {
		Prefrences prefs = new Prefrences(context);
		assertTrue(prefs.getprefs());
		assertEquals(0, prefs.getLanguageprefs());
		prefs.setPrefs(false);
		prefs.setLanguagePrefs(3);
		// A new instance reads the stored values back, so the setters must persist the values and
		// not only update the object.
		Prefrences again = new Prefrences(context);
		assertFalse(again.getprefs());
		assertEquals(3, again.getLanguageprefs());
	}

	@Test
	public void notificationSettingsDefaultsThenReadBack() {
		WeeklyNotificationPrefs prefs = new WeeklyNotificationPrefs(context);
		assertTrue(prefs.hGetNotificationState());
		// chkFirstRun is expected to be false on a fresh store and true for the second instance
		// made after the writes.
		assertFalse(prefs.chkFirstRun());
		assertFalse(prefs.getLanguage());
		// The active lock is kept as a string, "1" by default and "0" once cleared.
		assertEquals("1", prefs.Check_ActiveLock());
		prefs.hSetNotificationState(false);
		prefs.setLanguage(true);
		prefs.set_ActiveLock("0");
		WeeklyNotificationPrefs again = new WeeklyNotificationPrefs(context);
		assertFalse(again.hGetNotificationState());
		assertTrue(again.chkFirstRun());
		assertTrue(again.getLanguage());
		assertEquals("0", again.Check_ActiveLock());
	}
}
