/*
 * read() parses one MessageData from the stream using the caller's buffer and wraps it in a
 * reader; any IOException propagates unchanged.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MessageReader extends MessageBase {

    public MessageReader(MessageData r) {
        super(r);
    }

    public static MessageReader read(DataInputStream stream, byte[] buffer) throws IOException {
        MessageData r = MessageData.read(stream, buffer);
        return new MessageReader(r);
    }
}
