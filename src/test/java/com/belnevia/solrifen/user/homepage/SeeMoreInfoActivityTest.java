package com.belnevia.solrifen.user.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.module.basis.comm.publicclazz.UserTag;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A student's "see more" page: the eye buttons hide or show profile items. */
@RunWith(RobolectricTestRunner.class)
public class SeeMoreInfoActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    /** A number hidden with its eye button stays hidden when the page is rebuilt on rotation. */
    @Test
    public void aHiddenItemStaysHiddenAfterRotation() throws Exception {
        server.answers.put("POST /v6/user/hideItem/update", "{\"errCode\":0,\"data\":{}}");
        server.pointRetrofit();
        UserComplete user = new UserComplete();
        user.userRole = "STUDENT";
        user.studentNo = "2020001";
        user.tenantShowItems = "STUDENTNO";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeMoreInfoActivity.class)
                .putExtra(SeeMoreInfoActivity.USER_COMPLETE, (Parcelable) user);
        ActivityController<SeeMoreInfoActivity> controller = Robolectric.buildActivity(SeeMoreInfoActivity.class, intent).setup();
        controller.get().findViewById(R.id.linear_student_no_eyes_img).performClick();
        LoopbackServer.await(() -> shadowOf(((ImageView) controller.get().findViewById(R.id.student_no_eyes_img)).getDrawable())
                .getCreatedFromResId() == R.drawable.close_eyes);

        SeeMoreInfoActivity rotated = controller.recreate().get();
        ImageView icon = rotated.findViewById(R.id.student_no_eyes_img);
        assertEquals(R.drawable.close_eyes, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** The tags handed over before the page opened are still shown after rotation. */
    @Test
    public void theTagsStayAfterRotation() {
        UserTag tag = new UserTag();
        tag.name = "篮球";
        SeeMoreInfoActivity.setTags(Collections.singletonList(tag));
        UserComplete user = new UserComplete();
        user.userRole = "STUDENT";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeMoreInfoActivity.class)
                .putExtra(SeeMoreInfoActivity.USER_COMPLETE, (Parcelable) user);
        ActivityController<SeeMoreInfoActivity> controller = Robolectric.buildActivity(SeeMoreInfoActivity.class, intent).setup();

        SeeMoreInfoActivity rotated = controller.recreate().get();
        assertEquals(1, ((ViewGroup) rotated.findViewById(R.id.user_tags)).getChildCount());
        controller.pause().stop().destroy();
    }
}
