/*
 * Holds a logged-in user's profile as plain public fields and derives display values from them: a
 * profile-completion score, a role-based affiliation line, a gender label and whether a mute
 * period covers the current time. No method changes a field, so results depend only on current
 * field values and, for the mute check, the system clock.
 */
package com.module.basis.comm.publicclazz;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoginUserInfo {
    public String birthday;
    public String classId;
    public String className;
    public String email;
    public String gender;
    public String id;
    public String mobilePhone;
    public String name;


    /**
     * A start time, optionally followed by an end time, joined by a vertical bar, each as
     * yyyy-MM-dd HH:mm:ss; read by isBannedWord.
     */
    public String muteSpan;
    public String tenant;//所属学校

    public String backgroundImg;
    public String isHasCircle;//序列是否有圈子
    public String officeAddr;//门牌号
    public String orgFullName;//组织名全称；

    public String signature;

    public boolean isFocused;//是否关注这个用户；true已关注,false，没关注

    //新增任务提示红点，领取所有简单任务提示
    public boolean isGetNewbieTaskBadge;
    public boolean isTodayReward;
    public int isAnonymous;

    public int rewardUserNum;
    public List<UserTag> tags;
    public int score;
    public String userRole;
    public String userLevel;
    public String userLevelId;
    public String userSrcType;
    public String telePhone;
    public int fansCount;

    public String img;
    public String depart;
    public String departShortName;
    public String academy;
    public String academyShortName;
    public String hometown;
    public String alias;
    public String studentNo;

    public String grade;    //年级
    public String major;  //专业
    public String degree;   //学历
    public String job ;     //职称

    public String majorId; //专业
    public String departId; //单位
    public String collegeName; //学院
    public String collegeId; //学院
    public String academyId; //院系（教学班）
    public String tenantShortName;
    public TopknotVo topknot; //头像框




    /**
     * Returns epoch milliseconds for a yyyy-MM-dd HH:mm:ss string read in the default time zone,
     * or 0 when the string is null, empty or fails to parse.
     */
    private long formatDateStamp(String date){
        try {
            if(TextUtils.isEmpty(date)){
                return 0;
            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date parse = format.parse(date);
            return parse.getTime();
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Scores up to 100: background images give 10, 20, 30 or 40 for zero, one, two or more
     * entries, a non-empty img adds 30, and signature, hometown and birthday add 10 each. For
     * backgroundImg "a,b" with only img also set, that is 30 plus 30, giving 60.
     */
    public int computePersonalInfoProgress(){
        List<String> imgList = new ArrayList<>();
        if(!TextUtils.isEmpty(backgroundImg)){
            // String.split drops trailing empty parts, so "a," counts as one image while ",a"
            // counts as two.
            if(backgroundImg.contains(",")){
                String[] split = backgroundImg.split(",");
                if(split!=null){
                    for(int i=0;i<split.length;i++){
                        imgList.add(split[i]);
                    }
                }
            }else {
                imgList.add(backgroundImg);
            }
        }
        int progress = 0;
        switch (imgList.size()){
            case 0:
                progress =10;
                break;
            case 1:
                progress = 20;
                break;
            case 2:
                progress = 30;
                break;
            default:
                progress =40;
                break;
        }
        if(!TextUtils.isEmpty(img)){
            progress+=30;
        }
        if(!TextUtils.isEmpty(signature)){
            progress+=10;
        }
        if(!TextUtils.isEmpty(hometown)){
            progress+=10;
        }
        if(!TextUtils.isEmpty(birthday)){
            progress+=10;
        }
        return progress;
    }

    /**
     * Students show their academy and teachers their department, each falling back to tenant when
     * empty; any other role, including null, gets a fixed label.
     */
    public String getDisplayRoleInfo(){
        if("STUDENT".equals(userRole)){
            if(TextUtils.isEmpty(academy)){
                return tenant;
            }
            return academy;
        }else if("TEACHER".equals(userRole)){
            if(TextUtils.isEmpty(depart)){
                return tenant;
            }
            return depart;
        }else {
            return "校园号";
        }
    }

    /**
     * Null or any value other than MALE and FEMALE gets the undisclosed label.
     */
    public String getGenderStr(){
        if ("MALE".equals(gender)){
            return "男";
        }else if ("FEMALE".equals(gender)){
            return "女";
        }else {
            return "保密";
        }
    }

    /***
     * 是否已禁言
     * @return
     */
    public boolean isBannedWord(){
        if(TextUtils.isEmpty(muteSpan)){
            return false;
        }
        // Without a vertical bar the value never counts as a mute, even if it holds a valid time.
        if(!muteSpan.contains("|")){
            return false;
        }
        // Trailing empty parts are dropped: a bare "|" yields no parts, and "start|" yields only
        // the start.
        String[] split = muteSpan.split("\\|");
        if(split.length==0){
            return false;
        }else if(split.length==1){
            // Open-ended mute, in force from the start time onward.
            long time = formatDateStamp(split[0]);
            long currentTimeMillis = System.currentTimeMillis();
            if(currentTimeMillis>=time){
                return true;
            }
        }else if(split.length==2){
            // Closed range, inclusive at both ends; three or more parts fall through to false.
            long startTime = formatDateStamp(split[0]);
            long endTime = formatDateStamp(split[1]);
            long currentTimeMillis = System.currentTimeMillis();
            if(currentTimeMillis>=startTime&&currentTimeMillis<=endTime){
                return true;
            }
        }
        return false;
    }
}
