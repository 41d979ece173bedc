/*
 * Loads today's task list, from HYRunTaskDetailDao when it is fresh enough and from the server
 * otherwise, and hands it to a TaskListCallBack. Freshness is kept per task type in the "hyrun"
 * shared preferences. Type 1 uses a boolean flag, and other types compare a stored timestamp with
 * the current time. A successful download clears the flag, stamps every task with today's day,
 * replaces today's cached rows and returns the list; an error returns null.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.db.dao.HYRunTaskDetailDao;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;

import java.util.List;

public class HYRunTaskUtil {
    public static SharedPreferences sp = HYRunInitManager.application.getSharedPreferences("hyrun", Application.MODE_PRIVATE);


    public interface TaskListCallBack {
        void taskListResult(List<HYRunTaskDetailEntity> result);
    }

    public static boolean getIsNeedUpData(int taskType) {
        if (taskType == 1) {
            // Defaults to true, so type 1 downloads until a request has succeeded.
            return sp.getBoolean("isNeedTask" + taskType, true);
        }
        long time = sp.getLong("isNeedTaskTime" + taskType, 0);
        long newTime = System.currentTimeMillis();
        // The data counts as stale after one hour, 1000 * 60 * 60 = 3,600,000 ms. A missing
        // timestamp reads as 0 and so is always stale.
        return newTime - time > 1000 * 60 * 60;
    }

    public static void getTaskList(Activity activity, int taskType, TaskListCallBack callBack) {

        if (getIsNeedUpData(taskType)) {
            getTaskListFormHttp(activity, taskType, callBack);
            return;
        }

        List<HYRunTaskDetailEntity> tasks = HYRunTaskDetailDao.getInstance(activity.getApplicationContext()).getToday();
        // An empty cache for today falls back to the network even when the freshness check passed.
        if (tasks == null || tasks.size() == 0) {
            getTaskListFormHttp(activity, taskType, callBack);
        } else {
            callBack.taskListResult(tasks);
        }
    }

    public static void getTaskListFormHttp(final Activity activity, final int taskType, final TaskListCallBack callBack) {
        // The request gets null as its first argument; taskType only selects which freshness key
        // is cleared on success.
        HYRunHttpRequest.getTodayTasks(null, new HYRunHttpCallback<List<HYRunTaskDetailEntity>>(activity) {
            @Override
            public void onSuccess(HYRunBaseResponse response, List<HYRunTaskDetailEntity> result) {
                setNeedUpdata(taskType, false);
                if (result != null) {
                    for (HYRunTaskDetailEntity entity : result) {
                        // Each task is stamped with HYDateUtils.getDay(), the same key that del
                        // uses just below to drop the previous copy.
                        entity.setDay(HYDateUtils.getDay());
                    }
                }
                // Today's rows are deleted before the new list is saved, so a repeated download
                // replaces the cached list instead of adding to it.
                HYRunTaskDetailDao.getInstance(activity.getApplicationContext()).del(HYDateUtils.getDay());
                HYRunTaskDetailDao.getInstance(activity.getApplicationContext()).saveList(result);
                callBack.taskListResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.taskListResult(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public static void setNeedUpdata(int taskType, boolean state) {
        if (HYRunInitManager.application == null) {
            return;
        }
        // sp is recreated if it is null, using the same preferences file as the field initializer.
        if (sp == null) {
            sp = HYRunInitManager.application.getSharedPreferences("hyrun", Application.MODE_PRIVATE);
        }
        sp.edit().putBoolean("isNeedTask" + taskType, state).commit();

        if (taskType == 2) {
            // For type 2 the timestamp is also reset to 0, which getIsNeedUpData(2) treats as
            // older than an hour.
            sp.edit().putLong("isNeedTaskTime" + taskType, 0).commit();
        }

    }
}
