package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import static com.belnevia.solrifen.LoopbackServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MampUrlRouter;

/** The notice search's "more" page, as openNoticeSearch opens it with a keyword and a category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NoticeSearchMoreFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void searchingSentNoticesShowsTheMatchingNotice() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/informQuery/searchInforms ", "{\"code\":0,\"datas\":{\"totalSize\":1,\"pageSize\":1,"
                + "\"informations\":[{\"informId\":7,\"receiverName\":\"高三一班\",\"totalUserCount\":1,\"confirmUserCount\":0,"
                + "\"sendTimestamp\":" + System.currentTimeMillis() + ",\"content\":\"周五下午全体教师大会\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openNoticeSearch(host, "大会", "1");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        NoticeSearchMoreFragment search = (NoticeSearchMoreFragment) page.fragment;
        await(() -> search.adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        LoopbackServer.layOut(page);
        View row = search.recyclerView.getChildAt(0);
        assertNotNull("no row shown", row);
        assertEquals("周五下午全体教师大会", ((TextView) row.findViewById(R.id.id_se_content)).getText().toString());
        assertEquals("发给高三一班的通知", ((TextView) row.findViewById(R.id.id_se_title)).getText().toString());
    }
}
