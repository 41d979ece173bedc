/*
 * Holds header values for a paged file: signature, page count, page size, version number, label
 * and data size. Every numeric field starts at -1 and the label at null. Those values mean "not
 * yet set" until the matching setter is called.
 */
package unnamed;

public class FileHeader {
    /**
     * A long, unlike the int fields. Like them, it stays -1 until setSignature runs.
     */
    public long signature = -1;
    public int pageCount = -1;
    public int pageSize = -1;
    public int versionNumber = -1;
    public String label = null;
    public int dataSize = -1;

    public FileHeader() {}

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setSignature(long signature) {
        this.signature = signature;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
}
