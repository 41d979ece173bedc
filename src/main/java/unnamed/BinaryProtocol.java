/*
 * Defines an abstract serializer over a Transport: write methods come in begin/end pairs for
 * messages, structs, fields and maps, plus typed values, and the read methods mirror them.
 * Subclasses set the actual encoding; this class only stores the transport and supplies defaults
 * for reset and getScheme. The two sides are not symmetric: reads exist for lists, doubles,
 * booleans and bytes, which have no write methods here.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BinaryProtocol {

  /**
   * Stored as given; this class never reads it.
   */
  public Transport transport;

  public BinaryProtocol(Transport transport) {
    this.transport = transport;
  }

  /**
   * Does nothing by default; a subclass that keeps state between messages can override it.
   */
  public void reset() {
  }

  /**
   * Writing methods.
   */

  public abstract void writeMessageBegin(TMessage message) throws u.aly.bw;

  public abstract void writeMessageEnd() throws u.aly.bw;

  public abstract void writeStructBegin(TStruct struct) throws u.aly.bw;

  public abstract void writeStructEnd() throws u.aly.bw;

  public abstract void writeFieldBegin(TField field) throws u.aly.bw;

  public abstract void writeFieldEnd() throws u.aly.bw;

  /**
   * Unlike the other field writes, this one takes no argument and has no matching read method
   * here.
   */
  public abstract void writeFieldStop() throws u.aly.bw;

  public abstract void writeMapBegin(TMap map) throws u.aly.bw;

  public abstract void writeMapEnd() throws u.aly.bw;

  public abstract void writeI16(short i16) throws u.aly.bw;

  public abstract void writeI32(int i32) throws u.aly.bw;

  public abstract void writeI64(long i64) throws u.aly.bw;

  public abstract void writeString(String str) throws u.aly.bw;

  public abstract void writeBinary(ByteBuffer buf) throws u.aly.bw;

  /**
   * Reading methods.
   */

  public abstract TMessage readMessageBegin() throws u.aly.bw;

  public abstract void readMessageEnd() throws u.aly.bw;

  public abstract TStruct readStructBegin() throws u.aly.bw;

  public abstract void readStructEnd() throws u.aly.bw;

  public abstract TField readFieldBegin() throws u.aly.bw;

  public abstract void readFieldEnd() throws u.aly.bw;

  public abstract TMap readMapBegin() throws u.aly.bw;

  public abstract void readMapEnd() throws u.aly.bw;

  /**
   * Returns a ByteIntPair instead of a dedicated header type, and has no writeListBegin
   * counterpart.
   */
  public abstract ByteIntPair readListBegin() throws u.aly.bw;

  public abstract void readListEnd() throws u.aly.bw;

  public abstract String readString() throws u.aly.bw;

  public abstract ByteBuffer readBinary() throws u.aly.bw;

  public abstract short readI16() throws u.aly.bw;

  public abstract int readI32() throws u.aly.bw;

  public abstract long readI64() throws u.aly.bw;

  public abstract double readDouble() throws u.aly.bw;

  public abstract boolean readBool() throws u.aly.bw;

  public abstract byte readByte() throws u.aly.bw;

  /**
   * Returns AbstractTypedHolder.class unless a subclass overrides it.
   */
  public Class<? extends u.aly.cx> getScheme() {
    return AbstractTypedHolder.class;
  }
}
