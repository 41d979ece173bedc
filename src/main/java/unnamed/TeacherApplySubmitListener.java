/*
 * The submit listener for a teacher's open-application form. When the fragment's isCanCommit
 * allows it, the listener collects the school, name, work number, job and phone fields into a map
 * and adds blank academy, major and grade entries plus userType TEACHER. It sends the map through
 * the fragment's mUserApi.apply via ApiClient2, and an ApplyOpenSubscriber built on this listener
 * handles the response. The analytics join point is built once statically and passed to the aspect
 * in finally.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.apply.TeacherApplyOpenFragment;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

public class TeacherApplySubmitListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherApplyOpenFragment fragment;

    public static void initJoinPoints() {
        AspectFactory aspectFactory = new AspectFactory("TeacherApplyOpenFragment.java", TeacherApplySubmitListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.apply.TeacherApplyOpenFragment$1", "android.view.View", "v", "", "void"), 67);
    }

    static {
        initJoinPoints();
    }

    public TeacherApplySubmitListener(TeacherApplyOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // When isCanCommit returns false, nothing is sent and nothing else happens here.
            if (this.fragment.isCanCommit()) {
                // An initial capacity of 9 rounds up to a table of 16 with a resize threshold of
                // 12, so the nine entries fit without a resize.
                HashMap<String, String> map = new HashMap<>(9);
                // Field text is sent as typed, without trimming.
                map.put("schoolName", this.fragment.school_name_et.getText().toString());
                map.put("userName", this.fragment.name_et.getText().toString());
                map.put("userNo", this.fragment.work_number_et.getText().toString());
                map.put("job", this.fragment.work_name_et.getText().toString());
                map.put("mobilePhone", this.fragment.phone_et.getText().toString());
                // Academy, major and grade are sent as empty strings rather than left out, so each
                // request carries all nine keys.
                map.put("academy", "");
                map.put("major", "");
                map.put("grade", "");
                map.put("userType", "TEACHER");
                ApiClient2.getInstance().makeRequest(this.fragment.mUserApi.apply(map), new ApplyOpenSubscriber(this));
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
        }
    }
}
