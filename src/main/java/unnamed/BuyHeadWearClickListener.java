/*
 * Handles the confirm click of a head-wear purchase dialog. It closes the dialog and sends the id
 * of the fragment's current topknot to the presenter's purchase request, then reports the click to
 * the analytics aspect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearFragment;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class BuyHeadWearClickListener implements View.OnClickListener {

  /**
   * The static initializer builds this once, so every click reuses the same static description of
   * the click handler.
   */
  public static JoinPoint.StaticPart clickJoinPoint = null;
  static {
    preClinit();
  }

  public static void preClinit() {
    AspectFactory aspectFactory = new AspectFactory("HeadWearFragment.java",
      BuyHeadWearClickListener.class);

    clickJoinPoint = aspectFactory.makeStaticPart("method-execution",
      aspectFactory.makeMethodSignature("1", "onClick",
        "com.belnevia.solrifen.plus.ui.headwear.HeadWearFragment$4", "android.view.View", "v", "", "void"),
      384);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
    try {
      // The dialog closes before the request is built. The finally block still notifies the aspect
      // if getId or the presenter call throws.
      dialog.dismiss();
      Map<String, String> params = new HashMap<>();
      params.put("topknotId", fragment.currentTopknotVo.getId());
      fragment.presenter.userBuyHeadWear(params);
    } finally {
      // 通知点击埋点切面
      ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
    }

  }

  public final HeadWearFragment fragment;
  public final Dialog dialog;
  public BuyHeadWearClickListener(HeadWearFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }
}
