/*
 * Completes a Glide data load from an OkHttp call. On failure it logs under the OkHttpFetcher tag
 * when debug logging is enabled and reports the IOException. On a response it stores the body on
 * the fetcher. It then either hands over a length-wrapped body stream or reports an HttpException
 * carrying the status message and code.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OkHttpCallback implements Callback {

    // Reports the request failure to the data callback
    @Override
    public void onFailure(Call call, IOException requestError) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", requestError);
        }
        callback.onLoadFailed(requestError);
    }

    // Hands the body stream to the callback on success, otherwise reports an HttpException
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Stored before the status check, so the fetcher holds the body for failed responses as
        // well.
        fetcher.responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = fetcher.responseBody.contentLength();
            // The stream is kept on the fetcher as well as handed to Glide; contentLength may be
            // -1 when the server sends no length.
            fetcher.stream = SizedInputStream.wrap(fetcher.responseBody.byteStream(), contentLength);
            callback.onDataReady(fetcher.stream);
        } else {
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    public final DataFetcher.DataCallback callback;
    public final OkHttpDataFetcher fetcher;

    public OkHttpCallback(OkHttpDataFetcher fetcherParam, DataFetcher.DataCallback dataCallback) {
        this.fetcher = fetcherParam;
        this.callback = dataCallback;
    }
}
