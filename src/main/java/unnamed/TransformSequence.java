/*
 * Maps a Kotlin sequence through a function. The constructor only stores the source and the
 * transformer, and each iterator call returns a new TransformIterator over this object. The static
 * accessors return those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence].
 */
public final class TransformSequence<T, R> implements Sequence<R> {
   public final Sequence<T> sequence;
   public final Function1<T, R> transformer;

   public TransformSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
      super();
      // Null arguments fail here through Kotlin's parameter check instead of later during
      // iteration.
      Intrinsics.checkParameterIsNotNull(sequence, "sequence");
      Intrinsics.checkParameterIsNotNull(transformer, "transformer");
      // The casts drop the wildcard bounds so the fields can use plain T and R. No check happens
      // at runtime.
      this.sequence = (Sequence<T>)sequence;
      this.transformer = (Function1<T, R>)transformer;
   }

   public static final Sequence getSequence(TransformSequence transformSequence) {
      return transformSequence.sequence;
   }

   public static final Function1 getTransformer(TransformSequence transformSequence) {
      return transformSequence.transformer;
   }

   @Override
   public Iterator<R> iterator() {
      return new TransformIterator(this);
   }
}
