package com.belnevia.solrifen.campus.im.tribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;
import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MampUrlRouter;
import unnamed.RongCloudUtils;

/**
 * My groups as the messages tab's link opens them: a row shows the group's name and a worded message button; the
 * row opens the group's info page, whose members, notice and message-setting rows show their words and lead on (the
 * notice row to the group's notice list), and leaving the group asks first, then sends the quit.
 */
@RunWith(RobolectricTestRunner.class)
public class TribeInfoActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void leaveTheIm() {
        RongCloudUtils.logout();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    private static boolean shows(View root, String text) {
        View view = RongConActivityTest.button(root, text);
        return view != null && view.isShown();
    }

    @Test
    public void aGroupRowShowsItsNameAndOpensItsInfoPageWhoseRowsLeadOn() throws Exception {
        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeInfo", "{\"errCode\":0,\"data\":{\"tribeId\":\"g1\",\"tribeName\":\"篮球队\",\"tribeType\":\"normal\","
                + "\"memberCount\":\"3\",\"notice\":\"周五训练\",\"managerIds\":[\"u1\"],\"canRetreat\":true}}");
        server.answers.put("GET /v3/cpdaily-im/tribe/announce/count", "{\"errCode\":0,\"data\":2}");
        server.answers.put("GET /v3/cpdaily-im/tribe/announce/list", "{\"errCode\":0,\"data\":[{\"title\":\"训练通知\",\"content\":\"周五下午四点\","
                + "\"noticeId\":\"n1\",\"createTime\":\"2026-12-01 10:00:00\",\"readNum\":\"2\"}]}");
        RongConActivityTest.openMessagesTab(server);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://groupchat");
        TribeActivity groups = Robolectric.buildActivity(TribeActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        LoopbackServer.await(() -> groups.list.size() > 0);
        View screen = groups.getWindow().getDecorView();
        layOut(screen);
        View row = groups.rvList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue("the row shows the group's name", shows(row, "篮球队"));
        assertTrue(row.findViewById(R.id.group_title).getVisibility() != View.VISIBLE);
        assertTrue("the message button says so", shows(row, "发消息") && row.findViewById(R.id.iv_msg).getHeight() > 0);
        assertTrue(shows(screen, "我的群聊"));

        row.performClick();
        Intent info = shadowOf(groups).getNextStartedActivity();
        assertEquals(TribeInfoActivity.class.getName(), info.getComponent().getClassName());
        TribeInfoActivity page = Robolectric.buildActivity(TribeInfoActivity.class, info).setup().visible().get();
        LoopbackServer.await(() -> page.mTribeInfo != null && page.tvTribeNotice.getText().length() > 0);
        View pageScreen = page.getWindow().getDecorView();
        layOut(pageScreen);
        assertTrue(shows(pageScreen, "群聊信息"));
        assertEquals("3人", page.memberCount.getText().toString());
        assertEquals("2", page.tvTribeNotice.getText().toString());
        for (View rowView : new View[] {page.manageTribeMembersLayout, page.rlTribeNotice, page.relativeTribeInvite, page.tribeMsgRecTypeLayout}) {
            assertTrue("a row a person can see and tap", rowView.isShown() && rowView.getHeight() > 0);
        }
        assertTrue(shows(page.rlTribeNotice, "群公告") && shows(page.relativeTribeInvite, "邀请成员"));
        assertTrue(shows(page.tribeMsgRecTypeLayout, "消息设置") && shows(page.tribeMsgRecTypeLayout, "接收并提醒"));

        page.manageTribeMembersLayout.performClick();
        assertEquals(TribeMembersSimpleActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.tribeMsgRecTypeLayout.performClick();
        assertEquals(TribeMsgRecTypeSetActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.rlTribeNotice.performClick();
        ContainerActivity notices = Robolectric.buildActivity(ContainerActivity.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
        TribeNoticeFragment list = (TribeNoticeFragment) notices.fragment;
        LoopbackServer.await(() -> list.tribeNoticeAdapter != null && list.tribeNoticeAdapter.getItemCount() > 0);
        View noticesScreen = notices.getWindow().getDecorView();
        layOut(noticesScreen);
        assertTrue("the group's notice is listed", shows(noticesScreen, "训练通知"));

        // Leaving the group: its confirm sends the quit for this group.
        server.answers.put("POST /v3/cpdaily-im/tribe/tribeQuit", "{\"errCode\":0,\"data\":{}}");
        assertTrue(page.quitTribe.isShown());
        page.quitTribe.performClick();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("确定退出群聊吗？", ((TextView) quit.findViewById(R.id.confirm_message)).getText().toString());
        quit.findViewById(R.id.confirm_go).performClick();
        String sent = server.awaitRequest("POST /v3/cpdaily-im/tribe/tribeQuit");
        assertTrue(server.requests.toString(), sent != null && sent.contains("\"tribeId\":\"g1\""));
    }

    /** Opens the group list from the messages tab's route, with the server giving this reply to the list request. */
    private TribeActivity openGroupsAnswering(String reply) throws Exception {
        RongConActivityTest.openMessagesTab(server);
        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeList ", reply);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://groupchat");
        return Robolectric.buildActivity(TribeActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void anEmptyGroupListGivesWayToTheGroupsOnARefresh() throws Exception {
        TribeActivity groups = openGroupsAnswering("{\"errCode\":0,\"data\":[]}");
        LoopbackServer.await(() -> groups.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(shows(groups.getWindow().getDecorView(), "暂无群聊"));

        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeList ", "{\"errCode\":0,\"data\":[{\"tribeId\":\"g1\",\"tribeName\":\"篮球队\"}]}");
        groups.refresh.startRefresh();
        LoopbackServer.await(() -> groups.list.size() > 0);
        View screen = groups.getWindow().getDecorView();
        layOut(screen);
        assertTrue("the groups show", shows(groups.rvList.findViewHolderForAdapterPosition(0).itemView, "篮球队"));
        assertTrue("the empty view stays over the groups", groups.emptyView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aFailedGroupListStopsTheSpinner() throws Exception {
        TribeActivity groups = openGroupsAnswering("{\"errCode\":1,\"errMsg\":\"服务繁忙\"}");
        LoopbackServer.await(() -> groups.rvList.getTranslationY() > 0);
        LoopbackServer.await(() -> groups.rvList.getTranslationY() == 0);
        assertEquals("the list slides back up from under the spinner", 0f, groups.rvList.getTranslationY(), 0f);
    }

    @Test
    public void aGroupWithoutManagersOpensItsMembersWithNoManager() throws Exception {
        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeInfo", "{\"errCode\":0,\"data\":{\"tribeId\":\"g1\",\"tribeName\":\"篮球队\",\"tribeType\":\"normal\","
                + "\"memberCount\":\"3\",\"notice\":\"周五训练\"}}");
        RongConActivityTest.openMessagesTab(server);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://groupchat");
        TribeActivity groups = Robolectric.buildActivity(TribeActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        LoopbackServer.await(() -> groups.list.size() > 0);
        layOut(groups.getWindow().getDecorView());
        groups.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        TribeInfoActivity page = Robolectric.buildActivity(TribeInfoActivity.class, shadowOf(groups).getNextStartedActivity()).setup().visible().get();
        LoopbackServer.await(() -> page.mTribeInfo != null);

        page.manageTribeMembersLayout.performClick();
        Intent members = shadowOf(page).getNextStartedActivity();
        assertEquals(TribeMembersSimpleActivity.class.getName(), members.getComponent().getClassName());
        TribeMembersSimpleActivity list = Robolectric.buildActivity(TribeMembersSimpleActivity.class, members).setup().visible().get();
        assertTrue("the members screen takes someone for a manager", list.managerList != null && list.managerList.isEmpty());
    }
}
