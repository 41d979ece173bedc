package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.BQMMExtensionModule;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag.DragListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * "My emojis" sort screen: a package dragged to a new place and "完成" make the new order the
 * package order the keyboard and the next start use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiPackageSortTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BQMM.getInstance().initConfig(app, "app-id", "app-secret");
        for (String guid : Arrays.asList("p1", "p2", "p3")) {
            EmojiPackage pkg = new EmojiPackage();
            pkg.setGuid(guid);
            pkg.setName(guid);
            EmojiDataStore.getInstance().savePackage(pkg);
        }
        DownloadStateCache.getInstance().savePackageGuidOrder(Arrays.asList("p1", "p2", "p3"));
        EmojiPackageManager.instance = null;
        new BQMMExtensionModule();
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
    public void draggingAPackageAndFinishingSavesTheNewOrder() {
        EmojiPackageSort activity = Robolectric.buildActivity(EmojiPackageSort.class).setup().get();
        DragListView list = find(activity.getWindow().getDecorView(), DragListView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View third = list.getChildAt(2);
        View first = list.getChildAt(0);

        touch(list, MotionEvent.ACTION_DOWN, third.getTop() + 5);
        list.getOnItemLongClickListener().onItemLongClick(list, third, 2, 2);
        touch(list, MotionEvent.ACTION_MOVE, first.getTop() + 5);
        touch(list, MotionEvent.ACTION_UP, first.getTop() + 5);

        View done = findText(activity.getWindow().getDecorView(), "完成");
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("p3", "p1", "p2"),
                DownloadStateCache.getInstance().getPackageGuidOrder().subList(0, 3));
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
