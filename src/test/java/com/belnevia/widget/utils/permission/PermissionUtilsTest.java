package com.belnevia.widget.utils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppActivityManager;

/**
 * The storage request the launcher makes: granted at once when the system already allows it,
 * otherwise asked through PermissionActivity and reported as denied when the user refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilsTest {

    /** Records what the full callback was told. */
    static final class Recorder implements PermissionUtils.FullCallback {
        List<String> granted;
        List<String> deniedForever;
        List<String> denied;
        int calls;

        @Override
        public void onGranted(List<String> permissionsGranted) {
            granted = new ArrayList<>(permissionsGranted);
            calls++;
        }

        @Override
        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            deniedForever = new ArrayList<>(permissionsDeniedForever);
            denied = new ArrayList<>(permissionsDenied);
            calls++;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppActivityManager.init(app);
    }

    @Test
    public void alreadyGrantedStorageIsReportedWithoutAskingTheUser() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Recorder recorder = new Recorder();

        PermissionUtils.createPermissionUtils("android.permission-group.STORAGE").setFullCallback(recorder).request();

        assertEquals(1, recorder.calls);
        assertTrue(recorder.granted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals("no permission screen is started", null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refusedStorageIsAskedOnceAndReportedAsDenied() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Recorder recorder = new Recorder();

        PermissionUtils.createPermissionUtils("android.permission-group.STORAGE").setFullCallback(recorder).request();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the request goes through the permission screen", started);
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("nothing is reported before the user answers", 0, recorder.calls);

        ActivityController<PermissionUtils.PermissionActivity> controller =
                Robolectric.buildActivity(PermissionUtils.PermissionActivity.class, started).setup();
        PermissionUtils.PermissionActivity activity = controller.get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(1, asked, refused);

        assertEquals(1, recorder.calls);
        assertTrue(recorder.denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue("no rationale is offered, so the denial counts as permanent",
                recorder.deniedForever.containsAll(recorder.denied));
        assertTrue(activity.isFinishing());

        activity.onRequestPermissionsResult(1, asked, refused);
        assertEquals("a repeated answer reaches no callback", 1, recorder.calls);
    }
}
