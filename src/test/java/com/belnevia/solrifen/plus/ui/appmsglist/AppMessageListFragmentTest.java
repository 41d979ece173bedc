package com.belnevia.solrifen.plus.ui.appmsglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app's message list as its conversation opens it: a stored message still to be handled takes the handling
 * status the message server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMessageListFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    private static String shownStatus(AppMessageListFragment list) {
        if (list.lvAppMsg.getChildCount() == 0) return null;
        return ((TextView) list.lvAppMsg.getChildAt(0).findViewById(R.id.tv_show)).getText().toString();
    }

    @Test
    public void aMessageToHandleShowsTheStatusTheServerGives() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        SPCacheUtil.putString("mp_msg_server_url", server.url(""));
        server.answers.put("POST /V2/mp/restful/mobile/message/extend/status/get ",
                "{\"errCode\":0,\"data\":[{\"msgId\":\"7\",\"isHandled\":true,\"isHandledDesc\":\"已处理\"}]}");
        AppMessage leave = new AppMessage();
        leave.appId = "a1";
        leave.msgId = 7;
        leave.sendTime = 1700000000L;
        leave.subject = "请假申请";
        leave.msgTypeDesc = "审批";
        AppMessageManager.getInstance().refresh(leave);

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.getIntent(RuntimeEnvironment.getApplication(),
                AppMessageListFragment.class).putExtra("titleName", "请假").putExtra("appId", "a1")).setup().visible().get();
        AppMessageListFragment list = (AppMessageListFragment) page.fragment;
        LoopbackServer.await(() -> {
            LoopbackServer.layOut(page);
            return "已处理".equals(shownStatus(list));
        });
        assertEquals(server.lines().toString(), "已处理", shownStatus(list));
        assertTrue(list.appMessageList.get(0).isIsHandled());
    }
}
