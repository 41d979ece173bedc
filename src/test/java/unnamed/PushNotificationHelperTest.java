package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.activity.WelcomeActivity;
import com.belnevia.solrifen.campus.im.tribe.TribeActivity;
import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.receiver.XgReceiver;
import com.module.basis.ui.activity.BaseActivity;
import com.tencent.android.tpush.XGPushClickedResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push, with no screen in front, opens the screen its noticeType and link name (XgReceiver, PushNotificationHelper). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationHelperTest {

    private static Intent tap(String customContent) {
        BaseActivity.setForegroundActivity(null);
        Application app = RuntimeEnvironment.getApplication();
        new XgReceiver().onNotifactionClickedResult(app, new XGPushClickedResult("标题", "内容", customContent));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return next;
    }

    @Test
    public void appLinkOpensItsScreen() {
        LoopbackServer.signIn(null);
        Intent next = tap("{\"noticeType\":\"APP\",\"linkUrl\":\"mamp://groupchat\"}");
        assertEquals(TribeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void consultNoticeOpensTheInformationDetail() {
        LoopbackServer.signIn(null);
        Intent next = tap("{\"noticeType\":\"CONSULT\",\"freshId\":\"c9\"}");
        assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c9", next.getStringExtra("fresh_id"));
    }

    @Test
    public void messageCenterWebLinkGoesToHomeWithTheUrl() {
        LoopbackServer.signIn(null);
        Intent next = tap("{\"noticeType\":\"LINK\",\"source\":\"messageCenter\",\"linkUrl\":\"https://127.0.0.1/msg\"}");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://127.0.0.1/msg", next.getStringExtra("message_url"));
    }

    @Test
    public void signedOutTapStartsTheApp() {
        Intent next = tap("{\"noticeType\":\"APP\",\"linkUrl\":\"mamp://groupchat\"}");
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
