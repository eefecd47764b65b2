/*
 * Wraps an Int as an inline value class whose companion exposes thirteen constants, each read from
 * CompileTimeConstantsHelper on every access rather than stored.
 */
package unnamed

/**
 * Lets the compiler represent the wrapper as a plain Int where it can.
 */
@JvmInline
value class IntUtils(val value: Int)
{
    companion object
    {
        // Defined as a getter, not a field, so it always returns whatever
        // CompileTimeConstantsHelper.constantA currently holds.
        val constantA: Int
            get() = CompileTimeConstantsHelper.constantA

        val constantB: Int
            get() = CompileTimeConstantsHelper.constantB

        val constantC: Int
            get() = CompileTimeConstantsHelper.constantC

        val constantD: Int
            get() = CompileTimeConstantsHelper.constantD

        val constantE: Int
            get() = CompileTimeConstantsHelper.constantE

        val constantF: Int
            get() = CompileTimeConstantsHelper.constantF

        val constantG: Int
            get() = CompileTimeConstantsHelper.constantG

        val constantH: Int
            get() = CompileTimeConstantsHelper.constantH

        val constantI: Int
            get() = CompileTimeConstantsHelper.constantI

        val constantJ: Int
            get() = CompileTimeConstantsHelper.constantJ

        val constantK: Int
            get() = CompileTimeConstantsHelper.constantK

        val constantL: Int
            get() = CompileTimeConstantsHelper.constantL

        val constantM: Int
            get() = CompileTimeConstantsHelper.constantM
    }
}
