package com.belnevia.solrifen.user.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The me page's "my collections" screen lists the collected posts from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectFragmentTest {

    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void collectedLinkPostWithoutAddressShowsItsTitle() throws Exception {
        server.answers.put("GET /v3/user/collectList?", "{\"errCode\":0,\"data\":[{\"collectTime\":\"05-01\",\"fresh\":"
                + "{\"freshStructType\":\"CUSTOM\",\"customRes\":{\"title\":\"校园周报\",\"linkUrl\":null}}}]}");
        server.pointUserApi();
        LoopbackServer.signIn(null);

        // as the me page opens it
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class,
                new Intent(me, MyCollectActivity.class)).setup().get();
        MyCollectFragment fragment = (MyCollectFragment) activity.fragment;
        LoopbackServer.await(() -> fragment.list.size() == 1);

        LoopbackServer.layOut(activity);
        View row = fragment.recyclerView.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        assertEquals("校园周报", ((TextView) row.findViewById(R.id.collect_link_title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.linear_tao_collect).getVisibility());
    }
}
