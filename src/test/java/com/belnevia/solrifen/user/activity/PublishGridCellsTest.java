package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CircleHomeActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.module.basis.util.sp.SPCacheUtil;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActivityNavigator;

/** The publish screen's picture grid: picked pictures, then the add cell with its word and count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishGridCellsTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void pickedPicturesShowNoCountAndTheAddCellShowsItsWordAndCount() throws Exception {
        server.pointDomain().pointRetrofit();
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putBoolean("is_agreed_classmate_specifition", true);
        Circle circle = new Circle();
        circle.id = "c1";
        circle.name = "摄影社";
        circle.displayItem = "PUBLISH_BUTTON";
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCircleHomeFor(opener, circle);
        CircleHomeActivity home = Robolectric.buildActivity(CircleHomeActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.release_circle).performClick();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // two pictures come back from the picker
        publish.operationImage(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        View root = publish.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        assertEquals(3, publish.dragGridView.getChildCount());
        for (int i = 0; i < 2; i++) {
            View cell = publish.dragGridView.getChildAt(i);
            assertTrue(cell.findViewById(R.id.icon_img).isShown());
            assertFalse("a picture shows the count", cell.findViewById(R.id.endViewName).isShown());
            assertTrue("a picture's delete button has no size", cell.findViewById(R.id.delete_img_icon).getHeight() > 0);
        }
        View add = publish.dragGridView.getChildAt(2);
        assertTrue(add.findViewById(R.id.endView).isShown());
        TextView count = add.findViewById(R.id.endViewName);
        assertTrue(count.isShown());
        assertEquals("2 / 9", count.getText().toString());
        assertTrue(add.findViewById(R.id.endView).getHeight() > 0);
    }
}
