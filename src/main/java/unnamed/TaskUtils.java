/*
 * Helpers for the tenant's task service and its timestamps. The task URL is read from the tenant
 * info held by SystemManager and used to build the API service, a scheme-and-host base URL, or a
 * presence check. Timestamps in yyyy-MM-dd HH:mm:ss form are reformatted for list and detail
 * views, falling back to the input text when they cannot be parsed.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.AmpApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TaskUtils {
    /**
     * The formatters are shared statics, and SimpleDateFormat keeps mutable state, so these
     * methods must be called from one thread at a time.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static SimpleDateFormat todayTimeFormat = new SimpleDateFormat("今天 HH:mm", Locale.CHINA);
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public static SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm\nyyyy/MM/dd", Locale.CHINA);

    public static AmpApi createTaskApi() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null && !TextUtils.isEmpty(tenantInfo.taskUrl)) {
            String taskUrl = tenantInfo.taskUrl;
            // Normalises the base to end in a slash, e.g. a taskUrl ending in task becomes task/,
            // so paths resolved against it stay under that segment.
            if (!taskUrl.endsWith("/")) {
                taskUrl = taskUrl + "/";
            }
            return ApiClient2.getInstance().createService(taskUrl, AmpApi.class);
        } else {
            // Callers get null when there is no tenant or task URL and must check for it.
            return null;
        }
    }

    public static String getTaskBaseUrl() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null && !TextUtils.isEmpty(tenantInfo.taskUrl)) {
            Uri uri = Uri.parse(tenantInfo.taskUrl);
            // Path, query and fragment are dropped; only scheme and authority, meaning host and
            // any port, remain.
            return uri.getScheme() + "://" + uri.getAuthority();
        } else {
            return "";
        }
    }

    public static boolean hasTaskUrl() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        return tenantInfo != null && !TextUtils.isEmpty(tenantInfo.taskUrl);
    }

    public static String formatListTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            try {
                Calendar instance = Calendar.getInstance(Locale.CHINA);
                instance.setTime(dateTimeFormat.parse(str));
                Calendar cal = Calendar.getInstance(Locale.CHINA);
                // Same year and day of year counts as today, giving e.g. 今天 09:30; any other day
                // gives only MM-dd, even in a different year.
                if (instance.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && instance.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                    return todayTimeFormat.format(instance.getTime());
                } else {
                    return monthDayFormat.format(instance.getTime());
                }
            } catch (ParseException e) {
                // Unparseable text is returned unchanged.
                return str;
            }
        }
    }

    public static String formatDetailTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            try {
                // E.g. an input whose time is 14:05 becomes 14:05, a line break, then the date as
                // yyyy/MM/dd.
                return timeDateFormat.format(dateTimeFormat.parse(str));
            } catch (ParseException e) {
                return str;
            }
        }
    }
}
