/*
 * Equality key built from two or three classes; its fields can be reset with setTypes, so one
 * instance can be reused for lookups instead of allocating a new key.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {

    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {

    }

    public MultiClassKey(Class<?> first, Class<?> second) {
        setTypes(first, second);
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        setTypes(first, second, third);
    }

    public void setTypes(Class<?> first, Class<?> second) {
        // Passing null explicitly clears a third class left by an earlier three-argument call.
        setTypes(first, second, null);
    }

    public void setTypes(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        // first and second must be set before equals or hashCode runs; third may be null and then
        // hashes as 0. Changing the fields of a key stored in a hash map changes its hash.
        if (this == o) return true;
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        if (!Util.bothNullOrEqual(third, that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }
}
