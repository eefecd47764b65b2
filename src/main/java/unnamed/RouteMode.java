/*
 * all() returns a fresh array in declaration order on every call.
 */
package unnamed;

public enum RouteMode {
    LOCAL,
    REMOTE,
    HYBRID;

    public static RouteMode[] all() {
        return new RouteMode[]{LOCAL, REMOTE, HYBRID};
    }
}
