/*
 * Stores up to ten int options by index. Bit i of set records whether index i holds a value, so
 * getters return the stored value only when its bit is on and a default otherwise. putAll copies
 * only the entries set in the other instance, and clear resets both the bits and the values.
 */
package unnamed;

import java.util.Arrays;

public final class IntOptionSet {

	public int set;
	public final int[] values = new int[10];

	
	public int getValue1() {
		// Mask 2 is 1<<1, so this reads index 1 and gives -1 when it is unset.
		return (set & 2) != 0 ?  values[1] : -1;
	}
	

	/**
	 * Mask 128 is 1<<7; an unset index 7 yields 0xFFFF (65535).
	 */
	public int getValue7() {
		return (set & 128) != 0 ? values[7] : 0XFFFF;
	}
	

	public int getValue4(int defaultValue) {
		return (set &16) != 0 ? values[4] : defaultValue;
	}


	public int getValue5(int defaultValue) {
		return (set & 32) != 0 ? values[5] : defaultValue;
	}
	


	public void putAll(IntOptionSet other) {
		for (int i=0; i<values.length; i++) {
			if (other.isSet(i)) {
				set(i, other.get(i));
			}
		}
	}
	

	public void clear() {
		this.set = 0;
		Arrays.fill(values, 0);
	}
	
	public int get(int key) {
		return this.values[key];
	}
	

	public boolean isSet(int key) {
		return (set & (1<<key)) != 0;
	}
	

	public IntOptionSet set(int key, int value) {
		// Keys outside 0 to 9 are ignored without any error, while get has no such check and
		// throws ArrayIndexOutOfBoundsException for them.
		if (key < 0 || key >= values.length) {
			return this;
		}
		
		// Example: set(3, 9) turns on bit 8 and stores 9 at index 3.
		set |= 1<<key;
		this.values[key] = value;
		return this;
	}
	

	public int size() {
		return Integer.bitCount(this.set);
	}
}
