/*
 * Loads a byte array into a reusable in-memory buffer and passes the protocol made over it to the
 * given object.
 */
package unnamed;

import u.aly.bq;
import u.aly.bw;
import u.aly.cj;
import u.aly.cr;

/**
 * <p/>
 * 类描述：
 * 1、用于反序列化数据
 */
public class ThriftDeserializer {
    public final MemoryTransport buffer = new MemoryTransport();
    public final BinaryProtocol protocol;

    public ThriftDeserializer() {
        this(new cj.a());
    }

    public ThriftDeserializer(cr protocolFactory) {
        this.protocol = protocolFactory.a(buffer);
    }

    public void deserialize(bq base, byte[] data) throws bw {
        try {
            buffer.setData(data);
            base.a(protocol);
        } finally {
            buffer.clear();
            protocol.reset();
        }
    }
}
