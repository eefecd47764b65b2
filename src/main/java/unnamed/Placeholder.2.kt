package unnamed

class Placeholder : Describable {
    override fun toString(): String {
        // Any string conversion throws, including logging and string templates.
        throw NullPointerException()
    }
}
