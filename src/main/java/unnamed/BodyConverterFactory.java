/*
 * Chooses Retrofit body converters by declared type. RequestBody parameters pass through
 * unchanged, and ResponseBody results are either streamed or fully buffered depending on a
 * StreamingBody annotation. Void and EmptyResponse results close the body and discard it, and
 * every other type gets null so Retrofit asks the next factory. Each converter is a stateless
 * singleton created in its static initializer. The only mutable state is resultConverterEnabled,
 * which turns off the EmptyResponse check for the rest of the factory's life once that class
 * cannot be resolved.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Converter;

public final class BodyConverterFactory extends Converter.Factory {
    /**
     * Cleared permanently when referencing EmptyResponse throws NoClassDefFoundError, so later
     * lookups skip that comparison.
     */
    public boolean resultConverterEnabled = true;

    public BodyConverterFactory() {
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Matches RequestBody and any subclass after getRawType strips generic parameters. Other
        // parameter types yield null, so another factory handles them.
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return BodyConverterFactory.PassThroughRequestConverter.INSTANCE;
        } else {
            //noinspection ConstantConditions
            return null;
        }
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Exact identity check: a subclass of ResponseBody declared as the return type does not
        // match here and falls to the final branch.
        if (type == ResponseBody.class) {
            // With StreamingBody the body is handed over unread and the caller must close it.
            // Without it, the whole body is read into memory first.
            if (RetrofitUtils.hasAnnotation(annotations, StreamingBody.class)) {
                return BodyConverterFactory.PassThroughResponseConverter.INSTANCE;
            } else {
                return BodyConverterFactory.BufferedBodyConverter.INSTANCE;
            }
        } else if (type == Void.class) {
            return BodyConverterFactory.VoidResponseConverter.INSTANCE;
        } else {
            if (resultConverterEnabled)
                try {
                    if (type == EmptyResponse.class) {
                        return BodyConverterFactory.ResultConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError ignored) {
                    resultConverterEnabled = false;
                }

            //noinspection ConstantConditions
            return null;
        }
    }

    static final class ToStringConverter implements Converter<Object, String> {
        public static final BodyConverterFactory.ToStringConverter INSTANCE;

        public ToStringConverter() {
        }

        public String convert(Object value) {
            // A null value throws NullPointerException, since toString is called directly.
            return value.toString();
        }

        static {
            INSTANCE = new BodyConverterFactory.ToStringConverter();
        }
    }

    static final class ResultConverter implements Converter<ResponseBody, EmptyResponse> {
        public static final BodyConverterFactory.ResultConverter INSTANCE;

        public ResultConverter() {
        }

        public EmptyResponse convert(ResponseBody value) {
            // Closes the body without reading it and returns the shared EmptyResponse instance, so
            // every call yields the same object.
            value.close();
            return EmptyResponse.INSTANCE;
        }

        static {
            INSTANCE = new BodyConverterFactory.ResultConverter();
        }
    }

    static final class BufferedBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BodyConverterFactory.BufferedBodyConverter INSTANCE;

        public BufferedBodyConverter() {
        }

        public ResponseBody convert(ResponseBody value) throws IOException {
            ResponseBody buffered;
            // Closing the original sits in finally, so it is released even when buffering throws;
            // on success the caller receives the buffered copy.
            try {
                buffered = RetrofitUtils.buffer(value);
            } finally {
                value.close();
            }

            return buffered;
        }

        static {
            INSTANCE = new BodyConverterFactory.BufferedBodyConverter();
        }
    }

    static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        public static final BodyConverterFactory.VoidResponseConverter INSTANCE;

        public VoidResponseConverter() {
        }

        public Void convert(ResponseBody value) {
            // Closes the body so its resources are released, then returns null, the only value of
            // Void.
            value.close();
            return null;
        }

        static {
            INSTANCE = new BodyConverterFactory.VoidResponseConverter();
        }
    }

    static final class PassThroughResponseConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BodyConverterFactory.PassThroughResponseConverter INSTANCE;

        public PassThroughResponseConverter() {
        }

        public ResponseBody convert(ResponseBody value) {
            // Returns the live, unread body; whoever consumes it must close it.
            return value;
        }

        static {
            INSTANCE = new BodyConverterFactory.PassThroughResponseConverter();
        }
    }

    static final class PassThroughRequestConverter implements Converter<RequestBody, RequestBody> {
        public static final BodyConverterFactory.PassThroughRequestConverter INSTANCE;

        public PassThroughRequestConverter() {
        }

        public RequestBody convert(RequestBody value) {
            // Request bodies are already in wire form, so they are used as given.
            return value;
        }

        static {
            INSTANCE = new BodyConverterFactory.PassThroughRequestConverter();
        }
    }
}
