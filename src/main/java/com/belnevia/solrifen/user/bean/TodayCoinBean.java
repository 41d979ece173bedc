package com.belnevia.solrifen.user.bean;

import android.app.Activity;
import java.io.Serializable;

/**
 * 获得积分的提示：在哪个页面、多少积分和提示文字
 */
public class TodayCoinBean implements Serializable {

    public Activity activity;
    public int num;
    public String msg;
}
