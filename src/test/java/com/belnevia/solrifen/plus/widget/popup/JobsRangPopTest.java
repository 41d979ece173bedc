package com.belnevia.solrifen.plus.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The range drop-down of the teacher's job list: each pick is told to the list once, with its own label. */
@RunWith(RobolectricTestRunner.class)
public class JobsRangPopTest {

    @Test
    public void pickingAnotherRangeReportsOnlyThatRange() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picks = new ArrayList<>();
        JobsRangPop pop = JobsRangPop.create(page)
                .setOnItemClickListener((position, value) -> picks.add(position + " " + value))
                .apply();

        pop.rang1.performClick();
        assertEquals("[2 " + pop.rang1.getText() + "]", picks.toString());

        picks.clear();
        pop.rang2.performClick();
        assertEquals("[1 " + pop.rang2.getText() + "]", picks.toString());
    }

    @Test
    public void aReportedRangeChecksItsOwnBoxWhenRestored() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> types = new ArrayList<>();
        JobsRangPop first = JobsRangPop.create(page)
                .setOnItemClickListener((position, value) -> types.add(position))
                .apply();
        first.rang2.performClick();

        JobsRangPop again = JobsRangPop.create(page).apply();
        again.setItemChecked(types.get(0));
        assertTrue(again.rang2.isChecked());
        assertFalse(again.rang1.isChecked());
    }
}
