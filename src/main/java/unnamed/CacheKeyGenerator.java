/*
 * Turns a Glide Key into a hex SHA-256 string. Results are kept in a BoundedLruCache built with
 * capacity 1000, and MessageDigest holders are reused from a factory pool sized 10. getSafeKey
 * checks the cache first and falls back to calculateSafeKey on a miss.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import android.support.v4.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;

public class CacheKeyGenerator {
  public final BoundedLruCache<Key, String> safeKeyCache = new BoundedLruCache<>(1000);
  public final Pools.Pool<PoolableDigestContainer> digestPool =
      FactoryPools.b(10, new DigestContainerFactory(this));

  public String getSafeKey(Key key) {
    String safeKey;
    // The lock covers only the lookup and the store, not the hashing. Two threads that miss on the
    // same key may each hash it, and both store the same string.
    synchronized (safeKeyCache) {
      safeKey = safeKeyCache.get(key);
    }
    if (safeKey == null) {
      safeKey = calculateSafeKey(key);
    }
    // This put also runs on a cache hit, writing back the value that was just read.
    synchronized (safeKeyCache) {
      safeKeyCache.put(key, safeKey);
    }
    return safeKey;
  }

  public final String calculateSafeKey(Key key) {
    PoolableDigestContainer container = digestPool.acquire();
    try {
      key.updateDiskCacheKey(container.messageDigest);
      // digest() returns the hash and resets the MessageDigest, so the container goes back to the
      // pool clean for the next key.
      return Util.sha256BytesToHex(container.messageDigest.digest());
    } finally {
      // The container is released even if updateDiskCacheKey throws, so a failing key does not
      // take a digest out of the pool.
      digestPool.release(container);
    }
  }

  /**
   * Pairs one MessageDigest with the state verifier that FactoryPools asks for through
   * getVerifier.
   */
  static final class PoolableDigestContainer implements FactoryPools.Poolable {
    public final PoolStateVerifier stateVerifier = PoolStateVerifier.newInstance();
    public final MessageDigest messageDigest;

    public PoolableDigestContainer(MessageDigest messageDigest) {
      this.messageDigest = messageDigest;
    }

    @Override
    public PoolStateVerifier getVerifier() {
      return stateVerifier;
    }

  }
}
