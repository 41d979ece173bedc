/*
 * Retrofit converter factory that lets a call return java.util.Optional<T>: it claims only
 * Optional types, asks Retrofit for the converter of T, and wraps that converter's result in an
 * Optional.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import retrofit2.Converter;

public final class OptionalConverterFactory extends Converter.Factory {

    public static final Converter.Factory INSTANCE = new OptionalConverterFactory();

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory, so all non-Optional types are
        // left to the others.
        if (Converter.Factory.getRawType(type) != Optional.class) {
            return null;
        }
        ParameterizedType parameterizedReturnType = (ParameterizedType) type;
        // The cast needs Optional declared with a type argument; for Optional<? extends Foo> the
        // upper bound yields Foo.
        Type innerType = Converter.Factory.getParameterUpperBound(0, parameterizedReturnType);
        // This lookup starts from the first registered factory, so the inner type can be handled
        // by any converter, this one included for a nested Optional.
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalBodyConverter<>(delegate);
    }

    final static class OptionalBodyConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalBodyConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Optional<T> convert(ResponseBody value) throws IOException {
            // A null from the inner converter becomes Optional.empty() rather than an exception.
            return Optional.ofNullable(delegate.convert(value));
        }
    }
}
