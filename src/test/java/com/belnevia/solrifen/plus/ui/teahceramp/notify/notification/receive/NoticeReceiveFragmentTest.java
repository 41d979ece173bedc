package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive;

import static com.belnevia.solrifen.LoopbackServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send.NoticeSendFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NoticeReceiveRefreshListener;

/**
 * F16: the notice tab of the teacher's home shows the notices received, which it fetches from
 * informQuery/queryInforms on the tenant's amp3Url and keeps in the local notice store; a tap opens
 * the notice, which the teacher marks as dealt with (informHandle/processInform).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeReceiveFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void noticeTabShowsTheReceivedNoticeWhichTheTeacherMarksAsDealtWith() throws Exception {
        server.signInTeacher();
        long now = System.currentTimeMillis();
        String notice = "{\"informId\":7,\"senderId\":3,\"senderName\":\"王主任\",\"sendTimestamp\":" + now
                + ",\"content\":\"周五下午全体教师大会\",\"processStatus\":0}";
        // The first fetch (nothing stored yet) gets the notice; later fetches, since its time, nothing new.
        server.answers.put("GET /amp3/informQuery/queryInforms?&&sendFlag=1&&lastObtainTimeStamp=0", "{\"code\":0,\"datas\":{"
                + "\"totalSize\":1,\"pageSize\":100,\"lastObtainTimeStamp\":" + now + ",\"informations\":[" + notice + "]}}");
        server.answers.put("GET /amp3/informQuery/queryInforms?", "{\"code\":0,\"datas\":{\"totalSize\":0,\"pageSize\":100,"
                + "\"lastObtainTimeStamp\":" + now + ",\"informations\":[]}}");
        server.answers.put("POST /amp3/informQuery/queryInformDetail ", "{\"code\":0,\"datas\":" + notice + "}");
        server.answers.put("POST /amp3/informHandle/processInform ", "{\"code\":0,\"datas\":{}}");

        NotificationFragment notices = server.openHomeTab(NotificationFragment.class);
        final NoticeReceiveFragment page = tabPage(notices, NoticeReceiveFragment.class);
        await(() -> page.adapter.getItemCount() > 0);

        assertNotNull(server.requests.toString(), server.request("GET /amp3/informQuery/queryInforms?", "sendFlag=1"));
        assertEquals(server.requests.toString(), 1, page.adapter.getItemCount());
        assertEquals("周五下午全体教师大会", ((TeacherNotice.InformationEntity) page.adapter.getData().get(0)).getContent());
        assertEquals("收到 · 1", notices.tabLayout.getTitleView(0).getText().toString());

        RecyclerView list = page.rvResult;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(notices.getActivity()).getNextStartedActivity();
        assertEquals(AmpNoticeDetailFragment.class.getName(), open.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals(7, open.getIntExtra(AmpNoticeDetailFragment.INFORMID, 0));
        ContainerActivity detailActivity = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        AmpNoticeDetailFragment detail = (AmpNoticeDetailFragment) detailActivity.fragment;
        assertEquals("周五下午全体教师大会", detail.tvContent.getText().toString());
        await(() -> server.request("POST /amp3/informQuery/queryInformDetail ") != null);

        detail.tvAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> page.adapter.getData().get(0) instanceof TeacherNotice.InformationEntity
                && ((TeacherNotice.InformationEntity) page.adapter.getData().get(0)).getProcessStatus() == 1);
        String process = server.request("POST /amp3/informHandle/processInform ");
        assertNotNull(server.requests.toString(), process);
        assertTrue(process, process.contains("\"informId\":7"));
        assertEquals(View.GONE, detail.tvAction.getVisibility());
        assertEquals(1, ((TeacherNotice.InformationEntity) page.adapter.getData().get(0)).getProcessStatus());
        assertEquals("收到", notices.tabLayout.getTitleView(0).getText().toString());
    }

    /** 21 notices received, the newest id sent earliest: the first page and loading more show all of them. */
    @Test
    public void loadingMoreShowsEveryReceivedNotice() throws Exception {
        server.signInTeacher();
        long now = System.currentTimeMillis();
        StringBuilder notices = new StringBuilder();
        for (int id = 1; id <= 21; id++) {
            notices.append(id == 1 ? "" : ",").append("{\"informId\":").append(id).append(",\"senderId\":3,\"sendTimestamp\":")
                    .append(id == 21 ? now - 60000 : now - 1000 + id).append(",\"content\":\"通知").append(id).append("\",\"processStatus\":1}");
        }
        server.answers.put("GET /amp3/informQuery/queryInforms?&&sendFlag=1&&lastObtainTimeStamp=0", "{\"code\":0,\"datas\":{"
                + "\"totalSize\":21,\"pageSize\":100,\"lastObtainTimeStamp\":" + now + ",\"informations\":[" + notices + "]}}");
        server.answers.put("GET /amp3/informQuery/queryInforms?", "{\"code\":0,\"datas\":{\"totalSize\":0,\"pageSize\":100,"
                + "\"lastObtainTimeStamp\":" + now + ",\"informations\":[]}}");

        NotificationFragment tabs = server.openHomeTab(NotificationFragment.class);
        final NoticeReceiveFragment received = tabPage(tabs, NoticeReceiveFragment.class);
        await(() -> received.adapter.getItemCount() == 20);
        new NoticeReceiveRefreshListener(received).onLoadMore(received.twinkRefresh);
        await(() -> received.adapter.getItemCount() == 21);
        assertEquals(21, received.adapter.getItemCount());
    }

    /** A teacher who has sent no notice gets an answer without a list; the sent page shows its empty view. */
    @Test
    public void sentPageOfATeacherWhoSentNothingShowsItsEmptyView() throws Exception {
        server.signInTeacher();
        server.answers.put("GET /amp3/informQuery/queryInforms?&&sendFlag=0", "{\"code\":0,\"datas\":{\"unConfirmCount\":0}}");
        server.answers.put("GET /amp3/informQuery/queryInforms?", "{\"code\":0,\"datas\":{\"totalSize\":0,\"pageSize\":100,\"informations\":[]}}");

        NotificationFragment notices = server.openHomeTab(NotificationFragment.class);
        final NoticeSendFragment page = tabPage(notices, NoticeSendFragment.class);
        await(() -> server.request("GET /amp3/informQuery/queryInforms?", "sendFlag=0") != null && page.emptyView != null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.rvResult;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(0, page.adapter.getItemCount());
        assertEquals(1, list.getChildCount());
        assertSame(page.emptyView, list.getChildAt(0));
    }

    /** The sent page asks for 15 notices at a time: after a full page of 15, pulling up loads the next page. */
    @Test
    public void pullingUpAfterAFullPageOfSentNoticesLoadsTheNextPage() throws Exception {
        server.signInTeacher();
        long now = System.currentTimeMillis();
        StringBuilder sent = new StringBuilder();
        for (int id = 1; id <= 15; id++) {
            sent.append(id == 1 ? "" : ",").append("{\"informId\":").append(id).append(",\"receiverName\":\"高三一班\",\"sendTimestamp\":")
                    .append(now - id).append(",\"content\":\"通知").append(id).append("\",\"totalUserCount\":2}");
        }
        server.answers.put("GET /amp3/informQuery/queryInforms?&&sendFlag=0&&pageNumber=1", "{\"code\":0,\"datas\":{\"totalSize\":16,"
                + "\"pageSize\":15,\"unConfirmCount\":0,\"informations\":[" + sent + "]}}");
        server.answers.put("GET /amp3/informQuery/queryInforms?&&sendFlag=0&&pageNumber=2", "{\"code\":0,\"datas\":{\"totalSize\":16,"
                + "\"pageSize\":15,\"unConfirmCount\":0,\"informations\":[{\"informId\":16,\"receiverName\":\"高三一班\",\"sendTimestamp\":"
                + (now - 16) + ",\"content\":\"通知16\",\"totalUserCount\":2}]}}");
        server.answers.put("GET /amp3/informQuery/queryInforms?", "{\"code\":0,\"datas\":{\"totalSize\":0,\"pageSize\":100,\"informations\":[]}}");

        NotificationFragment notices = server.openHomeTab(NotificationFragment.class);
        final NoticeSendFragment sentPage = tabPage(notices, NoticeSendFragment.class);
        await(() -> sentPage.adapter.getItemCount() == 15);
        shadowOf(Looper.getMainLooper()).idle();
        sentPage.rvResult.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();

        long time = SystemClock.uptimeMillis();
        sentPage.twinkRefresh.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 800, 0));
        sentPage.twinkRefresh.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        sentPage.twinkRefresh.onTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        sentPage.twinkRefresh.onTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 100, 200, 0));
        await(() -> sentPage.adapter.getItemCount() == 16);
        assertNotNull(server.requests.toString(), server.request("GET /amp3/informQuery/queryInforms?", "pageNumber=2"));
        assertEquals(16, sentPage.adapter.getItemCount());
    }

    /** Pulling up on a received page that holds no notice ends the load instead of crashing. */
    @Test
    public void loadingMoreOnAnEmptyReceivedPageJustEnds() throws Exception {
        server.signInTeacher();
        server.answers.put("GET /amp3/informQuery/queryInforms?", "{\"code\":0,\"datas\":{\"totalSize\":0,\"pageSize\":100,\"informations\":[]}}");

        NotificationFragment notices = server.openHomeTab(NotificationFragment.class);
        final NoticeReceiveFragment page = tabPage(notices, NoticeReceiveFragment.class);
        await(() -> server.request("GET /amp3/informQuery/queryInforms?", "sendFlag=1") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.adapter.getItemCount());

        new NoticeReceiveRefreshListener(page).onLoadMore(page.twinkRefresh);
        assertEquals(0, page.adapter.getItemCount());
    }

    /** The page of the given type among the notice tabs, as NotificationFragment holds them. */
    private static <T extends Fragment> T tabPage(NotificationFragment tabs, Class<T> type) {
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
        }
        throw new AssertionError("no " + type.getSimpleName() + " among the notice tabs");
    }
}
