/*
 * Holds a mutable Int that can be shared and changed by reference.
 */
package unnamed

public class IntRef(public var value: Int = 0) {

    override fun toString(): String = "IntRef(element = $value)@${hashCode().toString(16)}"
}
