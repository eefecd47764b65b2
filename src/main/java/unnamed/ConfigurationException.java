package unnamed;

/**
 * A final BaseException that carries only a message, passed straight to its superclass.
 */
public final class ConfigurationException extends BaseException {

    public ConfigurationException(String message) {
        super(message);
    }
}
