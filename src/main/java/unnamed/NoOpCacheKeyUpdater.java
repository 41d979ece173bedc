package unnamed;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/**
 * Leaves the digest untouched, so an option using this updater never changes Glide's cache key.
 */
public final class NoOpCacheKeyUpdater implements Option.CacheKeyUpdater<Object> {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // Do nothing.
    }
}
