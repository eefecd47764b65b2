/*
 * Concrete, empty subclass of AbstractBase, usable wherever a plain instance of the base is
 * needed.
 */
package unnamed;

public class DefaultBase extends AbstractBase {}
