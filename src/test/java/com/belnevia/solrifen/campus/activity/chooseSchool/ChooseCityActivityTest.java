package com.belnevia.solrifen.campus.activity.chooseSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.module.basis.system.net.BaseProtocol;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The city list the web page's showOrgSelector opens: cities sharing a first letter are ordered by their spelling,
 * its search box starts with its hint and no 取消 row, and a city's school found by search is the one returned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChooseCityActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer().pointDomain();

    @Test
    public void citiesSharingALetterAreListedByTheirSpelling() throws Exception {
        ChooseCityActivity activity = open();

        ListView list = activity.findViewById(R.id.country_lvcountry);
        int last = list.getAdapter().getCount() - 1;
        assertEquals("北京市", ((SortModel) list.getAdapter().getItem(last - 2)).name);
        assertEquals("上海市", ((SortModel) list.getAdapter().getItem(last - 1)).name);
        assertEquals("苏州市", ((SortModel) list.getAdapter().getItem(last)).name);
    }

    @Test
    public void searchBoxStartsWithItsHintAndNoCancelRow() throws Exception {
        ChooseCityActivity city = open();

        assertEquals("搜索院校", String.valueOf(((EditText) city.findViewById(R.id.searchEdit)).getHint()));
        assertEquals(View.GONE, city.findViewById(R.id.searchEditCancel).getVisibility());
        // The letter last touched stays drawn in this colour over the white list.
        assertEquals(city.getResources().getColor(R.color.Blue), ((SideBar) city.findViewById(R.id.sidrbar)).mSelectColor);
    }

    @Test
    public void aSchoolFoundBySearchIsTheOneTouched() throws Exception {
        ChooseCityActivity city = open();
        touchRow(city, "上海市");
        ChooseSchoolActivity school = Robolectric.buildActivity(ChooseSchoolActivity.class,
                shadowOf(city).getNextStartedActivity()).setup().get();
        View cancel = school.findViewById(R.id.searchEditCancel);
        assertEquals(View.GONE, cancel.getVisibility());

        LoopbackServer.tap(school, school.findViewById(R.id.searchEdit));
        assertEquals(View.VISIBLE, cancel.getVisibility());
        ((EditText) school.findViewById(R.id.searchEdit)).setText("同济");
        touchRow(school, "同济大学");

        Intent picked = shadowOf(school).getResultIntent();
        assertEquals(4, picked.getIntExtra(ChooseCityActivity.SELECT_SCHOOL_CODE, 0));
        assertEquals("同济大学", picked.getStringExtra(ChooseCityActivity.SELECT_SCHOOL_NAME));
    }

    /** A city list the server cannot give closes the screen: there is nothing to choose from. */
    @Test
    public void aCityListThatCannotBeLoadedClosesTheScreen() throws Exception {
        // no list kept from an earlier test's load
        BaseProtocol.mDBCache.removeCache(DataCacheKeyEnum.convert2DataCacheKey(DataCacheKeyEnum.city_school));
        try (LoopbackServer down = new LoopbackServer(500, "text/plain", new byte[0]).pointDomain()) {
            ChooseCityActivity activity = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
            LoopbackServer.await(activity::isFinishing);

            assertTrue("the screen stayed open", activity.isFinishing());
        }
    }

    /** An error the server answers with status 200 is not kept as the city list: the next opening shows the list. */
    @Test
    public void anErrorAnswerIsNotKeptAsTheCityList() throws Exception {
        BaseProtocol.mDBCache.removeCache(DataCacheKeyEnum.convert2DataCacheKey(DataCacheKeyEnum.city_school));
        server.otherwise = "{\"errCode\":1,\"errMsg\":\"busy\"}";
        ChooseCityActivity failed = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        LoopbackServer.await(failed::isFinishing);

        ChooseCityActivity city = open();

        assertTrue("the error answer was kept as the list", city.mCollegeSortAdapter != null);
    }

    /**
     * The city screen as a touch on the web page opens it, so in touch mode, with the city list as the server gives it
     * (the app keeps the first one it loads in its cache, so every test serves this one).
     */
    private ChooseCityActivity open() throws Exception {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        server.otherwise = "{\"errCode\":0,\"data\":[{\"collegeCode\":1,\"name\":\"苏州大学\",\"cityName\":\"苏州市\"},"
                + "{\"collegeCode\":2,\"name\":\"复旦大学\",\"cityName\":\"上海市\"},{\"collegeCode\":3,\"name\":\"北京大学\",\"cityName\":\"北京市\"},"
                + "{\"collegeCode\":4,\"name\":\"同济大学\",\"cityName\":\"上海市\"}]}";
        ChooseCityActivity activity = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        LoopbackServer.await(() -> activity.mCollegeSortAdapter != null);
        return activity;
    }

    /** A touch on the first row named name of the page's list; the list takes the click once its pressed state (125 ms) ends. */
    private static void touchRow(Activity page, String name) {
        ListView list = page.findViewById(R.id.country_lvcountry);
        LoopbackServer.layOut(page);
        for (int i = list.getFirstVisiblePosition(); i <= list.getLastVisiblePosition(); i++) {
            if (name.equals(((SortModel) list.getAdapter().getItem(i)).name)) {
                LoopbackServer.tap(page, list.getChildAt(i - list.getFirstVisiblePosition()));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
