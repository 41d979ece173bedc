package com.belnevia.solrifen.campus.fragment.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.mobileim.ui.common.clipboard.ClipboardEditText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The chat's emoji panel as the system rebuilds it when its screen is re-created. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImBqmmFragmentTest {

    @Test
    public void aPanelRebuiltAfterRotationOpensEmptyInsteadOfCrashing() {
        // as the IM sign-in leaves it
        BQMM.getInstance().initConfig(RuntimeEnvironment.getApplication(), "app-id", "app-secret");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity chat = controller.get();
        chat.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ImBqmmFragment.newInstance(null, null, new ClipboardEditText(chat)))
                .commitNow();

        // rotation: the system rebuilds the panel through the no-argument constructor
        controller.recreate();

        Fragment panel = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(panel instanceof ImBqmmFragment);
        assertNull(panel.getView());
    }
}
