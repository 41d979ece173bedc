/*
 * Keeps encoders in the order they were appended, and a lookup returns the first whose registered
 * class equals or is a supertype of the requested class. For example, after append(Object) and
 * then append(String), a String lookup gets the Object encoder.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for registering and retrieving {@link com.bumptech.glide.load.Encoder}s by data class.
 */
public class EncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <T> void append(Class<T> dataClass, Encoder<T> encoder) {
    encoders.add(new EncoderEntry<>(dataClass, encoder));
  }

  /**
   * Locks the registry just as append does, so a lookup never walks the list while it is changing;
   * returns null when no entry matches.
   */
  @Nullable
  public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
    for (EncoderEntry<?> entry : encoders) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    return null;
  }

  private static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
