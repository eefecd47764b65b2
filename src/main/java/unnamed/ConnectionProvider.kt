package unnamed

/** The part of the root component that gives the connection side of the program. */
interface ConnectionProvider
