package com.belnevia.solrifen.user.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.spannable.LeaveMsgListView;
import com.belnevia.solrifen.user.homepage.publish.PublishMsgFragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** Leaving a message on a school media page, or replying to one: send stays off until there is text, then sends it. */
@RunWith(RobolectricTestRunner.class)
public class PublishLeaveMsgTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void sendStartsOffAndSendsTheTypedMessage() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\"}}");
        server.answers.put("GET /v3/media/mobile/comment/add?", "{\"errCode\":0,\"data\":{}}");
        SchoolPageActivity page = SchoolPageActivityTest.openSchoolPage(server);
        page.llPageLeaveMessage.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("leave message opened nothing", next);
        assertEquals(PublishMsgFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PublishMsgFragment msg = (PublishMsgFragment) box.fragment;
        assertFalse("send is on with no message", msg.titleBar.getRightView().isEnabled());
        msg.publishContent.setText("   ");
        assertFalse(msg.titleBar.getRightView().isEnabled());
        msg.publishContent.setText("活动几点开始？");
        assertTrue(msg.titleBar.getRightView().isEnabled());
        msg.titleBar.getRightView().performClick();
        String sent = server.awaitRequest("GET /v3/media/mobile/comment/add?");
        assertNotNull("the message was not sent", sent);
        assertTrue(sent, sent.contains("mediaId=m1"));
    }

    @Test
    public void aRefusedMessageLeavesThePageOpenWithSendOn() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\"}}");
        SchoolPageActivity page = SchoolPageActivityTest.openSchoolPage(server);
        page.llPageLeaveMessage.performClick();
        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PublishMsgFragment msg = (PublishMsgFragment) box.fragment;
        msg.publishContent.setText("活动几点开始？");
        // What the app leaves uncaught goes, with no handler set, to the crash handler, which ends the app.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            LoopbackServer.tap(box, msg.titleBar.getRightView());
            assertNotNull("the message was not sent", server.awaitRequest("GET /v3/media/mobile/comment/add?"));
            LoopbackServer.await(() -> msg.titleBar.getRightView().isEnabled());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue("send stays off after a refused message", msg.titleBar.getRightView().isEnabled());
        assertFalse("a refused message closed the page", box.isFinishing());
        assertTrue("a refused message threw " + thrown, thrown.isEmpty());
    }

    @Test
    public void aTapOnSendWithNoReplyTextSendsNothing() throws Exception {
        server.answers.put("GET /v3/media/mobile/comment/add?", "{\"errCode\":0,\"data\":{}}");
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openCommentDialog(host, new LeaveComment("m1", 11, ""));
        CommentDialogActivity box = Robolectric.buildActivity(CommentDialogActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View send = box.findViewById(R.id.bar_btn_send);
        LoopbackServer.tap(box, send);
        ((TextView) box.findViewById(R.id.bar_edit_text)).setText("几点开始");
        LoopbackServer.tap(box, send);
        assertNotNull("a reply with text was not sent", server.awaitRequest("GET /v3/media/mobile/comment/add?"));
        assertEquals(server.lines().toString(), 1, server.lines().stream().filter(line -> line.contains("/comment/add?")).count());
        assertNotNull(server.lines().toString(), server.request("GET /v3/media/mobile/comment/add?", "content=%E5%87%A0"));
    }

    @Test
    public void aMessagesSecondReplyStandsUnderTheFirstAndTakesALongPress() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\"}}");
        server.answers.put("GET /v3/media/mobile/comment/list?", "{\"errCode\":0,\"data\":[{\"id\":11,\"content\":\"几点开始？\",\"commenter\":{\"alias\":\"小王\"},\"childComments\":["
                + "{\"id\":21,\"content\":\"九点\",\"commenter\":{\"id\":\"u9\",\"alias\":\"小李\"}},{\"id\":22,\"content\":\"谢谢\",\"commenter\":{\"id\":\"u8\",\"alias\":\"小王\"}}]}]}");
        SchoolPageActivity page = SchoolPageActivityTest.openSchoolPage(server);
        LoopbackServer.await(() -> page.leaveMsgFragment.list != null && page.leaveMsgFragment.list.size() == 1);
        View root = LoopbackServer.layOut(page);
        LoopbackServer.tap(page, page.slideTab.getTitleView(1));
        // a frame drawn once the pager's scroll time is over ends its scroll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas());
        LeaveMsgListView replies = page.leaveMsgFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_list);
        View second = ((ExpandTextViewForFreshCommentItem) replies.getChildAt(1).findViewById(R.id.commentTv)).getContentTextView();
        assertTrue("the second reply is not drawn under the first", second.getWidth() > 0 && replies.getChildAt(1).getTop() >= replies.getChildAt(0).getBottom());
        int[] at = new int[2];
        second.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + second.getWidth() / 2, at[1] + second.getHeight() / 2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at[0] + second.getWidth() / 2, at[1] + second.getHeight() / 2, 0));
        shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.copy_ll).performClick();
        assertEquals("谢谢", ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
