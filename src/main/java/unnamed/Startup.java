/*
 * initialize has an empty body, so calling it changes nothing.
 */
package unnamed;

public final class Startup {
    public static void initialize() {
    }
}
