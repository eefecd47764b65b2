/*
 * Builds a remote desktop toolbar listener on demand. Each get() pulls a controller from the
 * provider and passes it to the action source, so every call can yield a different listener.
 */
package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopController;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;

public final class DesktopActionFactory implements Converter<RemoteDesktopFragment.ToolbarListener> {

    public final ActionSource source;
    public final Provider<RemoteDesktopController> resolver;

    public DesktopActionFactory(ActionSource source, Provider<RemoteDesktopController> resolver) {
        this.source = source;
        this.resolver = resolver;
    }

    /**
     * Static form that needs no factory instance; get() delegates here after resolving the
     * controller.
     */
    public static RemoteDesktopFragment.ToolbarListener resolve(
            final ActionSource source,
            final RemoteDesktopController resolver
    ) {
        return NullChecks.notNull(source.createListener(resolver));
    }

    @Override
    public RemoteDesktopFragment.ToolbarListener get() {
        return resolve(source, resolver.get());
    }
}
