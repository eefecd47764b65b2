/*
 * Deprecated subclass that adds nothing to TransitionBase.
 */
package unnamed;

@Deprecated
public class LegacyTransition extends TransitionBase {
}
