package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import unnamed.RongCloudUtils;

/**
 * The emoji store's banner as the chat's 表情 → 添加 opens the store, with the app's own crash handlers in place: the
 * banner answer comes back on the request pool's thread and reaches the store on the main thread, where it fills
 * the pager and the intro.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiStoreBannerTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();
    @Rule
    public final LoopbackServer images = new LoopbackServer(200, "image/png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});

    @After
    public void leaveTheIm() {
        RongConActivityTest.closeChats();
        RongCloudUtils.logout();
    }

    @Test
    public void theStoreShowsTheServersBannerWithItsIntro() throws Exception {
        String pkg = "{\"guid\":\"p9\",\"name\":\"小熊\",\"intro\":\"会挥手的小熊\",\"banner\":\"" + images.url("b9.png")
                + "\",\"chat_icon\":\"" + images.url("p9.png") + "\",\"emoticions\":[]}";
        server.answers.put("GET /category/list", "{\"status\":0,\"data_list\":[{\"guid\":\"c1\",\"category_name\":\"热门\",\"emoticion_packages\":[" + pkg + "]}]}");
        server.answers.put("GET /banner/code/index", "{\"status\":0,\"data\":{\"guid\":\"b1\",\"emoticion_packages\":[" + pkg + "]}}");
        server.pointSetting("bqmmDomain");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        RongExtension bar = ((ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation)).getRongExtension();
        RongConActivityTest.button(bar, "表情").performClick();
        RongConActivityTest.button(bar, "添加").performClick();
        Intent storeLink = shadowOf(chat).getNextStartedActivity();
        EmojiPackageList store = Robolectric.buildActivity(EmojiPackageList.class, storeLink).setup().visible().get();

        LoopbackServer.await(() -> store.bannerPager.getAdapter() != null && !store.categories.isEmpty());
        assertNotNull("the banner answer reached the store", store.bannerPager.getAdapter());
        assertEquals("会挥手的小熊", store.bannerText.getText().toString());
        assertEquals(1, store.bannerPoints.getChildCount());
    }
}
