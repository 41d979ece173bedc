package com.belnevia.solrifen.plus.ui.expand.introduce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MampUrlRouter;

/** F23: a join invitation to a user not yet in the friend-making circle opens its introduction, to agree and join. */
@RunWith(RobolectricTestRunner.class)
public class ExpandIntroduceFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void aJoinInviteToANewcomerOpensTheIntroduction() throws Exception {
        LoopbackServer.signIn(null);
        server.pointRetrofit();
        server.answers.put("POST /v3/fission/fissionUser/get ", "{\"errCode\":0,\"data\":{}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://kuolie?page=joinInvite&senderId=u9");
        LoopbackServer.await(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(server.lines().toString(), ExpandIntroduceFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        ExpandIntroduceFragment page = (ExpandIntroduceFragment) Robolectric.buildActivity(ContainerActivity.class, next).setup().get().fragment;
        assertEquals("u9", page.sendId);
        assertEquals("同意并加入", page.join.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.expand_content_one), page.textOne.getText().toString());
    }
}
