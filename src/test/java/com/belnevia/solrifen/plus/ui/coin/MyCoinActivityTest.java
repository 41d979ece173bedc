package com.belnevia.solrifen.plus.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.belnevia.solrifen.LoopbackServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The coin screen the "me" page's coin row opens, with the coin count in the "score" extra. */
@RunWith(RobolectricTestRunner.class)
public class MyCoinActivityTest {

    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void theRecordsTabComesBackWhenTheScreenIsRecreated() throws Exception {
        server.answers.put("GET /v3/user/score/records?", "{\"errCode\":0,\"data\":[{\"mark\":\"签到\",\"score\":5,\"opTimestamp\":1}]}");
        server.pointRetrofit();
        LoopbackServer.signIn(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCoinActivity.class).putExtra("score", 30);
        ActivityController<MyCoinActivity> controller = Robolectric.buildActivity(MyCoinActivity.class, intent).setup();

        MyCoinActivity recreated = controller.recreate().get();
        Fragment records = recreated.getSupportFragmentManager().getFragments().get(0);
        assertTrue(records instanceof MyCoinFragment);
        assertEquals(30, records.getArguments().getInt("score"));
        LoopbackServer.await(() -> ((MyCoinFragment) records).records.size() == 1);
        assertEquals("签到", ((MyCoinFragment) records).records.get(0).getMark());
    }
}
