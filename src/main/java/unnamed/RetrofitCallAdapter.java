/*
 * Retrofit call adapter that returns the Call unchanged and reports the type given at construction
 * as the response type; the factory is only stored.
 */
package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class RetrofitCallAdapter implements CallAdapter {
    public final CallAdapterFactory factory;
    public final Type type;

    public RetrofitCallAdapter(CallAdapterFactory factory, Type returnType) {
        this.factory = factory;
        this.type = returnType;
    }

    @Override
    public Object adapt(Call call) {
        return adaptCall(call);
    }

    @Override
    public Type responseType() {
        return type;
    }

    public Call<Object> adaptCall(Call<Object> call) {
        return call;
    }
}
