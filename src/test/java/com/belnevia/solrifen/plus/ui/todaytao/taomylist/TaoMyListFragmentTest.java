package com.belnevia.solrifen.plus.ui.todaytao.taomylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F21: the second-hand market's "my list" (as its menu opens it) shows the user's goods with their counts. */
@RunWith(RobolectricTestRunner.class)
public class TaoMyListFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void myListShowsAnItemOnSaleWithItsCounts() throws Exception {
        LoopbackServer.signIn(null);
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.answers.put("GET /v3/tao/getMyTaoList?", "{\"errCode\":0,\"data\":[{\"wid\":\"w1\",\"title\":\"二手自行车\","
                + "\"imgUrls\":\"\",\"price\":\"120\",\"status\":\"SHELVES\",\"readNum\":15,\"likeNum\":2,\"commentNum\":3}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openTaoMyList(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        TaoMyListFragment list = (TaoMyListFragment) Robolectric.buildActivity(ContainerActivity.class, next).setup().get().fragment;
        LoopbackServer.await(() -> list.rvItems.getAdapter() != null && list.rvItems.getAdapter().getItemCount() > 0
                && !list.mTodayTaoList.isEmpty());

        list.rvItems.measure(0, 0);
        list.rvItems.layout(0, 0, 1080, 1920);
        TextView state = list.rvItems.findViewById(R.id.tv_state_info);
        assertNotNull(server.lines().toString(), state);
        assertEquals("浏览15 点赞2 留言3", state.getText().toString());
    }
}
