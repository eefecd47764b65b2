/*
 * A list dialog preference whose dialog message is built on each click from a format string, with
 * the "always" option label as its argument.
 */
package com.seltevio.access.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.StringResourceIds;

public class RunInBackgroundPreference extends PaxListDialogPreference {
    public RunInBackgroundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunInBackgroundPreference(Context context) {
        super(context);
    }

    /**
     * The message is formatted at click time from the context's current resources rather than once
     * in the constructor.
     */
    @Override
    protected void onClick() {
        Context context = getContext();
        // Sets the dialog message before the base class continues
        super.setDialogMessage(context.getString(StringResourceIds.preferences_run_in_background_message, new Object[]{context.getString(StringResourceIds.preferences_run_in_background_always)}));
        super.onClick();
    }
}
