/*
 * Confirm-button listener for a seller order dialog that closes the dialog, then accepts or
 * rejects the fragment's current order through its presenter. As in the other aspect-wrapped
 * listeners, the static initializer prepares the join point static part, and each click hands a
 * join point to the analytics aspect in a finally block.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListFragment;

import org.aspectj.lang.JoinPoint;

public class MakerSoldOrderClickListener implements View.OnClickListener {
    public final MakerSoldListFragment fragment;
    public final Dialog dialog;

    public MakerSoldOrderClickListener(MakerSoldListFragment fragment, Dialog dialog) {
        super();
        this.fragment=fragment;
        this.dialog=dialog;
    }


    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("MakerSoldListFragment.java", MakerSoldOrderClickListener.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListFragment$4", "android.view.View", "v", "", "void"), 324);
    }

    public static /* synthetic */ JoinPoint.StaticPart joinPointStaticPart;
    @Override
    public void onClick(View v) {
        JoinPoint makeJP = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, v);
        try {
            // Dismissing first closes the dialog even if the presenter call throws.
            this.dialog.dismiss();
            // The choice comes from the fragment's makerOrderDone at click time, so it must be set
            // before the dialog is shown; both branches send the same order id.
            if (this.fragment.makerOrderDone.isAccept()) {
                this.fragment.presenter.acceptSellerOrder(this.fragment.makerOrderDone.getOrderId());
            } else {
                this.fragment.presenter.rejectSellerOrder(this.fragment.makerOrderDone.getOrderId());
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }


}
