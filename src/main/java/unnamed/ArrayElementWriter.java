/*
 * Expands an array argument into one delegate call per element, so a handler for a single value
 * can serve an array.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public class ArrayElementWriter<T> extends ParameterHandler<Object> {
    public final ParameterHandler<T> delegate;

    public ArrayElementWriter(ParameterHandler<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void apply(RequestBuilder builder, @Nullable Object value) throws IOException {
        if (value != null) {
            int size = Array.getLength(value);
            for (int i = 0; i < size; i++) {
                this.delegate.apply(builder, (T) Array.get(value, i));
            }
        }
    }
}
