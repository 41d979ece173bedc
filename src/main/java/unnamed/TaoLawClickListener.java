/*
 * Click listener for a shop menu entry. It closes the popup menu reached through the owning
 * ShopMenuClickListener's subscriber and fragment, then opens a fixed rules page in
 * BrowsePageActivity with an empty first argument. The click is reported to
 * ViewOnClickListenerAspectj in a finally block, so the report happens even when closing or
 * opening throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;

import org.aspectj.lang.JoinPoint;

public class TaoLawClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickPoint = null;
    public final ShopMenuClickListener shopMenuListener;


    public TaoLawClickListener(ShopMenuClickListener shopMenuListener) {
        this.shopMenuListener = shopMenuListener;
    }

    static {
        // Static initialization sets onClickPoint before any instance can be clicked.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("TodayShopListFragment.java", TaoLawClickListener.class);
        onClickPoint = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.today.TodayShopListFragment$1$1$4", "android.view.View", "v", "", "void"), 118);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);
        try {
            // Each link in this field chain must be non-null, or the click throws before the page
            // opens.
            shopMenuListener.subscriber.fragment.popMenus.dissmiss();
            BrowsePageActivity.open("", "https://microapp.example/commonservices/detail_rules/index.html#/tao-law");
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
