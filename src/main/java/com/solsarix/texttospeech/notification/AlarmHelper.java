/*
 * Turns a 12-hour clock time into the next future instant and schedules a daily repeating wake-up
 * broadcast to DailyWordNotification from that instant; setAlarmTime builds the Calendar that
 * setAlarmEveryDay takes.
 */
package com.solsarix.texttospeech.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmHelper {
	
	public Context mContext;
	
	
	public AlarmHelper(Context context) {
		this.mContext = context;
	}
	
	public Calendar setAlarmTime(int hour,int minute,String am_pm){

		
		
		// create today Calendar instance
	     Calendar todayCal = Calendar.getInstance();
		 
		 // Calendar.HOUR runs 0 to 11, so 12 becomes 0: 12 am is midnight and 12 pm is noon.
		 todayCal.set(Calendar.HOUR,(hour==12? 0 : hour));
		 todayCal.set(Calendar.MINUTE, minute);
		 todayCal.set(Calendar.SECOND, 0);
		 todayCal.set(Calendar.MILLISECOND, 0);
		 
		 // Anything other than "am", in any case, selects PM.
		 if(am_pm.equalsIgnoreCase("am")){
        	 todayCal.set(Calendar.AM_PM, Calendar.AM);  	 
         }else{
        	 todayCal.set(Calendar.AM_PM, Calendar.PM);	 
         }
		 
		 // If alarm time has passed now, then set alarm from tomorrow.
		 if (System.currentTimeMillis() > todayCal.getTimeInMillis()) {
			 // For example, 7:00 am requested at 9:00 am starts tomorrow at 7:00.
			 todayCal.add(Calendar.DATE, 1);
	     }

		return todayCal;
		
	}
	
	public void setAlarmEveryDay(Calendar cal){
		Intent myIntent = new Intent(mContext, DailyWordNotification.class);
		PendingIntent mAlarmSender = PendingIntent.getBroadcast(mContext, 4322, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		
		am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, mAlarmSender);
	}

}
