/*
 * Plain data holder with public fields and no behaviour; callers read and write the fields
 * directly.
 */
package unnamed;

public final class ResourceInfo {

    public String title;
    public String url;
    public String label;
    public long timestamp;

    public int type;
    public BooleanSource sender;
    public CipherStep receiver;
    public ByteFilter extra;
    public int count;
}
