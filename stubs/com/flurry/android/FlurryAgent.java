/*
 * Each call writes one info line under tag FlurryAgent and sends nothing.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics SDK, whose service is shut down: each call is only logged.
 */
public class FlurryAgent
{
	private static final String TAG = "FlurryAgent";
	public static void init(Context context, String apiKey)
	{
		Log.i(TAG, "init " + apiKey);
	}
	public static void onStartSession(Context context, String apiKey)
	{
		Log.i(TAG, "onStartSession " + apiKey);
	}
	public static void logEvent(String eventId)
	{
		Log.i(TAG, "logEvent " + eventId);
	}
	public static void onEndSession(Context context)
	{
		Log.i(TAG, "onEndSession");
	}
}
