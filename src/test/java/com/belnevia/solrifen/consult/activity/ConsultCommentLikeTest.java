package com.belnevia.solrifen.consult.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MampUrlRouter;

/** An information item's latest comment: a signed-in user taps its heart, and the like goes to the server; the video detail's collect likewise. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConsultCommentLikeTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer(request -> request.contains("/v3/fresh/commentList/info/")
            ? "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"写得好\",\"publishTime\":\"1分钟前\",\"likeNum\":2,"
                    + "\"commenter\":{\"userId\":\"u2\",\"name\":\"小王\"}}]}"
            : request.contains("/v3/fresh/commentList/") ? "{\"errCode\":0,\"data\":[]}"
            : request.startsWith("POST /v3/thumbsUp ") || request.startsWith("POST /v3/collect ") ? "{\"errCode\":0,\"data\":{}}"
            : "{\"errCode\":0,\"data\":{\"freshId\":\"c7\",\"commentNum\":1,\"likeNum\":0,"
                    + "\"reference\":{\"contentSrcType\":\"CONSULT\",\"srcUrl\":\"http://127.0.0.1/page/c7\"}}}");

    @Test
    public void tappingTheCommentsHeartSendsTheLike() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        server.pointDomain().pointUserApi();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://consult?consultId=c7");
        Intent next = shadowOf(host).getNextStartedActivity();
        ConsultDetailActivity activity = Robolectric.buildActivity(ConsultDetailActivity.class, next).setup().get();
        LoopbackServer.await(() -> activity.list != null && activity.list.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i).findViewById(R.id.relative_consult_comment_praise);
        }
        assertNotNull("no comment row", row);
        assertTrue("heart " + row.getWidth() + "x" + row.getHeight(), row.getWidth() >= 48 && row.getHeight() >= 24);
        row.performClick();
        String like = server.awaitRequest("POST /v3/thumbsUp ");
        assertNotNull(server.lines().toString(), like);
        assertTrue(like, like.contains("m1"));
        assertTrue(like, like.contains("\"toggle\":\"DO\""));
    }

    /** The video detail's collect control can be seen and tapped; the tap collects the item and marks it collected. */
    @Test
    public void tappingTheVideoDetailsCollectSendsIt() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        server.pointDomain().pointUserApi();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConsultVideoDetailActivity.class).putExtra("fresh_id", "c7");
        ConsultVideoDetailActivity activity = Robolectric.buildActivity(ConsultVideoDetailActivity.class, open).setup().get();
        LoopbackServer.await(() -> activity.freshItem != null);
        shadowOf(Looper.getMainLooper()).idle();
        LoopbackServer.layOut(activity);
        assertTrue("collect " + activity.consultCollect.getWidth() + "x" + activity.consultCollect.getHeight(),
                activity.consultCollect.getWidth() >= 48 && activity.consultCollect.getHeight() >= 48);

        activity.consultCollect.performClick();
        String collect = server.awaitRequest("POST /v3/collect ");
        assertNotNull(server.lines().toString(), collect);
        assertTrue(collect, collect.contains("\"freshId\":\"c7\"") && collect.contains("\"toggle\":\"DO\""));
        LoopbackServer.await(() -> activity.freshItem.isCollect);
    }
}
