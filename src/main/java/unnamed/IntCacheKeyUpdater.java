/*
 * Feeds a Glide option's key bytes and integer value into the cache-key digest. The integer is
 * written as four big-endian bytes through one shared buffer.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntCacheKeyUpdater implements Option.CacheKeyUpdater<Integer> {

    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override
    public void update(byte[] bytes, Integer integer, MessageDigest messageDigest) {
        // A null value adds nothing to the digest, not even the key bytes.
        if (integer == null) {
            return;
        }

        messageDigest.update(bytes);
        // All calls on this instance share one buffer, so the writes are locked. The position must
        // be reset first, because putInt advances it and a second put would overflow the four
        // bytes.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putInt(integer).array());
        }
    }
}
