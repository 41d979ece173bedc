package unnamed;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {
    public final List<EncoderEntry<?>> encoders = new ArrayList();

    /**
     * Register the given resource encoder for resources of the given class.
     *
     * @param resourceClass The data type.
     * @param encoder       The encoder to register.
     */
    public synchronized <Z> void register(Class<Z> resourceClass, ResourceEncoder<Z> encoder) {
        encoders.add(new EncoderEntry<>(resourceClass, encoder));
    }

    /**
     * Returns the first registered <code>ResourceEncoder</code> that handles this class, or null.
     *
     * @param resourceClass The class of the resource.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <Z> ResourceEncoder<Z> get(Class<Z> resourceClass) {
        // Entries are scanned in registration order, so the earliest matching registration wins
        // when several handle the class.
        int size = encoders.size();

        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = encoders.get(i);
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        return null;
    }

    private static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        /**
         * True when the registered class equals the requested class or is a supertype of it, e.g.
         * an entry for Object also handles String.
         */
        public boolean handles(Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
