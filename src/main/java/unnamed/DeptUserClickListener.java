/*
 * On a department user click, makes the tapped user the only selected contact and opens the notice
 * publish page in a container activity. A static join-point description is built once for the
 * onClick signature, and every click reports to the analytics click aspect in the finally block,
 * whether or not the work succeeded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

import org.aspectj.lang.JoinPoint;

/**
 * 选择部门的用户点击事件，回到消息哦通知页
 */
public class DeptUserClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
    public final DeptUserClickListener2 parent;
    public final UserBean userBean;

    static {
        preClinit();
    }

    public DeptUserClickListener(DeptUserClickListener2 parent, UserBean userBean) {
        this.parent = parent;
        this.userBean = userBean;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("MineDeptFragment.java", DeptUserClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment$2$1", "android.view.View", "v", "", "void"), 145);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
        try {
            Contact contact = new Contact();
            contact.setUserWid(Long.valueOf(this.userBean.getUserWid()));
            contact.setUserName(this.userBean.getUserName());
            contact.setDeptId(this.userBean.getDeptId());
            contact.setDeptName(this.userBean.getDeptName());
            contact.setFirstChar(this.userBean.getFirstChar());
            // Authorization level and status are both fixed at 1 for every contact picked here.
            contact.setAuthlevel(1);
            contact.setAuthStatus(1);
            // Clearing before adding leaves exactly this one contact in the shared selection and
            // drops any earlier picks.
            ContactManager2.getInstance().clear();
            ContactManager2.getInstance().addContact(contact);
            // The intent is built from the parent's fragment context, and the same fragment starts
            // the activity.
            Intent intent = ContainerActivity.getIntent(this.parent.fragment.getContext(), TeacherNotifyPublishFragment.class);
            this.parent.fragment.startActivity(intent);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
