package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailContract;

import java.util.HashMap;
import java.util.Map;

public class AmpNoticeDetailPresenter extends BasePresenter2<AmpNoticeDetailContract.View>
        implements AmpNoticeDetailContract.Presenter {

    public Amp3Api api;

    public AmpNoticeDetailPresenter(@NonNull AmpNoticeDetailContract.View mBaseView) {
        this.mBaseView = mBaseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * 查询通知详情
     */
    @Override
    public void loadDetail(int informId) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        Map<String, Object> params = new HashMap<>(1);
        params.put("informId", informId);
        TeacherApiClient.getInstance().queryInformDetail(params, new AmpNoticeDetailCallback(this));
    }

    /**
     * 接收的通知(sendFlag 1)：标记为已处理
     */
    @Override
    public void setRead(int informId, int sendFlag) {
        TeacherNoticeUtils.markInformProcess(informId, new NoticeMarkCallback2(this, informId));
    }

    /**
     * 发出的通知(sendFlag 0)：忽略未确认的接收人
     */
    @Override
    public void handleInform(int informId, int sendFlag) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("informId", informId);
        param.addProperty("sendFlag", sendFlag);
        TeacherApiClient.getInstance().ignoreInform(param, new IgnoreObserver(this));
    }
}
