/*
 * Handles a vote detail request. On success it converts the result to Integer and stores it as the
 * fragment's like total; on error it shows the API error message. In both cases it then reloads
 * the like user list.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

public class VoteDetailSubscriber extends ApiErrorSubscriber<Object> {

    public final VoteDetailFragment fragment;

    public VoteDetailSubscriber(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        fragment.alertWarn(getApiErrorMsg(t));
        fragment.getLikeUserList();
    }

    @Override
    public void onNextDo(Object likeNumObj) {
        Integer likeNum = ApiClient2.convertObject(likeNumObj, Integer.class);
        fragment.likeTotalNum = likeNum;
        fragment.getLikeUserList();
    }
}
