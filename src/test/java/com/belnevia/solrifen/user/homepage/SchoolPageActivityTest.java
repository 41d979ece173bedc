package com.belnevia.solrifen.user.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.belnevia.solrifen.LoopbackServer.layOut;
import static com.belnevia.solrifen.LoopbackServer.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.spannable.LeaveMsgListView;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgFragment;

import java.net.URLEncoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityNavigator;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F10: a school media account's page, as a followed account opens it, shows the account's message board. */
@RunWith(RobolectricTestRunner.class)
public class SchoolPageActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void schoolMediaPageListsItsMessages() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\"}}");
        server.answers.put("GET /v3/media/mobile/comment/list?", "{\"errCode\":0,\"data\":[{\"id\":11,\"content\":\"活动什么时候开始？\","
                + "\"createTimeStr\":\"1分钟前\",\"commenter\":{\"alias\":\"小王\"}},{\"id\":12,\"content\":\"已报名\",\"commenter\":{\"alias\":\"小李\"}}]}");
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openSchoolPage(host, "m1");
        Intent next = shadowOf(host).getNextStartedActivity();

        SchoolPageActivity page = Robolectric.buildActivity(SchoolPageActivity.class, next).setup().get();
        LeaveMsgFragment board = page.leaveMsgFragment;
        LoopbackServer.await(() -> board.list != null && board.list.size() == 2);

        assertNotNull(server.lines().toString(), server.request("GET /v3/media/mobile/comment/list?mediaId=m1&pageNo=1&pageSize=10 "));
        assertEquals(2, board.pageNo);
        RecyclerView list = board.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小王", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        assertEquals("小李", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void aManagerDeletesAnothersLastReplyAndTheBoardShowsNoReply() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\",\"manager\":true}}");
        server.answers.put("GET /v3/media/mobile/comment/list?", "{\"errCode\":0,\"data\":[{\"id\":11,\"content\":\"几点开始？\",\"commenter\":{\"alias\":\"小王\"},"
                + "\"childComments\":[{\"id\":21,\"userId\":\"u9\",\"content\":\"九点\",\"commenter\":{\"id\":\"u9\",\"alias\":\"小李\"}}]}]}");
        SchoolPageActivity page = openSchoolPage(server);
        LoopbackServer.await(() -> page.leaveMsgFragment.list != null && page.leaveMsgFragment.list.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        LoopbackServer.layOut(page);
        LeaveMsgListView replies = page.leaveMsgFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_list);
        ((ExpandTextViewForFreshCommentItem) replies.getChildAt(0).findViewById(R.id.commentTv)).getContentTextView().performLongClick();
        shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.del_txt).performClick();
        assertNotNull("删除 was not offered to the manager", ShadowDialog.getLatestDialog());
        assertEquals("确定删除这条评论吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_message)).getText().toString());

        server.answers.put("GET /v3/media/mobile/comment/delete?", "{\"errCode\":0,\"data\":{}}");
        server.answers.put("GET /v3/media/mobile/comment/child/list?", "{\"errCode\":0,\"data\":[]}");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_go).performClick();
        assertNotNull("the reply was not deleted", server.awaitRequest("GET /v3/media/mobile/comment/delete?id=21 "));
        LoopbackServer.await(() -> page.leaveMsgFragment.list.get(0).childComments.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        LoopbackServer.layOut(page);
        View row = page.leaveMsgFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertFalse("the deleted reply still shows", row.findViewById(R.id.comment_list).isShown());
    }

    @Test
    public void aReaderIsOfferedOnlyCopyOnAnothersReplyInTheMessageDetail() throws Exception {
        server.answers.put("GET /v3/media/mobile/comment/get?", "{\"errCode\":0,\"data\":{\"id\":11,\"mediaId\":\"m1\",\"content\":\"几点开始？\",\"commenter\":{\"alias\":\"小王\"}}}");
        server.answers.put("GET /v3/media/mobile/comment/child/list?", "{\"errCode\":0,\"data\":[{\"id\":21,\"userId\":\"u9\",\"content\":\"九点\","
                + "\"commenter\":{\"id\":\"u9\",\"alias\":\"小李\"},\"commentee\":{\"id\":\"u8\",\"alias\":\"小王\"}}]}");
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openLeaveMsgDetail(host, 11, false);
        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LeaveMsgDetailFragment detail = (LeaveMsgDetailFragment) box.fragment;
        LoopbackServer.await(() -> detail.leaveMsg != null && detail.list.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        View pop = shadowOf(box.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.copy_txt).getVisibility());
        assertEquals("删除 was offered to a reader", View.GONE, pop.findViewById(R.id.del_txt).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFanSearchAsksForPageOneOnEachNewKeywordAndListsItsMatchAfterNone() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\"}}");
        server.answers.put("GET /v3/media/mobile/fans/list?mediaId=m1&name=%E7%8E%8B&pageNo=1&", "{\"errCode\":0,\"data\":[{\"id\":\"f2\",\"name\":\"王芳\"}]}");
        server.answers.put("GET /v3/media/mobile/fans/list?mediaId=m1&name=%E6%9D%8E&pageNo=1&", "{\"errCode\":0,\"data\":[{\"id\":\"f1\",\"name\":\"李雷\"}]}");
        server.answers.put("GET /v3/media/mobile/fans/list?mediaId=m1&name=&", "{\"errCode\":0,\"data\":[{\"id\":\"f1\",\"name\":\"李雷\"},{\"id\":\"f2\",\"name\":\"王芳\"}]}");
        server.answers.put("GET /v3/media/mobile/fans/list?", "{\"errCode\":0,\"data\":[]}");
        server.pointRetrofit();
        SchoolPageActivity page = openSchoolPage(server);
        LoopbackServer.await(() -> page.leaveMsgFragment.list != null);
        tap(page, page.findViewById(R.id.school_linear_fans_num));
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> fans.fansLists.size() == 2);
        tap(fans, fans.findViewById(R.id.fl_search));
        for (String key : new String[] {"王", "赵", "李"}) {
            fans.editTextSearch.setText(key);
            fans.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            String asked = "GET /v3/media/mobile/fans/list?mediaId=m1&name=" + URLEncoder.encode(key, "UTF-8") + "&pageNo=1&";
            assertNotNull(server.lines().toString(), server.awaitRequest(asked));
            LoopbackServer.await(() -> fans.searchPageNo == 2);
            layOut(fans);
        }
        assertEquals("李雷", ((TextView) fans.searchRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
    }

    /** School page m1 opened the way the app opens it, signed in, its media API pointed at the server. */
    static SchoolPageActivity openSchoolPage(LoopbackServer server) {
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openSchoolPage(host, "m1");
        return Robolectric.buildActivity(SchoolPageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
