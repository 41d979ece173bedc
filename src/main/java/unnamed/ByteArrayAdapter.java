/*
 * Tells Glide's array pool how to measure, create and tag byte arrays, so that pooled byte buffers
 * can be tracked.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface;

public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {
  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSizeInBytes() {
    // One byte per element, so a pooled array's size in bytes equals its length.
    return 1;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
