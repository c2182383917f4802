/*
 * Stand-in for the Android support library's NotificationCompat, which is not served here:
 * only the Builder members that DailyWordNotification calls, each handing on to the
 * framework's own android.app.Notification.Builder.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {

	public static class Builder {

		private final Notification.Builder mBuilder;

		public Builder(Context context) {
			mBuilder = new Notification.Builder(context);
		}

		public Builder setSmallIcon(int icon) {
			mBuilder.setSmallIcon(icon);
			return this;
		}

		public Builder setLargeIcon(Bitmap icon) {
			mBuilder.setLargeIcon(icon);
			return this;
		}

		public Builder setContentTitle(CharSequence title) {
			mBuilder.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text) {
			mBuilder.setContentText(text);
			return this;
		}

		public Builder setContentIntent(PendingIntent intent) {
			mBuilder.setContentIntent(intent);
			return this;
		}

		public Builder setSound(Uri sound) {
			mBuilder.setSound(sound);
			return this;
		}

		public Builder setVibrate(long[] pattern) {
			mBuilder.setVibrate(pattern);
			return this;
		}

		public Builder setLights(int argb, int onMs, int offMs) {
			mBuilder.setLights(argb, onMs, offMs);
			return this;
		}

		public Builder setAutoCancel(boolean autoCancel) {
			mBuilder.setAutoCancel(autoCancel);
			return this;
		}

		public Notification build() {
			return mBuilder.build();
		}
	}
}
