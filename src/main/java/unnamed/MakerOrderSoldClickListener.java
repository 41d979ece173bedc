/*
 * Click listener for a sold maker order that opens a peer-to-peer chat with the order's buyer and
 * reports each click to a click-tracking aspect. The static initializer builds the join point
 * description once; each click wraps it with this listener and the view, runs the chat logic, then
 * hands the join point to the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.SellerInfo;

import org.aspectj.lang.JoinPoint;

public class MakerOrderSoldClickListener implements View.OnClickListener {

    /**
     * Set by preClinit from the static initializer before any instance exists.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final MakerOrderItemDelegate delegate;
    public final MakerOrder order;

    static {
        preClinit();
    }

    public MakerOrderSoldClickListener(MakerOrderItemDelegate delegate, MakerOrder order) {
        this.delegate = delegate;
        this.order = order;
    }

    // Describes the onClick execution join point for the click-tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("MakerMyOrderSoldItemDelegate.java", MakerOrderSoldClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter.MakerMyOrderSoldItemDelegate$3",
                        "android.view.View", "view", "", "void"), 103);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                SellerInfo buyerInfo = order.getBuyerInfo();
                // Orders without buyer info open nothing, but the click is still reported.
                if (buyerInfo != null) {
                    BaiChuanIMHelper.openP2pChattingPage(buyerInfo.getId(), null);
                }
            } finally {
                // In finally so the click is reported even if opening the chat throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass out of onClick, which declares none.
        throw (T) thrown;
    }
}
