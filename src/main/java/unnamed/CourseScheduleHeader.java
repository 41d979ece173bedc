/*
 * Builds and drives the home-screen course header: createView inflates the layout for eligible
 * users, initViews binds its widgets, and getAllCourseInfo either shows a prompt or hands the
 * loading to a background task. makeCourseData parses the course JSON into today's and tomorrow's
 * classes. When parsing fails, it falls back to getCourseInfo, which fetches the schedule and
 * school calendar directly. Results go back to the main thread through runnables. renderClassInfo
 * then picks the layout to show and stores the one or two displayed classes that onClick later
 * opens. The configured URLs are read once from the preference cache at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.belnevia.solrifen.plus.model.AllCourseModel;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class CourseScheduleHeader implements View.OnClickListener {

    /**
     * Schedule data endpoint from the preference cache. When it is empty, the header shows the
     * no-URL prompt and every click opens the fixed timetable page.
     */
    public String url;

    /**
     * Classes shown in the first (or single) slot and in the second slot. renderClassInfo resets
     * both to null before choosing, and onClick opens their detailUrl only when they are non-null.
     */
    public com.belnevia.solrifen.campus.mvp.model.bean.Class currentClass;
    public com.belnevia.solrifen.campus.mvp.model.bean.Class secondClass;

    public View classHeadView;
    public TextView totalClassText;
    public View twoClassLayout;
    public RelativeLayout firstClassLayout;
    public TextView firstClassName;
    public TextView firstClassInfo;
    public RelativeLayout rlSecondClass;
    public TextView secondClassName;
    public TextView secondClassInfo;
    public View singleClassLayout;
    public TextView singleClassName;
    public TextView singleClassInfo;
    public View readFailureLayout;
    public View noClassLayout;
    public View noUrlLayout;
    public TextView noClassStatus;
    /**
     * Sorts a day's section courses in place before allCourseToClass converts them.
     */
    public Comparator<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> mComparatorForClass = new SectionStartComparator(this);
    /**
     * Holds at most two classes chosen by renderClassInfo. It is created in initViews, so
     * renderClassInfo needs initViews to have run first.
     */
    public List<com.belnevia.solrifen.campus.mvp.model.bean.Class> displayClasses;
    public View classTopView;
    public TextView date;
    /**
     * Set by renderClassInfo when the data asks for a crawl. In that case the read-failure click
     * opens crawlUrl instead of the open-course page.
     */
    public boolean needCrawl;
    private String crawlUrl;
    public ImageView secondTomorrowMark;
    public ImageView firstTomorrowMark;
    public ImageView singleTomorrowMark;
    /**
     * School calendar from the last getCourseInfo call, or null when neither calendar response
     * parsed into an object.
     */
    public JSONObject jsonWeek;
    /**
     * Separate protocol objects for the schedule request and the calendar request. They are
     * created in initViews, so getCourseInfo needs initViews first.
     */
    public AppProtocol courseProtocol;
    public AppProtocol weekProtocol;
    public TextView readFailureTip;
    public TextView numOfWeekText;
    public String allCourseUpdateUrl;
    public String allCourseUrl;////schedule_all_data_url
    public String mOpenCourseUrl;////schedule_open_url
    public ImageView dayOfWeek;
    public ImageView courseDataImage;
    public ImageView noCourseDataImage;

    /**
     * Each URL defaults to the empty string when nothing is cached, and an empty value selects the
     * no-URL paths in getAllCourseInfo, getCourseInfo and onClick.
     */
    public CourseScheduleHeader() {
        url = CacheFactory.loadSpCache("schedule_data_url", String.class, "");
        allCourseUpdateUrl = CacheFactory.loadSpCache("schedule_update_data_url", String.class, "");
        allCourseUrl = CacheFactory.loadSpCache("schedule_all_data_url", String.class, "");
        mOpenCourseUrl = CacheFactory.loadSpCache("schedule_open_url", String.class, "");
    }

    /**
     * Does nothing until createView has inflated the header, so callers may call refresh before
     * the view exists.
     */
    public void refresh() {
        if (classHeadView != null) {
            getAllCourseInfo();
        }
    }

    /**
     * Must run after classHeadView is inflated, because every later method reads these widgets and
     * the two protocols. The top area and each course area all share this object as their click
     * listener.
     */
    public void initViews() {
        courseProtocol = new AppProtocol();
        weekProtocol = new AppProtocol();

        classTopView = classHeadView.findViewById(R.id.class_top_view);
        classTopView.setOnClickListener(this);

        dayOfWeek = (ImageView) classHeadView.findViewById(R.id.class_day_of_week);
        date = (TextView) classHeadView.findViewById(R.id.date_class);
        totalClassText = (TextView) classHeadView.findViewById(R.id.total_class);
        numOfWeekText = (TextView) classHeadView.findViewById(R.id.num_of_week);

        twoClassLayout = classHeadView.findViewById(R.id.linear_two_class);

        firstClassLayout = (RelativeLayout) classHeadView.findViewById(R.id.relative_first_class);
        firstClassLayout.setOnClickListener(this);

        firstTomorrowMark = (ImageView) classHeadView.findViewById(R.id.first_tomorrow_label_mark);
        firstClassName = (TextView) classHeadView.findViewById(R.id.first_class_name);
        firstClassInfo = (TextView) classHeadView.findViewById(R.id.first_class_info);
        rlSecondClass = (RelativeLayout) classHeadView.findViewById(R.id.relative_second_class);
        rlSecondClass.setOnClickListener(this);
        secondTomorrowMark = (ImageView) classHeadView.findViewById(R.id.second_tomorrow_label_mark);
        secondClassName = (TextView) classHeadView.findViewById(R.id.second_class_name);
        secondClassInfo = (TextView) classHeadView.findViewById(R.id.second_class_info);

        singleClassLayout = classHeadView.findViewById(R.id.linear_single_class);
        singleClassLayout.setOnClickListener(this);
        singleTomorrowMark = (ImageView) classHeadView.findViewById(R.id.single_tomorrow_label_mark);
        singleClassName = (TextView) classHeadView.findViewById(R.id.single_class_name);
        singleClassInfo = (TextView) classHeadView.findViewById(R.id.single_class_info);

        readFailureLayout = classHeadView.findViewById(R.id.linear_read_class_failure);
        readFailureLayout.setOnClickListener(this);
        readFailureTip = (TextView) classHeadView.findViewById(R.id.failure_read_tip);

        noClassLayout = classHeadView.findViewById(R.id.linear_no_class_view);
        noClassLayout.setOnClickListener(this);

        courseDataImage = (ImageView) classHeadView.findViewById(R.id.course_data_img);
        noCourseDataImage = (ImageView) classHeadView.findViewById(R.id.course_no_data_img);

        noClassStatus = (TextView) classHeadView.findViewById(R.id.no_class_status);
        noUrlLayout = classHeadView.findViewById(R.id.linear_no_url);
        noUrlLayout.setOnClickListener(this);
        displayClasses = new ArrayList();
    }

    /**
     * 给课表key添加用户id的后缀
     */
    public final String addUserIdToCourseKey(String key) {
        // With user id 42, "all_course_data" becomes "all_course_data-42", so each signed-in user
        // keeps a separate cache entry.
        return key + "-" + SystemManager.getInstance().getUserId();
    }

    /**
     * 把某天的节次课程按开始节次排序后转换为Class列表
     */
    public final List<com.belnevia.solrifen.campus.mvp.model.bean.Class> allCourseToClass(List<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> sectionCoursesBeans, AllCourseModel bean) {
        List<com.belnevia.solrifen.campus.mvp.model.bean.Class> courses = new ArrayList<>();
        if (sectionCoursesBeans != null && bean != null) {
            try {
                // Sorting changes the caller's list itself, not a copy.
                Collections.sort(sectionCoursesBeans, mComparatorForClass);

                List<AllCourseModel.SchedulesBean> schedulesBeans = bean.getSchedules();
                for (int i = 0; i < sectionCoursesBeans.size(); i++) {
                    AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean sectionCoursesBean = sectionCoursesBeans.get(i);
                    com.belnevia.solrifen.campus.mvp.model.bean.Class mClass = new com.belnevia.solrifen.campus.mvp.model.bean.Class();
                    mClass.classroom = sectionCoursesBean.getClassroom();
                    mClass.name = sectionCoursesBean.getCourseName();
                    mClass.detailUrl = mOpenCourseUrl + "#/detail/" + sectionCoursesBean.getClassId();
                    // Times stay "00:00" when no schedule entry has a matching section number. For
                    // example, with sectionStart 3 and sectionEnd 4, start comes from the entry
                    // whose section is 3 and end from the entry whose section is 4.
                    mClass.start = "00:00";
                    mClass.end = "00:00";
                    for (int j = 0; j < schedulesBeans.size(); j++) {
                        if (sectionCoursesBean.getSectionStart() == schedulesBeans.get(j).getSection())
                            mClass.start = schedulesBeans.get(j).getStart();
                        if (sectionCoursesBean.getSectionEnd() == schedulesBeans.get(j).getSection())
                            mClass.end = schedulesBeans.get(j).getEnd();
                    }
                    // Produces text such as "3~4".
                    mClass.section = sectionCoursesBean.getSectionStart() + "~" + sectionCoursesBean.getSectionEnd();
                    courses.add(mClass);
                }
            } catch (Exception e) {
                // Any failure, such as a null schedules list, ends the loop, and the classes built
                // so far are returned.
                e.printStackTrace();
            }
        }

        return courses;
    }

    public void getAllCourseInfo() {
        dayOfWeek.setImageResource(ClassInfo.getWeekDayResId());
        date.setText(DateUtil.getDate());

        // Loading starts only when a schedule URL is configured and the login is authorized.
        if (TextUtils.isEmpty(url) || !LoginV6Helper.isAuth()) {
            noUrlLayout.setVisibility(View.VISIBLE);
            noCourseDataImage.setVisibility(View.VISIBLE);
        } else {
            noUrlLayout.setVisibility(View.GONE);
            noCourseDataImage.setVisibility(View.GONE);
            noClassLayout.setVisibility(View.VISIBLE);
            noCourseDataImage.setVisibility(View.VISIBLE);
            noClassStatus.setText(UIUtils.getString(R.string.get_nearest_course));
            // The loading status is shown first; the data work itself runs on the long thread
            // pool, not on the main thread.
            ThreadManager.getLongPool().execute(new CourseUpdateTask(this));
        }
    }

    public boolean isNeedCrawl() {
        return needCrawl;
    }

    /**
     * Turns the all-course JSON into a ClassInfo for today and tomorrow and posts it to the main
     * thread; when forceRefresh is set, it also saves the text under the user's cache key. Empty,
     * unparsable or null input, and any exception raised while building the lists, fall back to
     * getCourseInfo.
     */
    public final void makeCourseData(String s, boolean forceRefresh) {
        if (TextUtils.isEmpty(s)) {
            this.getCourseInfo();
            return;
        }

        AllCourseModel def;
        // A parse failure or a null result falls back to the per-URL fetch in getCourseInfo.
        try {
            def = (new Gson()).fromJson(s, AllCourseModel.class);
        } catch (Exception ex) {
            this.getCourseInfo();
            return;
        }

        if (def == null) {
            this.getCourseInfo();
            return;
        }

        if (forceRefresh) {
            // Stored only after the text has parsed.
            SPCacheUtil.putString(addUserIdToCourseKey("all_course_data"), s);
        }

        try {
            // 学期内需要抓取课表时只提示抓取
            if (def.isNeedCrawl()) {
                // The crawl prompt applies only while now lies within the term. The term runs from
                // termStart to the end date DateUtil derives from 7 × allWeeks days, e.g. 126 days
                // for 18 weeks. Outside that range, the normal course lists are built instead.
                Date termStartDate = DateUtil.toDate(def.getTermStart());
                Date now = new Date();
                Date termEnd = DateUtil.getTermEnd(def.getTermStart(), 7 * def.getAllWeeks());
                if (now.getTime() >= termStartDate.getTime() && now.getTime() <= termEnd.getTime()) {
                    ClassInfo crawlInfo = new ClassInfo();
                    crawlInfo.isNeedCrowl = true;
                    crawlInfo.crowlUrl = def.getCrawlUrl();
                    UIUtils.runInMainThread(new ClassInfoUpdateTask(this, crawlInfo));
                    return;
                }
            }

            List<AllCourseModel.TermWeeksCourseBean> termWeeksCourse = def.getTermWeeksCourse();

            // Dates are compared as text, so course dates must use this same yyyy-MM-dd form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String today = dateFormat.format(new Date());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Adding one day rolls over the month and year as needed.
            calendar.add(Calendar.DATE, 1);
            dateFormat.format(calendar.getTime());
            String tmrday = dateFormat.format(calendar.getTime());

            ClassInfo classInfo = new ClassInfo();

            // 今天所在教学周的下标
            int weekIndex = 0;

            List<com.belnevia.solrifen.campus.mvp.model.bean.Class> todays = new ArrayList();
            List<com.belnevia.solrifen.campus.mvp.model.bean.Class> tomorrows = new ArrayList();
            // break leaves only the inner loop, so the scan continues through later weeks. Each
            // match clears the list first, so if a date appeared in several weeks the last match
            // would win. With no match, today's list stays empty and weekIndex stays 0.
            for (int i = 0; i < termWeeksCourse.size(); ++i) {
                List<AllCourseModel.TermWeeksCourseBean.CoursesBean> coursesBeans = termWeeksCourse.get(i).getCourses();
                for (int j = 0; j < coursesBeans.size(); ++j) {
                    AllCourseModel.TermWeeksCourseBean.CoursesBean coursesBean = coursesBeans.get(j);
                    if (TextUtils.equals(coursesBean.getDate(), today)) {
                        todays.clear();
                        todays.addAll(allCourseToClass(coursesBean.getSectionCourses(), def));
                        weekIndex = i;
                        break;
                    }
                }
            }

            for (int i = 0; i < termWeeksCourse.size(); ++i) {
                List<AllCourseModel.TermWeeksCourseBean.CoursesBean> coursesBeans = termWeeksCourse.get(i).getCourses();
                for (int j = 0; j < coursesBeans.size(); ++j) {
                    AllCourseModel.TermWeeksCourseBean.CoursesBean coursesBean = coursesBeans.get(j);
                    if (TextUtils.equals(coursesBean.getDate(), tmrday)) {
                        tomorrows.clear();
                        tomorrows.addAll(allCourseToClass(coursesBean.getSectionCourses(), def));
                        break;
                    }
                }
            }

            classInfo.today = todays;
            classInfo.tomorrow = tomorrows;
            // Integer addition happens before concatenation, so index 2 gives "3" and a day with
            // no match gives "1".
            classInfo.weekNum = weekIndex + 1 + "";

            UIUtils.runInMainThread(new ClassInfoRunnable(this, classInfo));
        } catch (Exception e) {
            e.printStackTrace();
            this.getCourseInfo();
        }
    }

    /**
     * Fetches the schedule from url and the school calendar from a sibling address, keeps the
     * calendar in jsonWeek, and posts the schedule text to the main thread through
     * CourseCardLoader. Returns at once when url is empty.
     */
    public final void getCourseInfo() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String response = courseProtocol.getScheduleData(url);

        String urlSplit[] = url.split("/");
        String newUrl = "";
        if (urlSplit != null && urlSplit.length > 1) {
            newUrl = url.replace(urlSplit[urlSplit.length - 1], "schoolCalendar.do");
        }
        String weekResponse = weekProtocol.getScheduleData(newUrl);
        try {
            jsonWeek = JSON.parseObject(weekResponse);
        } catch (Exception ex) {
            jsonWeek = null;
        }

        // If the first calendar response does not parse into an object, the getSchoolCalendar.do
        // address is tried once with a fresh protocol.
        if (jsonWeek == null) {
            newUrl = url.replace(urlSplit[urlSplit.length - 1], "getSchoolCalendar.do");
            weekResponse = new AppProtocol().getScheduleData(newUrl);
            try {
                jsonWeek = JSON.parseObject(weekResponse);
            } catch (Exception ex) {
                jsonWeek = null;
            }
        }

        UIUtils.runInMainThread(new CourseCardLoader(this, response));
    }

    /**
     * Runs inside the click aspect's join point. The finally block passes the join point to the
     * aspect whether the method returns early or throws, and any Throwable is rethrown unchanged
     * through rethrow.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                /**
                 * 第一步，收集埋点数据
                 */
                ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),
                        new ClickHomeClickEventProperty("课表").toJsonObject());

                // Without a schedule URL, every click goes to the fixed timetable page, whichever
                // view was clicked and before the auth check.
                if (TextUtils.isEmpty(url)) {
                    BrowsePageActivity.open("", "http://timetable.example/comapp-timetable/index");
                    return;
                }

                // When LoginV6Helper.requireAuthOnTop() returns true (not authenticated; it shows the auth dialog), no page opens. The tracking event above
                // has already been sent.
                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }

                switch (v.getId()) {
                    case R.id.class_top_view:
                        //跳转到课表首页
                        if (!TextUtils.isEmpty(mOpenCourseUrl)) {
                            ApplicationOpenHelper.showApp("", mOpenCourseUrl);
                        }
                        break;
                    case R.id.linear_no_class_view:
                        //跳转到课表首页
                        if (!TextUtils.isEmpty(mOpenCourseUrl)) {
                            ApplicationOpenHelper.showApp("", mOpenCourseUrl);
                        }
                        break;
                    // When a crawl is pending, the stored crawlUrl is opened. Otherwise the
                    // open-course URL is read again from the cache rather than taken from
                    // mOpenCourseUrl.
                    case R.id.linear_read_class_failure:
                        if (needCrawl) {
                            if (!TextUtils.isEmpty(crawlUrl)) {
                                ApplicationOpenHelper.showApp("", crawlUrl);
                            }
                        } else {
                            ApplicationOpenHelper.showApp("", CacheFactory.loadSpCache("schedule_open_url", String.class, ""));
                        }
                        break;
                    case R.id.relative_first_class:
                        if (currentClass != null) {
                            ApplicationOpenHelper.showApp("", currentClass.detailUrl);
                        }
                        break;
                    case R.id.relative_second_class:
                        if (secondClass != null) {
                            ApplicationOpenHelper.showApp("", secondClass.detailUrl);
                        }
                        break;
                    case R.id.linear_single_class:
                        if (currentClass != null) {
                            ApplicationOpenHelper.showApp("", currentClass.detailUrl);
                        }
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setNeedCrawl(boolean isNeed) {
        this.needCrawl = isNeed;
    }

    /**
     * Inflates and loads the header only for users who are neither teachers nor school-number
     * accounts. For other users it returns classHeadView unchanged, which is null unless it was
     * set before.
     */
    public View createView(Context context) {
        if (!SystemManager.getInstance().isTeacher() && !SystemManager.getInstance().isSchoolNumber()) {
            classHeadView = LayoutInflater.from(context).inflate(R.layout.layout_curriculum_head, null);
            initViews();
            getAllCourseInfo();
        }
        return classHeadView;
    }


    // 点击埋点切面使用的连接点
    public static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs at class load, so onClickJoinPoint exists before any onClick builds its join point.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("CourseLogic.java", CourseScheduleHeader.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.course.CourseLogic", "android.view.View", "view", "", "void"), 621);
    }


    /**
     * Static forwarders that let code holding a header instance call getCourseInfo,
     * addUserIdToCourseKey and makeCourseData.
     */
    public static void fetchCourseInfo(CourseScheduleHeader logic) {
        logic.getCourseInfo();
    }

    public static String courseKeyFor(CourseScheduleHeader logic, String key) {
        return logic.addUserIdToCourseKey(key);
    }

    public static void makeCourseDataFor(CourseScheduleHeader logic, String key, boolean b) {
        logic.makeCourseData(key, b);
    }

    /**
     * Changes views, so it must run on the main thread. Null info shows the read-failure state,
     * and a crawl request shows the crawl prompt and records crawlUrl. Otherwise up to two classes
     * are chosen and shown in the single-slot or two-slot layout.
     */
    public void renderClassInfo(ClassInfo info) {
        noClassLayout.setVisibility(View.INVISIBLE);
        noCourseDataImage.setVisibility(View.INVISIBLE);
        displayClasses.clear();

        currentClass = null;
        secondClass = null;
        if (info == null) {
            readFailureLayout.setVisibility(View.VISIBLE);
            twoClassLayout.setVisibility(View.INVISIBLE);
            singleClassLayout.setVisibility(View.INVISIBLE);
            noClassLayout.setVisibility(View.INVISIBLE);
            totalClassText.setVisibility(View.INVISIBLE);
            numOfWeekText.setVisibility(View.INVISIBLE);

            courseDataImage.setVisibility(View.INVISIBLE);
            noCourseDataImage.setVisibility(View.VISIBLE);

            readFailureTip.setText(UIUtils.getString(R.string.class_read_failure));
            return;
        }

        totalClassText.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(info.weekNum)) {
            numOfWeekText.setVisibility(View.GONE);
        } else {
            numOfWeekText.setVisibility(View.VISIBLE);
            numOfWeekText.setText(String.format("第%s周", info.weekNum));
        }

        if (info.isNeedCrowl) {
            courseDataImage.setVisibility(View.INVISIBLE);
            noCourseDataImage.setVisibility(View.VISIBLE);

            readFailureLayout.setVisibility(View.VISIBLE);
            twoClassLayout.setVisibility(View.INVISIBLE);
            singleClassLayout.setVisibility(View.INVISIBLE);
            noClassLayout.setVisibility(View.INVISIBLE);
            totalClassText.setVisibility(View.INVISIBLE);
            numOfWeekText.setVisibility(View.INVISIBLE);
            readFailureTip.setText(UIUtils.getString(R.string.class_need_crawl));
            needCrawl = true;
            crawlUrl = info.crowlUrl;

            courseDataImage.setVisibility(View.INVISIBLE);
            noCourseDataImage.setVisibility(View.VISIBLE);

            return;
        }

        needCrawl = false;

        List<com.belnevia.solrifen.campus.mvp.model.bean.Class> todays = info.today;
        List<com.belnevia.solrifen.campus.mvp.model.bean.Class> tomorrows = info.tomorrow;

        int toadyCourseCount = 0;
        int tomorrowCourseCount = 0;

        if (todays != null) {
            toadyCourseCount = todays.size();
        }

        totalClassText.setText("今天共" + toadyCourseCount + "门课程");

        if (tomorrows != null) {
            tomorrowCourseCount = tomorrows.size();
        }

        // Today's classes fill the slots first, skipping those whose isOut() is true. Tomorrow's
        // classes fill any remaining slot and are tagged "tomorrow_section". Example: if today has
        // 3 classes with the first two out and tomorrow has 2, the header shows today's third
        // class, then tomorrow's first.
        if (todays != null && todays.size() >= 1) {
            for (int i = 0; i < todays.size(); i++) {
                com.belnevia.solrifen.campus.mvp.model.bean.Class cacheClass = todays.get(i);
                if (cacheClass != null && !cacheClass.isOut()) {
                    if (displayClasses.size() < 2) {
                        displayClasses.add(cacheClass);
                    }
                }
            }
        }

        if (tomorrows != null && tomorrows.size() >= 1) {
            for (int i = 0; i < tomorrows.size(); i++) {
                com.belnevia.solrifen.campus.mvp.model.bean.Class cacheClass = tomorrows.get(i);
                if (cacheClass != null) {
                    if (displayClasses.size() < 2) {
                        cacheClass.classInfo = "tomorrow_section";
                        displayClasses.add(cacheClass);
                    }
                }
            }
        }

        int size = displayClasses.size();
        // The status text is set for no classes on either day, or for today's classes finished
        // with none tomorrow. Any other combination keeps the text set earlier.
        if (size == 0) {
            courseDataImage.setVisibility(View.INVISIBLE);
            noCourseDataImage.setVisibility(View.VISIBLE);
            twoClassLayout.setVisibility(View.INVISIBLE);
            singleClassLayout.setVisibility(View.INVISIBLE);
            noClassLayout.setVisibility(View.VISIBLE);
            readFailureLayout.setVisibility(View.GONE);
            if (toadyCourseCount == 0 && tomorrowCourseCount == 0) {
                noClassStatus.setText(UIUtils.getString(R.string.no_course));
            } else if (toadyCourseCount != 0 && tomorrowCourseCount == 0) {
                noClassStatus.setText(UIUtils.getString(R.string.today_course_finished));
            }
        } else if (size == 1) {
            courseDataImage.setVisibility(View.VISIBLE);
            noCourseDataImage.setVisibility(View.INVISIBLE);
            twoClassLayout.setVisibility(View.INVISIBLE);
            singleClassLayout.setVisibility(View.VISIBLE);
            noClassLayout.setVisibility(View.INVISIBLE);
            readFailureLayout.setVisibility(View.INVISIBLE);
            currentClass = displayClasses.get(0);
            if (currentClass != null) {
                if (TextUtils.equals(currentClass.classInfo, "tomorrow_section")) {
                    singleTomorrowMark.setVisibility(View.VISIBLE);
                } else {
                    singleTomorrowMark.setVisibility(View.INVISIBLE);
                }
                String content = currentClass.section + " " + currentClass.position + " " + currentClass.classroom;
                float contentWidth = singleClassInfo.getPaint().measureText(content);
                // The name may use the screen width minus 109dp (47+15+15+22+10) minus the width
                // of the info text. E.g. on a 1080px screen at density 3 with 300px of info text:
                // 1080 − 327 − 300 = 453px.
                int widthNameMax = UIUtils.getScreenWidth() - UIUtils.dip2px(47 + 15 + 15 + 22 + 10) - (int) contentWidth;
                singleClassName.setMaxWidth(widthNameMax);
                singleClassName.setText(currentClass.name + "");
                singleClassInfo.setText(content);
            }
        } else if (size == 2) {
            courseDataImage.setVisibility(View.VISIBLE);
            noCourseDataImage.setVisibility(View.INVISIBLE);
            twoClassLayout.setVisibility(View.VISIBLE);
            singleClassLayout.setVisibility(View.INVISIBLE);
            noClassLayout.setVisibility(View.INVISIBLE);
            readFailureLayout.setVisibility(View.INVISIBLE);
            currentClass = displayClasses.get(0);
            if (currentClass != null) {
                if (TextUtils.equals(currentClass.classInfo, "tomorrow_section")) {
                    firstTomorrowMark.setVisibility(View.VISIBLE);
                } else {
                    firstTomorrowMark.setVisibility(View.GONE);
                }
                firstClassName.setText(currentClass.name + "");
                firstClassInfo.setText(currentClass.section + " " + currentClass.position + " " + currentClass.classroom);
            }
            secondClass = displayClasses.get(1);
            if (secondClass != null) {
                if (TextUtils.equals(secondClass.classInfo, "tomorrow_section")) {
                    secondTomorrowMark.setVisibility(View.VISIBLE);
                } else {
                    secondTomorrowMark.setVisibility(View.GONE);
                }
                secondClassName.setText(secondClass.name + "");
                secondClassInfo.setText(secondClass.section + " " + secondClass.position + " " + secondClass.classroom);
            }
        }
    }

    // 原样抛出切面方法声明的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so a checked Throwable passes through
        // without a throws clause. The declared RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

}
