/*
 * Title-bar action that shows a drop-down menu under the fragment's anchor view. The popup is
 * built on the first click and cached in the fragment's popMenus field, so later clicks only show
 * it again; the myShop flag fixed at construction chooses the label and handler of the first item.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayShopListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.CustomPopWindow;

public class ShopMenuClickListener implements TitleBar.RightActionClickListener {

    public final ShopListSubscriber subscriber;
    public final boolean myShop;

    public ShopMenuClickListener(ShopListSubscriber subscriber, boolean myShop) {
        this.subscriber = subscriber;
        this.myShop = myShop;
    }

    @Override
    public void onClick(View v) {
        TodayShopListFragment fragment = subscriber.fragment;
        // Built once per fragment; since the menu is cached there, a different myShop value from a
        // later listener does not change an existing menu.
        if (null == fragment.popMenus) {
            View contentView = LinearLayout.inflate(fragment.getNotNullActivity(), R.layout.today_shopes_menus, null);
            if (myShop) {
                ((TextView) contentView.findViewById(R.id.tv_school_helper)).setText("我的店铺");
                contentView.findViewById(R.id.tv_school_helper).setOnClickListener(new ShopListClickListener(this));
            } else {
                ((TextView) contentView.findViewById(R.id.tv_school_helper)).setText("申请店铺");
                contentView.findViewById(R.id.tv_school_helper).setOnClickListener(new ShopListMenuClickListener(this));
            }
            // The other two entries get the same handlers whatever myShop is, and each handler is
            // given this listener.
            contentView.findViewById(R.id.tv_school_helper_order).setOnClickListener(new PopMenuClickListener(this));
            contentView.findViewById(R.id.tv_safety_pact).setOnClickListener(new TaoLawClickListener(this));
            CustomPopWindow.Builder builder = new CustomPopWindow.Builder(subscriber.fragment.getNotNullActivity());
            builder.setView(contentView);
            subscriber.fragment.popMenus = builder.create();
        }
        // Runs on every click, including the first, right after the menu is built.
        subscriber.fragment.popMenus.showAsDropDown(subscriber.fragment.anchor);
    }
}
