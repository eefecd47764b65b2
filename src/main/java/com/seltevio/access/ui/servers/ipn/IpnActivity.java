/*
 * Shows a single IPN message in a dialog-sized activity. start wraps the message proto in a
 * ParcelableProtobuffer so it can travel as an intent extra. onCreate sizes the window from the
 * theme, unpacks the message and builds an IpnFragment for the container, with the activity
 * registered as its listener. When the fragment reports that it closed, the activity finishes.
 */
package com.seltevio.access.ui.servers.ipn;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.Ipn_proto;

import unnamed.BaseActivity;
import unnamed.IpnFragmentFactory;
import unnamed.R;

public class IpnActivity extends BaseActivity implements IpnFragment.IpnFragmentListener {
    private static final String KEY_IPN = "IpnActivity.KEY_IPN";

    public static void start(Context context, Ipn_proto.Ipn ipn) {
        ParcelableProtobuffer param = new ParcelableProtobuffer<>(ipn);
        final Intent intent = new Intent(context, IpnActivity.class);
        intent.putExtra(KEY_IPN, param);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PLog.i("IpnActivity", "onCreate");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ipn);

        configureDialogSize();

        // After recreation the container already holds the fragment restored by the fragment
        // manager, so stopping here avoids creating a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.view_ipn_container) != null) {
            return;
        }

        ParcelableProtobuffer ipn = getIntent().getParcelableExtra(KEY_IPN);
        // Without the extra there is nothing to show, so the activity closes instead of building
        // an empty fragment.
        if (ipn == null) {
            finish();
            return;
        }

        IpnFragment fragment = IpnFragmentFactory.newInstance((Ipn_proto.Ipn) ipn.getMessage());
        fragment.setListener(this);

        getSupportFragmentManager().
                p().
                b(R.id.view_ipn_container, fragment).
                i();
    }

    public final void configureDialogSize() {
        // A null attribute set means the values come from the activity's theme. getLayoutDimension
        // falls back to MATCH_PARENT when the theme gives no width or height, so by default the
        // window fills the screen.
        final TypedArray typedArray = obtainStyledAttributes(null, R.styleable.PaxDialog, 0, 0);
        int dialogWidth = typedArray.getLayoutDimension(R.styleable.PaxDialog_dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        int dialogHeight = typedArray.getLayoutDimension(R.styleable.PaxDialog_dialogHeight, ViewGroup.LayoutParams.MATCH_PARENT);
        // The array is recycled only after both values are read, because it must not be used
        // afterwards.
        typedArray.recycle();
        getWindow().setLayout(dialogWidth, dialogHeight);
    }

    @Override
    public void onIpnClosed(@NonNull IpnFragment fragment) {
        finish();
    }
}
