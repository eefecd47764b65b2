/*
 * An activity that is started with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, which
 * removes every activity in the task first, and then finishes at once, leaving the task empty.
 */
package com.seltevio.access.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.Logger;

public class ExitActivity extends Activity
{
	public static void start(Context context) {
		Intent intent;
		
		intent = new Intent(context, ExitActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Logger.e("ExitActivity", "[onCreate]");
		
		super.onCreate(savedInstanceState);
		
		finish();
	}	
}
