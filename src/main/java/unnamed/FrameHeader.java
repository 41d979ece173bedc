/*
 * A mutable record of counts, offsets, a status, a kind, a signature, a checksum, a timestamp, a
 * sequence and a byte payload. Every field is public and has a setter, but only status, timestamp
 * and the start and end offsets have getters. Code that reads the other values must use the fields
 * directly.
 */
package unnamed;

public class FrameHeader {

  public int rowCount;
  public int columnCount;
  public long startOffset;
  public long endOffset;
  /**
   * setPayload stores the caller's array reference, so later changes to that array show through
   * here.
   */
  public byte[] payload;
  public int status;
  public long signature;
  public int kind;
  public long checksum;
  public long timestamp;
  public long sequence;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
    public long getEndOffset() {
        return endOffset;
    }



    public long getStartOffset() {
        return startOffset;
    }



    public void setSignature(long signature) {
        this.signature = signature;
    }



    public void setRowCount(int rowCount2) {
        this.rowCount = rowCount2;

    }

    public void setColumnCount(int columnCount2) {
        this.columnCount = columnCount2;

    }

    public void setEndOffset(long endOffset2) {
        this.endOffset = endOffset2;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setStartOffset(long startOffset2) {
        this.startOffset = startOffset2;

    }

    public void setTimestamp(long timestamp) {
        this.timestamp =timestamp;

    }

    public void setChecksum(long checksum) {
        this.checksum =checksum;

    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }


}
