/*
 * Sets the fragment's viewHelper field to the given display manager.
 */
package unnamed;

public final class ViewStyleAssigner {

	public static void assign(SecondaryRemoteDesktopFragment instance, DexDisplayManager displayManager) {
		instance.viewHelper = displayManager;
	}

}
