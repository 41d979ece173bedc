/*
 * Click handler for a topic card. It sends two Sensors Data tracking events, a card click carrying
 * the topic title and a home click with a fixed label, then opens the topic detail screen. An
 * AspectJ join point reports the click to the view click aspect in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.user.bean.TopicBean;

import org.aspectj.lang.JoinPoint;

public class TopicCardClickListener
  implements View.OnClickListener
{
  /**
   * Static part for the join point, filled once by the static initializer and shared by every
   * instance.
   */
  public static JoinPoint.StaticPart onClickStaticPart = null;
  
  public final TopicsItemDelegate delegate;
  
  public final TopicBean topic;
  
  public TopicCardClickListener(TopicsItemDelegate paramInfoTopicsItemDelegate, TopicBean paramTopicBean)
  {
    this.delegate = paramInfoTopicsItemDelegate;
    this.topic = paramTopicBean;
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      // Built before the tracked work so the finally block can report the click even if tracking
      // or navigation throws.
      JoinPoint localJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, paramView);
      try
      {
        // Tracking runs before navigation; if either track call throws, the detail screen is not
        // opened.
        ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(), new ClickCardEventProperty(this.topic.getTitle()).toJsonObject());
        ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
        // Opens the detail with the topic's id, poster id and title. The context comes from the
        // delegate through contextOf.
        ActivityNavigator.openTopicDetail(TopicsItemDelegate.contextOf(this.delegate), this.topic.getId(), this.topic.getPosterId(), this.topic.getTitle());
      }
      finally
      {
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      // rethrow passes any Throwable on unchanged without a throws clause on onClick.
      throw rethrow(localThrowable);
    }
  }
  
  static
  {
    preClinit();
  }
  
  public static void preClinit()
  {
    AspectFactory localAspectFactory = new AspectFactory("InfoTopicsItemDelegate.java", TopicCardClickListener.class);
    // Describes execution of an onClick(View) method of the named class; the AspectFactory is used
    // only here and then dropped.
    onClickStaticPart = localAspectFactory.makeStaticPart("method-execution", localAspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.itemtype.InfoTopicsItemDelegate$1", "android.view.View", "v", "", "void"), 89);
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
