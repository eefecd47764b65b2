/*
 * Static helpers for socket code: argument checks, endpoint lookup that rethrows IOException
 * unchecked, per-thread SecureRandom bytes and ints, array copying and resizing, channel closing,
 * and a compact base-31 char encoding of ints.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SocketChannel;
import java.security.SecureRandom;

public class NetUtils {
	/**
	 * The supplier runs only when the check fails, so the message costs nothing on success.
	 */
	public static void require(boolean condition, MessageSupplier<String> errorMsg) {
		if (!condition) throw new IllegalArgumentException(errorMsg.get());
	}

	public static void require(boolean condition, String errorMsg) {
		require(condition, () -> errorMsg);
	}

	public static SocketEndpoint getLocalEndpoint(SocketChannel channel) {
		try {
			return new SocketEndpoint(channel.getLocalAddress());
		} catch (IOException e) {
			throw new SocketErrors.EndpointException(e);
		}
	}

	public static SocketEndpoint getRemoteEndpoint(SocketChannel channel) {
		try {
			return new SocketEndpoint(channel.getRemoteAddress());
		} catch (IOException e) {
			throw new SocketErrors.EndpointException(e);
		}
	}

	public static final ThreadLocal<SecureRandom> secureRandom = ThreadLocal.withInitial(SecureRandom::new);

	public static byte[] randomBytes(int len) {
		byte[] array = new byte[len];
		secureRandom.get().nextBytes(array);

		return array;
	}

	public static int randomInt() {
		return secureRandom.get().nextInt();
	}

	public static byte[] copyOfLength(byte[] source, int minLen) {
		byte[] result = new byte[minLen];
		if (source != null) {
			// minLen must be at least source.length or arraycopy throws; a null source gives a
			// zero-filled array of minLen.
			System.arraycopy(source, 0, result, 0, source.length);
		}

		return result;
	}

	/**
	 * Growing keeps every element, at the start when front is true and at the end otherwise;
	 * shrinking keeps the last size elements when front is true, else the first, so [a,b,c] to 2
	 * gives [b,c] or [a,b]. Equal length returns the same array.
	 */
	public static <T> T[] resizeArray(Class<T> type, T[] buffer, int size, boolean front) {
		if (size > buffer.length) {
			T[] newBuffer = (T[]) Array.newInstance(type, size);

			if (front) {
				System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
			} else {
				System.arraycopy(buffer, 0, newBuffer, size - buffer.length, buffer.length);
			}

			return newBuffer;
		}

		if (size < buffer.length) {
			T[] newBuffer = (T[]) Array.newInstance(type, size);

			if (front) {
				System.arraycopy(buffer, buffer.length - size, newBuffer, 0, size);
			} else {
				System.arraycopy(buffer, 0, newBuffer, 0, size);
			}

			buffer = newBuffer;
		}

		return buffer;
	}

	public static void closeAranged(SelectableChannel... channels) throws IOException {
		ChannelCloser.closeAll(channels);
	}

	public static String encodeBase31(int number) {
		StringBuilder st = new StringBuilder();
		appendBase31(st, number, 'z');

		return st.toString();
	}

	public static StringBuilder appendBase31(StringBuilder st, int number, char until) {
		// Each digit is a char whose code is its value, not a printable symbol: 100 gives quotient
		// 3 and remainder 7, so chars 3 then 7. A quotient at or below until is written as one
		// char, so the leading char can exceed 30 (3100 gives 100 then 0); a zero quotient writes
		// nothing.
		int quot = number / 31;
		int rem = number % 31;

		if (quot <= until) {
			if (quot != 0) st.append((char) quot);
		} else {
			appendBase31(st, quot, until);
		}

		st.append((char) rem);
		return st;
	}
}
