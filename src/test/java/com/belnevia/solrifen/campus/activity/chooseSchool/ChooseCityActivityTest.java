package com.belnevia.solrifen.campus.activity.chooseSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The city list the web page's showOrgSelector opens: cities sharing a first letter are ordered by their spelling. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer().pointDomain();

    @Test
    public void citiesSharingALetterAreListedByTheirSpelling() throws Exception {
        server.otherwise = "{\"errCode\":0,\"data\":[{\"collegeCode\":1,\"name\":\"苏州大学\",\"cityName\":\"苏州市\"},"
                + "{\"collegeCode\":2,\"name\":\"复旦大学\",\"cityName\":\"上海市\"},{\"collegeCode\":3,\"name\":\"北京大学\",\"cityName\":\"北京市\"}]}";
        ChooseCityActivity activity = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        LoopbackServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.mCollegeSortAdapter != null;
        });

        ListView list = activity.findViewById(R.id.country_lvcountry);
        int last = list.getAdapter().getCount() - 1;
        assertEquals("北京市", ((SortModel) list.getAdapter().getItem(last - 2)).name);
        assertEquals("上海市", ((SortModel) list.getAdapter().getItem(last - 1)).name);
        assertEquals("苏州市", ((SortModel) list.getAdapter().getItem(last)).name);
    }
}
