/*
 * On click, opens a one-to-one chat with the seller of the bound order, if the order has seller
 * info. A static join-point description is built once for the onClick signature, and each click
 * notifies the analytics click aspect in finally.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.SellerInfo;

import org.aspectj.lang.JoinPoint;

public class SellerChatClickListener implements View.OnClickListener {
    public final MakerOrderDelegate delegate;
    public final MakerOrder order;
    /**
     * Set once from the static block before any instance handles a click, and shared by all
     * instances.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public SellerChatClickListener(MakerOrderDelegate delegate, MakerOrder order) {
        this.delegate = delegate;
        this.order = order;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("MakerMyOrderBuyerItemDelegate.java", SellerChatClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter.MakerMyOrderBuyerItemDelegate$4", "android.view.View", "view", "", "void"), 124);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
        try {
            SellerInfo sellerInfo = this.order.getSellerInfo();
            // When an order has no seller info, the click opens nothing but is still reported to
            // the aspect.
            if (sellerInfo != null) {
                BaiChuanIMHelper.openP2pChattingPage(sellerInfo.getId(), null);
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }


    }
}
