/*
 * A frame layout for a trial period, with a label saying whether the period has ended or when it
 * ends, a long-form date, and a subscription text view exposed to callers. Both constructors
 * inflate the trial layout into the view. The three text views are looked up only in
 * onFinishInflate, so setDate and setExpired depend on that lookup having run first.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import unnamed.R;

public class ServersTrialView extends FrameLayout {
    public TextView subscriptionView;

    public TextView labelView;
    public TextView dateView;

    public ServersTrialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_trial, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        labelView = (TextView) findViewById(R.id.view_trial_label);
        dateView = (TextView) findViewById(R.id.view_trial_date);
        subscriptionView = (TextView) findViewById(R.id.view_trial_subscription);
    }

    public void setDate(Date date) {
        // The date is formatted in the long style of the default locale.
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
        dateView.setText(format.format(date));
    }

    public void setExpired(boolean isExpired) {
        int resId = isExpired ? R.string.view_trial_period_has_ended : R.string.view_trial_period_ends_on;
        labelView.setText(resId);
    }

    public ServersTrialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }


    public TextView getSubscription() {
        return subscriptionView;
    }
}
