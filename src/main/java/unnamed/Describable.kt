package unnamed

/** A value that describes itself through toString (Placeholder). */
interface Describable
