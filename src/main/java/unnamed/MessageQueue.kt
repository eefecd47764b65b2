package unnamed

/** A queue of the root component that no screen reads yet (ServiceLocator: MessageQueue<...>). */
class MessageQueue<T>
