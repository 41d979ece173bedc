/*
 * A Glide key that writes nothing to the disk cache digest, so using it as a signature leaves the
 * cache key unchanged. One shared instance serves every caller.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * EmptyKey
 */
public final class EmptySignature implements Key
{

	public static final EmptySignature EMPTY = new EmptySignature();

	public static EmptySignature obtain()
	{
		return EMPTY;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest)
	{
		// Do nothing
	}

	@Override
	public String toString()
	{
		return "EmptySignature";
	}

}
