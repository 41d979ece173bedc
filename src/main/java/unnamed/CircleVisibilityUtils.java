/*
 * Decides whether the circle entry and tenant aliases apply, using the tenant info and login state
 * held by SystemManager. When data is missing, both checks lean towards showing.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

public class CircleVisibilityUtils {
    /**
     * True when no tenant info is loaded or its isNeedAlias flag is exactly "YES"; any other
     * value, including null, gives false.
     */
    public static boolean isTenantAliasEnabled() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo == null) {
            return true;
        }
        if ("YES".equals(tenantInfo.isNeedAlias)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否显示圈子入口的Item
     */
    public static boolean isCircleVisible() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo == null) {
            return true;
        }
        String circleShowType = tenantInfo.circleShowType;

        boolean isLogin = SystemManager.getInstance().isLogin();
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        // A logged-out user, or a login without user info, sees the entry before the tenant show
        // type is checked.
        if (!isLogin || loginUserInfo == null) {
            return true;
        }
        // An empty isHasCircle flag and "YES" both fall through to the tenant show-type rule; any
        // other non-empty value hides the entry.
        if (!TextUtils.isEmpty(loginUserInfo.isHasCircle)) {
            if ("YES".equals(loginUserInfo.isHasCircle)) {

                return isCircleShowFor(circleShowType, loginUserInfo);

            } else {
                return false;
            }
        } else {
            return isCircleShowFor(circleShowType, loginUserInfo);
        }
    }

    /**
     * ALL_SHOW shows the entry to everyone, TEACHER_SHOW only to role TEACHER, and STUDENT_SHOW to
     * STUDENT or MEDIA. Any other type, including null, hides it. For example, STUDENT_SHOW with
     * role TEACHER gives false.
     */
    public static boolean isCircleShowFor(String circleShowType, LoginUserInfo loginUserInfo) {
        if ("ALL_SHOW".equals(circleShowType)) {
            return true;
        } else if ("TEACHER_SHOW".equals(circleShowType)) {
            if ("TEACHER".equals(loginUserInfo.userRole)) {
                return true;
            }
        } else if ("STUDENT_SHOW".equals(circleShowType)) {
            if ("STUDENT".equals(loginUserInfo.userRole)) {
                return true;
            } else if ("MEDIA".equals(loginUserInfo.userRole)) {
                return true;
            }
        }
        return false;
    }

}
