/*
 * Supplies a Retrofit call adapter for service methods that return Call, passing the Call's type
 * argument to a RetrofitCallAdapter. It returns null for any other return type, which tells
 * Retrofit to ask its other factories.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class CallAdapterFactory extends CallAdapter.Factory {
    public static final CallAdapter.Factory INSTANCE = new CallAdapterFactory();

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new RetrofitCallAdapter(this, responseType);
    }
}
