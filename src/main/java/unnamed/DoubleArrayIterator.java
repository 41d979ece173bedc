/*
 * Iterates a double array in order from index 0, as a Kotlin primitive double iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class DoubleArrayIterator extends kotlin.collections.DoubleIterator {
   /**
    * Next position to read; it equals array.length once every value has been returned.
    */
   public int index;
   public final double[] array;

   public DoubleArrayIterator(double[] array) {
      super();
      Intrinsics.checkParameterIsNotNull(array, "array");
      this.array = array;
   }

   public boolean hasNext() {
      boolean hasMore;
      if(this.index < this.array.length) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   public double nextDouble() {
      try {
         // Reading past the end raises the array exception, which is turned into
         // NoSuchElementException as the iterator contract expects.
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // undo the increment so the iterator stays at the end
         this.index--;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
