package com.belnevia.solrifen.plus.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/** The badge service: each start with a count posts one notification that carries the badge. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiBadgeIntentServiceTest {

    @Test
    public void aStartWithAPositiveCountPostsItsNotification() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaomiBadgeIntentService.class)
                .putExtra("badgeCount", 3);
        ServiceController<XiaomiBadgeIntentService> controller =
                Robolectric.buildService(XiaomiBadgeIntentService.class, intent).create();
        Looper worker = ReflectionHelpers.getField(controller.get(), "mServiceLooper");
        controller.startCommand(0, 1);
        shadowOf(worker).idle();

        assertEquals(1, controller.get().notificationId);
        controller.destroy();
    }
}
