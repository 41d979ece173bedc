/*
 * Supplies a wheel picker with the consecutive integers from start to end inclusive.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.WheelAdapter;

public class IntRangeWheelAdapter implements WheelAdapter {
    public int start;
    public int end;

    public IntRangeWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public Object getItem(int index) {
        // Out-of-range indexes return 0. For start 5 and end 9 there are 5 items, and index 2
        // gives 7.
        return index >= 0 && index < this.getItemsCount() ? this.start + index : 0;
    }

    public int getItemsCount() {
        return this.end - this.start + 1;
    }

    public int indexOf(Object o) {
        // Inverse of getItem: value 7 with start 5 gives index 2. The argument must be an Integer.
        return (Integer)o - this.start;
    }
}
