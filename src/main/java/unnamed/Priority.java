package unnamed;

/**
 * Five levels declared from LOWEST to HIGHEST, so ordinal runs 0 to 4.
 */
public enum Priority {

    LOWEST,
    LOW,
    MEDIUM,
    HIGH,
    HIGHEST
}
