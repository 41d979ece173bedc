package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.event.PictureSelectEvent;
import com.module.basis.system.boot.BasisApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Publishing (F8): before posting, the picked pictures are previewed one by one; each can be
 * unticked, the "完成(n)" counter follows, and every change is announced to the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicturePreviewActivityTest {

    private final List<PictureSelectEvent> events = new ArrayList<>();

    @Subscribe
    public void onPictureSelect(PictureSelectEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        BasisApplication.mContext = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private PicturePreviewActivity open(int position) {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"));
        HashMap<String, Boolean> selected = new HashMap<>();
        for (String path : paths) {
            selected.put(path, true);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicturePreviewActivity.class);
        intent.putStringArrayListExtra(PicturePreviewActivity.PREVIEW_LIST, paths);
        intent.putExtra(PicturePreviewActivity.PREVIEW_POSITION, position);
        intent.putExtra(PicturePreviewActivity.PREVIEW_MAP, selected);
        ActivityController<PicturePreviewActivity> controller =
                Robolectric.buildActivity(PicturePreviewActivity.class, intent);
        // The manifest gives the app no theme yet, and AppCompat screens need one; the app's own
        // AppTheme is applied here as the manifest's <application android:theme> would.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void opensOnTheTappedPictureWithAllCounted() {
        PicturePreviewActivity activity = open(1);

        assertEquals("2/3", activity.title.getText().toString());
        assertEquals("完成(3)", activity.complete.getText().toString());
        assertTrue(activity.selectBox.isChecked());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(3, activity.viewPager.getAdapter().getCount());
    }

    @Test
    public void untickingLowersTheCounterAndTellsThePicker() {
        PicturePreviewActivity activity = open(1);

        activity.selectBox.setChecked(false);

        assertEquals("完成(2)", activity.complete.getText().toString());
        assertFalse(activity.selectMap.get("/sdcard/b.jpg"));
        assertEquals(1, events.size());
        assertEquals("/sdcard/b.jpg", events.get(0).path);
        assertFalse(events.get(0).isChecked);
    }

    @Test
    public void turningThePageShowsThatPicturesOwnTick() {
        PicturePreviewActivity activity = open(1);
        activity.selectBox.setChecked(false);
        events.clear();

        activity.onPageSelected(0);

        assertEquals("1/3", activity.title.getText().toString());
        assertTrue(activity.selectBox.isChecked());
        // Showing another page's tick is not a change the picker hears about.
        assertTrue(events.isEmpty());

        activity.onPageSelected(1);
        assertFalse(activity.selectBox.isChecked());
        assertEquals("完成(2)", activity.complete.getText().toString());
    }

    @Test
    public void untickingEveryPictureDropsTheNumber() {
        PicturePreviewActivity activity = open(0);
        for (int page = 0; page < 3; page++) {
            activity.onPageSelected(page);
            activity.selectBox.setChecked(false);
        }
        assertEquals("完成", activity.complete.getText().toString());
        assertEquals(3, events.size());
    }
}
