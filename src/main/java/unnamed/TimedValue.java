/*
 * Immutable holder that pairs a value with a time and its unit. The unit must not be null, and
 * equals, hashCode and toString all use all three fields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {

    public final T value;

    public final long time;

    public final TimeUnit unit;

    public TimedValue(T value, long time, TimeUnit unit) {
      this.value = value;
      this.time = time;
      Functions2.requireNonNull(unit, "unit is null");
      this.unit = unit;
    }

    public T value() {
      return value;
    }

    public long time() {
      return time;
    }

    @Override
    public boolean equals(Object o) {
      // Any TimedValue can match whatever its type argument is, because the comparison only uses
      // the three fields.
      if (o instanceof TimedValue) {
        TimedValue<?> v = (TimedValue<?>)o;
        return Functions2.equals(value, v.value)
            && time == v.time
            && Functions2.equals(unit, v.unit);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null value adds 0 to the hash, so a null value does not throw here.
      int h = value != null ? value.hashCode() : 0;
      // Folds the long time into an int. For example, time 5 gives (5 >>> 31) ^ 5 = 0 ^ 5 = 5.
      h = h * 31 + (int)((time >>> 31) ^ time);
      h = h * 31 + unit.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
  }
