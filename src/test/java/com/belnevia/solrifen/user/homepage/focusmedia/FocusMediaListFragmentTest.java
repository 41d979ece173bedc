package com.belnevia.solrifen.user.homepage.focusmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/**
 * F10/F24: the circle's media entry opens the list of followed school media accounts in the container; it loads the
 * count and the first page from the server, and a search there asks for the accounts whose name fits the keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusMediaListFragmentTest {

    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void circleMediaEntryOpensTheFollowedMediaList() throws Exception {
        server.answers.put("GET /v3/media/mobile/favor/count?", "{\"errCode\":0,\"data\":2}");
        server.answers.put("GET /v3/media/mobile/favor?name=%E5%AD%A6&", "{\"errCode\":0,\"data\":[{\"wid\":\"m1\",\"name\":\"校学生会\",\"icon\":\"/m1.png\"}]}");
        server.answers.put("GET /v3/media/mobile/favor?name=%E6%A0%A1&", "{\"errCode\":0,\"data\":[{\"wid\":\"m2\","
                + "\"name\":\"校团委\",\"icon\":\"/m2.png\",\"version\":\"NEW\"}]}");
        server.answers.put("GET /v3/media/mobile/favor?", "{\"errCode\":0,\"data\":[{\"wid\":\"m1\",\"name\":\"校学生会\","
                + "\"icon\":\"/m1.png\",\"description\":\"学生会官方号\",\"version\":\"OLD\"},{\"wid\":\"m2\",\"name\":\"校团委\","
                + "\"icon\":\"/m2.png\",\"version\":\"NEW\"}]}");
        server.pointRetrofit();
        LoopbackServer.signIn(null);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openFocusMediaList(host);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FocusMediaListFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof FocusMediaListFragment);
        assertTrue(activity.fragment.isAdded());
        FocusMediaListFragment fragment = (FocusMediaListFragment) activity.fragment;
        LoopbackServer.await(() -> fragment.list.size() == 2 && fragment.titleBar.getTvTitle().getText().toString().contains("2"));

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/media/mobile/favor?name=&pageNo=1&pageSize=20 HTTP/1.1"));
        assertEquals("关注的号(2)", fragment.titleBar.getTvTitle().getText().toString());
        assertEquals(2, fragment.pageNo);
        RecyclerView list = fragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        assertEquals("校学生会", ((TextView) first.findViewById(R.id.media_name)).getText().toString());
        assertEquals("学生会官方号", ((TextView) first.findViewById(R.id.media_intro)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.media_msg).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.media_msg).getVisibility());

        // The search: its bar opens the search view; the keyword, sent by the keyboard's search action, asks for
        // the first page of the followed accounts with that name.
        fragment.frameLayoutSearch.performClick();
        assertEquals(View.VISIBLE, fragment.searchView.getVisibility());
        fragment.editSearch.setText("校");
        fragment.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LoopbackServer.await(() -> fragment.searchList.size() == 1);

        assertNotNull(server.lines().toString(), server.request("GET /v3/media/mobile/favor?name=%E6%A0%A1&pageNo=1&pageSize=20 "));
        assertEquals("m2", fragment.searchList.get(0).wid);
        assertEquals(2, fragment.searchPageNo);
        assertEquals(2, fragment.pageNo);

        // A second keyword asks for its own first page and lists only its own matches.
        fragment.editSearch.setText("学");
        fragment.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(server.lines().toString(), server.awaitRequest("GET /v3/media/mobile/favor?name=%E5%AD%A6&pageNo=1&pageSize=20 "));
        LoopbackServer.await(() -> fragment.searchPageNo == 2);
        assertEquals(1, fragment.searchList.size());
        assertEquals("m1", fragment.searchList.get(0).wid);
    }
}
