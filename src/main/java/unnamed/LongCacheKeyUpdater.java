/*
 * Adds an option's key bytes, then its Long value as eight big-endian bytes, to a cache-key
 * digest.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongCacheKeyUpdater implements Option.CacheKeyUpdater<Long> {
    public final ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
    @Override
    public void update(byte[] keyBytes, Long value, MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
        // The shared buffer is locked so concurrent updates cannot interleave. It is rewound
        // because a second putLong would otherwise overflow it.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putLong(value).array());
        }
    }
}
