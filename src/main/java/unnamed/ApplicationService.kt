package unnamed

/** The application-wide service the component hands to BaseApplication. */
interface ApplicationService
