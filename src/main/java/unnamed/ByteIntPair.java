/*
 * Immutable pairing of a byte tag with an int value.
 */
package unnamed;

public final class ByteIntPair {
	public final byte tag;
	public final int  value;

	public ByteIntPair(byte tag, int value) {
		this.tag   = tag;
		this.value = value;
	}

	/**
	 * Copies tag and value from a ByteIntRecord.
	 */
	public ByteIntPair(ByteIntRecord s) {
		this(s.tag, s.value);
	}
}
