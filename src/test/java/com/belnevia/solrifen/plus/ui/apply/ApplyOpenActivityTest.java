package com.belnevia.solrifen.plus.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnevia.solrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** F27: the apply-for-onboarding screen with its teacher and student forms. */
@RunWith(RobolectricTestRunner.class)
public class ApplyOpenActivityTest {

    private static ApplyOpenActivity start() {
        ApplyOpenActivity activity = Robolectric.buildActivity(ApplyOpenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensWithTheTeacherAndStudentForms() {
        ApplyOpenActivity activity = start();
        assertEquals("申请入驻", activity.common_title.getText().toString());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertTrue(activity.mFragments.get(0) instanceof TeacherApplyOpenFragment);
        assertTrue(activity.mFragments.get(1).isAdded());
    }

    /** The grade picker's rows show the years and it fills the entry year; commit then warns about the first empty field only. */
    @Test
    public void studentFormPicksTheYearAndWarnsOnTheFirstMissingField() {
        ApplyOpenActivity activity = start();
        StudentApplyOpenFragment form = (StudentApplyOpenFragment) activity.mFragments.get(1);

        form.grade_ll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View confirm = withText(picker, "确定");
        Canvas wheel = new Canvas();
        ((ViewGroup) ((ViewGroup) confirm.getParent().getParent()).getChildAt(1)).getChildAt(0).draw(wheel);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < shadowOf(wheel).getTextHistoryCount(); i++) {
            rows.add(shadowOf(wheel).getDrawnTextEvent(i).text);
        }
        assertTrue("the wheel's rows show the years: " + rows, rows.contains("2018") && rows.contains("2020"));
        confirm.performClick();
        assertEquals("2018", form.grade_tv.getText().toString());

        form.school_name_et.setText("Belnevia University");
        form.name_et.setText("Li Lei");
        form.school_number_et.setText("2018001");
        form.phone_et.setText("13800138000");
        assertFalse(form.isCanCommit());

        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(WindowManager.class));
        List<View> views = windows.getViews();
        View bubble = views.get(views.size() - 1);
        assertEquals("请输入院系", ((TextView) bubble.findViewById(R.id.apm_toast_message)).getText().toString());
    }
}
