package unnamed

/** A web sign-in that a server asks for. */
interface WebAuthSession
