/*
 * Static integer identifiers for three XML resources, referenced by field name.
 */
package unnamed;

public final class XmlResources {
    public static int application_preferences = 2132148224;
    public static int pin_code_preferences = 2132148247;
    public static int test_options = 2132148249;

}
