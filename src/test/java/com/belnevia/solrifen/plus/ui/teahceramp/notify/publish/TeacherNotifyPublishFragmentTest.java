package com.belnevia.solrifen.plus.ui.teahceramp.notify.publish;

import static com.belnevia.solrifen.LoopbackServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ContactManager2;

/**
 * F16: from the notice tab of the teacher's home, the publish button opens
 * TeacherNotifyPublishFragment; with a receiver picked in the recipient picker the notice goes to
 * informHandle/sendInform on the tenant's amp3Url, and when the server allows it the notice tab
 * offers to make a group of the receivers (informHandle/addGroup). An unsent notice can be kept as
 * a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherNotifyPublishFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ContactManager2.getInstance().clear();
    }

    @Test
    public void publishedNoticeGoesToThePickedReceiverWhoCanBeMadeAGroup() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/informHandle/sendInform ", "{\"code\":0,\"datas\":{\"canCreateGroup\":1}}");
        server.answers.put("POST /amp3/informHandle/addGroup ", "{\"code\":0,\"datas\":{}}");

        // Login relaunches the home screen through restartHome; the teacher opens the notice tab.
        NotificationFragment notices = server.openHomeTab(NotificationFragment.class);
        assertTrue(notices.isVisible());

        notices.publish.performClick();
        Intent open = shadowOf(notices.getActivity()).getNextStartedActivity();
        assertEquals(TeacherNotifyPublishFragment.class.getName(), open.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        ActivityController<ContainerActivity> publishScreen = Robolectric.buildActivity(ContainerActivity.class, open).setup();
        ContainerActivity publishActivity = publishScreen.get();
        TeacherNotifyPublishFragment publish = (TeacherNotifyPublishFragment) publishActivity.fragment;

        // The recipient picker: one colleague is checked and confirmed.
        publishActivity.findViewById(R.id.ll_add_recivicer).performClick();
        Intent pick = shadowOf(publishActivity).getNextStartedActivity();
        assertEquals(AcceptMainFragment.class.getName(), pick.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        publishScreen.pause();
        ActivityController<ContainerActivity> pickerScreen = Robolectric.buildActivity(ContainerActivity.class, pick).setup();
        ContainerActivity pickerActivity = pickerScreen.get();
        AcceptMainFragment picker = (AcceptMainFragment) pickerActivity.fragment;
        Contact colleague = new Contact();
        colleague.setUserWid(1024L);
        colleague.setUserName("王老师");
        colleague.setAuthlevel(1);
        colleague.setAuthStatus(0);
        picker.onContactCheck(colleague, true);
        pickerActivity.findViewById(R.id.id_gp_build_ok).performClick();
        assertTrue(pickerActivity.isFinishing());
        pickerScreen.pause().stop().destroy();
        publishScreen.resume();
        assertEquals("1个人", publish.tv_count.getText().toString());

        publish.etContent.setText("明天下午三点开会");
        publishActivity.findViewById(R.id.id_bar_right_text).performClick();
        await(publishActivity::isFinishing);
        String send = server.request("POST /amp3/informHandle/sendInform ");
        assertNotNull(server.requests.toString(), send);
        assertTrue(send, send.contains("\"content\":\"明天下午三点开会\""));
        assertTrue(send, send.contains("\"receiverId\":\"1024\""));
        assertTrue(send, send.contains("\"receiverType\":\"0\""));
        assertTrue(publishActivity.isFinishing());

        // Back on the notice tab: make a group of the receivers, named after them by default.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("是否为通知接收人创建新群组", ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());
        offer.findViewById(R.id.tv_confirm).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        assertEquals("王老师", ((TextView) name.findViewById(R.id.id_group_name_edit)).getHint().toString());
        name.findViewById(R.id.tv_confirm).performClick();
        String group = server.awaitRequest("POST /amp3/informHandle/addGroup ");
        assertNotNull(server.requests.toString(), group);
        assertTrue(group, group.contains("\"groupName\":\"王老师\""));
        assertTrue(group, group.contains("\"users\":[1024]"));
    }

    /** Leaving an unsent notice keeps it as a draft on request; the next publish screen starts from it. */
    @Test
    public void keptDraftComesBackWithItsReceiver() throws Exception {
        server.signInTeacher();
        Activity notices = Robolectric.buildActivity(Activity.class).setup().get();
        Intent open = ContainerActivity.getIntent(notices, TeacherNotifyPublishFragment.class);
        ActivityController<ContainerActivity> first = Robolectric.buildActivity(ContainerActivity.class, open).setup();
        TeacherNotifyPublishFragment publish = (TeacherNotifyPublishFragment) first.get().fragment;
        Contact colleague = new Contact();
        colleague.setUserWid(2048L);
        colleague.setUserName("赵老师");
        colleague.setAuthlevel(1);
        colleague.setAuthStatus(0);
        ContactManager2.getInstance().saveContacts(Collections.singletonList(colleague)); // as the picker's OK does
        publish.etContent.setText("下周一前交教学计划");

        first.get().findViewById(R.id.id_bar_back).performClick();
        Dialog keep = ShadowDialog.getLatestDialog();
        assertEquals("保留此次编辑？", ((TextView) keep.findViewById(R.id.tv_title)).getText().toString());
        keep.findViewById(R.id.tv_confirm).performClick();
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        assertTrue(ContactManager2.getInstance().isSelectionEmpty());

        ContainerActivity second = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        TeacherNotifyPublishFragment again = (TeacherNotifyPublishFragment) second.fragment;
        assertEquals("下周一前交教学计划", again.etContent.getText().toString());
        assertEquals("1个人", again.tv_count.getText().toString());
    }

    /** 给Ta发通知 → 接收人 → 添加群组: the group ticked in the group picker goes with the notice, beside the person. */
    @Test
    public void groupPickedInTheGroupPickerGoesWithTheNotice() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/informQuery/queryGroup ", "{\"code\":0,\"datas\":{\"pageNumber\":1,\"datas\":["
                + "{\"groupName\":\"高三一班家长\",\"userCount\":1,\"groupId\":7,\"firstChar\":\"G\"}]}}");
        server.answers.put("POST /amp3/informHandle/sendInform ", "{\"code\":0,\"datas\":{\"canCreateGroup\":0}}");
        Contact colleague = new Contact();
        colleague.setUserWid(1024L);
        colleague.setUserName("王老师");
        colleague.setAuthlevel(1);
        colleague.setAuthStatus(0);
        ContactManager2.getInstance().clear();
        ContactManager2.getInstance().addContact(colleague); // as 给Ta发通知 (DeptUserClickListener) does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<ContainerActivity> publishScreen = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(home, TeacherNotifyPublishFragment.class)).setup();
        ContainerActivity publishActivity = publishScreen.get();
        TeacherNotifyPublishFragment publish = (TeacherNotifyPublishFragment) publishActivity.fragment;

        publishActivity.findViewById(R.id.ll_add_recivicer).performClick();
        publishScreen.pause();
        ActivityController<ContainerActivity> pickerScreen = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(publishActivity).getNextStartedActivity()).setup();
        ContainerActivity pickerActivity = pickerScreen.get();
        pickerActivity.findViewById(R.id.id_sel_add_gp).performClick();
        Intent groups = shadowOf(pickerActivity).getNextStartedActivity();
        assertEquals(GpSelFragment.class.getName(), groups.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        ActivityController<ContainerActivity> groupScreen = Robolectric.buildActivity(ContainerActivity.class, groups).setup();
        GpSelFragment groupPicker = (GpSelFragment) groupScreen.get().fragment;
        await(() -> groupPicker.recyclerView.getChildCount() > 0);
        ((CheckBox) groupPicker.recyclerView.getChildAt(0).findViewById(R.id.id_accept_check)).performClick();
        assertEquals("1人, 1个群组", groupPicker.selInfo.getText().toString());
        groupPicker.build.performClick();
        assertTrue(pickerActivity.isFinishing());
        groupScreen.pause().stop().destroy();
        pickerScreen.pause().stop().destroy();
        publishScreen.resume();
        assertEquals("1个人,1个群组", publish.tv_count.getText().toString());

        publish.etContent.setText("家长会改到周五");
        publishActivity.findViewById(R.id.id_bar_right_text).performClick();
        await(publishActivity::isFinishing);
        String send = server.request("POST /amp3/informHandle/sendInform ");
        assertNotNull(server.requests.toString(), send);
        assertTrue(send, send.contains("\"receiverId\":\"1024\",\"receiverType\":\"0\""));
        assertTrue(send, send.contains("\"receiverId\":\"7\",\"receiverType\":\"1\""));
    }

    /** 接收人 → 添加接收人 → 全校 → a department → its members: 确定 stays on a 720x1280 screen under the list and confirms the tick. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void memberTickedInADepartmentIsConfirmedOnScreen() throws Exception {
        server.signInTeacher();
        UserBean me = new UserBean();
        me.setDeptId("d7");
        SystemManager.getInstance().saveTeacherUserInfo(me); // as the teacher home keeps user/getLoginUserInfo
        server.answers.put("POST /amp3/informQuery/queryAllDepts ", "{\"code\":0,\"datas\":{\"depts\":[{\"deptId\":\"d8\",\"deptName\":\"教务处\"}]}}");
        server.answers.put("POST /amp3/informQuery/queryUserByDeptId ", "{\"code\":0,\"datas\":{\"contacts\":["
                + "{\"userWid\":1024,\"userName\":\"王老师\",\"firstChar\":\"W\",\"authLevel\":1,\"authStatus\":0},"
                + "{\"userWid\":1025,\"userName\":\"赵老师\",\"firstChar\":\"Z\",\"authLevel\":1,\"authStatus\":0}]}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<ContainerActivity> publishScreen = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(home, TeacherNotifyPublishFragment.class)).setup();
        ContainerActivity publishActivity = publishScreen.get();
        publishActivity.findViewById(R.id.ll_add_recivicer).performClick();
        publishScreen.pause();
        ContainerActivity pickerActivity = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(publishActivity).getNextStartedActivity()).setup().get();
        pickerActivity.findViewById(R.id.id_sel_add_accept).performClick();
        ContainerActivity lowerActivity = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(pickerActivity).getNextStartedActivity()).setup().get();
        AcceptLowerFragment lower = (AcceptLowerFragment) lowerActivity.fragment;

        lowerActivity.findViewById(R.id.rl_all_school).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> lower.departFragment.deptRecycler.getChildCount() > 0);
        lower.departFragment.deptRecycler.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> lower.deptMemberFragment.recyclerView.getChildCount() > 1);
        SelLevMemberFragment members = lower.deptMemberFragment;
        ((CheckBox) members.recyclerView.getChildAt(0).findViewById(R.id.id_sel_all_member)).performClick();
        LoopbackServer.layOut(lowerActivity);
        int[] at = new int[2];
        lower.build.getLocationInWindow(at);
        assertTrue(at[1] + "+" + lower.build.getHeight(), lower.build.getHeight() > 0 && at[1] + lower.build.getHeight() <= 1280);
        assertEquals("1人", lower.selInfo.getText().toString());
        lower.build.performClick();
        assertTrue(lowerActivity.isFinishing() && pickerActivity.isFinishing());
        publishScreen.resume();
        assertEquals("1个人", ((TeacherNotifyPublishFragment) publishActivity.fragment).tv_count.getText().toString());
    }
}
