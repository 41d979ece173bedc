package com.solrifen.pluginimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.QuitTribeEvent;

/** CpDailyImpl's own listener: the page asks to hear about leaving a tribe chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CpDailyImplTest {
    @Rule
    public final WebContainerRule container = new WebContainerRule();

    @Test
    public void everyQuitTribeEventReachesTheSameKeptCallback() {
        container.exec("CpDailyImpl", "onQuitTribeListener", "CpDailyImpl1", "[]");
        assertNull("registering answers nothing yet", container.lastCallback());

        EventBus.getDefault().post(new QuitTribeEvent());
        assertEquals("cordova.callbackFromNative(\"CpDailyImpl1\",true,1,[\"OK\"],true);", container.lastCallback());

        EventBus.getDefault().post(new QuitTribeEvent());
        assertEquals("cordova.callbackFromNative(\"CpDailyImpl1\",true,1,[\"OK\"],true);", container.lastCallback());
    }
}
