package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.receiver.JPushBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push opens the screen its noticeType names (as the push runnables call it, with the app context). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationHelperTest {

    private static Intent dispatch(String noticeType, String source, String freshId, String linkUrl) {
        JPushBean bean = new JPushBean();
        bean.noticeType = noticeType;
        bean.source = source;
        bean.freshId = freshId;
        bean.linkUrl = linkUrl;
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationHelper.dispatchPushBean(app, bean);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    @Test
    public void consultNoticeOpensTheInformationDetail() {
        Intent next = dispatch("CONSULT", null, "c9", null);
        assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c9", next.getStringExtra("fresh_id"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void messageCenterWebLinkGoesToHomeWithTheUrl() {
        Intent next = dispatch("LINK", "messageCenter", null, "https://127.0.0.1/msg");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://127.0.0.1/msg", next.getStringExtra("message_url"));
    }
}
