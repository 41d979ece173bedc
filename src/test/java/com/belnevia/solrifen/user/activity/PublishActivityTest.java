package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CircleHomeActivity;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityNavigator;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F8: a post written on the publish screen goes through PublishFreshManager's queue to /v3/fresh/publish. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();
    private final List<Integer> states = new ArrayList<>();
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("publish_state")) {
                states.add(intent.getIntExtra("publish_state", 0));
            }
        }
    };

    @Before
    public void pointTheServerSettingAtLoopback() throws Exception {
        server.answers.put("POST /v3/fresh/publish ", "{\"errCode\":0,\"data\":{\"state\":\"1\",\"id\":\"f9\",\"score\":-1}}");
        server.answers.put("GET /v3/circles/publish", "{\"errCode\":0,\"data\":[{\"id\":\"c2\",\"name\":\"Campus life\"}]}");
        server.answers.put("POST /v6/user/statistics ", "{\"errCode\":0,\"data\":{\"score\":0}}");
        server.answers.put("GET /page ", "<html><head><title>Lake photos</title></head><body></body></html>");
        server.otherwise = "{\"errCode\":0}";
        assertNotNull(BasePresenter2.mBaseUserApi); // made first, so the shared services keep the app's own base url
        server.pointDomain().pointRetrofit();

        SPCacheUtil.putString("user_id", "u1");
        PublishFreshManager.getInstance().getPublishFreshList().clear();
        PublishFreshManager.getInstance().getPublishFreshTaskMap().clear();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(stateReceiver, new IntentFilter("action.refresh.classmate.circle"));
    }

    @After
    public void restore() throws Exception {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(stateReceiver);
    }

    private List<String> publishRequests() {
        List<String> found = new ArrayList<>();
        for (String request : server.requests) {
            if (request.startsWith("POST /v3/fresh/publish ")) found.add(request);
        }
        return found;
    }

    /** Lets the queue's pool threads and the main looper run for `millis` of real time. */
    private static void settle(long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits (real time, the queue sleeps a second per run) until `count` publish requests came and were answered. */
    private void awaitPublishRequests(int count) throws Exception {
        LoopbackServer.await(() -> publishRequests().size() >= count);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, publishRequests().size());
    }

    /** The circle home's publish button opens the publish screen for that circle. */
    private PublishActivity openFromCircleHome() {
        Circle circle = new Circle();
        circle.id = "c1";
        circle.name = "Photography";
        circle.displayItem = "PUBLISH_BUTTON";
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCircleHomeFor(opener, circle);
        CircleHomeActivity home = Robolectric.buildActivity(CircleHomeActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.release_circle).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return publish;
    }

    /** The picture grid: picked pictures, then the add cell with its word and count. */
    @Test
    public void pickedPicturesShowNoCountAndTheAddCellShowsItsWordAndCount() {
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        PublishActivity publish = openFromCircleHome();

        // two pictures come back from the picker
        publish.operationImage(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        View root = LoopbackServer.layOut(publish);

        assertEquals(3, publish.dragGridView.getChildCount());
        for (int i = 0; i < 2; i++) {
            View cell = publish.dragGridView.getChildAt(i);
            assertTrue(cell.findViewById(R.id.icon_img).isShown());
            assertFalse("a picture shows the count", cell.findViewById(R.id.endViewName).isShown());
            assertTrue("a picture's delete button has no size", cell.findViewById(R.id.delete_img_icon).getHeight() > 0);
            View badge = (View) cell.findViewById(R.id.delete_img_icon).getParent();
            assertEquals("the delete button sits on the picture's corner", cell.findViewById(R.id.icon_img).getRight(), badge.getRight());
        }
        View add = publish.dragGridView.getChildAt(2);
        assertTrue(add.findViewById(R.id.endView).isShown());
        View hidden = (View) add.findViewById(R.id.delete_img_icon).getParent();
        assertTrue("the add cell covers its delete button", hidden.getRight() <= add.findViewById(R.id.endView).getRight());
        TextView count = add.findViewById(R.id.endViewName);
        assertTrue(count.isShown());
        assertEquals("2 / 9", count.getText().toString());
        assertTrue(add.findViewById(R.id.endView).getHeight() > 0);
    }

    /** A tap on the add tile's corner, where the covered 删除 badge sits, opens the photo sheet. */
    @Test
    public void tapOnTheAddTilesCornerOpensThePhotoSheet() {
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        PublishActivity publish = openFromCircleHome();
        publish.operationImage(Arrays.asList("/sdcard/a.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        View root = LoopbackServer.layOut(publish);
        int[] at = new int[2];
        publish.dragGridView.getChildAt(1).findViewById(R.id.endView).getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] + 4, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 4, at[1] + 4, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the corner tap opened no sheet", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Writes `text` on the publish screen opened from the circle home and presses send. */
    private PublishActivity sendTextPost(String text) {
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        PublishActivity publish = openFromCircleHome();
        publish.publishContent.setText(text);
        assertTrue(publish.titleBar.getRightView().isShown());
        assertTrue(publish.titleBar.getRightView().isEnabled());
        publish.titleBar.getRightView().performClick();
        return publish;
    }

    @Test
    public void textPostFromTheCircleReachesThePublishEndpoint() throws Exception {
        PublishActivity publish = sendTextPost("First light over the lake");
        assertEquals("Photography", publish.chooseCircleName.getText().toString());
        assertTrue(publish.isFinishing());

        awaitPublishRequests(1);
        String request = publishRequests().get(0);
        assertTrue(request, request.contains("\"content\":\"First light over the lake\""));
        assertTrue(request, request.contains("\"circleId\":\"c1\""));
        assertTrue(request, request.contains("\"imgUrls\":\"\""));
        assertEquals("[2]", states.toString());
        assertTrue(PublishFreshManager.getInstance().getPublishFreshTaskMap().isEmpty());
        assertTrue(PublishFreshManager.getInstance().getPublishFreshList().isEmpty());
    }

    /** The link entry opened but no link typed: send posts the text, as its enabled button offers. */
    @Test
    public void textPostWithTheLinkEntryOpenButEmptyIsSent() throws Exception {
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        PublishActivity publish = openFromCircleHome();
        publish.findViewById(R.id.publish_link).performClick();
        publish.publishContent.setText("Bike for sale");
        assertTrue(publish.titleBar.getRightView().isEnabled());
        publish.titleBar.getRightView().performClick();
        assertTrue(publish.isFinishing());

        awaitPublishRequests(1);
        assertTrue(publishRequests().get(0), publishRequests().get(0).contains("\"content\":\"Bike for sale\""));
    }

    @Test
    public void blankTextKeepsSendOff() {
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        PublishActivity publish = openFromCircleHome();
        publish.publishContent.setText("   ");
        assertFalse(publish.titleBar.getRightView().isEnabled());
        publish.publishContent.setText("Hello");
        assertTrue(publish.titleBar.getRightView().isEnabled());
    }

    /** mamp://publishfresh?type=1 shares a page: the screen previews that page and posts it as a link card. */
    @Test
    public void sharedLinkIsPreviewedAndPostedAsACard() throws Exception {
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        String page = server.url("page");
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(web, "mamp://publishfresh?type=1&input=Worth%20a%20look&url=" + Uri.encode(page));
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next).setup().get();
        LoopbackServer.await(() -> publish.choosePickBean != null);
        assertEquals("Campus life", publish.chooseCircleName.getText().toString());
        assertEquals(page, publish.publishLinkEdit.getText().toString());
        assertEquals("Worth a look", publish.publishContent.getText().toString());

        publish.titleBar.getRightView().performClick();
        LoopbackServer.await(() -> publish.publishLinkContent.length() > 0);
        assertEquals("Lake photos", publish.publishLinkContent.getText().toString());
        Thread.sleep(600); // send ignores a second press within 500 ms
        publish.titleBar.getRightView().performClick();

        awaitPublishRequests(1);
        String request = publishRequests().get(0);
        assertTrue(request, request.contains("\"circleId\":\"c2\""));
        assertTrue(request, request.contains("\"linkUrl\":\"" + page + "\""));
        assertTrue(request, request.contains("\"title\":\"Lake photos\""));
    }

    /** A refused post (2220) is given up at once: reported failed and not sent again. */
    @Test
    public void refusedPostIsNotRetried() throws Exception {
        server.answers.put("POST /v3/fresh/publish ", "{\"errCode\":2220,\"errMsg\":\"posting paused\"}");
        sendTextPost("Anyone selling a bike?");
        awaitPublishRequests(1);
        assertEquals("[3]", states.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        settle(2000);
        assertEquals(1, publishRequests().size());
        assertEquals("[3]", states.toString());
    }

    /**
     * An unsaved answer (state 0) is retried every 10 s, four sends in all; the failed post stays stored, so after a
     * restart the queue rebuilds it and the user's retry sends it again.
     */
    @Test
    public void failedPostIsRetriedThenRebuiltForAManualRetry() throws Exception {
        LoginUserInfo user = new LoginUserInfo();
        user.id = "u1";
        SPCacheUtil.putString("login_userinfo", Des3.encode(JSON.toJSONString(user)));
        server.answers.put("POST /v3/fresh/publish ", "{\"errCode\":0,\"data\":{\"state\":\"0\"}}");
        sendTextPost("Lost keys near the gym");
        for (int sent = 1; sent <= 4; sent++) {
            awaitPublishRequests(sent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        settle(2000);
        assertEquals(4, publishRequests().size());
        assertEquals("[3]", states.toString());

        PublishFreshManager manager = PublishFreshManager.getInstance();
        manager.getPublishFreshList().clear();
        manager.getPublishFreshTaskMap().clear();
        manager.buildErrorPublishTask();
        for (int i = 0; i < 100 && manager.getPublishFreshTaskMap().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, manager.getPublishFreshList().size());
        FreshItem restored = manager.getPublishFreshList().get(0);
        assertEquals("Lost keys near the gym", restored.content);
        assertEquals(3, restored.publishState);

        server.answers.put("POST /v3/fresh/publish ", "{\"errCode\":0,\"data\":{\"state\":\"1\",\"id\":\"f10\",\"score\":-1}}");
        manager.retrySpecifiedFreshTask(restored.taskId);
        awaitPublishRequests(5);
        assertTrue(publishRequests().get(4), publishRequests().get(4).contains("\"circleId\":\"c1\""));
        assertEquals("[3, 2]", states.toString());
        assertTrue(manager.getPublishFreshTaskMap().isEmpty());
    }
}
