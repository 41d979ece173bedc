/*
 * Wraps an existing byte array as a Glide Resource, reporting the array length as its size and
 * doing nothing on recycle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple {@link Resource} wrapping a byte[].
 */
public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    // A null array throws here, so get and getSize can always read bytes without a null check.
    Intrinsics.checkNotNull(bytes);
    // The caller's array is stored as is, not copied, so later changes to it show through get.
    this.bytes = bytes;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
