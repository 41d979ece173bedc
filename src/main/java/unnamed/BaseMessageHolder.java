package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kf5.sdk.R;
import com.kf5.sdk.im.api.FileDownLoadCallBack;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.im.widget.CircleImageView;
import com.module.basis.system.net.OkHTTPHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 聊天消息 item 的基类：头像、内容、时间、发送状态和语音的绑定，子类只查找自己的控件。
 */
public class BaseMessageHolder extends BaseToast {

    public BaseMessageHolder(Context context) {
        super(context);
    }

    /**
     * Rows that bind through a method of their own leave this as it is.
     */
    public void bind(IMMessage message, int position, IMMessage preMessage) {
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    // 自己的头像，地址来自用户信息
    public void loadHeadImage(CircleImageView headImg, String url) {
        loadImage(headImg, url);
    }

    // 客服的头像：消息只带客服的 id，没有头像地址，所以显示默认头像
    public void loadHeadImage(CircleImageView headImg, int userId, int defaultRes) {
        headImg.setImageResource(defaultRes);
    }

    /**
     * A JSON message shows its "content" field, any other message its raw text.
     */
    public void setMessageContent(IMMessage message, TextView textView) {
        String content;
        try {
            content = new JSONObject(message.getMessage()).optString("content");
        } catch (JSONException e) {
            content = message.getMessage();
        }
        textView.setText(content);
    }

    public void bindContent(IMMessage message, TextView textView, ProgressBar progressBar, RelativeLayout progressLayout) {
        setMessageContent(message, textView);
        setSendProgress(message, progressBar, progressLayout);
    }

    /**
     * The first row always shows its time, a later row only when it comes more than 120 seconds
     * after the one before. A message the server has not stamped yet shows the current time.
     */
    public void setMessageDate(int position, TextView tvDate, IMMessage message, IMMessage preMessage) {
        if (position == 0 || (preMessage != null && message.getCreated() - preMessage.getCreated() > 120)) {
            long time = message.getCreated() < 1 ? System.currentTimeMillis() : message.getCreated() * 1000;
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setBackgroundResource(R.drawable.kf5_message_item_with_date_bg);
        } else {
            tvDate.setVisibility(View.GONE);
        }
    }

    public void bindMessageStatus(IMMessage message, IMMessage preMessage, int position, TextView tvDate, ProgressBar progressBar, RelativeLayout progressLayout) {
        setMessageDate(position, tvDate, message, preMessage);
        setSendProgress(message, progressBar, progressLayout);
    }

    // 服务器还没有给出时间的消息仍在发送中，显示进度
    public void setSendProgress(IMMessage message, ProgressBar progressBar, RelativeLayout progressLayout) {
        if (progressLayout == null) {
            return;
        }
        boolean sending = message.getCreated() < 1;
        progressLayout.setVisibility(sending ? View.VISIBLE : View.GONE);
        if (progressBar != null) {
            progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the local copy of the image when it is still there, else the image at its url.
     */
    public void loadMessageImage(int position, IMMessage message, ImageView imageView) {
        Upload upload = message.getUpload();
        String localPath = upload.getLocalPath();
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            Glide.with(context).load(new File(localPath)).into(imageView);
        } else {
            loadImage(imageView, upload.getUrl());
        }
    }

    /**
     * A voice not yet on the device is downloaded once: its file name stays in downloadingList
     * (and the progress bar shows) until the download ends, then downloadCallBack gets the file
     * name, or the error text. A click plays the local file, or the url while there is none.
     */
    public void bindVoiceMessage(int position, IMMessage message, TextView voiceView, ProgressBar progressBar,
                                 final List<String> downloadingList, final FileDownLoadCallBack downloadCallBack) {
        final Upload upload = message.getUpload();
        final String url = upload.getUrl();
        final String fileName = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        final File file = new File(KfChatPaths.FILE, String.valueOf(fileName));
        if (fileName != null && !file.exists() && downloadingList != null && !downloadingList.contains(fileName)) {
            downloadingList.add(fileName);
            OkHTTPHelper.mOkHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    downloadingList.remove(fileName);
                    reportResult(downloadCallBack, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        response.close();
                        downloadingList.remove(fileName);
                        reportResult(downloadCallBack, response.message());
                        return;
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        StreamUtils.copy(in, out);
                        reportResult(downloadCallBack, fileName);
                        downloadingList.remove(fileName);
                    } catch (IOException e) {
                        file.delete();
                        downloadingList.remove(fileName);
                        reportResult(downloadCallBack, e.getMessage());
                    }
                }
            });
        }
        if (progressBar != null) {
            progressBar.setVisibility(downloadingList != null && downloadingList.contains(fileName) ? View.VISIBLE : View.GONE);
        }
        voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file.exists()) {
                    MusicPlayer.getInstance().startPlay(file.getAbsolutePath());
                } else if (!TextUtils.isEmpty(url)) {
                    MusicPlayer.getInstance().startPlay(url);
                }
            }
        });
    }

    // 在下载线程里回调；DownloadResultCallback 自己切到主线程刷新列表
    public static void reportResult(FileDownLoadCallBack callBack, String result) {
        if (callBack != null) {
            callBack.onResult(result);
        }
    }
}
