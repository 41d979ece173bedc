/*
 * Presenter for the app message list. getMessage loads a page of messages for a business type on a
 * new thread, and AppMessageSubscriber receives them on the main thread. Status lookups go to the
 * message server: refreshMessageListStatus picks unhandled messages, getMessageStatus posts their
 * ids in a signed body through msgApi, and AppMessageListStatusSubscriber takes the reply.
 * refreshMessageStatus then applies the returned statuses off the main thread. The view and msgApi
 * are set once in the constructor, and msgApi stays null when no server URL is cached, which makes
 * every status request a no-op.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.api.MsgApi;
import com.belnevia.solrifen.plus.model.MsgStatus;
import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppMessageListPresenter extends BasePresenter2<AppMessageListContract.View> implements AppMessageListContract.Presenter {

    /**
     * Built once in the constructor; it is null when no message server URL is cached.
     */
    public MsgApi msgApi;

    public AppMessageListPresenter(@NonNull AppMessageListContract.View view) {
        this.mBaseView = view;
        this.msgApi = createMsgApi();
    }

    /**
     * Reads the cached message server URL and appends a trailing slash when it is missing, so
     * "x/api" becomes "x/api/", before building the service. It returns null when the cached value
     * is empty.
     */
    public final MsgApi createMsgApi() {
        String baseUrl = "";
        if (!TextUtils.isEmpty(baseUrl = SPCacheUtil.getString("mp_msg_server_url", baseUrl))) {
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            return ApiClient2.getInstance().createService(baseUrl, MsgApi.class);
        }
        return null;
    }

    @Override
    public void getMessage(String businessType, int page) {
        AppMessageManager.setMessageDaoUserId();
        // AppMessageSubscriber2 does the loading inside the observable. It runs on a fresh thread,
        // and its result is observed on the main thread, where the view can be updated.
        Observable observable = Observable.create(new AppMessageSubscriber2(this, businessType, page));
        observable = observable.subscribeOn(Schedulers.newThread());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new AppMessageSubscriber(this));
    }

    @Override
    public void getMessageStatus(List<String> msgIds) {
        // Without a message server there is nothing to query, so the call is skipped without any
        // callback.
        if (msgApi != null) {
            String appId = SPCacheUtil.getString("mp_app_id", "");
            String accessToken = SPCacheUtil.getString("mp_msg_accesstoken", "");
            String schoolCode = SPCacheUtil.getString("mp_school_code", "");
            String openId = SPCacheUtil.getString("open_id", "");

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userId", openId);
            jsonObject.addProperty("schoolCode", schoolCode);
            // The sign is the MD5 of the token, the school code and the user id joined in that
            // order; any other order gives a different digest.
            String sign = FileNameUtils.md5(accessToken + schoolCode + openId);
            jsonObject.addProperty("sign", sign);

            JsonArray array = new JsonArray();
            for (String msgId : msgIds) {
                array.add(msgId);
            }
            jsonObject.add("msgIds", array);
            makeObjectRequest(msgApi.getMessageStatus(appId, accessToken, jsonObject), new AppMessageListStatusSubscriber(this));
        }
    }

    @Override
    public void getMessageStatus(String... msgIds) {
        getMessageStatus(Arrays.asList(msgIds));
    }

    @Override
    public void refreshMessageListStatus(List<AppMessage> appMessages) {
        if (appMessages != null && !appMessages.isEmpty()) {
            List<String> msgIds = new ArrayList<>();
            String msgId;
            for (AppMessage message : appMessages) {
                // Only messages that are not yet handled and carry a type description are queried.
                // For example, of three messages, one handled and one without a description, just
                // one id is sent.
                if (!message.isIsHandled() && !TextUtils.isEmpty(message.getMsgTypeDesc())) {
                    msgId = String.valueOf(message.getMsgId());
                    msgIds.add(msgId);
                }
            }
            // Skips the request entirely when no message qualifies.
            if (msgIds.size() > 0) {
                getMessageStatus(msgIds);
            }
        }
    }

    @Override
    public void refreshMessageStatus(List<MsgStatus> statuses) {
        if (statuses != null && !statuses.isEmpty()) {
            // MessageStatusSubscriber applies the statuses on a new thread, and
            // RefreshStatusSubscriber gets the outcome on the main thread.
            Observable observable = Observable.create(new MessageStatusSubscriber(this, statuses));
            observable = observable.subscribeOn(Schedulers.newThread());
            observable = observable.observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new RefreshStatusSubscriber(this));
        }
    }

}
