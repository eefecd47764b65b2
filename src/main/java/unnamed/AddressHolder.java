package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class AddressHolder<IA extends InetAddress> extends WritableData {

	/**
	 * raw network address of this {@link AddressHolder}.
	 * Maybe an IPv4 or an IPv6 address
	 */
	public final byte[] rawAddress;

	/**
	 * This is transient, so it is not serialized; getAddress rebuilds it lazily from rawAddress.
	 */
	public transient IA cachedAddress;

	/**
	 * this {@link AddressHolder} will use a raw network address.
	 *
	 * @param rawAddress - Maybe an IPv4 or an IPv6 address
	 */
	public AddressHolder(byte[] rawAddress) {
		this.rawAddress = rawAddress;
	}

	/** {@inheritDoc}
	 * This method writes {@link #rawAddress} of this {@link AddressHolder}
	 * to the given {@link DataOutputStream}
	 */

	@Override
	public final void writeTo(DataOutputStream out) throws IOException {
		// No length prefix is written, so the reader must know whether 4 or 16 bytes follow.
		out.write(rawAddress);
	}

	/**
	 * this method obtains a {@link InetAddress} from {@link #rawAddress}, which may be an IPv4 or an IPv6 address.
	 *
	 * @throws IllegalStateException
	 *    when {@link InetAddress#getByAddress(byte[])} throws {@link UnknownHostException}
	 */

	public final IA getAddress() {
		if(cachedAddress == null)
			try {
				// This cast is unchecked, so a mismatched IA shows up as a ClassCastException at
				// the caller.
				cachedAddress = (IA) InetAddress.getByAddress(rawAddress);
			} catch(UnknownHostException uhe) {
				throw new IllegalStateException(uhe);
			}

		return cachedAddress;
	}

    public final byte[] getBytes() {
        // A copy is returned, so callers cannot change the stored address bytes.
        return rawAddress.clone();
    }
}
