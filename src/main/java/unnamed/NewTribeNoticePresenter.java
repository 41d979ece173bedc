package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a group notice (v3/cpdaily-im/tribe/announce/create with "tribeId", "title" and
 * "content"); PublishCallback reports the result.
 */
public class NewTribeNoticePresenter extends BasePresenter2<NewTribeNoticeContract.View> implements NewTribeNoticeContract.Presenter {

    public NewTribeNoticePresenter(@NonNull NewTribeNoticeContract.View view) {
        this.mBaseView = view;
    }

    @Override
    public void publishTribeNotice(String tribeId, String title, String content) {
        Map<String, String> body = new HashMap<>();
        body.put("tribeId", tribeId);
        body.put("title", title);
        body.put("content", content);
        makeRequest(mRongImApi.createTribeNotice(body), new PublishCallback(this));
    }
}
