package unnamed;

import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

/**
 * Whether the current user already liked the vote: the answer ("true"/"false") sets the like state
 * shown on the vote detail, without animation.
 */
public class VoteIsLikeObserver extends ApiErrorSubscriber<Object> {
    public final VoteDetailFragment fragment;

    public VoteIsLikeObserver(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(Object result) {
        fragment.isLike = "true".equalsIgnoreCase(String.valueOf(result));
        fragment.refreshPraise(false);
    }
}
