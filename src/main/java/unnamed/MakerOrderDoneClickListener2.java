/*
 * Click listener that posts a MakerOrderDone event for its order, with flag false, on the default
 * EventBus. The work is wrapped in an AspectJ join point, and the analytics aspect's
 * onViewClickAOP is called afterwards even if posting throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDone;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class MakerOrderDoneClickListener2 implements View.OnClickListener {
  /**
   * Built once by the static initializer. Each click reuses it to make a fresh join point.
   */
  public static JoinPoint.StaticPart onClickStaticPart = null;
  public final MakerOrderDelegate delegate;
  public final MakerOrder order;

  static {
    initStaticParts();
  }

  public MakerOrderDoneClickListener2(MakerOrderDelegate delegate2, MakerOrder makerOrder) {
    delegate = delegate2;
    order = makerOrder;
  }

  public static void initStaticParts() {
    // The signature strings and the value 110 describe the onClick execution that the join point
    // reports to the analytics aspect.
    AspectFactory aspectFactory = new AspectFactory("MakerMyOrderBuyerItemDelegate.java", MakerOrderDoneClickListener2.class);
    onClickStaticPart = aspectFactory.makeStaticPart("method-execution",
        aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter.MakerMyOrderBuyerItemDelegate$3", "android.view.View", "view", "", "void"), 110);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
      try {
        MakerOrderDone makerOrderDone = new MakerOrderDone(order.getOrderId(), false);
        EventBus.getDefault().post(makerOrderDone);
      } finally {
        // Running this in finally means the aspect still sees the click when posting the event
        // fails.
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
      }
    } catch (Throwable thrown) {
      // The original throwable is rethrown unchanged, including checked exceptions, rather than
      // being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // 不经声明地重新抛出任意异常
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so this simply throws the given object and never
    // actually returns.
    throw (T) thrown;
  }
}
