package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 客服（KF5）工单接口：建工单和上传附件，发往 kf5_help_address 设置的客服服务器，带上用户 token；
 * 结果文本交给回调（在网络线程回调）。
 */
public class TicketApiClient extends BaseApi {

    private static final TicketApiClient INSTANCE = new TicketApiClient();

    public static TicketApiClient getInstance() {
        return INSTANCE;
    }

    public void createTicket(Map<String, String> params, HttpRequestCallBack callBack) {
        params.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.requestCreateUrlFor(AccountConfig.getHelpAddress()), params, callBack);
    }

    /** 参数作为表单字段，每个文件作为一个 "file" 部分，一次 multipart POST 上传。 */
    public void uploadAttachment(Map<String, String> params, List<File> files, final HttpRequestCallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userToken", AccountConfig.getUserToken());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (File file : files) {
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request request = new Request.Builder().url(ApiUrls.attachmentCreateUrlFor(AccountConfig.getHelpAddress()))
                .header("User-Agent", AccountConfig.getUserAgent()).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    callBack.onSuccess(text);
                } else {
                    callBack.onFailure(text);
                }
            }
        });
    }
}
