/*
 * Adapts an OkHttp callback to a Retrofit callback. A raw response is converted by the adapter and
 * delivered as a Retrofit response. Transport errors and conversion failures both go to the
 * Retrofit onFailure. Anything the Retrofit callback throws is printed and swallowed, so it does
 * not propagate back into OkHttp.
 */
package unnamed;

import okhttp3.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public class ResponseCallbackAdapter2<T> implements Callback {
    public final RetrofitCallAdapter2<T> adapter;
    public final retrofit2.Callback<T> callback;

    public ResponseCallbackAdapter2(RetrofitCallAdapter2<T> adapter, retrofit2.Callback<T> callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override public void onFailure(Call call, IOException e) {
        notifyFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        retrofit2.Response<T> parsedResponse;
        try {
            parsedResponse = adapter.adapt(response);
        } catch (Throwable e) {
            RetrofitUtils.logError(e);
            notifyFailure(e);
            // Returning here keeps a failed conversion from also triggering onResponse, so the
            // callback sees exactly one outcome per call.
            return;
        }

        try {
            callback.onResponse(adapter, parsedResponse);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void notifyFailure(Throwable t) {
        try {
            callback.onFailure(adapter, t);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
