/*
 * Stateless edit command that asks an EditingBuffer to finish composing text; since it holds no
 * fields, any two instances are equal and share a class-based hash code.
 */
package unnamed

/**
 * An editor operation to finish composition.
 */
class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.finishComposingText()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishComposingTextCommand) return false

        return true
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
