/*
 * Subscriber for a vote's praise list: a successful result goes to handlePraiseList, and on error
 * the base error handling runs first, then the fragment shows a warning with the API error
 * message.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.VoteLike;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import java.util.List;

public class VotePraiseObserver extends ApiErrorSubscriber<List<VoteLike>> {
  public final VoteDetailFragment fragment;

  public VotePraiseObserver(VoteDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    fragment.alertWarn(getApiErrorMsg(e));
  }

  @Override public void onNextDo(List<VoteLike> voteLikes) {
    fragment.handlePraiseList(voteLikes);
  }

}
