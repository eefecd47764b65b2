/*
 * Packet type whose static factory reads the packet data from a stream into a byte array and wraps
 * it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ParsedPacket extends PacketBase {
    public ParsedPacket(PacketData data) {
        super(data);
    }

    public static ParsedPacket parse(DataInputStream dataInputStream, byte[] bytes) throws IOException {
        // Any IOException from reading passes through to the caller, and no packet is created in
        // that case.
        return new ParsedPacket(PacketData.read(dataInputStream, bytes));
    }
}
