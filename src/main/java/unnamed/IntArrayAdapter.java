/*
 * Tells Glide's array pool how to handle int arrays: it gives the length, allocates new arrays,
 * supplies a pool tag and counts 4 bytes per element, the size of a Java int.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface;

public final class IntArrayAdapter implements ArrayAdapterInterface<int[]> {
    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int getElementSizeInBytes() {
        return 4;
    }

}
