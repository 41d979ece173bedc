package com.solvelor.hyrun.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvelor.hyrun.constants.HYRunConstant;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The run module's client to its server (HYRunApis.getBaseUrl(), a setting): one method per
 * endpoint, GET with query parameters or POST with a form, the signed-in runner's token as a
 * header, the reply envelope read into HYRunBaseResponse and its data into the callback's type.
 */
public final class HYRunHttpRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HYRunHttpRequest() {
    }

    public static void appeal(Object recordId, Object userTaskIds, Object content, Object images, HYRunHttpCallback<?> callback) {
        request("POST", "appeal/submit", params("recordId", recordId, "userTaskIds", userTaskIds, "content", content, "images", images), callback);
    }

    public static void checkUpdate(HYRunHttpCallback<?> callback) {
        request("GET", "app/version", params(), callback);
    }

    public static void getAllRecords(Object year, Object isFirst, Object lastRunDatetime, HYRunHttpCallback<?> callback) {
        request("GET", "record/list", params("year", year, "isFirst", isFirst, "lastRunDatetime", lastRunDatetime), callback);
    }

    public static void getAppealRunRecords(HYRunHttpCallback<?> callback) {
        request("GET", "appeal/records", params(), callback);
    }

    public static void getAppealTasks(Object runRecordId, HYRunHttpCallback<?> callback) {
        request("GET", "appeal/tasks", params("runRecordId", runRecordId), callback);
    }

    public static void getAppeals(Object page, HYRunHttpCallback<?> callback) {
        request("GET", "appeal/list", params("page", page), callback);
    }

    public static void getConfig(HYRunHttpCallback<?> callback) {
        request("GET", "config", params(), callback);
    }

    public static void getDailyTaskRecords(Object taskId, Object startDate, Object endDate, Object complete, HYRunHttpCallback<?> callback) {
        request("GET", "task/records/daily", params("taskId", taskId, "startDate", startDate, "endDate", endDate, "complete", complete), callback);
    }

    public static void getFinishedTasks(Object pageNum, Object pageSize, HYRunHttpCallback<?> callback) {
        request("GET", "task/finished", params("pageNum", pageNum, "pageSize", pageSize), callback);
    }

    public static void getGDWalk(Object origin, Object destination, HYRunHttpCallback<?> callback) {
        request("GET", "route/walk", params("origin", origin, "destination", destination), callback);
    }

    public static void getMileageAndRank(Object tenantCode, Object schoolId, Object schoolType, HYRunHttpCallback<?> callback) {
        request("GET", "user/mileageAndRank", params("tenantCode", tenantCode, "schoolId", schoolId, "schoolType", schoolType), callback);
    }

    public static void getMonthlyTaskRecords(Object taskId, Object month, HYRunHttpCallback<?> callback) {
        request("GET", "task/records/monthly", params("taskId", taskId, "month", month), callback);
    }

    public static void getQiniuUploadToken(HYRunHttpCallback<?> callback) {
        request("GET", "upload/token", params(), callback);
    }

    public static void getRank(Object type, HYRunHttpCallback<?> callback) {
        request("GET", "rank", params("type", type), callback);
    }

    public static void getRecordsOfCalendar(Object startDay, Object endDay, HYRunHttpCallback<?> callback) {
        request("GET", "record/calendar", params("startDay", startDay, "endDay", endDay), callback);
    }

    public static void getRunDetail(Object recordId, HYRunHttpCallback<?> callback) {
        request("GET", "record/detail", params("recordId", recordId), callback);
    }

    public static void getRunOverview(Object uid, HYRunHttpCallback<?> callback) {
        request("GET", "record/overview", params("uid", uid), callback);
    }

    public static void getRunPath(Object pathId, HYRunHttpCallback<?> callback) {
        request("GET", "path/detail", params("pathId", pathId), callback);
    }

    public static void getRunningTasks(HYRunHttpCallback<?> callback) {
        request("GET", "task/running", params(), callback);
    }

    public static void getSingleTaskRecords(Object taskId, HYRunHttpCallback<?> callback) {
        request("GET", "task/records/single", params("taskId", taskId), callback);
    }

    public static void getStatus(HYRunHttpCallback<?> callback) {
        request("GET", "status", params(), callback);
    }

    public static void getSystemTime(HYRunHttpCallback<?> callback) {
        request("GET", "time", params(), callback);
    }

    public static void getTaskDetail(Object taskId, HYRunHttpCallback<?> callback) {
        request("GET", "task/detail", params("taskId", taskId), callback);
    }

    public static void getTodayTasks(Object date, HYRunHttpCallback<?> callback) {
        request("GET", "task/today", params("date", date), callback);
    }

    public static void getWeather(Object city, HYRunHttpCallback<?> callback) {
        request("GET", "weather", params("city", city), callback);
    }

    public static void getWeeklyTaskRecords(Object taskId, Object weekStartDate, Object weekEndDate, HYRunHttpCallback<?> callback) {
        request("GET", "task/records/weekly", params("taskId", taskId, "weekStartDate", weekStartDate, "weekEndDate", weekEndDate), callback);
    }

    public static void login(Object schoolId, Object schoolType, Object number, HYRunHttpCallback<?> callback) {
        request("POST", "user/login", params("schoolId", schoolId, "schoolType", schoolType, "number", number), callback);
    }

    public static void oauth2(HYRunHttpCallback<?> callback) {
        request("POST", "oauth2/token", params(), callback);
    }

    public static void registerDevice(Object clientId, HYRunHttpCallback<?> callback) {
        request("POST", "device/register", params("clientId", clientId), callback);
    }

    public static void setUserInfo(Object height, Object weight, HYRunHttpCallback<?> callback) {
        request("POST", "user/info", params("height", height, "weight", weight), callback);
    }

    public static void submitRecord(Object runType, Object taskId, Object pathMatch, Object pathImage, Object startTime, Object endTime, Object costSeconds, Object mileage, Object costCalorie, Object fastestSpeed, Object slowestSpeed, Object averageSpeed, Object steps, Object meterPerStep, Object stepPerMinute, Object riseMeters, Object startPhoto, Object endPhoto, Object startPointPhotoTime, Object endPointPhotoTime, Object path, Object kms, Object minuteData, Object achievements, Object startPoint, HYRunHttpCallback<?> callback) {
        request("POST", "record/submit", params("runType", runType, "taskId", taskId, "pathMatch", pathMatch, "pathImage", pathImage, "startTime", startTime, "endTime", endTime, "costSeconds", costSeconds, "mileage", mileage, "costCalorie", costCalorie, "fastestSpeed", fastestSpeed, "slowestSpeed", slowestSpeed, "averageSpeed", averageSpeed, "steps", steps, "meterPerStep", meterPerStep, "stepPerMinute", stepPerMinute, "riseMeters", riseMeters, "startPhoto", startPhoto, "endPhoto", endPhoto, "startPointPhotoTime", startPointPhotoTime, "endPointPhotoTime", endPointPhotoTime, "path", path, "kms", kms, "minuteData", minuteData, "achievements", achievements, "startPoint", startPoint), callback);
    }

    /**
     * Name and value pairs; a null value is left out, a collection is sent as JSON.
     */
    static Map<String, String> params(Object... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value != null) {
                map.put((String) pairs[i], value instanceof Collection || value.getClass().isArray() ? JSON.toJSONString(value) : String.valueOf(value));
            }
        }
        return map;
    }

    static void request(String method, String path, Map<String, String> params, final HYRunHttpCallback<?> callback) {
        Request.Builder builder = new Request.Builder();
        HttpUrl url = HttpUrl.parse(HYRunApis.getBaseUrl() + path);
        if (url == null) {
            callback.onError(new IOException("bad url: " + HYRunApis.getBaseUrl() + path));
            callback.onFinish();
            return;
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.url(url).post(form.build());
        }
        if (HYRunConstant.user != null && HYRunConstant.user.getToken() != null) {
            builder.header("token", HYRunConstant.user.getToken());
        }
        callback.onStart();
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e);
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                IOException failure = null;
                try {
                    if (!response.isSuccessful()) {
                        failure = new IOException("HTTP " + response.code());
                    } else {
                        text = response.body().string();
                    }
                } catch (IOException e) {
                    failure = e;
                } finally {
                    response.close();
                }
                final String body = text;
                final IOException error = failure;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            callback.onError(error);
                        } else {
                            deliver(body, callback);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    /**
     * Reads the envelope {"code", "msg", "data"}: code 0 hands the data on, any other code is a
     * failure with the server's message.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void deliver(String body, HYRunHttpCallback callback) {
        Object data;
        HYRunBaseResponse envelope;
        try {
            JSONObject json = JSON.parseObject(body);
            String dataText = json.containsKey("data") && json.get("data") != null ? JSON.toJSONString(json.get("data")) : null;
            envelope = new HYRunBaseResponse(json.getIntValue("code"), json.getString("msg"), dataText);
            if (envelope.getCode() != 0) {
                callback.onFailed(envelope.getCode(), envelope.getMsg());
                return;
            }
            data = dataText == null ? null : callback.dataType() == String.class ? json.getString("data") : JSON.parseObject(dataText, callback.dataType());
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(envelope, data);
    }
}
