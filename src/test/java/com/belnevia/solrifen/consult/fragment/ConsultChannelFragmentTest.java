package com.belnevia.solrifen.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** mamp://consultList opens the information channel in the container, which lists the channel's items. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChannelFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void consultListLinkListsTheChannelsItems() throws Exception {
        server.answers.put("GET /v3/circle/freshList?circleId=ch1&", "{\"errCode\":0,\"data\":[{\"freshId\":\"f1\","
                + "\"circleName\":\"就业资讯\",\"timeValue\":1,\"reference\":{\"title\":\"春季招聘会\",\"contentSrcType\":\"CONSULT\",\"consultImgType\":\"NO_IMG\"}}]}");
        server.pointDomain();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://consultList?consultId=ch1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsultChannelFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        ConsultChannelFragment channel = (ConsultChannelFragment) activity.fragment;
        RecyclerView list = channel.rootView.findViewById(R.id.rv_list);
        LoopbackServer.await(() -> list.getAdapter().getItemCount() > 0);

        assertTrue(server.lines().toString(), server.request("GET /v3/circle/freshList?circleId=ch1&limits=10&newestTimeValue=0 ") != null);
        assertEquals(1, channel.container.getChildCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
        assertEquals("春季招聘会", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_zero)).getText().toString());
    }
}
