package com.solrifen.pluginimpl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** UIImpl as the page calls it: it drives the host's title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UIImplTest {
    @Rule
    public final WebContainerRule container = new WebContainerRule();

    @Test
    public void setTitleTextWritesTheTitleBar() {
        container.exec("UIImpl", "setTitleText", "UIImpl1", "[\"我的课表\"]");

        assertEquals("我的课表", container.host.titleBarViews.titleView.getText().toString());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dataPickerWithAnIndexPastTheEndStartsOnTheFirstTitle() {
        container.exec("UIImpl", "dataPicker", "UIImpl2", "[{\"index\":3,\"titles\":[\"大一\",\"大二\",\"大三\"]}]");

        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("cordova.callbackFromNative(\"UIImpl2\",true,1,[0],false);", container.lastCallback());
    }
}
