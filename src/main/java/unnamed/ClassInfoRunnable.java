/*
 * Wraps one ClassInfo and a CourseScheduleHeader so rendering can be posted and run later; run
 * hands the stored ClassInfo to renderClassInfo.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;

public class ClassInfoRunnable implements Runnable {
    private final CourseScheduleHeader header;
    private final ClassInfo classInfo;

    public ClassInfoRunnable(CourseScheduleHeader courseScheduleHeader, ClassInfo classInfo) {
        this.header=courseScheduleHeader;
        this.classInfo=classInfo;
    }
    @Override
    public void run() {
        this.header.renderClassInfo(classInfo);
    }
}
