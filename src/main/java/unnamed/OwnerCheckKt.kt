/*
 * Rethrows this exception when its owner is not the given object, compared by identity.
 */
package unnamed

fun OwnedException.checkOwner(owner: Any?) {
    if (this.owner !== owner) throw this
}
