/*
 * Refreshes a CourseScheduleHeader's schedule, choosing between cached and freshly fetched data.
 * It fetches an update timestamp and compares it with the one stored through SPCacheUtil, then
 * either downloads the full schedule or reuses the cached JSON. Every branch ends in
 * makeCourseDataFor, whose flag is true for fetched data and false for cached data. When either
 * URL is empty, it calls fetchCourseInfo and returns instead.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.model.CourseLastUpdateTimeModel;

public class CourseUpdateTask implements Runnable {

    public final CourseScheduleHeader header;

    public CourseUpdateTask(CourseScheduleHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(header.allCourseUpdateUrl) || TextUtils.isEmpty(header.allCourseUrl)) {
            CourseScheduleHeader.fetchCourseInfo(header);
            return;
        }

        String lastUpdateJson = header.courseProtocol.getAllScheduleUpdate(header.allCourseUpdateUrl);
        CourseLastUpdateTimeModel lastUpdateTimeModel = null;
        try {
            // A parse failure leaves the model null, which sends control to the cache-first branch
            // at the end.
            lastUpdateTimeModel = new Gson().fromJson(lastUpdateJson, CourseLastUpdateTimeModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lastUpdateTimeModel != null) {
            long cacheTimestamp = SPCacheUtil.getLong(CourseScheduleHeader.courseKeyFor(header, "all_course_update_time"), 0L);
            // A stored 0 means no timestamp was ever saved. For example, a cached 100 against a
            // server value of 120 forces a refetch.
            if (cacheTimestamp == 0L || cacheTimestamp != lastUpdateTimeModel.getLastTimestamp()) {
                // 如果时间戳不一样或没有缓存 则更新缓存 并重新获取数据
                SPCacheUtil.putString(CourseScheduleHeader.courseKeyFor(header, "all_course_data"), "");
                String allJson = header.courseProtocol.getAllSchedule(header.allCourseUrl);
                SPCacheUtil.putLong(CourseScheduleHeader.courseKeyFor(header, "all_course_update_time"), lastUpdateTimeModel.getLastTimestamp());
                CourseScheduleHeader.makeCourseDataFor(header, allJson, true);
            } else {
                // 如果时间戳一样则使用缓存,去判断有无缓存数据
                String cacheData = SPCacheUtil.getString(CourseScheduleHeader.courseKeyFor(header, "all_course_data"), "");

                if (!TextUtils.isEmpty(cacheData)) {
                    // 使用缓存数据
                    CourseScheduleHeader.makeCourseDataFor(header, cacheData, false);
                } else {
                    // 重新获取数据
                    String allJson = header.courseProtocol.getAllSchedule(header.allCourseUrl);

                    CourseScheduleHeader.makeCourseDataFor(header, allJson, true);
                }
            }
        } else {
            // 如果无法获取更新时间,则使用缓存数据
            String cacheData = SPCacheUtil.getString(CourseScheduleHeader.courseKeyFor(header, "all_course_data"), "");

            if (!TextUtils.isEmpty(cacheData)) {
                // 使用缓存数据
                CourseScheduleHeader.makeCourseDataFor(header, cacheData, false);
            } else {
                // 重新获取数据
                String allJson = header.courseProtocol.getAllSchedule(header.allCourseUrl);

                CourseScheduleHeader.makeCourseDataFor(header, allJson, true);
            }
        }
    }

}
