package unnamed;

import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the reply to posting a comment. On success it broadcasts the owner's message id and
 * closes the owner's activity; on error it turns the title bar's right action back on.
 */
public class LeaveMsgCommentObserver
  extends ApiErrorSubscriber<Object>
{
  public final PublishRightActionListener listener;
  
  public LeaveMsgCommentObserver(PublishRightActionListener paramPublishRightActionListener)
  {
    this.listener = paramPublishRightActionListener;
  }
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    super.onError(paramThrowable);
    this.listener.owner.titleBar.setRightActionEnable(true);
  }
  
  @Override
  public void onNextDo(Object paramObject)
  {
    LeaveMsgCommentEvent event = new LeaveMsgCommentEvent();
    event.msgId = this.listener.owner.msgId;
    // The event is posted on the default EventBus before the activity is finished.
    EventBus.getDefault().post(event);
    this.listener.owner.mActivity.finish();
  }
}
