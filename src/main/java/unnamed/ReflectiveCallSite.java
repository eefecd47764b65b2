/*
 * Call site whose first constructor fills the receiver slot with ReflectionBase.NO_RECEIVER; the
 * second passes a given receiver through.
 */
package unnamed;

public class ReflectiveCallSite extends CallSiteBase {
    public ReflectiveCallSite(int arity, Class owner, String methodName, String signature, int flags) {
        super(arity, ReflectionBase.NO_RECEIVER, owner, methodName, signature, flags);
    }

    public ReflectiveCallSite(int arity, Object receiver, Class owner, String methodName, String signature, int flags) {
        super(arity, receiver, owner, methodName, signature, flags);
    }
}
