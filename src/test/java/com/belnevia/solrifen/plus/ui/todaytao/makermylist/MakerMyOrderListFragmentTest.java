package com.belnevia.solrifen.plus.ui.todaytao.makermylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.MakerApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** The maker orders page (卖出的 / 买到的), as the second-hand menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class MakerMyOrderListFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    /** A sold list that is empty stays empty on a refresh, its no-trade tip shown. */
    @Test
    public void anEmptySoldListRefreshedStaysEmpty() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        server.pointApi(MakerApi.class, () -> BasePresenter2.mBaseMakerApi, api -> BasePresenter2.mBaseMakerApi = api);
        server.otherwise = "{\"errCode\":0,\"data\":[]}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openMakerMyOrderList(host);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        MakerSoldListFragment sold = (MakerSoldListFragment) ((MakerMyOrderListFragment) page.fragment).fragmentList.get(0);
        LoopbackServer.await(() -> sold.view != null && sold.view.getVisibility() == View.GONE);

        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            sold.refresh.startRefresh();
            LoopbackServer.await(() -> requests("GET /v3/maker/order/seller/list?") == 2);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(server.lines().toString(), 2, requests("GET /v3/maker/order/seller/list?"));
        assertTrue("a second empty list threw " + thrown, thrown.isEmpty());
        TextView tip = sold.mBaseRootView.findViewById(R.id.common_empty_tip);
        assertTrue("the no-trade tip is hidden", tip.isShown());
        assertEquals(page.getString(R.string.maker_order_no_trade), tip.getText().toString());
    }

    private long requests(String prefix) {
        return server.lines().stream().filter(line -> line.startsWith(prefix)).count();
    }
}
