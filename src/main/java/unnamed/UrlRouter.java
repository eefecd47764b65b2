package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The URLs the app and the core exchange: rc://NAME?key=value&..., where NAME is a request name
 * ("servers", "addServer") or an object kind ("server", "desktop", "app"), and the query holds the
 * ids of the target object and the request's fields.
 */
public class UrlRouter {
    public static final String SCHEME = "rc";
    /** A POST request carries method=POST; a request URL without it is a GET. */
    public static final String METHOD = "method";
    public static final String POST = "POST";

    public UrlComposer route(String name) {
        return new UrlComposer(name);
    }

    public static final class UrlComposer {
        public final String name;

        public UrlComposer(String name) {
            this.name = name;
        }

        public Uri composeUrl(UrlParams params) {
            Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(name);
            for (Map.Entry<String, String> e : params.values.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
            return builder.build();
        }
    }

    /** The request or object name of a URL. */
    public static String nameOf(Uri uri) {
        return uri.getAuthority();
    }

    public static Uri markPost(Uri uri) {
        return uri.buildUpon().appendQueryParameter(METHOD, POST).build();
    }

    public static boolean isPost(Uri uri) {
        return POST.equals(uri.getQueryParameter(METHOD));
    }
}
