package com.belnevia.solrifen.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/**
 * F6: mamp://consult?consultId= opens the information detail, which loads the item and its
 * comment lists from the server the app's "domain" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailActivityTest {

    private LoopbackServer server;

    /**
     * Answers each request by its path: the item (or the given error), no hot comments, one latest comment; routes
     * the link, starts the screen it names, and waits until the server has seen three requests.
     */
    private ConsultDetailActivity openConsult(String detailBody, String link) throws Exception {
        server = new LoopbackServer(request -> request.contains("/v3/fresh/commentList/info/")
                ? "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"写得好\",\"publishTime\":\"1分钟前\","
                        + "\"commenter\":{\"userId\":\"u1\",\"name\":\"小王\"}}]}"
                : request.contains("/v3/fresh/commentList/") ? "{\"errCode\":0,\"data\":[]}"
                : detailBody);
        server.pointDomain().pointUserApi();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.routeUrl(host, link);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
            ConsultDetailActivity activity = Robolectric.buildActivity(ConsultDetailActivity.class, next).setup().get();
            LoopbackServer.await(() -> server.requests.size() >= 3);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } finally {
            server.close();
        }
    }

    @Test
    public void consultLinkLoadsTheItemAndItsComments() throws Exception {
        ConsultDetailActivity activity = openConsult("{\"errCode\":0,\"data\":{\"freshId\":\"c7\",\"commentNum\":1,\"likeNum\":0,"
                + "\"reference\":{\"contentSrcType\":\"CONSULT\",\"srcUrl\":\"http://127.0.0.1/page/c7\"}}}",
                "mamp://consult?consultId=c7");

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/fresh/c7 HTTP/1.1"));
        assertTrue(server.lines().toString(), server.lines().stream().anyMatch(r -> r.startsWith("GET /v3/fresh/commentList/c7/hot")));
        assertTrue(server.lines().toString(), server.lines().stream().anyMatch(r -> r.startsWith("GET /v3/fresh/commentList/info/c7?limits=20&timeValue=0")));
        assertEquals("c7", activity.freshItem.freshId);
        assertEquals("最新评论 1", activity.newListNum.getText().toString());
        assertEquals(1, activity.list.size());
        assertEquals("写得好", activity.list.get(0).content);
        assertEquals(View.GONE, activity.hotView.getVisibility());
    }

    /** An item that comes without a reference opens as an article with its comments. */
    @Test
    public void itemWithoutAReferenceOpensWithItsComments() throws Exception {
        ConsultDetailActivity activity = openConsult("{\"errCode\":0,\"data\":{\"freshId\":\"c9\",\"commentNum\":1,\"likeNum\":0}}",
                "mamp://consult?consultId=c9");

        assertEquals("c9", activity.freshItem.freshId);
        assertEquals("最新评论 1", activity.newListNum.getText().toString());
        assertEquals(1, activity.list.size());
    }

    /** A deleted item (errCode 2202) replaces the content with the "deleted" notice. */
    @Test
    public void deletedItemShowsTheDeletedNotice() throws Exception {
        ConsultDetailActivity activity = openConsult("{\"errCode\":2202,\"errMsg\":\"fresh not exist\"}", "mamp://consult/c8");

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/fresh/c8 HTTP/1.1"));
        assertEquals(View.GONE, activity.contentIsEmpty.getVisibility());
        TextView tip = activity.findViewById(R.id.empty_tip);
        assertNotNull(tip);
        assertEquals(activity.getString(R.string.fresh_is_deleted), tip.getText().toString());
    }
}
