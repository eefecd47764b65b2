package stubs.webauth;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.WebAuthSession;

/**
 * Stand-in for the web sign-in a server asks for (its sign-in page in a browser tab; no such page can
 * be had here): start() "opens" the server's page, the user signs in at once, and the page ends at the
 * redirect_uri the server gave, with the server's state and a code, as a sign-in page does.
 */
public final class WebSignInStandIn implements WebAuthSession {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void start(Activity activity, Uri uri) {
        String redirect = Uri.parse(uri.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("state", uri.getQueryParameter("state"))
                .appendQueryParameter("code", "signed-in")
                .build().toString();
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onSuccess(redirect);
            }
        });
    }

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
