/*
 * Handles the button on the scheme landing activity: a logged-in user goes to HomeActivity, anyone
 * else to the login page, and the activity finishes in both cases. The click is reported to the
 * analytics aspect afterwards, even when a branch throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.common.SchemeActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

import org.aspectj.lang.JoinPoint;

public class SchemeLoginClickListener2 implements View.OnClickListener {

  public static JoinPoint.StaticPart clickJoinPoint = null;
  static {
    preClinit();
  }

  public static void preClinit() {
    AspectFactory aspectFactory = new AspectFactory("SchemeActivity.java",
      SchemeLoginClickListener2.class);

    clickJoinPoint = aspectFactory
      .makeStaticPart(
        "method-execution",
        aspectFactory
          .makeMethodSignature(
            "1",
            "onClick",
            "com.belnevia.solrifen.plus.ui.common.SchemeActivity$2",
            "android.view.View", "v", "", "void"), 110);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint,
      this, this, v);
    try {
      // Login state is read at click time, not when the listener is built, so a login completed in
      // the meantime leads to HomeActivity.
      if (SystemManager.getInstance().isLogin()) {
        activity.startActivity(
          new Intent(activity, HomeActivity.class));
        // finish comes after startActivity, so the next screen is launched before this one closes.
        activity.finish();
      } else {
        PageHelper.openLoginPage();
        activity.finish();
      }
    } finally {
      // 通知点击埋点切面
      ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
    }

  }

  public final SchemeActivity activity;
  public SchemeLoginClickListener2(SchemeActivity activity) {
    this.activity = activity;
  }
}
