package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The URLs the app and the core exchange: rc://NAME/PATH?key=value&..., where NAME is a request name
 * ("servers", "addServer") or an object kind ("server", "desktop", "app"), the path holds the ids
 * of the target object as kind/id pairs (/servers/S/desktops/D/apps/A: the server first, then the
 * desktop, then the others) and the query the request's other fields.
 */
public class UrlRouter {
    public static final String SCHEME = "rc";
    /** A POST request carries method=POST; a request URL without it is a GET. */
    public static final String METHOD = "method";
    public static final String POST = "POST";
    private static final String ID = "Id";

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
            Map<String, String> ids = new LinkedHashMap<>();
            ids.put("serverId", null);
            ids.put("desktopId", null);
            for (Map.Entry<String, String> e : params.values.entrySet()) {
                if (e.getKey().endsWith(ID) && !e.getValue().isEmpty()) {
                    ids.put(e.getKey(), e.getValue());
                } else {
                    builder.appendQueryParameter(e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<String, String> e : ids.entrySet()) {
                if (e.getValue() != null) {
                    builder.appendPath(kindOf(e.getKey())).appendPath(e.getValue());
                }
            }
            return builder.build();
        }
    }

    /** The id of the given key (serverId, appId, ...) a URL names, from its path (else its query). */
    public static String idOf(Uri uri, String key) {
        if (key.endsWith(ID)) {
            List<String> path = uri.getPathSegments();
            for (int i = 0; i + 1 < path.size(); i += 2) {
                if (path.get(i).equals(kindOf(key))) {
                    return path.get(i + 1);
                }
            }
        }
        return uri.getQueryParameter(key);
    }

    /** The path segment before an id: appId's is "apps". */
    private static String kindOf(String key) {
        return key.substring(0, key.length() - ID.length()) + "s";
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
