/*
 * A linear layout that inflates the business layout into itself and shows a company name in one of
 * its text views, which callers set through setCompanyName.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.R;

public class ServersBusinessView extends LinearLayout {

    public ServersBusinessView(@NonNull final Context context, final AttributeSet attrs) {
        // The two-argument constructor uses the paxBusinessViewStyle theme attribute as the
        // default style.
        this(context, attrs, R.attr.paxBusinessViewStyle);
    }

    public ServersBusinessView(
            @NonNull final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_business, this, true);
        // The text view is looked up right after inflation, so it is ready when the constructor
        // returns.
        companyValueView = (TextView) findViewById(R.id.view_business_company_value);
    }

    public final TextView companyValueView;

    public void setCompanyName(String companyName) {
        companyValueView.setText(companyName);
    }
}
