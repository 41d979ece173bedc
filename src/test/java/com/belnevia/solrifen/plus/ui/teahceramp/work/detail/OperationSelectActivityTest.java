package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldOptionBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * F15, handling a task: OperationActivity opens OperationSelectActivity with the options of one
 * field; tapping an option hands value, label, field name and view wid back with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationSelectActivityTest {

    private static TaskOperationFieldOptionBean option(String value, String label) {
        TaskOperationFieldOptionBean bean = new TaskOperationFieldOptionBean();
        bean.value = value;
        bean.label = label;
        return bean;
    }

    @Test
    public void tappingAnOptionReturnsItToTheOperationScreen() {
        ArrayList<TaskOperationFieldOptionBean> options = new ArrayList<>();
        options.add(option("PASS", "通过"));
        options.add(option("REJECT", "不通过"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperationSelectActivity.class)
                .putExtra(OperationSelectActivity.OPTION_BEAN, options)
                .putExtra(OperationSelectActivity.FIELD_NAME, "result")
                .putExtra(OperationSelectActivity.VIEW_WID, "w1");
        OperationSelectActivity activity = Robolectric.buildActivity(OperationSelectActivity.class, intent).setup().get();

        RecyclerView list = activity.recycleView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("REJECT", result.getStringExtra("value"));
        assertEquals("不通过", result.getStringExtra("lable"));
        assertEquals("result", result.getStringExtra("fieldName"));
        assertEquals("w1", result.getStringExtra("wid"));
    }
}
