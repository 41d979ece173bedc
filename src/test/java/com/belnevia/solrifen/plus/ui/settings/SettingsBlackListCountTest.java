package com.belnevia.solrifen.plus.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.RongImApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.user.activity.BlackListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BasePresenter2;

/** Settings' black-list row: removing one of two blocked users on the black list leaves the row showing 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsBlackListCountTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void removingOneOfTwoLeavesTheCountOfOne() throws Exception {
        server.pointUserApi().pointApi(RongImApi.class, () -> BasePresenter2.mRongImApi, api -> BasePresenter2.mRongImApi = api);
        server.answers.put("GET /v3/cpdaily-im/user/blacklist/getUserBlacklist?", "{\"errCode\":0,\"data\":[\"a\",\"b\"]}");
        server.answers.put("POST /v6/user/profiles ", "{\"errCode\":0,\"data\":[{\"id\":\"a\",\"name\":\"小红\"},{\"id\":\"b\",\"name\":\"小刚\"}]}");
        server.answers.put("POST /v3/cpdaily-im/user/blacklist/delUserBlacklist ", "{\"errCode\":0,\"data\":null}");
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        ContainerActivity settings = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(me, SettingsFragment.class)).setup().get();
        TextView total = settings.findViewById(R.id.tv_black_list_total);
        LoopbackServer.await(() -> "2".equals(total.getText().toString()));
        assertEquals("2", total.getText().toString());

        settings.findViewById(R.id.rl_black_list).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertNotNull("no black list opened", opened);
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class, opened).setup().get();
        LoopbackServer.await(() -> list.blackList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        list.blackListRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.blackListRecyclerView.layout(0, 0, 720, 1280);
        list.blackListRecyclerView.getChildAt(0).performLongClick();
        server.answers.put("GET /v3/cpdaily-im/user/blacklist/getUserBlacklist?", "{\"errCode\":0,\"data\":[\"b\"]}");
        for (int i = 0; i < list.sheetDialog.lLayoutContent.getChildCount(); i++) {
            View row = list.sheetDialog.lLayoutContent.getChildAt(i);
            if (row instanceof TextView && "移出".contentEquals(((TextView) row).getText())) row.performClick();
        }
        LoopbackServer.await(() -> list.blackList.size() == 1);
        assertEquals("黑名单 (1)", list.title.getText().toString());
        LoopbackServer.await(() -> "1".equals(total.getText().toString()));

        list.findViewById(R.id.iv_back).performClick();
        shadowOf(settings).receiveResult(opened, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", total.getText().toString());
    }
}
