package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of TodayCoinBean
 */
public class TodayCoinBean implements Serializable {

    public String activity;
    public String num;
    public String msg;
}
