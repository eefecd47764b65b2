/*
 * Abstract base, built only by subclasses, that passes false to FlagBase's constructor.
 */
package unnamed

abstract class DefaultFlagBase protected constructor() : FlagBase(false)
