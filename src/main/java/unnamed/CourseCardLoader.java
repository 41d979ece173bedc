/*
 * Runnable that turns a JSON response into a course card for the schedule header. It reads the
 * current week from the header's week JSON, parses the coursesCard object into a ClassInfo, stamps
 * the week on it, and passes it back to the header for rendering.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class CourseCardLoader implements Runnable {
        public final CourseScheduleHeader presenter;
        public final String data;

        public CourseCardLoader(CourseScheduleHeader presenter, String string) {
            this.presenter = presenter;
            data = string;
        }

        @Override
        public void run() {
            if(presenter.jsonWeek == null) LoginV6Helper.validate();
            String weekNum = "";
            try {
                // Any failure reading weekOfTerm leaves weekNum at its initial value, so the card
                // is still built.
                weekNum = presenter.jsonWeek != null ? presenter.jsonWeek.getString("weekOfTerm") : "";
            } catch (Exception ignored) {
            }
            try {
                ClassInfo classInfo = JSON.toJavaObject(JSON.parseObject(data).getJSONObject("coursesCard"),
                        ClassInfo.class);
                classInfo.weekNum = weekNum;
                presenter.renderClassInfo(classInfo);
            } catch (Exception e) {
                e.printStackTrace();
                presenter.renderClassInfo(null);
            }
        }
    }
