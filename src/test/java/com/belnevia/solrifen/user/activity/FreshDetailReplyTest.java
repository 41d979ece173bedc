package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityNavigator;

/** A post's detail: a comment of someone else is answered as a reply, a comment I just sent is not. */
@RunWith(RobolectricTestRunner.class)
public class FreshDetailReplyTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void myNewCommentOffersNoReplyWhileAnotherOneDoes() throws Exception {
        server.answers.put("GET /v3/fresh/f1 ", "{\"errCode\":0,\"data\":{\"freshId\":\"f1\",\"freshStructType\":\"GRAPHIC\",\"content\":\"湖边\","
                + "\"user\":{\"id\":\"w2\",\"name\":\"作者\"}}}");
        server.answers.put("GET /v3/fresh/commentList/f1?", "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"好看\",\"timeValue\":5,"
                + "\"commenter\":{\"userId\":\"u2\",\"name\":\"小王\"}}]}");
        server.pointDomain().pointUserApi().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openFreshDetail(host, "f1");
        FreshDetailActivity detail = Robolectric.buildActivity(FreshDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> detail.freshItem != null && detail.commentList != null && detail.commentList.size() == 1);

        // someone else's comment (its commenter named by "userId"): the reply box opens, addressed to them
        assertEquals("u2", detail.commentList.get(0).commenter.getUserId());
        detail.onReply(detail.commentList.get(0));
        Intent reply = shadowOf(detail).getNextStartedActivity();
        assertNotNull("no reply box for another's comment", reply);
        assertEquals(CommentDialogActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("回复小王：", reply.getStringExtra("hint"));

        // my own comment, as the comment box hands it back, is not offered for a reply
        detail.comment();
        assertNotNull(shadowOf(detail).getNextStartedActivity());
        CommentDialogActivity.getOnActivityResult().setCommentBackResult("m2", "", "我也觉得");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, detail.commentList.size());
        Comment mine = detail.commentList.get(1);
        assertEquals("u1", mine.commenter.getUserId());
        detail.onReply(mine);
        assertNull("my own comment offered a reply", shadowOf(detail).getNextStartedActivity());
    }
}
