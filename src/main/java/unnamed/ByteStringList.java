/*
 * Exposes an array of ByteString values as a read-only, random-access List whose size and elements
 * come straight from that array.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

import okio.ByteString;

public final class ByteStringList extends AbstractList<ByteString> implements RandomAccess {
    public ByteString[] byteStrings;
    public int[] table;

    @Override
    public ByteString get(int i) {
        return byteStrings[i];
    }

    @Override
    public int size() {
        return byteStrings.length;
    }
}
