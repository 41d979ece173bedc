/*
 * Orders section course entries by ascending getSectionStart, so that lessons sort by the section
 * they start in.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.AllCourseModel;

import java.util.Comparator;

public class SectionStartComparator implements Comparator<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> {
    private final CourseScheduleHeader header;

    public SectionStartComparator(CourseScheduleHeader header) {
        this.header = header;
    }


    @Override
    public int compare(AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean semesterLesson1, AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean semesterLesson2) {
        // e.g. starts 3 and 5 give -1, so section 3 sorts first, and equal starts give 0, leaving
        // order to the sort.
        if (semesterLesson1.getSectionStart() > semesterLesson2.getSectionStart()) {
            return 1;
        } else if (semesterLesson1.getSectionStart() < semesterLesson2.getSectionStart()) {
            return -1;
        } else {
            return 0;
        }
    }
}
