/*
 * Hosts the welcome flow, swapping WelcomeFragment screens into the frame_welcome container and
 * forwarding server list updates to whichever screen is current. On first creation the intent
 * extra picks the retrieving-servers screen or the intro screen; after recreation the fragment
 * restored by the fragment manager is reused. Fragments call back through the Host methods to
 * switch screens or pick a server, which opens the server through the navigator and closes this
 * activity with no transition.
 */
package com.seltevio.access.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.seltevio.access.utils.PLog;

import unnamed.BaseActivity;
import unnamed.RetrievingServersFragment;
import unnamed.Server;
import unnamed.ServerList;
import unnamed.WelcomeFragment;
import unnamed.WelcomeIntroFragment;

public class WelcomeActivity extends BaseActivity implements WelcomeFragment.Host {

    private static final String KEY_SHOW_RETRIEVING = "WelcomeActivity.KEY_SHOW_RETRIEVING";
    private WelcomeFragment fragment;

    public static Intent newIntent(Context context, boolean showRetrieving) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(KEY_SHOW_RETRIEVING, showRetrieving);
        return intent;
    }

    @Override
    public View getContentRootView() {
        return getContentHolder().getRootView();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(com.seltevio.access.R.layout.activity_welcome);
        initToolbar();
        getToolbarController().setBackButtonVisible(false);
        // On recreation the fragment manager restores the previous screen, so a new one is created
        // only when the container is empty.
        fragment = (WelcomeFragment) getSupportFragmentManager().findFragmentById(com.seltevio.access.R.id.frame_welcome);
        if (fragment == null) {
            // A missing extra defaults to true, so an intent not built by newIntent shows the
            // retrieving screen.
            boolean retrieving = getIntent().getBooleanExtra(KEY_SHOW_RETRIEVING, true);
            switchFragment(retrieving ? new RetrievingServersFragment() : new WelcomeIntroFragment());
        }
    }

    @Override
    public void onServersUpdated(ServerList servers) {
        super.onServersUpdated(servers);
        int count = servers.getCount();
        // The field tracks the current screen, set either by the restore lookup or by
        // switchFragment.
        fragment.onServerCountChanged(count);
    }

    @Override
    public Server getFirstServer() {
        // A null list counts as zero servers, so null is returned both when no list exists and
        // when it is empty.
        int serverCount = getServerList() != null ? getServerList().getCount() : 0;
        if (serverCount > 0) {
            return getServerList().get(0);
        }
        return null;
    }

    @Override
    public void switchFragment(WelcomeFragment fragment) {
        PLog.i("WelcomeActivity", ""+"switchFragment: "+fragment.getClass().getSimpleName());
        hideKeyboard();
        dismissDialogs();
        this.fragment = fragment;
        // Allowing state loss lets the swap run even after the activity state was saved, at the
        // cost that this change may not be restored.
        getSupportFragmentManager().beginTransaction().replace(com.seltevio.access.R.id.frame_welcome, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onServerSelected(Server result) {
        // Ignores selections that arrive after the activity is already closing, such as a second
        // tap.
        if (isFinishing())
            return;
        // A null result passes a null host id to the navigator.
        String hostId = null;
        if (null != result) {
            hostId = result.getServerId();
        }
        getNavigator().openServer(this, hostId);
        finish();
        // Both zeros turn off the enter and exit animations for the transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean isSessionRequired() {
        return false;
    }
}
