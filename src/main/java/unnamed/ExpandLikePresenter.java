package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandLikeContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Likes and unlikes a note of the expand (朋友圈) list; the row's holder and data travel with the
 * request so the view updates the row that was tapped. Both requests send the note id under "id".
 */
public class ExpandLikePresenter extends BasePresenter2<ExpandLikeContract.View> implements ExpandLikeContract.Presenter {

    public ExpandLikePresenter(@NonNull ExpandLikeContract.View view) {
        this.mBaseView = view;
    }

    @Override
    public void likeNote(String id, ViewHolder holder, Object data) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);
        makeRequest(mBaseExpandApi.likeExpand(body), new LikeNoteSubscriber2(this, holder, data));
    }

    @Override
    public void cancelLikeNote(String id, ViewHolder holder, Object data) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);
        makeRequest(mBaseExpandApi.cancelLikeExpand(body), new CancelLikeSubscriber2(this, holder, data));
    }
}
