/*
 * Glide cache key for an image URL plus request headers, built from either a URL or a non-empty
 * string. Equality and hash code combine the string form of the URL with the headers, while the
 * disk-cache key feeds only the URL's bytes. A separately percent-encoded form backs buildUrl and
 * getSafeUrl. Derived values are computed on first use and cached in fields.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class HeaderUrlKey implements Key {
  @Nullable public final URL url;
  @Nullable public final String stringUrl;
  public final Headers headers;
  @Nullable public String encodedUrl;
  @Nullable public URL urlCache;
  @Nullable public volatile byte[] cacheKeyBytes;
  /**
   * Zero means not yet computed, so a key whose combined hash really is zero is recomputed on
   * every call.
   */
  public int hashCode;

  public HeaderUrlKey(String url) {
    this(url, Headers.DEFAULT);
  }

  public HeaderUrlKey(URL url) {
    this(url, Headers.DEFAULT);
  }

  /**
   * Each constructor sets exactly one of url and stringUrl and leaves the other null, which
   * getStringUrl and getEncodedUrl rely on.
   */
  public HeaderUrlKey(URL url, Headers headers) {
    Preconditions.checkNotNull(url);
    this.url = url;
    this.stringUrl = null;
    Preconditions.checkNotNull(headers);
    this.headers = headers;
  }

  public HeaderUrlKey(String url, Headers headers) {
    this.url = null;
    Preconditions.checkNotEmpty(url);
    this.stringUrl = url;
    Preconditions.checkNotNull(headers);
    this.headers = headers;
  }

  public String getStringUrl() {
    return stringUrl != null ? stringUrl : url.toString();
  }

  public final byte[] getCacheKeyBytes() {
    if (cacheKeyBytes == null) {
      cacheKeyBytes = getStringUrl().getBytes(CHARSET);
    }
    return cacheKeyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof HeaderUrlKey) {
      HeaderUrlKey other = (HeaderUrlKey) o;

      return getStringUrl().equals(other.getStringUrl())
              && headers.equals(other.headers);
    }

    return false;
  }

  public final String getEncodedUrl() {
    if (TextUtils.isEmpty(encodedUrl)) {
      String unencodedUrl = stringUrl;
      if (TextUtils.isEmpty(unencodedUrl)) {
        unencodedUrl = url.toString();
      }
      // Characters in the second argument stay as they are and the rest are percent-escaped; for
      // example, "a b" becomes "a%20b".
      encodedUrl = Uri.encode(unencodedUrl, "@#&=*+-_.,:!?()/~'%");
    }
    return encodedUrl;
  }

  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      hashCode = getStringUrl().hashCode();
      hashCode = 31 * hashCode + headers.hashCode();
    }
    return hashCode;
  }

  public final URL buildUrl() throws MalformedURLException {
    if (urlCache == null) {
      urlCache = new URL(getEncodedUrl());
    }
    return urlCache;
  }

  public String getSafeUrl() {
    return getEncodedUrl();
  }

  @Override
  public String toString() {
    return getStringUrl();
  }

  public URL toURL() throws MalformedURLException {
    return buildUrl();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(getCacheKeyBytes());
  }
}
