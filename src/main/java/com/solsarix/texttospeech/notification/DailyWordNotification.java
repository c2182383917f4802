/*
 * Receives the alarm broadcast and posts one notification whose tap opens SplashActivity with the
 * extra isWordNotification set to true. onReceive stores the context and passes a fixed title and
 * text to generateNotificaton. That method builds the notification with sound, vibration, lights
 * and auto-cancel, and routes its tap through a TaskStackBuilder back stack. It posts the
 * notification under id 1122.
 */
package com.solsarix.texttospeech.notification;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.solsarix.texttospeech.R;
import com.solsarix.texttospeech.activities.SplashActivity;

public class DailyWordNotification extends BroadcastReceiver {

	Context context;
	
	 /**
	  * Serves as both the notification id and the stack PendingIntent request code, so each new
	  * alarm replaces the previous notification instead of adding another.
	  */
	 long uniqueId = 1122;  
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		this.context = context;
		
		generateNotificaton("French text to speech is ready for audio creation",
				"Tap to open..",this.context);
		
	}
	
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void generateNotificaton(String title, String description,Context context){
		Intent intentNotify=new Intent(context,SplashActivity.class);
		intentNotify.putExtra("isWordNotification", true);
		// NEW_TASK is required to start an activity from a receiver context, and CLEAR_TASK drops
		// any existing task so the splash screen starts fresh.
		intentNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK 
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// FLAG_CANCEL_CURRENT discards any earlier PendingIntent with request code 1; this intent
		// is later replaced as the content intent.
		PendingIntent pendingintenNotify=PendingIntent.getActivity(context, 1, intentNotify, PendingIntent.FLAG_CANCEL_CURRENT);
		NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Bitmap bp= BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
			
			// The vibrate pattern {1000, 1000} waits one second and then vibrates one second; the
			// lights blink red, 3 s on and 3 s off.
			NotificationCompat.Builder builder = new NotificationCompat.Builder (context)
		            .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(bp)
		            .setContentTitle(title)
		            .setContentText(description)
		            .setContentIntent(pendingintenNotify)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(new long[]{1000, 1000})
                    .setLights(Color.RED, 3000, 3000)
                    .setAutoCancel(true);
		        
		        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		        
		        // Adds the back stack for the Intent (but not the Intent itself)
		        stackBuilder.addParentStack(SplashActivity.class);

		        // Adds the Intent that starts the Activity to the top of the stack
		        stackBuilder.addNextIntent(intentNotify);
                builder.setContentIntent(pendingintenNotify);
                // Overrides the content intent set twice above; only this stack-based
                // PendingIntent takes effect.
                builder.setContentIntent(stackBuilder.getPendingIntent((int)uniqueId, PendingIntent.FLAG_UPDATE_CURRENT));

		        // uniqueId allows you to update the notification later on.
                mManager.notify((int)uniqueId, builder.build());
		
	}
	
	

}
