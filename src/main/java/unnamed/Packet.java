package unnamed;

/**
 * Mutable holder for an int status, a long header and a byte array payload. setData keeps the
 * caller's array itself, so later changes to that array show here.
 */
public class Packet {
    public int status;
    public byte[] data;
    public long header;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHeader(long header) {
        this.header = header;
    }

    public byte[] getData() {
        return this.data;
    }

    public long getHeader() {
        return this.header;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getStatus() {
        return this.status;
    }
}
