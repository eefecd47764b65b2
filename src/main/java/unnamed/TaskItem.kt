package unnamed

/** A service of the root component that no screen reads yet (ServiceLocator returns a TaskItem). */
class TaskItem
