package unnamed;

/**
 * Holds three integer string ids as mutable public static fields, read at run time.
 */
public final class StringIds2 {
    public static int file_provider_authorities = 2131951839;
    public static int mime_type_application = 2131952253;
    public static int mime_type_shortcuts_folder = 2131952254;
}
