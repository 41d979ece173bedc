package unnamed;

import android.support.v4.util.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s used to configure load operations.
 */
public final class GlideOptions implements Key {
    /**
     * Equality, hash and disk key all come from this map, so two instances holding equal values
     * act as the same key.
     */
    public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    public void putAllOptions(GlideOptions other) {
        // Values from other replace any value already set for the same option.
        values.putAll((android.support.v4.util.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideOptions) {
            GlideOptions other = (GlideOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks by index, so the digest follows ArrayMap's internal order, not insertion order.
        for (int i = 0, size = values.size(); i < size; i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            updateDigest(key, value, messageDigest);
        }
    }

    /**
     * Sets the value for the given {@link com.bumptech.glide.load.Option} and returns this instance.
     */
    public <T> GlideOptions setOption(Option<T> key, T value) {
        values.put(key, value);
        return this;
    }

    /**
     * Returns the value set for the given {@link com.bumptech.glide.load.Option} if one exists or
     * {@link com.bumptech.glide.load.Option#getDefaultValue()} otherwise.
     *
     * @param <T> The type of the Option value.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOption(Option<T> key) {
        // containsKey tells an explicit null apart from an unset option: a stored null is
        // returned, not the default.
        return values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
    }

    public static <T> void updateDigest(Option<T> key, Object value, MessageDigest messageDigest) {
        // The unchecked cast relies on setOption having paired each key with a value of its own
        // type.
        key.update((T) value, messageDigest);
    }
}
