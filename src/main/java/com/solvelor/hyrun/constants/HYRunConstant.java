/*
 * Holds the shared logged-in user and image host, and starts a token refresh whenever the user is
 * read while missing.
 */
package com.solvelor.hyrun.constants;

import com.taltevan.motion.runcore.utils.HYRunImageLoadUtil;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.entity.HYRunUserEntity;

public class HYRunConstant {

    public static HYRunUserEntity user;//用户信息

    /**
     * 获取用户信息
     */
    public static HYRunUserEntity getHYUser(){
        // A missing user starts reOauth2, but this call still returns null; the user appears only
        // after that request succeeds.
        if(user==null){
            HYRunInitManager.reOauth2();
            return null;
        }
        return user;
    }

    /**
     * 获取用户id
     */
    public static int getHYUserId(){
        if(user==null){
            HYRunInitManager.reOauth2();
            // -1 marks that no user is held.
            return -1;
        }
        return user.getUid();
    }

    public static String HYRUNSDKVERSION = "1.3.9";
    public static String HYRunImageHost = "https://run.sports.example/api"; // 离线图路径
    /**
     * Updates both this field and the image loader's copy, so the two stay the same.
     */
    public static void setHYRunImageHost(String host){
        HYRunConstant.HYRunImageHost = host;
        HYRunImageLoadUtil.setHYRunImageHost(host);
    }


}
