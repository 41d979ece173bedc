package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;
import com.ixdetec.bqmmplugin.rc.BQMMExtensionModule;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.PackageDownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.DefaultEmojiPackages;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag.DragListView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.fragment.ConversationFragment;

/**
 * "My emojis" sort screen, as the chat's store opens it: a package dragged to a new place and "完成" make the new order
 * the package order the next start uses and the order of the input bar's tabs, and close the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiPackageSortTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void leaveTheIm() {
        EmojiPackageListTest.leaveTheStore();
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

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingAPackageAndFinishingSavesTheOrderAndReordersTheInputBar() throws Exception {
        EmojiPackageList store = EmojiPackageListTest.openFailedStore(server);
        EmojiPackage bear = new EmojiPackage();
        bear.setGuid("p1");
        bear.setName("小熊");
        EmojiDataStore.getInstance().savePackage(bear);
        PackageDownloadManager.getInstance().broadcastPackageAdded("p1", bear);
        shadowOf(Looper.getMainLooper()).idle();
        EmojiPackageSetting setting = EmojiPackageListTest.openMyEmojis(store);
        RongConActivityTest.button(setting.getWindow().getDecorView(), "排序").performClick();
        EmojiPackageSort sort = Robolectric.buildActivity(EmojiPackageSort.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        EmojiPackageListTest.layOut(sort.getWindow().getDecorView());
        DragListView list = find(sort.getWindow().getDecorView(), DragListView.class);
        View second = list.getChildAt(1);
        View first = list.getChildAt(0);

        touch(list, MotionEvent.ACTION_DOWN, second.getTop() + 5);
        list.getOnItemLongClickListener().onItemLongClick(list, second, 1, 1);
        touch(list, MotionEvent.ACTION_MOVE, first.getTop() + 5);
        touch(list, MotionEvent.ACTION_UP, first.getTop() + 5);
        RongConActivityTest.button(sort.getWindow().getDecorView(), "完成").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(DefaultEmojiPackages.GUID, "p1"), DownloadStateCache.getInstance().getPackageGuidOrder());
        assertTrue("the page stays open", sort.isFinishing());
        RongExtension bar = ((ConversationFragment) RongConActivityTest.CHATS.get(0).get().getSupportFragmentManager()
                .findFragmentById(R.id.conversation)).getRongExtension();
        List<IEmoticonTab> tabs = bar.getEmoticonTabs(BQMMExtensionModule.TAG);
        int builtIn = tabs.indexOf(BQMMExtensionModule.mEmoticonTabMap.get(DefaultEmojiPackages.GUID).get());
        assertTrue("the input bar keeps the old order", builtIn >= 0 && builtIn < tabs.indexOf(BQMMExtensionModule.mEmoticonTabMap.get("p1").get()));
    }
}
