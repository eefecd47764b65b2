package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopController;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;

public final class DesktopActionFactory implements Converter<RemoteDesktopFragment.ToolbarListener> {

    /**
     * Asks the source for a listener bound to the controller and passes the result through
     * NullChecks.notNull before returning it.
     */
    public static RemoteDesktopFragment.ToolbarListener resolve(
            final ActionSource source,
            final RemoteDesktopController resolver
    ) {
        return NullChecks.notNull(source.createListener(resolver));
    }
}
