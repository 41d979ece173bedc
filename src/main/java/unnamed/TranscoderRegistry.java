/*
 * Keeps registered resource transcoders in registration order, guarded by the object's lock, and
 * looks them up by decoded class and wanted class. When the wanted class is a supertype of the
 * decoded one, no entry is needed: get returns the unit transcoder, and findTranscodeClasses
 * returns just that class.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  public synchronized <Z, R> void register(Class<Z> decodedClass, Class<R> transcodedClass,
      ResourceTranscoder<Z, R> transcoder) {
    transcoders.add(new TranscoderEntry<>(decodedClass, transcodedClass, transcoder));
  }

  public synchronized <Z, R> List<Class<R>> findTranscodeClasses(Class<Z> decodedClass,
      Class<R> transcodedClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();

    if (transcodedClass.isAssignableFrom(decodedClass)) {
      transcodeClasses.add(transcodedClass);
      return transcodeClasses;
    }

    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.matches(decodedClass, transcodedClass)) {
        // transcodedClass is added once per matching entry, so two matches list it twice and no
        // match gives an empty list.
        transcodeClasses.add(transcodedClass);
      }
    }

    return transcodeClasses;
  }

  public synchronized <Z, R> ResourceTranscoder<Z, R> get(Class<Z> decodedClass,
      Class<R> transcodedClass) {
    if (transcodedClass.isAssignableFrom(decodedClass)) {
      return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
    }
    // Registration order decides: the first matching entry wins, and with no match an
    // IllegalArgumentException names both classes.
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.matches(decodedClass, transcodedClass)) {
        return (ResourceTranscoder<Z, R>) entry.transcoder;
      }
    }
    throw new IllegalArgumentException("No transcoder registered to transcode from " + decodedClass
        + " to " + transcodedClass);
  }

  private static final class TranscoderEntry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(Class<Z> fromClass, Class<R> toClass,
        ResourceTranscoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }

    public boolean matches(Class<?> fromClass, Class<?> toClass) {
      // An entry fits when its source accepts the requested decoded class and its output fits the
      // requested target, so a Bitmap to BitmapDrawable entry serves a Bitmap to Drawable request.
      return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
  }
}
