/*
 * Adapts an OkHttp Callback to HttpRequestCallBack: a failure passes on the exception message, and
 * a response passes on its body read as a string.
 */
package unnamed;


import com.kf5.sdk.system.internet.HttpRequestCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class HttpCallbackAdapter6 implements Callback{

    public final HttpRequestCallBack callBack;
    public final BaseApi api;

    public HttpCallbackAdapter6(BaseApi api, HttpRequestCallBack callBack) {
        this.api = api;
        this.callBack = callBack;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (callBack != null)
            callBack.onFailure(e.getMessage());
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (callBack != null){
            callBack.onSuccess(response.body().string());
        } else {
            // Without a callback the body is never read, so the response is closed here to release
            // its connection.
            response.close();
        }
    }
}
