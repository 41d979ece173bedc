package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;
import com.ixdetec.bqmmplugin.rc.BQMMExtensionModule;
import com.ixdetec.bqmmplugin.rc.EmojiMessage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.DefaultEmojiPackages;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag.DragListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import unnamed.RongCloudUtils;

/**
 * The emoji store as a chat's input bar opens it: the store shows the server's banner with its intro (the answer comes
 * back on the request pool's thread and reaches the store on the main thread) and lists the server's packages, a package's page downloads
 * it on WiFi (its icon and images from the image server), and its emoji then sends from the input bar's new tab. The
 * input bar's tab of the built-in package loads the server's default category.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiPackageListTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();
    @Rule
    public final LoopbackServer images = new LoopbackServer(200, "image/png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});

    @After
    public void leaveTheIm() {
        leaveTheStore();
    }

    /** Closes the chats, signs out of the IM and leaves the emoji plug-in with no packages, its package list to be loaded again. */
    public static void leaveTheStore() {
        RongConActivityTest.closeChats();
        EmojiDataStore.getInstance().removeEmojis(EmojiDataStore.getInstance().getAllEmojis());
        for (EmojiPackage pkg : EmojiDataStore.getInstance().getDownloadedPackages()) EmojiDataStore.getInstance().storePackage(pkg);
        reloadPackages();
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, "g1", null);
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, "g1", null);
        RongCloudUtils.logout();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The package list is loaded again from what was saved, as on the app's next start. */
    private static void reloadPackages() {
        if (EmojiPackageManager.instance != null) EmojiPackageManager.instance.unregisterReceiver();
        EmojiPackageManager.instance = null;
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The store, opened by 添加 in a group chat's emoji panel, with the server failing its banner. */
    public static EmojiPackageList openFailedStore(LoopbackServer server) throws Exception {
        server.answers.put("GET /banner/code/index", "{\"status\":1}");
        server.pointSetting("bqmmDomain");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        RongExtension bar = ((ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation)).getRongExtension();
        RongConActivityTest.button(bar, "表情").performClick();
        RongConActivityTest.button(bar, "添加").performClick();
        EmojiPackageList store = Robolectric.buildActivity(EmojiPackageList.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        return store;
    }

    /** A store that fails to load says so, and its refresh asks the server again. */
    @Test
    public void aFailedStoreSaysSoAndItsRefreshAsksAgain() throws Exception {
        EmojiPackageList store = openFailedStore(server);
        LoopbackServer.await(() -> store.failedLayout.getVisibility() == View.VISIBLE);
        assertEquals("网络不给力，请检查网络后重试", store.failedLayout.textView.getText().toString());
        assertEquals("刷新", store.failedLayout.button.getText().toString());

        server.requests.clear();
        store.failedLayout.button.performClick();
        assertNotNull("the refresh asked nothing", server.awaitRequest("GET /banner/code/index"));
    }

    /** 我的表情, opened from the store's title bar, lists the downloaded packages (here the built-in one) with 移除, and its 排序 lists them too. */
    @Test
    public void myEmojisFromTheStoreListsThePackagesWithRemove() throws Exception {
        EmojiPackageSetting setting = openMyEmojis(openFailedStore(server));
        assertNotNull("no package row with 移除 shows", RongConActivityTest.button(setting.listView, "移除"));
        RongConActivityTest.button(setting.getWindow().getDecorView(), "排序").performClick();
        EmojiPackageSort sort = Robolectric.buildActivity(EmojiPackageSort.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        layOut(sort.getWindow().getDecorView());
        assertTrue("排序 shows no rows", find(sort.getWindow().getDecorView(), DragListView.class).getChildCount() > 0);
    }

    /** A banner answer that holds no packages leaves the store open: its banner is set, with no intro. */
    @Test
    public void aBannerWithNoPackagesLeavesTheStoreOpen() throws Exception {
        server.answers.put("GET /banner/code/index", "{\"status\":0,\"data\":{\"guid\":\"b1\",\"emoticion_packages\":[]}}");
        server.pointSetting("bqmmDomain");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        RongExtension bar = ((ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation)).getRongExtension();
        RongConActivityTest.button(bar, "表情").performClick();
        RongConActivityTest.button(bar, "添加").performClick();
        EmojiPackageList store = Robolectric.buildActivity(EmojiPackageList.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> store.bannerPager.getAdapter() != null);
        assertEquals(0, store.bannerPager.getAdapter().getCount());
    }

    /** 我的表情 as the store's title bar opens it. */
    public static EmojiPackageSetting openMyEmojis(EmojiPackageList store) {
        java.util.ArrayList<View> mine = new java.util.ArrayList<>();
        store.getWindow().getDecorView().findViewsWithText(mine, "我的表情", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        mine.get(0).performClick();
        EmojiPackageSetting setting = Robolectric.buildActivity(EmojiPackageSetting.class, shadowOf(store).getNextStartedActivity()).setup().get();
        layOut(setting.getWindow().getDecorView());
        return setting;
    }

    /** 移除 on the built-in package takes its row out of 我的表情 and its tab out of the input bar, and it stays out when the list is loaded again. */
    @Test
    public void theBuiltInPackageRemovedInMyEmojisStaysOut() throws Exception {
        EmojiPackageSetting setting = openMyEmojis(openFailedStore(server));
        assertNotNull(RongConActivityTest.button(setting.listView, "默认表情"));
        RongConActivityTest.button(setting.listView, "移除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(setting.getWindow().getDecorView());
        assertNull("the row stays", RongConActivityTest.button(setting.listView, "默认表情"));
        assertNull("the tab stays", BQMMExtensionModule.mEmoticonTabMap.get(DefaultEmojiPackages.GUID));

        reloadPackages();
        EmojiPackageSetting again = Robolectric.buildActivity(EmojiPackageSetting.class).setup().get();
        layOut(again.getWindow().getDecorView());
        assertNull("the built-in package came back", RongConActivityTest.button(again.listView, "默认表情"));
    }

    @Test
    public void aPackageDownloadedFromTheStoreOnWifiSendsItsEmojiInTheChat() throws Exception {
        String pkg = "{\"guid\":\"p9\",\"name\":\"小熊\",\"intro\":\"会挥手的小熊\",\"copyright\":\"熊\",\"banner\":\"" + images.url("b9.png")
                + "\",\"chat_icon\":\"" + images.url("p9.png")
                + "\",\"emoticions\":[{\"guid\":\"e1\",\"emo_text\":\"挥手\",\"emo_code\":\"wave\",\"thumbail\":\"" + images.url("e1s.png")
                + "\",\"main_image\":\"" + images.url("e1.png") + "\",\"package_id\":\"p9\"}]}";
        server.answers.put("GET /category/list", "{\"status\":0,\"data_list\":[{\"guid\":\"c1\",\"category_name\":\"热门\",\"emoticion_packages\":[" + pkg + "]}]}");
        server.answers.put("GET /banner/code/index", "{\"status\":0,\"data\":{\"guid\":\"b1\",\"emoticion_packages\":[" + pkg + "]}}");
        server.answers.put("GET /package/p9", "{\"status\":0,\"data\":" + pkg + "}");
        server.pointSetting("bqmmDomain");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        ConversationFragment page = (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation);
        RongExtension bar = page.getRongExtension();

        RongConActivityTest.button(bar, "表情").performClick();
        RongConActivityTest.button(bar, "添加").performClick();
        Intent storeLink = shadowOf(chat).getNextStartedActivity();
        assertEquals(EmojiPackageList.class.getName(), storeLink.getComponent().getClassName());
        EmojiPackageList store = Robolectric.buildActivity(EmojiPackageList.class, storeLink).setup().get();
        LoopbackServer.await(() -> store.adapter != null && store.bannerPager.getAdapter() != null);
        assertEquals("the banner answer reached the store", "会挥手的小熊", store.bannerText.getText().toString());
        assertEquals(1, store.bannerPoints.getChildCount());
        layOut(store.getWindow().getDecorView());
        assertTrue("the banner's picture has a height in the list header", store.bannerPager.getChildAt(0).getHeight() > 0);
        assertEquals("小熊", store.categories.get(0).getEmojiPackages().get(0).getName());
        store.listView.performItemClick(null, 2, 0);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        EmojiPackageDetail detail = Robolectric.buildActivity(EmojiPackageDetail.class, shadowOf(store).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> !detail.emojis.isEmpty());
        detail.downloadButton.performClick();
        LoopbackServer.await(() -> !EmojiDataStore.getInstance().getEmojis("p9").isEmpty());
        assertFalse("the package's emojis are stored", EmojiDataStore.getInstance().getEmojis("p9").isEmpty());

        int tab = bar.getEmoticonTabs(BQMMExtensionModule.TAG).indexOf(BQMMExtensionModule.mEmoticonTabMap.get("p9").get());
        assertTrue("the package has a tab in the input bar", tab >= 0);
        View tabBar = find(bar, android.widget.HorizontalScrollView.class);
        ((ViewGroup) ((ViewGroup) tabBar).getChildAt(0)).getChildAt(tab).performClick();
        layOut(chat.getWindow().getDecorView());
        EmojiGridView grid = find(bar, EmojiGridView.class);
        assertNotNull("the package's page shows", grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent() instanceof EmojiMessage);
        assertEquals(1, page.getListView().getAdapter().getCount());
    }

    /** A touch (down, up) at the centre of the view on the laid-out screen. */
    static void tap(View screen, View view) {
        layOut(screen);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The built-in package's tab loads the "default" category and downloads its package: a failed load shows 刷新, which loads it again, and the emojis show. */
    @Test
    public void theBuiltInTabLoadsTheDefaultCategoryAndItsRefreshLoadsItAgain() throws Exception {
        server.answers.put("GET /category/code/default", "{\"status\":1}");
        server.pointSetting("bqmmDomain");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        RongExtension bar = ((ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation)).getRongExtension();
        View screen = chat.getWindow().getDecorView();
        tap(screen, RongConActivityTest.button(bar, "表情"));
        int tab = bar.getEmoticonTabs(BQMMExtensionModule.TAG).indexOf(BQMMExtensionModule.mEmoticonTabMap.get(DefaultEmojiPackages.GUID).get());
        tap(screen, ((ViewGroup) ((ViewGroup) find(bar, android.widget.HorizontalScrollView.class)).getChildAt(0)).getChildAt(tab));
        View refresh = RongConActivityTest.button(bar, "刷新");
        LoopbackServer.await(() -> refresh.isShown());
        assertTrue("the failed load shows no 刷新", refresh.isShown());

        String pkg = "{\"guid\":\"d1\",\"name\":\"默认\",\"chat_icon\":\"" + images.url("d1.png") + "\",\"emoticions\":[{\"guid\":\"e1\",\"emo_text\":\"微笑\",\"emo_code\":\"smile\",\"thumbail\":\""
                + images.url("e1s.png") + "\",\"main_image\":\"" + images.url("e1.png") + "\",\"package_id\":\"d1\"}]}";
        server.answers.put("GET /category/code/default", "{\"status\":0,\"data\":{\"guid\":\"c0\",\"emoticion_packages\":[" + pkg + "]}}");
        tap(screen, refresh);
        LoopbackServer.await(() -> RongConActivityTest.button(bar, "微笑") != null && RongConActivityTest.button(bar, "微笑").isShown());
        layOut(screen);
        assertTrue("the default package's emoji does not show", RongConActivityTest.button(bar, "微笑").isShown());
        assertFalse(refresh.isShown());
    }

    /** A sticker of a package kept here (with its author, as its page saves it) opens a page that shows the package, not one left loading. */
    @Test
    public void aStickerOfAKeptPackageShowsItsPage() throws Exception {
        server.pointSetting("bqmmDomain");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        EmojiDataStore.getInstance().savePackage(EmojiPackage.fromJSON(new JSONObject("{\"guid\":\"p9\",\"name\":\"小熊\",\"author_detail\":{\"guid\":\"a1\"},"
                + "\"emoticions\":[{\"guid\":\"e1\",\"emo_text\":\"挥手\",\"emo_code\":\"wave\",\"package_id\":\"p9\"}]}")));
        BQMM.getInstance().startOpenEmojiDetail(chat, "wave");
        EmojiDetail detail = Robolectric.buildActivity(EmojiDetail.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("the page stays loading", View.VISIBLE, detail.contentLayout.getVisibility());
        assertEquals("小熊", detail.nameText.getText().toString());
    }
}
