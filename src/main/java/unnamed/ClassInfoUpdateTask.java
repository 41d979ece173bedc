/*
 * Runnable that captures a header and a ClassInfo at construction and calls renderClassInfo with
 * them only when run, so rendering can be scheduled rather than done at once.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;

public class ClassInfoUpdateTask implements Runnable {
    public final CourseScheduleHeader courseHeader;
    public final ClassInfo classInfo;

    public ClassInfoUpdateTask(CourseScheduleHeader courseHeader, ClassInfo classInfo) {
        this.courseHeader = courseHeader;
        this.classInfo = classInfo;
    }

    @Override
    public void run() {
        courseHeader.renderClassInfo(classInfo);
    }
}
