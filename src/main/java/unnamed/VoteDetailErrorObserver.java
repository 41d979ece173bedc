package unnamed;

import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

/**
 * Subscriber for the vote detail fragment. On success it sets isLike, then calls the fragment's
 * addPraise, refreshPraise(true) and handleBgByList in that order. On error it runs the base
 * handling and shows the API error message through alertWarn.
 */
public class VoteDetailErrorObserver
  extends ApiErrorSubscriber<Object>
{
  public final VoteDetailFragment fragment;
  
  public VoteDetailErrorObserver(VoteDetailFragment paramVoteDetailFragment)
  {
    this.fragment = paramVoteDetailFragment;
  }
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    super.onError(paramThrowable);
    this.fragment.alertWarn(getApiErrorMsg(paramThrowable));
  }
  
  @Override
  public void onNextDo(Object paramObject)
  {
    this.fragment.isLike = true;
    this.fragment.addPraise();
    this.fragment.refreshPraise(true);
    this.fragment.handleBgByList();
  }
}
