package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Serializes objects into a byte array.
 */
public class ThriftSerializer {
  public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
  public final StreamTransport transport = new StreamTransport(buffer);
  public BinaryProtocol protocol;

  public ThriftSerializer() {
    this(new u.aly.cj.a());
  }

  /**
   * Creates a new instance that writes through the protocol made by the given factory.
   */
  public ThriftSerializer(u.aly.cr protocolFactory) {
    // The protocol writes through the transport into buffer, so serialized bytes land there.
    protocol = protocolFactory.a(transport);
  }

  /**
   * Clears the buffer, writes the object into it and returns the raw bytes.
   */
  public byte[] serialize(u.aly.bq base) throws u.aly.bw {
    // The buffer is reset first so the returned array holds only this object's bytes.
    buffer.reset();
    base.b(protocol);
    return buffer.toByteArray();
  }
}
