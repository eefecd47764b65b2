/*
 * Abstract base for entries tied to a parent channel: the owner and callback go to EntryBase, and
 * subclasses supply the track name and command handling.
 */
package unnamed;

public abstract class AbstractTrackEntry extends EntryBase implements TrackSource {
    public final ChannelBase parentChannel;

    public AbstractTrackEntry(EntryOwner owner, ChannelBase channelBase, EntryCallback callback) {
        super(owner, callback);
        this.parentChannel = channelBase;
    }

    public abstract String getTrackName();

    public abstract boolean handleCommand(String str);
}
