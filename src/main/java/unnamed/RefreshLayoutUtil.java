/*
 * Reads TwinklingRefreshLayout's private mChildView field through reflection. It returns null when
 * the field is not found or cannot be read.
 */
package unnamed;

import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.log.LogUtil;

import java.lang.reflect.Field;

public class RefreshLayoutUtil {

    /**
     * 通过反射获取 TwinklingRefreshLayout 的私有字段 mChildView
     */
    public static View getChildView(TwinklingRefreshLayout o) {
        View result = null;
        try {
            try {
                // getDeclaredFields lists only the runtime class's own fields, so for a subclass
                // of TwinklingRefreshLayout the field is not found and null is returned.
                Field[] declaredFields = o.getClass().getDeclaredFields();
                for (Field field : declaredFields) {
                    if ("mChildView".equals(field.getName())) {
                        field.setAccessible(true);
                        result = (View) field.get(o);
                    }
                }
            } catch (Exception e) {
                // Exceptions are logged as a warning and null is returned. Other throwables are
                // swallowed without logging.
                LogUtil.w(e.getMessage());
            }
        } catch (Throwable e) {
        }
        return result;
    }
}
