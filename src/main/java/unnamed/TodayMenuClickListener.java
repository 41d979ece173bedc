/*
 * Opens the title bar's drop-down menu. The menu is built once, cached on the fragment, and shown
 * below its anchor on each tap after that. The first row's label and action depend on whether the
 * user owns a shop. The other three rows each get their own listener, built on this object, which
 * gives them access to the fragment through the observer.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.CustomPopWindow;

public class TodayMenuClickListener implements TitleBar.RightActionClickListener {
    public final TodayHomeTitleObserver titleObserver;
    public final boolean isShopOwner;

    public TodayMenuClickListener(TodayHomeTitleObserver observer, boolean isShopOwner) {
        this.titleObserver = observer;
        this.isShopOwner = isShopOwner;
    }

    @Override
    public void onClick(View view) {
        // Built only while popMenus is null. Once it is cached, later taps reuse that menu, even
        // when a listener made with a different isShopOwner value handles them.
        if (this.titleObserver.fragment.popMenus == null) {

            String title;
            View menuView = LinearLayout.inflate(this.titleObserver.fragment.getNotNullActivity(), R.layout.today_menus, null);

            // Both branches write a label and a click listener to the same text view. Only the
            // text and the listener type differ.
            if (this.isShopOwner) {
                title = "我的店铺";
                ((TextView) menuView.findViewById(R.id.tv_school_helper)).setText(title);
                menuView.findViewById(R.id.tv_school_helper)
                        .setOnClickListener(new TodayHomeMenuClickListener(this));
            } else {
                title = "申请店铺";
                ((TextView) menuView.findViewById(R.id.tv_school_helper)).setText(title);
                menuView.findViewById(R.id.tv_school_helper)
                        .setOnClickListener(new PopMenuClickListener2(this));
            }

            menuView.findViewById(R.id.tv_school_helper_order)
                    .setOnClickListener(new TodayHelperOrderClickListener(this));
            menuView.findViewById(R.id.tv_my_tao_list)
                    .setOnClickListener(new TodayMyTaoListClickListener(this));
            menuView.findViewById(R.id.tv_safety_pact)
                    .setOnClickListener(new TodayRulesClickListener(this));

            CustomPopWindow.Builder builder = new CustomPopWindow.Builder(this.titleObserver.fragment
                    .getNotNullActivity());
            builder.setView(menuView);
            // The menu is stored on the fragment, not on this listener, so every listener that
            // shares the fragment shows the same menu.
            this.titleObserver.fragment.popMenus = builder.create();
        }

        // Runs on every tap, including the first, right after the menu is built.
        this.titleObserver.fragment.popMenus.showAsDropDown(this.titleObserver.fragment.anchor);
    }
}
