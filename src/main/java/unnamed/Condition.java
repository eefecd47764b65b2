package unnamed;

/**
 * The file manager's module: it builds the repository over the file client, and tells whether
 * the list draws large icons (it draws small ones).
 */
public final class Condition {

    public FileRepository create(FileRemoteClient client) {
        return new FileRepository(client);
    }

    public boolean evaluate() {
        return false;
    }
}
