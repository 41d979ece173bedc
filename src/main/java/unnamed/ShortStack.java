/*
 * A growable stack of short values kept in an array: push doubles the array when it is full, pop
 * reads at top and then moves it down, and clear only resets top.
 */
package unnamed;

public class ShortStack {

	public ShortStack(int size) {
		values = new short[size];
	}

	public void push(short value) {
		// Example: with length 4 and top at 3 the array is full, so it grows to 8 before the value
		// is stored at index 4.
		if (values.length == top + 1) {
			grow();
		}
		values[++top] = value;
	}

	public short pop() {
		// Popping an empty stack reads index -1 and throws ArrayIndexOutOfBoundsException.
		return values[top--];
	}

	public void clear() {
		// Old values stay in the array and are overwritten by later pushes.
		top = -1;
	}

	public final void grow() {
		short[] newvector = new short[values.length * 2];
		System.arraycopy(values, 0, newvector, 0, values.length);
		values = newvector;
	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder("<ShortStack vector:[");
		// Prints every slot, including those above top, and marks the top one with >> and <<.
		for (int i = 0; i < values.length; i++) {
			if (i != 0)
				buffer.append(" ");
			if (i == top)
				buffer.append(">>");

			buffer.append(values[i]);

			if (i == top)
				buffer.append("<<");
		}
		buffer.append("]>");
		return buffer.toString();
	}

	public short[] values;
	public int top = -1; // index of the top element, -1 when empty
}
