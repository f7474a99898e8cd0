/*
 * Checks under Robolectric that NotifReceiver, on a broadcast, posts one notification titled with
 * the app name, with a string resource as text and ticker and a tap intent for
 * UnityPlayerActivity, and logs a FlurryAgent event; also that its read method returns a private
 * file's text, or an empty string for a missing file.
 */
package com.tortedex.fairysalondressupgames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotifReceiverTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void broadcastPostsOneNotificationAndLogsIt()
	{
		// Two broadcasts still give a count of one below: both posts use id 112233, so the second
		// replaces the first.
		context.sendBroadcast(new Intent(context, NotifReceiver.class));
		context.sendBroadcast(new Intent(context, NotifReceiver.class));
		// Sent broadcasts only queue; idling the main looper runs both receivers before any check.
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getNotification(112233);
		String text = context.getString(R.string.notifikacionaporuka);
		assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
		assertEquals(text, shadowOf(notification).getContentText());
		assertEquals(text, notification.tickerText);
		assertEquals(UnityPlayerActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals("logEvent notif_sent", ShadowLog.getLogsForTag("FlurryAgent").get(2).msg);
	}

	@Test
	public void readGivesFileTextOrEmpty() throws Exception
	{
		NotifReceiver receiver = new NotifReceiver();
		receiver.onReceive(context, new Intent());
		FileOutputStream out = context.openFileOutput("contentTitle", Context.MODE_PRIVATE);
		out.write("Hello".getBytes());
		out.close();
		assertEquals("Hello", receiver.read("contentTitle"));
		assertEquals("", receiver.read("missing"));
		context.openFileOutput("empty", Context.MODE_PRIVATE).close();
		String[] empty = {null};
		// The empty file is read on a daemon thread joined for at most 9 seconds, so a read that
		// blocks leaves null and fails the assertion instead of hanging the run.
		Thread reader = new Thread(() -> empty[0] = receiver.read("empty"));
		reader.setDaemon(true);
		reader.start();
		reader.join(9000);
		assertEquals("", empty[0]);
	}
}
