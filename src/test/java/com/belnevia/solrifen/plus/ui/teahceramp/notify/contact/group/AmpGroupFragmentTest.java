package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import static com.belnevia.solrifen.LoopbackServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.ContactManager2;

/**
 * The teacher's groups as the contacts' 群组 row opens them: the list from informQuery/queryGroup,
 * a group's members, and the members bar's 添加成员 and 发群通知.
 */
@RunWith(RobolectricTestRunner.class)
public class AmpGroupFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        ContactManager2.getInstance().clear();
    }

    @Test
    public void aGroupOpensItsMembersWhoseBarAddsMembersAndSendsTheGroupANotice() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/informQuery/queryGroup ", "{\"code\":0,\"datas\":{\"pageNumber\":1,\"datas\":["
                + "{\"groupName\":\"高三一班家长\",\"userCount\":1,\"groupId\":7,\"firstChar\":\"G\"}]}}");
        server.answers.put("POST /amp3/informQuery/queryGroupMember ", "{\"code\":0,\"datas\":{\"pageNumber\":1,\"contacts\":["
                + "{\"authStatus\":1,\"userWid\":1,\"userId\":\"a1\",\"userName\":\"张三\",\"firstChar\":\"Z\"}]}}");
        Intent open = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), AmpGroupFragment.class);
        ContainerActivity list = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        await(() -> ((RecyclerView) list.findViewById(R.id.id_group_recycler)).getChildCount() > 0);

        ((RecyclerView) list.findViewById(R.id.id_group_recycler)).getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GpMemberFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        ContainerActivity members = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        GpMemberFragment member = (GpMemberFragment) members.fragment;
        await(() -> member.adapter.getItemCount() > 0);
        assertEquals("高三一班家长", member.title.getText().toString());

        assertEquals("添加成员", member.addMember.getText().toString());
        member.addMember.performClick();
        Intent add = shadowOf(members).getNextStartedActivity();
        assertEquals(GpBuildFragment.class.getName(), add.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("7", add.getStringExtra("group_id"));
        shadowOf(Looper.getMainLooper()).idle(); // the binding's click debounce ends on the next frame

        assertEquals("发群通知", member.publishN.getText().toString());
        member.publishN.performClick();
        Intent notice = shadowOf(members).getNextStartedActivity();
        assertEquals(TeacherNotifyPublishFragment.class.getName(), notice.getStringExtra(ContainerActivity.FRAGMENT_NAME));
    }

    /** The letter index stands at the right edge over the list; touching its Z brings the Z groups into view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void touchingALetterOfTheIndexMovesTheListToItsGroups() throws Exception {
        server.signInTeacher();
        StringBuilder groups = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            String letter = i < 27 ? String.valueOf((char) ('A' + i / 3)) : "Z";
            groups.append(i == 0 ? "" : ",").append("{\"groupName\":\"").append(letter).append("组").append(i)
                    .append("\",\"userCount\":1,\"groupId\":").append(i + 1).append(",\"firstChar\":\"").append(letter).append("\"}");
        }
        server.answers.put("POST /amp3/informQuery/queryGroup ", "{\"code\":0,\"datas\":{\"pageNumber\":1,\"datas\":[" + groups + "]}}");
        Intent open = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), AmpGroupFragment.class);
        ContainerActivity list = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        AmpGroupFragment fragment = (AmpGroupFragment) list.fragment;
        await(() -> fragment.recyclerView.getChildCount() > 0);
        LoopbackServer.layOut(list);
        int[] bar = new int[2];
        int[] rows = new int[2];
        fragment.sideBar.getLocationInWindow(bar);
        fragment.recyclerView.getLocationInWindow(rows);
        assertTrue(bar[0] + "," + bar[1], bar[0] + fragment.sideBar.getWidth() == 720 && fragment.sideBar.getWidth() < 72
                && bar[1] >= rows[1] && bar[1] + fragment.sideBar.getHeight() <= rows[1] + fragment.recyclerView.getHeight());

        // Z is the last of the ten letters, drawn in the middle of its slot.
        String[] letters = fragment.sideBar.mSortTextSize;
        assertEquals("Z", letters[letters.length - 1]);
        float x = bar[0] + fragment.sideBar.getWidth() / 2f;
        float y = bar[1] + fragment.sideBar.barPaddingTB + fragment.sideBar.mSingleHeight * (letters.length - 0.5f);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LinearLayoutManager layout = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() + "-" + layout.findLastCompletelyVisibleItemPosition(),
                layout.findFirstVisibleItemPosition() > 0 && layout.findLastCompletelyVisibleItemPosition() >= 27);
    }
}
