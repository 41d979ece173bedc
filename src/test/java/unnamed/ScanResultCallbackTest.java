package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.activity.ScanDetailActivity;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scanned code as the scan screen hands it back to the page that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultCallbackTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Rule
    public final LoopbackServer other = new LoopbackServer();

    private static void scan(ScanDetailActivity activity, String content) {
        activity.setCallActivityResult(new ScanResultCallback(new ScanPermissionListener(activity), activity));
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, content));
    }

    @Test
    public void scanLoginGoesOnlyToTheAppsOwnServer() throws Exception {
        LoopbackServer.signIn(null);
        server.pointDomain();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanDetailActivity.class).putExtra("result", "");
        ScanDetailActivity activity = Robolectric.buildActivity(ScanDetailActivity.class, intent).setup().get();

        scan(activity, other.url("v3/campusmedia/login/mobile/bindLoginId?uuid=w1"));
        scan(activity, server.url("v3/campusmedia/login/mobile/bindLoginId?uuid=w2"));

        assertNotNull(server.awaitRequest("GET /v3/campusmedia/login/mobile/bindLoginId?uuid=w2 "));
        assertNull(other.request("GET /v3/campusmedia/login/mobile/bindLoginId"));
    }
}
