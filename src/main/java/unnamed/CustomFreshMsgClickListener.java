/*
 * Handles a tap on a custom message by routing to a purchase page. When the message URL carries a
 * non-empty "buyUrl" query parameter, that page opens. Otherwise the maker order page opens with
 * the fallback URL given at construction. Both routes use the context of the view stored at
 * construction, not the view passed to onClick. The static join point is built when the class
 * loads, and each click goes to ViewOnClickListenerAspectj in a finally block, even if navigation
 * throws.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomFreshMsg;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomFreshMsgProvider;

import org.aspectj.lang.JoinPoint;

public class CustomFreshMsgClickListener implements View.OnClickListener {
    /**
     * Null until the static initializer runs initJoinPoints.
     */
    public static JoinPoint.StaticPart onClickPoint = null;
    public final CustomFreshMsg freshMsg;
    public final String fallbackUrl;
    public final CustomFreshMsgProvider provider;
    public final View view;

    public CustomFreshMsgClickListener(CustomFreshMsgProvider customFreshMsgProvider, CustomFreshMsg customFreshMsg, View view, String str) {
        this.provider = customFreshMsgProvider;
        this.freshMsg = customFreshMsg;
        this.view = view;
        this.fallbackUrl = str;
    }

    static {
        initJoinPoints();
    }

    // Builds the static join point describing onClick for the click aspect.
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("CustomFreshMsgProvider.java", CustomFreshMsgClickListener.class);
        onClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomFreshMsgProvider$1", "android.view.View", "v", "", "void"), 99);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickPoint, this, this, view);
            try {
                // A "buyUrl" query parameter takes precedence over the fallback page.
                String buyUrl = Uri.parse(freshMsg.getUrl()).getQueryParameter("buyUrl");
                // TextUtils.isEmpty covers both a missing parameter (null) and an empty one. For
                // example, "...?buyUrl=" takes the fallback route.
                if (!TextUtils.isEmpty(buyUrl)) {
                    ActivityNavigator.openYouZanPage(this.view.getContext(), buyUrl, "");
                } else {
                    MampUrlRouter.openMakerOrderFragment(this.view.getContext(), fallbackUrl);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged and undeclared, after the finally block has
            // reported the click.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
