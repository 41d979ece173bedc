package com.belnevia.solrifen.user.redlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MampUrlRouter;

/** The hot list as mamp://hotlist opens it: the rows below the top three, and liking one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedListActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void fourthRowShowsItsRankAndNameAndItsLikeIsSent() throws Exception {
        RedListFragment fragment = openHotListOfFour();
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        fragment.recyclerView.layout(0, 0, 720, 1280);
        View row = fragment.recyclerView.getChildAt(0);
        assertEquals("4", ((TextView) row.findViewById(R.id.rank_num)).getText().toString());
        assertEquals("同学4", ((TextView) row.findViewById(R.id.rank_name)).getText().toString());
        assertEquals("96", ((TextView) row.findViewById(R.id.rank_visite_time)).getText().toString());

        row.findViewById(R.id.linear_red_list_praise).performClick();
        String like = server.awaitRequest("POST /v3/user/hotList/Like ");
        assertNotNull("the like was not sent", like);
        assertTrue(like, like.contains("\"userId\":\"h4\""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((TextView) row.findViewById(R.id.rank_praise_time)).getText().toString());
    }

    /** A podium entry once liked stays liked: tapping it again sends no second like. */
    @Test
    public void aSecondTapOnALikedPodiumEntrySendsNoSecondLike() throws Exception {
        RedListFragment fragment = openHotListOfFour();

        fragment.linearFirst.performClick();
        String like = server.awaitRequest("POST /v3/user/hotList/Like ");
        assertTrue(like, like.contains("\"userId\":\"h1\""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", fragment.firstRankPraiseNum.getText().toString());

        fragment.linearFirst.performClick();
        LoopbackServer.await(() -> likes() > 1);
        assertEquals(1, likes());
        assertEquals("3", fragment.firstRankPraiseNum.getText().toString());
    }

    /** Signs in, serves a hot list of four and opens it through mamp://hotlist, as a user does. */
    private RedListFragment openHotListOfFour() throws Exception {
        server.pointUserApi();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        StringBuilder hots = new StringBuilder("[");
        for (int i = 1; i <= 4; i++) {
            hots.append(i > 1 ? "," : "").append("{\"hotNum\":").append(100 - i).append(",\"likeNum\":2,\"user\":{\"id\":\"h")
                    .append(i).append("\",\"name\":\"同学").append(i).append("\"}}");
        }
        server.answers.put("GET /v3/user/hotList?isYesterday=false", "{\"errCode\":0,\"data\":{\"nextFlushSeconds\":600,\"userHots\":" + hots + "]}}");
        server.answers.put("POST /v3/user/hotList/Like ", "{\"errCode\":0,\"data\":null}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://hotlist");
        RedListActivity page = Robolectric.buildActivity(RedListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RedListFragment fragment = (RedListFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        LoopbackServer.await(() -> fragment.list.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private int likes() {
        int likes = 0;
        for (String request : server.requests) {
            if (request.startsWith("POST /v3/user/hotList/Like ")) likes++;
        }
        return likes;
    }
}
