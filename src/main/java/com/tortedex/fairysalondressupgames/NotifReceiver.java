/*
 * On each broadcast, reads three app-private files, then posts a notification whose ticker and
 * text come from a string resource and whose tap opens UnityPlayerActivity. It then logs a
 * notif_sent event to Flurry in a session that opens and closes within the call. The con field is
 * set at the start of onReceive, and read opens files through it, so read needs onReceive to have
 * run first.
 */
package com.tortedex.fairysalondressupgames;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.flurry.android.FlurryAgent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class NotifReceiver extends BroadcastReceiver
{
	/**
	 * Set at the start of every onReceive call; read relies on it.
	 */
	private Context con;
	@Override
	public void onReceive(Context context, Intent intent)
	{
		con = context;
		String ticker = "" + read("tickerText");
		String title = "" + read("contentTitle");
		String text = "" + read("conntText");
		
		String content = con.getResources().getString(R.string.notifikacionaporuka);//poruka
		
      	Intent notifintent = new Intent(context, UnityPlayerActivity.class);
      	// FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, and
      	// FLAG_ONE_SHOT lets it be sent only once.
      	PendingIntent pendingInt= PendingIntent.getActivity(context,0,  notifintent,  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
          NotificationCompat.Builder mBuilder =
              new NotificationCompat.Builder(context)
                  .setAutoCancel(true)
                  .setSmallIcon(R.drawable.app_icon)
                  .setTicker(content)//ticker
                  .setContentTitle(context.getResources().getString(R.string.app_name))//title
                  .setContentText(content)//tekst
                  .setContentIntent(pendingInt)
                  .setLights(Color.RED, 500, 500);
          mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
      	//notification id
      	int mNotificationId = 112233;
  		NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  		mNotifyMgr.notify(mNotificationId, mBuilder.build());
  		
  		String FlurryKey = "YOUR_FLURRY_API_KEY";
        FlurryAgent.init(con, FlurryKey);
        FlurryAgent.onStartSession(context, FlurryKey);
        FlurryAgent.logEvent("notif_sent");
        FlurryAgent.onEndSession(context);
	}
	/**
	 * Returns a file's bytes decoded with the platform default charset, or an empty string when
	 * the file is missing or reading fails.
	 */
	public String read(String fileToRead)
   {
   	 String retVal = "";
        try (FileInputStream inputStream = con.openFileInput(fileToRead))
        {
            // The buffer is sized from available(), and the loop refills that same buffer until
            // read returns 0 or -1.
            byte[] inputBuffer = new byte[inputStream.available()];
	    	while((inputStream.read(inputBuffer)) > 0)
	    	{}
        	retVal += new String(inputBuffer);      
        }
        catch (FileNotFoundException e) 
        {
                e.printStackTrace();
        }
        catch (IOException e) 
        {
                e.printStackTrace();
        }
		return retVal;
   }
}
