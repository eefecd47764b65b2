package unnamed;

/**
 * Strings of the build's configuration.
 */
public final class ConfigStrings {
    public static int file_provider_authorities = StringIds2.file_provider_authorities;
    public static int mime_type_application = StringIds2.mime_type_application;
    public static int mime_type_shortcuts_folder = StringIds2.mime_type_shortcuts_folder;
}
