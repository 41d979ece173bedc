/*
 * Drives a home-screen timetable widget. Each user action on the widget and each status message
 * from elsewhere in the app arrives as a broadcast with a custom action, and onReceive turns it
 * into one of several mutually exclusive panels: loading, course list, login prompt, certification
 * prompt, or an alternative panel. All paths edit the single shared RemoteViews held in views and
 * push it to every instance of the provider at once. CourseService is started when data should be
 * fetched and stopped when the widget shows a state that needs no data. The list rows come from
 * MyRemoteViewsService through the static MyRemoteViewsFactory.mList.
 */
package com.belnevia.solrifen.campus.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.login.MultiLoginActivity;

import java.util.Calendar;

import unnamed.AppMetaUtils;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {
    /**
     * Preference key for a boolean that onEnabled sets true and onDisabled sets false, so it is
     * true while at least one widget instance exists; the logined branch checks it before touching
     * the layout.
     */
    public static String WIDGET_NUM = "widget_num";
    /**
     * Built lazily on first use and then reused, so visibility changes made by one call stay in
     * place for later updates made through this same object.
     */
    public RemoteViews views;
    /**
     * Names this provider so updateAppWidget and getAppWidgetIds act on all placed instances
     * together rather than on one id.
     */
    public ComponentName provider;


    /**
     * Maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, to a Chinese
     * weekday label; for example a Wednesday gives 4 and returns "周三". The empty fallback only
     * covers a value outside 1..7.
     */
    public static String getWeek() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
        }
        return "";
    }


    /**
     * From Android O onward a background start must go through startForegroundService; older
     * releases use the plain startService call.
     */
    public static void startService(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context,
                    CourseService.class));
        } else {
            context.startService(new Intent(context, CourseService.class));
        }
    }

    /**
     * Applies the click wiring, starts the data service and pushes the layout to a single widget
     * id, unlike onUpdate which pushes to all ids of the provider.
     */
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        initClickEvents(context);
        startService(context);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Builds the layout if needed and attaches the list adapter and every click target. Apart from
     * login, all clicks are broadcasts back to this class with distinct actions, so they end up in
     * the matching onReceive branch.
     */
    public void initClickEvents(Context context) {
        // When the manifest metadata bundle is missing, the title and empty-state text keep their
        // layout defaults.
        if (null == views) {
            views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
            Bundle bundle = AppMetaUtils.getMetaData(context);
            if (null != bundle) {
                String appName = bundle.getString("app_name");
                views.setTextViewText(R.id.title, appName + "-课程表");
                views.setTextViewText(R.id.tv_empty_detail, "点击登录" + appName);
            }
        }
        if (null == provider) {
            provider = new ComponentName(context, NewAppWidget.class);
        }
        //绑定显示列表数据
        Intent intent = new Intent(context, MyRemoteViewsService.class);
        // Binds the course list to MyRemoteViewsService, which supplies the rows.
        views.setRemoteAdapter(R.id.widget_list, intent);
        //登录点击事件
        Intent loginIntent = new Intent(context, MultiLoginActivity.class);
        // Request code 0 is reused for every PendingIntent here. They stay separate because this
        // one targets an activity and the broadcast ones differ in action, so FLAG_UPDATE_CURRENT
        // only refreshes the extras of a matching intent instead of merging different targets.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, loginIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_unlogin, pendingIntent);

        //空列表点击事件
        Intent circleIntent = new Intent(context, NewAppWidget.class);
        circleIntent.setAction("com.solrifen.widget.circle");
        PendingIntent pendingCircleBroadcast = PendingIntent.getBroadcast(context, 0, circleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.emptyview, pendingCircleBroadcast);
        //认证点击事件
        Intent authIntent = new Intent(context, NewAppWidget.class);
        authIntent.setAction("com.solrifen.widget.auth");
        PendingIntent pendingAuthBroadcast = PendingIntent.getBroadcast(context, 0, authIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_unauth, pendingAuthBroadcast);

        //刷新点击事件
        Intent refreshIntent = new Intent(context, NewAppWidget.class);
        refreshIntent.setAction("com.solrifen.widget.refresh");
        PendingIntent pendingRefreshBroadcast = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.refresh_btn, pendingRefreshBroadcast);


        //列表项点击模板，数据设为自身URI以区分不同的PendingIntent
        Intent intentClick = new Intent(context, NewAppWidget.class);
        intentClick.setAction("com.solrifen.widget.item.click");
        intentClick.setData(Uri.parse(intentClick.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent pendingItemClickBroadcast = PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
        // Each list row supplies a fill-in intent that is merged into this template. The
        // item.click branch expects that fill-in to carry a serialized Class under "content".
        views.setPendingIntentTemplate(R.id.widget_list, pendingItemClickBroadcast);


    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only defers to the base class; removing a single instance needs no cleanup, which is
        // left to onDisabled.
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed. Clearing the flag makes later logined broadcasts
        // skip the layout logic, and the service is stopped because no widget remains to show its
        // data.
        SPCacheUtil.putBoolean(WIDGET_NUM, false);
        context.stopService(new Intent(context, CourseService.class));
    }


    @Override
    public void onEnabled(Context context) {
        // Runs when the first instance is placed, enabling the logined branch.
        SPCacheUtil.putBoolean(WIDGET_NUM, true);
        Log.e("onEnabled", "添加小部件");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Called first so the standard widget broadcasts still reach onUpdate, onEnabled and
        // onDisabled. The custom branches below only match this class's own actions.
        super.onReceive(context, intent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Ensures views and provider exist before any branch edits them, and refreshes the weekday
        // label on every broadcast, including unrelated ones.
        initClickEvents(context);
        views.setTextViewText(R.id.tv_week, getWeek());
        // Data delivery: "classInfo" carries the courses and "weekOfTerm" the teaching week; an
        // empty week hides the badge, while "5" shows "第5周".
        if (intent.getAction().equals("com.solrifen.widget.update")) {

            ClassInfo list = (ClassInfo) intent.getSerializableExtra("classInfo");
            String week = intent.getStringExtra("weekOfTerm");
            if (TextUtils.isEmpty(week)) {
                views.setViewVisibility(R.id.tv_week_num, View.GONE);
            } else {
                views.setViewVisibility(R.id.tv_week_num, View.VISIBLE);
                views.setTextViewText(R.id.tv_week_num, String.format("第%s周", week));
            }

            // A null ClassInfo only hides the course count and leaves the other panels as they
            // were.
            if (null != list) {
                views.setViewVisibility(R.id.ll_class_list, View.VISIBLE);
                views.setViewVisibility(R.id.tv_class_num, View.VISIBLE);
                views.setViewVisibility(R.id.ll_loading, View.GONE);
                views.setViewVisibility(R.id.ll_unlogin, View.GONE);
                views.setViewVisibility(R.id.ll_unauth, View.GONE);
                views.setViewVisibility(R.id.ll_todayCampus, View.GONE);
                Intent serviceIntent = new Intent(context, MyRemoteViewsService.class);
                views.setRemoteAdapter(R.id.widget_list, serviceIntent);


                // Replaces the shared static row list in place. When today is null the previous
                // rows stay in mList, but the branch below hides the list.
                if (list.today != null) {
                    MyRemoteViewsFactory.mList.clear();
                    MyRemoteViewsFactory.mList.addAll(list.today);
                }
                // Null and empty both count as no courses; three courses, for example, show
                // "今天共3门课".
                if (list.today != null && list.today.size() != 0) {
                    views.setTextViewText(R.id.tv_class_num, "今天共" + list.today.size() + "门课");
                    views.setViewVisibility(R.id.widget_list, View.VISIBLE);
                    views.setViewVisibility(R.id.emptyview, View.GONE);
                } else {
                    views.setTextViewText(R.id.tv_class_num, "今天没有课哦");
                    views.setViewVisibility(R.id.widget_list, View.GONE);
                    views.setViewVisibility(R.id.emptyview, View.VISIBLE);
                }

            } else {
                views.setViewVisibility(R.id.tv_class_num, View.GONE);
            }
            // The list must be told its data changed, or the rows would keep the old contents even
            // though mList was refilled.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(provider), R.id.widget_list);
            appWidgetManager.updateAppWidget(provider, views);

        } else if (intent.getAction().equals("com.solrifen.widget.unlogin")) {
            views.setViewVisibility(R.id.tv_class_num, View.GONE);
            views.setViewVisibility(R.id.tv_week_num, View.GONE);
            views.setViewVisibility(R.id.ll_class_list, View.GONE);
            views.setViewVisibility(R.id.ll_todayCampus, View.GONE);
            views.setViewVisibility(R.id.ll_loading, View.GONE);
            views.setViewVisibility(R.id.ll_unlogin, View.VISIBLE);
            views.setViewVisibility(R.id.ll_unauth, View.GONE);
            appWidgetManager.updateAppWidget(provider, views);
            context.stopService(new Intent(context, CourseService.class));
        } else if (intent.getAction().equals("com.solrifen.widget.login")) {
            // Hands off to the app's login page without touching the widget layout.
            PageHelper.openLoginPage();
        } else if (intent.getAction().equals("com.solrifen.widget.logined")) {
            if (SPCacheUtil.getBoolean(WIDGET_NUM,false)) {
                if (SystemManager.getInstance().isTodayCampus()) {
                    context.stopService(new Intent(context, CourseService.class));
                    views.setViewVisibility(R.id.tv_class_num, View.GONE);
                    views.setViewVisibility(R.id.tv_week_num, View.GONE);
                    views.setViewVisibility(R.id.ll_loading, View.GONE);
                    views.setViewVisibility(R.id.ll_class_list, View.GONE);
                    views.setViewVisibility(R.id.ll_unlogin, View.GONE);
                    views.setViewVisibility(R.id.ll_unauth, View.VISIBLE);
                    views.setViewVisibility(R.id.ll_todayCampus, View.GONE);
                    appWidgetManager.updateAppWidget(provider, views);
                    return;

                } else if (SystemManager.getInstance().isStudent() || SystemManager.getInstance().isTeacher()) {
                    // An empty cached schedule URL means there is no timetable source, so the
                    // alternative panel is shown and no service is started.
                    String url = CacheFactory.loadSpCache("schedule_data_url", String.class,"");
                    if (TextUtils.isEmpty(url)) {
                        views.setViewVisibility(R.id.ll_class_list, View.GONE);
                        views.setViewVisibility(R.id.ll_unlogin, View.GONE);
                        views.setViewVisibility(R.id.ll_loading, View.GONE);
                        views.setViewVisibility(R.id.ll_todayCampus, View.VISIBLE);
                        views.setViewVisibility(R.id.ll_unauth, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.ll_class_list, View.VISIBLE);
                        views.setViewVisibility(R.id.ll_unlogin, View.GONE);
                        views.setViewVisibility(R.id.ll_loading, View.GONE);
                        views.setViewVisibility(R.id.ll_todayCampus, View.GONE);
                        views.setViewVisibility(R.id.ll_unauth, View.GONE);

                        // The service is started only once the list panel is visible; the push
                        // happens after the branch.
                        startService(context);
                    }

                } else {
                    views.setViewVisibility(R.id.tv_class_num, View.GONE);
                    views.setViewVisibility(R.id.tv_week_num, View.GONE);
                    views.setViewVisibility(R.id.ll_class_list, View.GONE);
                    views.setViewVisibility(R.id.ll_loading, View.GONE);
                    views.setViewVisibility(R.id.ll_unlogin, View.GONE);
                    views.setViewVisibility(R.id.ll_todayCampus, View.VISIBLE);
                    views.setViewVisibility(R.id.ll_unauth, View.GONE);
                    appWidgetManager.updateAppWidget(provider, views);
                    context.stopService(new Intent(context, CourseService.class));
                    // These two inner branches push and return early, so only the student/teacher
                    // path and the disabled-flag case reach the shared push below.
                    return;
                }
            }

            // When the flag is false, this push sends only the refreshed weekday label.
            appWidgetManager.updateAppWidget(provider, views);

        } else if (intent.getAction().equals("com.solrifen.widget.isTodayCampus")) {
            context.stopService(new Intent(context, CourseService.class));
            views.setViewVisibility(R.id.tv_class_num, View.GONE);
            views.setViewVisibility(R.id.tv_week_num, View.GONE);
            views.setViewVisibility(R.id.ll_class_list, View.GONE);
            views.setViewVisibility(R.id.ll_unlogin, View.GONE);
            views.setViewVisibility(R.id.ll_loading, View.GONE);
            views.setViewVisibility(R.id.ll_unauth, View.VISIBLE);
            views.setViewVisibility(R.id.ll_todayCampus, View.GONE);
            appWidgetManager.updateAppWidget(provider, views);
        } else if (intent.getAction().equals("com.solrifen.widget.notStudent.notTeacher")) {
            views.setViewVisibility(R.id.tv_class_num, View.GONE);
            views.setViewVisibility(R.id.tv_week_num, View.GONE);
            views.setViewVisibility(R.id.ll_class_list, View.GONE);
            views.setViewVisibility(R.id.ll_unlogin, View.GONE);
            views.setViewVisibility(R.id.ll_loading, View.GONE);
            views.setViewVisibility(R.id.ll_todayCampus, View.VISIBLE);
            views.setViewVisibility(R.id.ll_unauth, View.GONE);
            context.stopService(new Intent(context, CourseService.class));
            appWidgetManager.updateAppWidget(provider, views);
        } else if (intent.getAction().equals("com.solrifen.widget.item.click")) {
            // The fill-in intent from the tapped row carries the course; its detailUrl is passed
            // on to HomeActivity.
            com.belnevia.solrifen.campus.mvp.model.bean.Class responseClass = (com.belnevia.solrifen.campus.mvp.model.bean.Class) intent.getSerializableExtra("content");
            Intent detailIntent = new Intent(context, HomeActivity.class);
            detailIntent.putExtra("appwidget_class_detail", true);
            detailIntent.putExtra("url", responseClass.detailUrl);
            // NEW_TASK is required because a broadcast receiver has no activity context;
            // CLEAR_TASK makes HomeActivity start a fresh task instead of stacking on an existing
            // one.
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(detailIntent);
        } else if (intent.getAction().equals("com.solrifen.widget.circle")) {
            Intent circleIntent = new Intent(context, HomeActivity.class);
            circleIntent.putExtra("appwidget_circle", true);
            circleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            circleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Started through the application context, with the same new-task flags as the detail
            // launch.
            context.getApplicationContext().startActivity(circleIntent);
        } else if (intent.getAction().equals("com.solrifen.widget.refresh")) {
            // A logged-in user sees the loading panel while the service refetches. Otherwise an
            // unlogin broadcast is sent to this class, so the login prompt is drawn by a separate
            // onReceive call.
            if (SystemManager.getInstance().isLogin()) {
                views.setViewVisibility(R.id.ll_loading, View.VISIBLE);
                views.setViewVisibility(R.id.ll_class_list, View.GONE);
                views.setViewVisibility(R.id.ll_unlogin, View.GONE);
                views.setViewVisibility(R.id.ll_todayCampus, View.GONE);
                views.setViewVisibility(R.id.ll_unauth, View.GONE);
                startService(context);
                appWidgetManager.updateAppWidget(provider, views);
            } else {
                Intent unloginIntent = new Intent(context, NewAppWidget.class);
                unloginIntent.setAction("com.solrifen.widget.unlogin");
                context.sendBroadcast(unloginIntent);
            }


        } else if (intent.getAction().equals("com.solrifen.widget.auth")) {
            // Opens HomeActivity with a flag asking it to handle certification.
            Intent authIntent = new Intent(context, HomeActivity.class);
            authIntent.putExtra("appwidget_auth", true);
            authIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            authIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(authIntent);
        } else if (intent.getAction().equals("com.solrifen.widget.urlnull")) {
            views.setViewVisibility(R.id.ll_class_list, View.GONE);
            views.setViewVisibility(R.id.ll_unlogin, View.GONE);
            views.setViewVisibility(R.id.ll_loading, View.GONE);
            views.setViewVisibility(R.id.ll_todayCampus, View.VISIBLE);
            views.setViewVisibility(R.id.ll_unauth, View.GONE);
            appWidgetManager.updateAppWidget(provider, views);
            context.stopService(new Intent(context, CourseService.class));
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The same lazy build as in initClickEvents, so the call below finds views already in
        // place and only rewires the clicks.
        if (null == views) {
            views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
            Bundle bundle = AppMetaUtils.getMetaData(context);
            if (null != bundle) {
                String appName = bundle.getString("app_name");
                views.setTextViewText(R.id.title, appName + "-课程表");
                views.setTextViewText(R.id.tv_empty_detail, "点击登录" + appName);
            }
        }
        if (null == provider) {
            provider = new ComponentName(context, NewAppWidget.class);
        }
        initClickEvents(context);
        startService(context);
        appWidgetManager.updateAppWidget(provider, views);
    }

}
