package com.belnevia.solrifen.user.classmate.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/**
 * F9: a vote (PK) opens VoteDetailFragment in the container, which loads the vote and its comments
 * from the server the app's "domain" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailFragmentTest {

    @Test
    public void voteOpensTheDetailWhichShowsTheVoteAndItsComments() throws Exception {
        LoopbackServer server = new LoopbackServer(request -> request.startsWith("GET /v6/config/pk/get/pk1 ")
                ? "{\"errCode\":0,\"data\":{\"uid\":\"pk1\",\"title\":\"食堂还是外卖\",\"leftAnswer\":\"食堂\","
                        + "\"rightAnswer\":\"外卖\",\"leftVotes\":12,\"rightVotes\":30,\"createTimeStr\":\"刚刚\"}}"
                : request.contains("/v6/api/comment/list") ? "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"当然食堂\","
                        + "\"publishTime\":\"1分钟前\",\"commenter\":{\"userId\":\"u1\",\"name\":\"小王\"}}]}"
                : request.contains("/likeList") ? "{\"errCode\":0,\"data\":[]}"
                : "{\"errCode\":0,\"data\":0}");
        // The shared client's base was fixed from the "domain" setting when it was built; it is
        // rebuilt here for the same setting, now naming the loopback server.
        server.pointDomain().pointRetrofit();
        VoteDetailFragment fragment;
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.openVoteDetail("pk1");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(VoteDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
            fragment = (VoteDetailFragment) activity.fragment;
            LoopbackServer.await(() -> !fragment.commentList.isEmpty() && fragment.voteLogic.voteDetail != null);
        } finally {
            server.close();
        }

        assertTrue(server.lines().toString(), server.lines().contains("GET /v6/config/pk/get/pk1 HTTP/1.1"));
        assertTrue(server.lines().toString(), server.lines().contains("GET /v6/api/comment/list?bizId=pk1&limits=20&timeValue=0&sort=asc HTTP/1.1"));
        assertEquals("食堂还是外卖", fragment.voteLogic.pkTitle.getText().toString());
        assertEquals("食堂", fragment.voteLogic.leftView.getText().toString());
        assertEquals("30", fragment.voteLogic.rightVoteNum.getText().toString());
        assertEquals("刚刚", fragment.userDetailTime.getText().toString());
        assertEquals(1, fragment.commentList.size());
        assertEquals(View.VISIBLE, fragment.linearCommentList.getVisibility());
    }
}
