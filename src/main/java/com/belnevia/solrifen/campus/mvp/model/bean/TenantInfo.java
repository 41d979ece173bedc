/*
 * Holds one tenant's configuration as public fields, mostly strings, plus helpers that read some
 * of them. getCircleName reads the current tenant and user from SystemManager to pick a circle
 * label. The is...Show checks test homePageDisplayItem for item tokens. isPublicTenant compares
 * the tenant id and falls back to the cached tenant id in shared preferences.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.text.TextUtils;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;

public class TenantInfo {
    /**
     * Id value of the open public tenant; isPublicTenant compares it with both the id field and
     * the cached tenant_id preference.
     */
    public static final String TENANT_ID_OPEN = "public_tenant";
    /**
     * Compared with tenantCode, not id, in getCircleName.
     */
    public static final String TENANT_ID_We2018 = "2018we";
    public String id;
    public String img;

    public String msgAccessToken;
    public String msgAppId;
    public String msgUrl;
    public String name;
    public String appId;
    public String appSecret;
    public String idsUrl;
    public String lossPwdDesc;
    public String tenantNameImg;
    public String userShowCollege;
    public String canIdsLogin;
    /**
     * Kept as an int here, while TenantSimple carries the same flag as a String.
     */
    public int isEnter;//是否进入租户
    public String msgAppIdIos;
    public String modifyPassUrl;
    public String shortName;
    public String iRobotUrl;
    public String xykUrl;
    public String homeFirstShow;
    public String taskUrl;
    public String taskAppId;
    public String appCacheDisable;
    public String mediaVersion;
    public String zgAppKey;
    public String ybSwitch;
    public String provinceId;
    public String shopUrl;

    public String priorityUrl;
    public String isOpenFission;
    public String isOpenOauth;
    public String likeBtnSpace;

    public int isCasLogin;
    public String contactDisplayItem;
    public String contactDisplayItemTeacher;
    /**
     * Token list read by the is...Show checks; a null value hides every item.
     */
    public String homePageDisplayItem;
    public String homePageDisplayItemTeacher;
    //服务平台部署前台位置 RECOMMEND / BOTTOM
    public String servicePagePlace;
    public String joinType;
    public String isAmpProxy;
    public String ampUrl;
    public String ampUrl2;
    public String circleShowType;
    public String circleCanSeeOffCampus;
    public String badHttpsBlock;
    public String distance;
    public String faqForumId;
    //是否需要更换别名
    public String isNeedAlias;
    //修改密码相关配置
    public String modifyPassDescr;
    public String modifyPassSuccessUrl;
    //ids登陆代理配置
    public String isIdsProxy;
    //是否显示热门列表
    public String isShowHotList;
    public String taoBannerId;
    public String scheduleOpenUrl;

    public String ampRobotUrl;
    public String amp3Url;
    public String studentVersion;
    public String teacherVersion;
    public String tenantCode;
    public String scheduleDataUrl;
    public String scheduleUpdateDataUrl;
    public String scheduleAllDataUrl;
    public String yktBalanceUrl;
    public String yktQrCodeUrl;
    public String yktTransferUrl;
    public String casLoginUrl;
    //首屏显示控制插件版本号
    public String appStyleVersionId;
    //首屏显示控制插件资源包url
    public String appStyleResUrl;
    //当前租户开通的应用商店入口
    public String appStoreUrl;
    //校园请求是否走ids代理
    public String campusReqProxy;

    /**
     * Values compared against servicePagePlace.
     */
    public static final String SERVICE_PAGE_PLACE_BOTTOM = "BOTTOM";
    public static final String SERVICE_PAGE_PLACE_RECOMMEND = "RECOMMEND";


    /**
     * 圈子名称：按租户名称、租户编码和用户角色区分
     * 2018we显示“We+圈”
     * @return 圈子名称
     */
    public static String getCircleName(){
        // Checks run in a fixed order and the first match wins: the tenant-name match, then
        // tenantCode 2018we, then a TEACHER role, else the default label. For example, a teacher
        // in the 2018we tenant gets the We+ label, because the tenant checks come before the role
        // check.
        String circleName = "同学圈";
        String circleNameTeacher = "大学圈";
        String circleName3 = "WeFun圈";
        String circleNamePlus = "We+圈";

        // The tenant may be null before one is loaded, so both tenant checks guard against it and
        // fall through to the role check.
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if ((tenantInfo != null) && "今日嘉年华".equals(tenantInfo.name)) {
            return circleName3;
        }

        if (tenantInfo != null && TENANT_ID_We2018.equals(tenantInfo.tenantCode)) {
            return circleNamePlus;
        }

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        // The role comparison is exact and case-sensitive; a null user or any other role gets the
        // default label.
        if (loginUserInfo != null && android.text.TextUtils.equals("TEACHER", loginUserInfo.userRole)) {
            return circleNameTeacher;
        }
        return circleName;
    }

    public boolean isStudentNoShow() {
        return homePageDisplayItem != null && homePageDisplayItem.contains("STUDENTNO");
    }

    public boolean isSignatureShow() {
        return homePageDisplayItem != null && homePageDisplayItem.contains("SIGNATURE");
    }

    public boolean isBirthdayShow() {
        return homePageDisplayItem != null && homePageDisplayItem.contains("BIRTHDAY");
    }

    public boolean isHometownShow() {
        return homePageDisplayItem != null && homePageDisplayItem.contains("HOMETOWN");
    }

    public boolean isMajorShow() {
        return homePageDisplayItem != null && homePageDisplayItem.contains("MAJOR");
    }
    public boolean isAcademyShow() {
        return homePageDisplayItem != null && homePageDisplayItem.contains("ACADEMY");
    }
    public boolean isNameShow() {
        // Also true when any token that contains NAME is present, since each check is a plain
        // substring test on the raw string.
        return homePageDisplayItem != null && homePageDisplayItem.contains("NAME");
    }


    public boolean isPublicTenant() {
        // The instance's own id decides first. When it differs, the id cached under tenant_id is
        // checked; a missing entry reads as the empty default and so does not match.
        if (TextUtils.equals(id, TENANT_ID_OPEN)) {
            return true;
        }
        return TextUtils.equals(SPCacheUtil.getSharedPreferences().getString("tenant_id", ""), TENANT_ID_OPEN);
    }
}
