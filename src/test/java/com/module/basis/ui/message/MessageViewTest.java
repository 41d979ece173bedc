package com.module.basis.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.module.basis.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message overlay of every screen: one container, reused by each message shown on it. */
@RunWith(RobolectricTestRunner.class)
public class MessageViewTest {

    @Test
    public void aDialogOutlivesTheTimersOfTheMessagesItReplaced() {
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), Fragment.class)).setup().get();
        MessageManager.showMessage("已保存");
        MessageManager.showProgressDialog("上传中", 2000L);
        MessageManager.closeProgressDialog();
        MessageManager.showDialog(0, "温馨提示", "加载应用失败", null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        View container = host.getWindow().getDecorView().findViewById(R.id.rl_system_msg_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, container.findViewById(R.id.rl_dialog).getVisibility());
    }
}
