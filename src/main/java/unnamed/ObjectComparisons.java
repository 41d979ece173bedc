package unnamed;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Comparison and byte buffer helpers for generic objects, collections and maps.
 */
public final class ObjectComparisons {

  /** A canonical comparator for generic objects. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final Comparator comparator = new ObjectComparator();

  /**
   * Nulls sort first, then the left value's type picks the rule; the right value is cast to that
   * same type, so mixed types throw ClassCastException.
   */
  private static class ObjectComparator implements Comparator {

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object left, Object right) {
      // Compare nulls
      if (left == null && right == null) {
        return 0;
      } else if (left == null) {
        return -1;
      } else if (right == null) {
        return 1;
      }

      // Compare nested collections recursively
      if (left instanceof List) {
        return compareLists((List) left, (List) right);
      } else if (left instanceof Set) {
        return compareSets((Set) left, (Set) right);
      } else if (left instanceof Map) {
        return compareMaps((Map) left, (Map) right);
      } if (left instanceof byte[]) {
        return compareByteArrays((byte[]) left, (byte[]) right);
      } else {
        return compareComparables((Comparable) left, (Comparable) right);
      }
    }
  }

  /**
   * Compares two byte arrays by length first, then element by element as signed bytes.
   */
  public static int compareByteArrays(byte[] left, byte[] right) {
    // Length decides first, so [0, 0] sorts after [5]; bytes are signed, so 0x80 (-128) sorts
    // before 0x01.
    int lengthResult = compareInts(left.length, right.length);
    if (lengthResult != 0) {
      return lengthResult;
    }
    for (int i = 0; i < left.length; i++) {
      int elementResult = compareBytes(left[i], right[i]);
      if (elementResult != 0) {
        return elementResult;
      }
    }
    return 0;
  }

  /**
   * True only when the backing array holds exactly the buffer's content, so array() can be used
   * as-is.
   */
  public static boolean isArrayBacked(ByteBuffer buffer) {
    return buffer.hasArray()
      && buffer.position() == 0
      && buffer.arrayOffset() == 0
      && buffer.remaining() == buffer.capacity();
  }

  /**
   * Null in, null out; an array-backed buffer is returned itself, otherwise a new buffer wraps
   * toByteArray's result.
   */
  public static ByteBuffer toArrayBacked(ByteBuffer buffer) {
    if (buffer == null) {
      return null;
    } else if (isArrayBacked(buffer)) {
      // Just return the original buffer.
      return buffer;
    } else {
      // Copy the buffer into an array and wrap that.
      return ByteBuffer.wrap(toByteArray(buffer));
    }
  }

  /**
   * Always copies the remaining bytes into a new buffer at position 0; the source's position is
   * left unchanged.
   */
  public static ByteBuffer copyBuffer(ByteBuffer buffer) {
    if (buffer == null) {
      return null;
    } else {
      ByteBuffer copy = ByteBuffer.wrap(new byte[buffer.remaining()]);
      if (buffer.hasArray()) {
        System.arraycopy(
            buffer.array(), buffer.arrayOffset() + buffer.position(),
            copy.array(), 0,
            buffer.remaining());
      } else {
        buffer.slice().get(copy.array());
      }
      return copy;
    }
  }

  /**
   * When array-backed, this returns the backing array itself, so writes to the result change the
   * buffer.
   */
  public static byte[] toByteArray(ByteBuffer buffer) {
    if (isArrayBacked(buffer)) {
      return buffer.array();
    } else {
      byte[] bytes = new byte[buffer.remaining()];
      copyRemaining(buffer, bytes, 0);
      return bytes;
    }
  }

  public static int compareBytes(byte left, byte right) {
    if (left < right) {
      return -1;
    } else if (right < left) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Compares two ints for their order.
   */
  public static int compareInts(int left, int right) {
    if (left < right) {
      return -1;
    } else if (right < left) {
      return 1;
    } else {
      return 0;
    }
  }

  public static int compareComparables(Comparable left, Comparable right) {
    return left.compareTo(right);
  }

  @SuppressWarnings("unchecked")
  public static int compareLists(List left, List right) {
    // Compare each child
    int lengthResult = compareInts(left.size(), right.size());
    if (lengthResult != 0) {
      return lengthResult;
    }
    for (int i = 0; i < left.size(); i++) {
      int elementResult = comparator.compare(left.get(i), right.get(i));
      if (elementResult != 0) {
        return elementResult;
      }
    }
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static int compareSets(Set left, Set right) {
    int lengthResult = compareInts(left.size(), right.size());
    if (lengthResult != 0) {
      return lengthResult;
    }

    // Sorting both sets with the canonical comparator lets them be compared by position, whatever
    // their iteration order. Elements the comparator finds equal collapse into one.
    SortedSet<?> leftSorted = new TreeSet<Object>(comparator);
    leftSorted.addAll(left);

    SortedSet<?> rightSorted = new TreeSet<Object>(comparator);
    rightSorted.addAll(right);

    Iterator<?> leftIter = leftSorted.iterator();
    Iterator<?> rightIter = rightSorted.iterator();

    while (leftIter.hasNext() && rightIter.hasNext()) {
      int elementResult = comparator.compare(leftIter.next(), rightIter.next());
      if (elementResult != 0) {
        return elementResult;
      }
    }
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static int compareMaps(final Map left, final Map right) {
    int sizeResult = compareInts(left.size(), right.size());
    if (sizeResult != 0) {
      return sizeResult;
    }

    // Entries are compared in key order, key first and then value; keys the comparator finds equal
    // collapse into one.
    SortedMap<?, ?> leftSorted = new TreeMap<Object, Object>(comparator);
    leftSorted.putAll(left);
    Iterator<?> leftIt = leftSorted.entrySet().iterator();

    SortedMap<?, ?> rightSorted = new TreeMap<Object, Object>(comparator);
    rightSorted.putAll(right);
    Iterator<?> rightIt = rightSorted.entrySet().iterator();

    while (leftIt.hasNext() && rightIt.hasNext()) {
      Map.Entry<?, ?> leftEntry = (Map.Entry<?, ?>) leftIt.next();
      Map.Entry<?, ?> rightEntry = (Map.Entry<?, ?>) rightIt.next();
      int keyResult = comparator.compare(leftEntry.getKey(), rightEntry.getKey());
      if (keyResult != 0) {
        return keyResult;
      }
      int valueResult = comparator.compare(leftEntry.getValue(), rightEntry.getValue());
      if (valueResult != 0) {
        return valueResult;
      }
    }
    return 0;
  }

  /**
   * Appends the hex representation of each byte in the buffer, separated by spaces, to the
   * builder passed in.
   *
   * <p>This will never print more than 128 bytes; longer content is followed by "...".
   */
  public static void appendHex(ByteBuffer buffer, StringBuilder builder) {
    // Reads array() directly, so the buffer must be array-backed. Example: bytes 0A FF print "0A
    // FF"; 200 bytes print 128, then "...".
    byte[] array = buffer.array();
    int arrayOffset = buffer.arrayOffset();
    int start = arrayOffset + buffer.position();
    int end = arrayOffset + buffer.limit();
    int stop = end;
    if (end - start > 128) {
      stop = start + 128;
    }
    for (int i = start; i < stop; i++) {
      if (i > start) {
        builder.append(" ");
      }
      builder.append(toHexByte(array[i]));
    }
    if (end != stop) {
      builder.append("...");
    }
  }

  /** Converts a single byte to a two-character hex string. */
  public static String toHexByte(byte b) {
    // OR with 0x100 forces three hex digits, so dropping the first keeps a leading zero: 0x0A ->
    // "10A" -> "0A"; -1 -> 0x1FF -> "FF".
    return Integer.toHexString((b | 0x100) & 0x1FF).toUpperCase().substring(1);
  }

  /**
   * Copies the remaining bytes of a byte buffer into a byte array. No bounds checking is performed.
   *
   * @param target the array to write to.
   * @param offset the first index in the array to write to.
   * @return the number of bytes copied
   */
  public static int copyRemaining(ByteBuffer buffer, byte[] target, int offset) {
    // The buffer's position is not advanced.
    int count = buffer.remaining();
    if (buffer.hasArray()) {
      System.arraycopy(
          buffer.array(), buffer.arrayOffset() + buffer.position(), target, offset, count);
    } else {
      buffer.duplicate().get(target, offset, count);
    }
    return count;
  }
}
