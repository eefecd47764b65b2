package unnamed

/** The application scope of the root component. */
interface Holder
