package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The internal router: a mamp:// link opens the screen its host names. */
@RunWith(RobolectricTestRunner.class)
public class MampUrlRouterTest {

    private static Intent route(String url) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(activity, url);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened for " + url, next);
        return next;
    }

    @Test
    public void freshLinkOpensThePostDetail() {
        Intent next = route("mamp://fresh?freshId=f42");
        assertEquals(FreshDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f42", next.getStringExtra("fresh_id"));
    }

    @Test
    public void freshLinkWithIdInThePathOpensThatPost() {
        Intent next = route("mamp://fresh/f43");
        assertEquals(FreshDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f43", next.getStringExtra("fresh_id"));
    }

    @Test
    public void noticeLinkWithoutItsIdSaysSoInsteadOfCrashing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(activity, "mamp://amp_notify");
        assertEquals("缺少通知id", ShadowToast.getTextOfLatestToast());
    }

}
