package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The school list's letter index, below the nearby-schools header: a letter brings its first school to the top. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SchoolSelectIndexTest {

    @Test
    public void aLetterPutsItsFirstSchoolOnTop() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SchoolSelectActivity.openSchoolSelect(opener, 1);
        Intent opened = shadowOf(opener).getNextStartedActivity();
        SchoolSelectActivity activity = Robolectric.buildActivity(SchoolSelectActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<TenantSimple> tenants = new ArrayList<>();
        for (String name : new String[]{"Alpha", "Beta", "Cedar", "Delta", "Echo", "Fable", "Gamma", "Hilton", "Iris", "Jade", "Kilo", "Lima",
                "Mango", "Nova", "Oak", "Pine", "Quartz", "Rose", "Sun", "Tide", "Urban", "Vale", "West", "Yale"}) {
            TenantSimple t = new TenantSimple();
            t.id = name;
            t.name = name + " University";
            tenants.add(t);
        }
        activity.refreshTenant(tenants);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.schoolListView);

        for (String letter : new String[]{"D", "H"}) {
            activity.sidebar.onTouchingLetterChangedListener.onTouchingLetterChanged(letter);
            shadowOf(Looper.getMainLooper()).idle();
            SortModel<?> top = (SortModel<?>) list.getItemAtPosition(list.getFirstVisiblePosition());
            assertEquals(letter, top.sortLetters);
        }
    }
}
