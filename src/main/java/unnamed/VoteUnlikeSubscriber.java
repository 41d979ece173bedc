/*
 * Handles the result of an unlike request for a vote detail fragment. Success clears the like
 * flag, refreshes and removes praise, and calls handleBgByList. Errors show the API message as a
 * warning.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

public class VoteUnlikeSubscriber extends ApiErrorSubscriber<Object> {

    private final VoteDetailFragment fragment;

    public VoteUnlikeSubscriber(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs before the warning is shown.
        super.onError(t);
        fragment.alertWarn(getApiErrorMsg(t));
    }

    @Override
    public void onNextDo(Object o) {
        fragment.isLike = false;
        fragment.refreshPraise(false);
        fragment.removePraise();
        fragment.handleBgByList();
    }
}
