package unnamed

/** The type every component and subcomponent of the graph shares. */
interface BaseComponent
