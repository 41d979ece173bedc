/*
 * Keeps the course-schedule home-screen widget supplied with data. A Timer task runs every six
 * hours and checks login, tenant and role, then loads courses on a background pool thread. The
 * full-term schedule is fetched again only when the server's last-update timestamp differs from
 * the one stored for the user; otherwise the user's cached JSON is reused, and either way it is
 * reduced to today's and tomorrow's class lists. If the full-term URLs are missing or that data
 * fails, a single-day endpoint plus a school-calendar endpoint are used instead. Results reach
 * NewAppWidget as broadcasts told apart by action strings.
 */
package com.belnevia.solrifen.campus.appwidget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.belnevia.solrifen.plus.model.AllCourseModel;
import com.belnevia.solrifen.plus.model.CourseLastUpdateTimeModel;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CourseService extends Service {

    /**
     * Each tick runs three checks in order: login, then the isTodayCampus tenant flag (true stops
     * the tick), then the student-or-teacher role. The first check that stops the tick sends its
     * own action to NewAppWidget and ends it, so the widget can show a matching state without any
     * data being loaded.
     */
    class MyTime extends TimerTask {
        public AppWidgetManager appWidgetManager;
        public Context context;

        public MyTime(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (!SystemManager.getInstance().isLogin()) {
                Log.e("isLogin", "没登录");
                Intent intent = new Intent(CourseService.this, NewAppWidget.class);
                intent.setAction("com.solrifen.widget.unlogin");
                sendBroadcast(intent);
                return;
            }
            if (isTodayCampus()) {
                Log.e("isTodayCampus", "是租户");
                Intent intent = new Intent(CourseService.this, NewAppWidget.class);
                intent.setAction("com.solrifen.widget.isTodayCampus");
                sendBroadcast(intent);
                return;
            }

            if (!isStudent() && !isTeacher()) {
                Log.e("isStudent", "不是学生");
                Intent intent = new Intent(CourseService.this, NewAppWidget.class);
                intent.setAction("com.solrifen.widget.notStudent.notTeacher");
                sendBroadcast(intent);
                return;
            }
            // Returns at once because the loading runs on a pool thread, so the Timer thread is
            // not held up by network calls.
            getAllCourseInfo();
        }
    }

    public boolean isStudent() {
        return SystemManager.getInstance().isStudent();
    }

    public boolean isTeacher() {
        return SystemManager.getInstance().isTeacher();
    }

    public boolean isTodayCampus() {
        return SystemManager.getInstance().isTodayCampus();
    }

    public String url;
    public String allCourseUpdateUrl;
    public String allCourseUrl;
    public String mOpenCourseUrl;

    public AppProtocol courseProtocol;
    public AppProtocol weekProtocol;

    public JSONObject jsonWeek;

    public Timer timer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // From Android O, background services are restricted, so the service is promoted to
        // foreground with id 1 and a bare Notification on a quiet channel of its own, which
        // Android O requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("course_widget", "课程表", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            startForeground(1, new Notification.Builder(this, channel.getId()).build());
        }
        // First schedule runs at once, then at a fixed rate of 3600 * 6 * 1000 = 21,600,000 ms,
        // which is every six hours.
        timer = new Timer();
        MyTime objTime = new MyTime(this);
        timer.scheduleAtFixedRate(objTime, 0, 3600 * 6 * 1000);

        // The URLs come from the shared-preference cache with "" as the default. An empty value is
        // what later sends the code to the single-day fallback or to the urlnull broadcast.
        url = CacheFactory.loadSpCache("schedule_data_url", String.class, "");
        allCourseUpdateUrl = CacheFactory.loadSpCache("schedule_update_data_url", String.class, "");
        allCourseUrl = CacheFactory.loadSpCache("schedule_all_data_url", String.class, "");
        mOpenCourseUrl = CacheFactory.loadSpCache("schedule_open_url", String.class, "");

        courseProtocol = new AppProtocol();
        weekProtocol = new AppProtocol();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks; Timer.cancel does not interrupt a run that is already in progress.
        timer.cancel();
        Log.e("courseService", "服务已停止");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("courseService", "服务已k开启");
        // A cancelled java.util.Timer cannot accept new tasks, so each start command replaces the
        // timer and restarts the cycle with an immediate run. Unlike onCreate this uses schedule,
        // a fixed delay of six hours measured from each run's actual start.
        timer.cancel();
        timer = new Timer();
        MyTime objTime = new MyTime(this);
        timer.schedule(objTime, 0, 3600 * 6 * 1000);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取课程数据
     */
    private void getCourseInfo() {
        // The protocol calls return their response text directly, so they block the calling
        // thread. That thread is the pool thread started by getAllCourseInfo, including calls made
        // through makeCourseData. An empty url sends urlnull instead.
        if (!TextUtils.isEmpty(url)) {
            if (courseProtocol == null) {
                courseProtocol = new AppProtocol();
            }
            if (weekProtocol == null) {
                weekProtocol = new AppProtocol();
            }
            final String data = courseProtocol.getScheduleData(url);
            // The calendar URL swaps the last path segment: for a/b/getSchedule.do the last
            // segment is getSchedule.do and the result is a/b/schoolCalendar.do. String.replace
            // swaps every occurrence of that text. With fewer than two segments weekUrl stays
            // empty.
            String[] array = url.split("/");
            String weekUrl = "";
            if (array != null && array.length > 1) {
                weekUrl = url.replace(array[array.length - 1], "schoolCalendar.do");
            }
            String dataWeek = weekProtocol.getScheduleData(weekUrl);

            try {
                jsonWeek = JSON.parseObject(dataWeek);
            } catch (Exception e) {
                jsonWeek = null;
            }
            // A null or unparsable response from the first calendar endpoint gets one retry
            // against getSchoolCalendar.do. The retry uses a new local AppProtocol that shadows
            // the field.
            if (jsonWeek == null) {//用备用接口再获取一次
                String _weekUrl = url.replace(array[array.length - 1], "getSchoolCalendar.do");
                AppProtocol weekProtocol = new AppProtocol();
                dataWeek = weekProtocol.getScheduleData(_weekUrl);
                try {
                    jsonWeek = JSON.parseObject(dataWeek);
                } catch (Exception e) {
                    jsonWeek = null;
                }
            }

            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    // If there is still no calendar after both tries, LoginV6Helper.validate() is
                    // called, but the update broadcast below is sent anyway.
                    if (jsonWeek == null) {
                        LoginV6Helper.validate();
                    }
                    String weekOfTerm = "";
                    Intent intent = new Intent(CourseService.this, NewAppWidget.class);
                    try {
                        if (null != jsonWeek) {
                            weekOfTerm = jsonWeek.getString("weekOfTerm");
                            intent.putExtra("weekOfTerm", weekOfTerm);
                        }
                    } catch (Exception e) {
                    }
                    // The day's classes are read from the coursesCard object. If parsing fails the
                    // exception is only printed and the update goes out without a classInfo extra,
                    // so weekOfTerm is the only payload when the calendar worked.
                    try {
                        ClassInfo classInfo = null;
                        JSONObject json = JSON.parseObject(data);
                        classInfo = JSON.toJavaObject(json.getJSONObject("coursesCard"), ClassInfo.class);
                        classInfo.weekNum = weekOfTerm;
                        intent.putExtra("classInfo", classInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.setAction("com.solrifen.widget.update");
                    sendBroadcast(intent);
                }
            });
        } else {
            Intent intent = new Intent(this, NewAppWidget.class);
            intent.setAction("com.solrifen.widget.urlnull");
            sendBroadcast(intent);
        }

    }

    /**
     * 获取所有的课程信息
     */
    private void getAllCourseInfo() {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                // The timestamp-based path needs both the timestamp URL and the full-term URL; if
                // either is empty, the single-day endpoint is used instead.
                if (TextUtils.isEmpty(allCourseUpdateUrl) || TextUtils.isEmpty(allCourseUrl)) {
                    getCourseInfo();
                    return;
                }
                String result = courseProtocol.getAllScheduleUpdate(allCourseUpdateUrl);
                CourseLastUpdateTimeModel newTimeModel = null;
                try {
                    newTimeModel = new Gson().fromJson(result,
                            CourseLastUpdateTimeModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A stored time of 0 means nothing has been recorded for this user yet, and a
                // timestamp that differs from the stored one marks the cache as stale.
                if (null != newTimeModel) {
                    long oldTime = SPCacheUtil.getLong(addUserIdToCourseKey("all_course_update_time"), 0L);
                    if (0 == oldTime || oldTime != newTimeModel.getLastTimestamp()) {
                        // The cache is blanked before the fetch, and the new timestamp is stored
                        // whatever the fetch returns. If the fetch or its parsing fails, the next
                        // tick finds equal timestamps and an empty cache, so it fetches again in
                        // the branch below.
                        SPCacheUtil.putString(
                                addUserIdToCourseKey("all_course_data"), "");
                        String allCourseData = courseProtocol
                                .getAllSchedule(allCourseUrl);
                        SPCacheUtil.putLong(
                                addUserIdToCourseKey("all_course_update_time"),
                                newTimeModel.getLastTimestamp());
                        makeCourseData(allCourseData, true);
                    } else {
                        String allCourseData = SPCacheUtil.getString(
                                addUserIdToCourseKey("all_course_data"), "");
                        if (!TextUtils.isEmpty(allCourseData)) {
                            makeCourseData(allCourseData, false);
                        } else {
                            allCourseData = courseProtocol
                                    .getAllSchedule(allCourseUrl);
                            makeCourseData(allCourseData, true);
                        }
                    }
                } else {
                    // The timestamp response could not be parsed, so cached data is used if
                    // present, without any freshness check.
                    String allCourseData = SPCacheUtil.getString(
                            addUserIdToCourseKey("all_course_data"), "");
                    if (!TextUtils.isEmpty(allCourseData)) {
                        makeCourseData(allCourseData, false);
                    } else {
                        allCourseData = courseProtocol.getAllSchedule(allCourseUrl);
                        makeCourseData(allCourseData, true);
                    }
                }
            }
        });
    }

    /**
     * Turns one day's section entries into display rows, mapping section numbers to clock times
     * through the model's schedules table. Example: sectionStart 3 and sectionEnd 4, where
     * schedule section 3 starts at 10:00 and section 4 ends at 11:40, give start 10:00, end 11:40
     * and section "3~4". A section with no match keeps 00:00. Null input gives an empty list, and
     * an exception mid-loop returns the rows built so far.
     */
    private List<Class> allCourseToClass(List<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> list,
                                         AllCourseModel allCourse) {
        List<Class> classList = new ArrayList<>();
        if (list == null || allCourse == null) {
            return classList;
        }
        try {
            // Sorts the caller's list in place, so the order inside the model changes too.
            Collections.sort(list, mComparatorForClass);
            List<AllCourseModel.SchedulesBean> schedules = allCourse.getSchedules();
            for (int i = 0; i < list.size(); i++) {
                AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean sectionCoursesBean = list.get(i);
                Class clss = new Class();
                clss.classroom = sectionCoursesBean.getClassroom();
                clss.name = sectionCoursesBean.getCourseName();
                // The detail link appends a fragment route with the class id to the open-course
                // URL; if that URL is empty the link is only the fragment.
                clss.detailUrl = mOpenCourseUrl + "#/detail/" + sectionCoursesBean.getClassId();
                clss.start = "00:00";
                clss.end = "00:00";
                for (int j = 0; j < schedules.size(); j++) {
                    if (sectionCoursesBean.getSectionStart() == schedules.get(j).getSection()) {
                        clss.start = schedules.get(j).getStart();
                    }
                    if (sectionCoursesBean.getSectionEnd() == schedules.get(j).getSection()) {
                        clss.end = schedules.get(j).getEnd();
                    }
                }
                clss.section = sectionCoursesBean.getSectionStart() + "~" + sectionCoursesBean.getSectionEnd();
                classList.add(clss);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classList;
    }

    /**
     * Orders entries by sectionStart, ascending only. It uses comparisons rather than subtraction,
     * so extreme values cannot overflow. Collections.sort is stable, so entries with equal starts
     * keep their input order.
     */
    public Comparator<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> mComparatorForClass =
            new Comparator<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean>() {
                @Override
                public int compare(AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean o1,
                                   AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean o2) {
                    if (o1.getSectionStart() > o2.getSectionStart()) {
                        return 1;
                    } else if (o1.getSectionStart() < o2.getSectionStart()) {
                        return -1;
                    }
                    return 0;
                }
            };

    /**
     * needSave is true only for freshly fetched data, so cached data is not written back. Fresh
     * data is cached only once the lists are built from it. Empty data, or a failure while
     * building the lists, falls back to getCourseInfo. Data Gson cannot parse is cleared from the
     * cache and also falls back to getCourseInfo.
     */
    private void makeCourseData(String allCourseData, boolean needSave) {
        if (!TextUtils.isEmpty(allCourseData)) {
            AllCourseModel newModel = null;
            try {
                newModel = new Gson().fromJson(allCourseData, AllCourseModel.class);
            } catch (Exception e) {
            }
            if (null != newModel) {

                try {
                    List<AllCourseModel.TermWeeksCourseBean> termWeeksCourses = newModel.getTermWeeksCourse();
                    // Dates are matched as yyyy-MM-dd strings in the device's default time zone
                    // against each course day's getDate. Tomorrow comes from Calendar adding one
                    // day, which rolls over the ends of months and years.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String today = sdf.format(new Date());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DATE, 1);
                    String tomorrow = sdf.format(new Date());
                    tomorrow = sdf.format(calendar.getTime());
                    ClassInfo classInfo = new ClassInfo();
                    List<Class> todayClassList = new ArrayList<>();
                    List<Class> tomorrowClassList = new ArrayList<>();
                    int _i = 0;
                    // The break leaves only the inner loop, so the scan continues through later
                    // weeks. A later week holding the same date replaces the list and _i, so _i
                    // keeps the index of the week where today was last found.
                    for (int i = 0; i < termWeeksCourses.size(); i++) {
                        List<AllCourseModel.TermWeeksCourseBean.CoursesBean> courses = termWeeksCourses.get(i).getCourses();
                        for (int k = 0; k < courses.size(); k++) {
                            if (TextUtils.equals(courses.get(k).getDate(), today)) {
                                todayClassList.clear();
                                todayClassList.addAll(allCourseToClass(courses.get(k).getSectionCourses(), newModel));
                                _i = i;
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < termWeeksCourses.size(); i++) {
                        List<AllCourseModel.TermWeeksCourseBean.CoursesBean> courses = termWeeksCourses.get(i).getCourses();
                        for (int k = 0; k < courses.size(); k++) {
                            if (TextUtils.equals(courses.get(k).getDate(), tomorrow)) {
                                tomorrowClassList.clear();
                                tomorrowClassList.addAll(allCourseToClass(courses.get(k).getSectionCourses(), newModel));
                                break;
                            }
                        }
                    }
                    classInfo.today = todayClassList;
                    classInfo.tomorrow = tomorrowClassList;
                    // weekNum is the one-based week index. Finding today in the third week (index
                    // 2) gives "3"; if today is not found, _i stays 0 and gives "1".
                    classInfo.weekNum = _i + 1 + "";
                    if (needSave) {
                        SPCacheUtil.putString(
                                addUserIdToCourseKey("all_course_data"),
                                allCourseData);
                    }
                    final ClassInfo _classInfo = classInfo;
                    // Posted to the main thread. The broadcast carries weekNum twice, as
                    // weekOfTerm and inside classInfo, matching the extras that getCourseInfo
                    // sends with the same action.
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(CourseService.this, NewAppWidget.class);
                            intent.putExtra("weekOfTerm", _classInfo.weekNum);
                            intent.putExtra("classInfo", _classInfo);
                            intent.setAction("com.solrifen.widget.update");
                            sendBroadcast(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    getCourseInfo(); //兜底
                }
            } else {
                // Blanking the unparsable data stops the next tick from reading it back out of the
                // cache.
                SPCacheUtil.putString(addUserIdToCourseKey("all_course_data"), "");
                getCourseInfo();  //兜底
            }
        } else {
            getCourseInfo();  //兜底
        }

    }

    /**
     * Cache keys are scoped per user by appending "-" and the user id: all_course_data for user id
     * 42 becomes all_course_data-42. The cached data and update time of one account are therefore
     * never read for another.
     */
    private String addUserIdToCourseKey(String key) {
        SystemManager systemManager = SystemManager.getInstance();
        return key + "-" + systemManager.getUserId();
    }

}
