/*
 * An activity that finishes as soon as it is created. Starting it through a context with the
 * new-task flag brings the app's task forward without leaving a screen of its own on the stack.
 */
package com.seltevio.access.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.Logger;

public class BringToFrontActivity extends Activity {

    public static Intent createIntent(Context context) {
        Intent intent;

        intent = new Intent(context, BringToFrontActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a service or the
        // application, start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.e("BringToFrontActivity", "onCreate");
        super.onCreate(savedInstanceState);
        finish();
    }

}
