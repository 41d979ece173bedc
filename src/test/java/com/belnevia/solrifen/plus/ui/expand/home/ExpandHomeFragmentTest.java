package com.belnevia.solrifen.plus.ui.expand.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.expand.relation.ExpandRelationFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/**
 * F23: the "kuolie" links open another user's ExpandHomeFragment in the container, which loads their page from the
 * server; its buttons send them a friend request, or accept theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandHomeFragmentTest {

    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Before
    public void pointExpandApiAtTheServer() {
        server.answers.put("GET /v3/fission/fissionUser/getUserCenter/u9 ", "{\"errCode\":0,\"data\":{\"userId\":\"u9\","
                + "\"alias\":\"小林\",\"gender\":\"FEMALE\",\"charm\":12,\"introduction\":\"爱跑步\",\"notesCount\":3,"
                + "\"tenantId\":\"t02\",\"tenantName\":\"北方大学\"}}");
        server.answers.put("GET /v3/fission/fissionUser/getFriendsCount/u9 ", "{\"errCode\":0,\"data\":5}");
        server.answers.put("GET /v3/fission/notes/listUserFissionNotes?", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("POST /v3/fission/friendApply/", "{\"errCode\":0,\"data\":\"ok\"}");
        // The presenters' shared fission API is built once, when BasePresenter2 loads; it is pointed at the server.
        server.pointApi(ExpandApi.class, () -> BasePresenter2.mBaseExpandApi, api -> BasePresenter2.mBaseExpandApi = api);
        LoopbackServer.signIn(null);
    }

    @Test
    public void anotherUsersPersonalPageOpensTheirExpandHome() throws Exception {
        server.answers.put("GET /v3/fission/fissionUser/isFriend/u1/u9 ", "{\"errCode\":0,\"data\":\"no\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://kuolie?page=personalPage&userId=u9");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ExpandHomeFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("u9", next.getStringExtra("expand_user_id"));
        assertEquals(2, next.getIntExtra("expand_home_type", 0));
        ExpandHomeFragment fragment = open(next);

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/fission/notes/listUserFissionNotes?userId=u9&limits=10&timeValue=0 HTTP/1.1"));
        assertEquals("小林", fragment.userName.getText().toString());
        assertEquals("魅力值 12", fragment.charmValue.getText().toString());
        assertEquals("爱跑步", fragment.introduce.getText().toString());
        assertEquals("小林", fragment.titleBar.getTvTitle().getText().toString());
        assertEquals("3", fragment.imprintNum.getText().toString());
        assertEquals("关系谱5", fragment.relationSpectrum.getText().toString());
        assertEquals(View.GONE, fragment.linearImprint.getVisibility());
        assertEquals(View.VISIBLE, fragment.linearJoinQueue.getVisibility());

        // Not yet friends: the join button sends u9 a friend request.
        fragment.linearJoinQueue.performClick();
        String apply = server.awaitRequest("POST /v3/fission/friendApply/send ");
        assertNotNull(server.lines().toString(), apply);
        assertTrue(apply, apply.endsWith("{\"userId\":\"u9\"}"));
    }

    @Test
    public void friendInviteIsAcceptedForTheSignedInUserOnce() throws Exception {
        server.answers.put("GET /v3/fission/fissionUser/isFriend/u1/u9 ", "{\"errCode\":0,\"data\":\"no\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://kuolie?page=friendInvite&senderId=u9");
        ExpandHomeFragment fragment = open(shadowOf(host).getNextStartedActivity());
        assertEquals(3, fragment.type);
        assertEquals("同意", fragment.publishTxt.getText().toString());

        fragment.linearPublish.performClick();
        LoopbackServer.await(() -> "已同意".contentEquals(fragment.publishTxt.getText()));

        String accept = server.request("POST /v3/fission/friendApply/accept ");
        assertNotNull(server.lines().toString(), accept);
        assertTrue(accept, accept.endsWith("{\"friendId\":\"u9\",\"userId\":\"u1\"}") || accept.endsWith("{\"userId\":\"u1\",\"friendId\":\"u9\"}"));
        assertEquals("已同意", fragment.publishTxt.getText().toString());
        assertNull(server.request("POST /v3/fission/friendApply/send "));
    }

    @Test
    public void aFriendsJoinButtonSendsNoRequest() throws Exception {
        server.answers.put("GET /v3/fission/fissionUser/isFriend/u1/u9 ", "{\"errCode\":0,\"data\":\"yes\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://kuolie?page=personalPage&userId=u9");
        ExpandHomeFragment fragment = open(shadowOf(host).getNextStartedActivity());
        LoopbackServer.await(() -> fragment.isFriend);
        assertTrue(fragment.isFriend);
        assertEquals("发消息", fragment.joinQueue.getText().toString());

        fragment.linearJoinQueue.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lines().toString(), server.request("POST /v3/fission/friendApply/send "));
    }

    /** F23: the friend-list link opens the user's relations page, which lists their friends from the server. */
    @Test
    public void friendListLinkListsTheUsersRelations() throws Exception {
        server.answers.put("POST /v3/fission/fissionUser/friendPage ", "{\"errCode\":0,\"data\":[{\"userId\":\"u3\","
                + "\"alias\":\"小周\",\"charm\":8,\"gender\":\"MALE\",\"introduction\":\"爱读书\"},{\"userId\":\"u4\",\"alias\":\"小吴\"}]}");
        server.pointRetrofit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://kuolie?page=friendList&userId=u9");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ExpandRelationFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ExpandRelationFragment relations = (ExpandRelationFragment) Robolectric.buildActivity(ContainerActivity.class, next).setup().get().fragment;
        LoopbackServer.await(() -> relations.list.size() == 2);
        String page = server.request("POST /v3/fission/fissionUser/friendPage ");
        assertNotNull(server.lines().toString(), page);
        assertTrue(page, page.contains("\"userId\":\"u9\"") && page.contains("\"offset\":0"));
        RecyclerView list = relations.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小周", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        assertEquals("魅力值 8", ((TextView) first.findViewById(R.id.user_charm)).getText().toString());
    }

    /** The kuolie home asks for the next entries on reaching its last page; an empty answer leaves the entries as they were. */
    @Test
    public void anEmptyNextBatchLeavesTheHomeEntriesAsTheyWere() throws Exception {
        server.answers.put("POST /v3/fission/fissionUser/list &&\"offset\":0", "{\"errCode\":0,\"data\":[{\"userId\":\"u8\",\"alias\":\"小陈\"},"
                + "{\"userId\":\"u9\",\"alias\":\"小林\"}]}");
        server.answers.put("POST /v3/fission/fissionUser/list ", "{\"errCode\":0,\"data\":[]}");
        server.pointRetrofit();
        ExpandHomeActivity home = Robolectric.buildActivity(ExpandHomeActivity.class).setup().get();
        LoopbackServer.await(() -> home.list.size() == 2);

        home.viewPager.setCurrentItem(1);
        LoopbackServer.await(() -> server.request("POST /v3/fission/fissionUser/list ", "\"offset\":2") != null);
        assertNotNull(server.lines().toString(), server.request("POST /v3/fission/fissionUser/list ", "\"offset\":2"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, home.list.size());
    }

    /** The container the router's intent starts, once the page, friend status, count (and imprints) have come. */
    private ExpandHomeFragment open(Intent next) throws InterruptedException {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof ExpandHomeFragment);
        assertTrue(activity.fragment.isAdded());
        ExpandHomeFragment fragment = (ExpandHomeFragment) activity.fragment;
        LoopbackServer.await(() -> fragment.userName.getText().length() > 0 && fragment.relationSpectrum.getText().length() > 0
                && server.requests.size() >= (fragment.type == ExpandHomeFragment.EXPAND_HOME_APPLY ? 3 : 4));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
