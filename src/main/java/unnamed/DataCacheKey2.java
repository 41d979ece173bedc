/*
 * Glide cache key made from a source key and a signature; equality, hashing and the disk digest
 * all use both, always source first.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey2 implements Key {
  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey2(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey2) {
      DataCacheKey2 other = (DataCacheKey2) o;
      // Neither field may be null, since equals, hashCode and updateDiskCacheKey all call methods
      // on both.
      return sourceKey.equals(other.sourceKey)
              && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Field order matters: the hash is 31 times the source hash plus the signature hash.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{" +
            "sourceKey=" + sourceKey +
            ", signature=" + signature +
            '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Source then signature; swapping them gives a different digest, so existing disk entries
    // would no longer be found.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
