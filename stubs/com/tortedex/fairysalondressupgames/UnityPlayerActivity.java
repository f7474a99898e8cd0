package com.tortedex.fairysalondressupgames;

import android.app.Activity;

/**
 * Stand-in for the activity that Unity's export generates to host the game; Unity is not rebuilt.
 */
public class UnityPlayerActivity extends Activity
{
}
