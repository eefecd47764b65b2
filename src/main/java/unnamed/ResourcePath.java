/*
 * Sorts a path string into one of three path types and checks whether a string may be used as a
 * path.
 */
package unnamed;

public abstract class ResourcePath extends BasePath {

  public ResourcePath(String value) {
    super(value);
  }

  public static ResourcePath parse(String path) {
    // URL paths are handled as a kind of file path, so a string that passes both tests becomes a
    // UrlPath and one that passes only the file test becomes a FilePath.
    if (FilePath.isFilePath(path)) {
      return UrlPath.isUrlPath(path) ? UrlPath.parse(path) : new FilePath(path);
    }

    // Anything not recognised as a file path is treated as a class path.
    return new ClassPath(path);
  }

  public static boolean isValidPath(String path) {
    // Empty and reserved strings are refused before the general BasePath check.
    if (path.isEmpty()) return false;
    if (PathRules.isReserved(path)) return false;
    return BasePath.isValid(path);
  }
}
