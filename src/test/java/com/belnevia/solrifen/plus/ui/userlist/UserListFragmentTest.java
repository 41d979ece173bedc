package com.belnevia.solrifen.plus.ui.userlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/**
 * The contacts page a mamp://contacts link opens: it lists the people of the link's ids, and its search box filters
 * them by name until its clear button empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void aContactsLinkListsItsPeopleAndTheSearchBoxFiltersThem() throws Exception {
        server.answers.put("POST /v6/user/basicProfilesByOpenIds", "{\"errCode\":0,\"data\":[{\"userId\":\"u2\",\"name\":\"张三\",\"alias\":\"\",\"studentNo\":\"2019001\"},"
                + "{\"userId\":\"u3\",\"name\":\"李四\",\"alias\":\"\",\"studentNo\":\"2019002\"}]}");
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        server.pointDomain().pointUserApi();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://contacts?ids=o2,o3");
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), link.getComponent().getClassName());
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, link).setup().get();
        UserListFragment contacts = (UserListFragment) page.fragment;
        assertNotNull("the contacts page opens", contacts.rvUser);
        assertEquals("{\"openIds\":[\"o2\",\"o3\"]}", server.awaitRequest("POST /v6/user/basicProfilesByOpenIds").replaceAll("(?s).*\r?\n\r?\n", ""));
        LoopbackServer.await(() -> contacts.rvUser.getAdapter() != null);
        assertEquals(2, contacts.rvUser.getAdapter().getItemCount());

        contacts.etSearch.setText("李");
        assertEquals(1, contacts.mUserCompleteList.size());
        assertEquals("李四", contacts.mUserCompleteList.get(0).getName());
        contacts.ivClose.performClick();
        assertEquals("", contacts.etSearch.getText().toString());
        assertEquals(2, contacts.mUserCompleteList.size());
    }
}
