package com.belnevia.solrifen.user.classmate.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MampUrlRouter;

/** A topic's vote card and the vote's own page, on loopback answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoteScreensTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer(request -> request.startsWith("GET /v3/crossTalk/t5 ")
            ? "{\"errCode\":0,\"data\":{\"wid\":\"t5\",\"name\":\"运动会\",\"type\":\"NORMAL\",\"pkUid\":\"pk1\",\"chatroom\":{\"status\":\"CLOSED\"}}}"
            : request.startsWith("GET /v6/config/pk/get/pk1 ") ? "{\"errCode\":0,\"data\":{\"uid\":\"pk1\",\"title\":\"食堂还是外卖\","
                    + "\"leftAnswer\":\"食堂\",\"rightAnswer\":\"外卖\",\"leftVotes\":12,\"rightVotes\":30}}"
            : request.contains("/v6/api/comment/list") ? "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"当然食堂\",\"commenter\":{\"id\":\"u2\",\"name\":\"小王\"}},"
                    + "{\"id\":\"m2\",\"content\":\"外卖快\",\"commenter\":{\"id\":\"u3\",\"name\":\"小李\"}}]}"
            : request.contains("/v6/api/comment/commentCount") || request.contains("/v6/api/comment/likeCount") ? "{\"errCode\":0,\"data\":2}"
            : request.contains("/v6/api/comment/hasLike") ? "{\"errCode\":0,\"data\":false}"
            : "{\"errCode\":0,\"data\":[]}");

    private static void lay(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    @Test
    public void topicVoteCardShowsNoWordlessActionRow() throws Exception {
        server.pointDomain().pointUserApi().pointRetrofit();
        server.pointApi(com.belnevia.solrifen.plus.api.VoteApi.class, () -> unnamed.BasePresenter2.mBaseVoteApi, api -> unnamed.BasePresenter2.mBaseVoteApi = api);
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://crossTalk?talkId=t5");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TopicDetailFragment topic = (TopicDetailFragment) page.fragment;
        LoopbackServer.await(() -> topic.voteRvHeader != null && topic.voteRvHeader.getAdapter().getItemCount() == 1);
        assertNotNull(server.awaitRequest("GET /v6/config/pk/get/pk1 "));
        shadowOf(Looper.getMainLooper()).idle();
        lay(page.getWindow().getDecorView());
        RecyclerView card = topic.voteRvHeader;
        lay(card);
        View row = card.getChildAt(0);
        assertNotNull("no vote card", row);
        assertEquals(View.GONE, row.findViewById(R.id.ll_opt_items).getVisibility());
        assertFalse("the action row shows under the vote card", row.findViewById(R.id.outer_do_ll).isShown());
        assertTrue(row.findViewById(R.id.vote_praise_left).isShown());
    }

    @Test
    public void voteDetailShowsLikeAndCommentButtonsEveryCommentAndTheCommentBar() throws Exception {
        server.pointDomain().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openVoteDetail("pk1");
        Intent next = shadowOf(host).getNextStartedActivity();
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, next).setup().visible().get();
        VoteDetailFragment vote = (VoteDetailFragment) page.fragment;
        LoopbackServer.await(() -> vote.commentList.size() == 2 && vote.voteLogic.voteDetail != null);
        shadowOf(Looper.getMainLooper()).idle();
        lay(page.getWindow().getDecorView());
        assertTrue(vote.praiseLl.getHeight() > 0 && vote.praiseLl.isShown());
        assertTrue(vote.commentLl.getHeight() > 0 && vote.commentLl.isShown());
        assertTrue(vote.freshRelativeBottom.getHeight() > 0 && vote.freshRelativeBottom.isShown());
        assertEquals(2, vote.recyclerView.getChildCount());
        assertTrue(vote.recyclerView.getChildAt(1).getHeight() > 0);

        vote.freshRelativeBottom.performClick();
        Intent comment = shadowOf(page).getNextStartedActivity();
        assertNotNull("the comment bar opened nothing", comment);
        assertEquals(CommentDialogActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("pk1", comment.getStringExtra("fresh_id"));
    }
}
