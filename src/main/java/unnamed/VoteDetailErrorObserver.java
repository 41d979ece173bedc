package unnamed;

import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

public class VoteDetailErrorObserver
  extends ApiErrorSubscriber<Object>
{
  public final VoteDetailFragment this$0;
  
  public VoteDetailErrorObserver(VoteDetailFragment paramVoteDetailFragment)
  {
    this.this$0 = paramVoteDetailFragment;
  }
  
  /**
   * On failure the base handling runs first, then the API error message is shown as a warning on
   * the fragment.
   */
  @Override
  public void onError(Throwable paramThrowable)
  {
    super.onError(paramThrowable);
    this.this$0.alertWarn(getApiErrorMsg(paramThrowable));
  }
  
  @Override
  public void onNextDo(Object paramObject)
  {
    // On success the fragment is marked as liked, then the praise count, the praise view and the
    // background are updated in this order.
    this.this$0.isLike = true;
    this.this$0.addPraise();
    this.this$0.refreshPraise(true);
    this.this$0.handleBgByList();
  }
}
