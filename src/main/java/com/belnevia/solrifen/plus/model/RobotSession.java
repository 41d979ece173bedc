package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 智能助手的一条会话（本地保存）：内容、结果码、是否助手发出、时间和用户
 */
public class RobotSession implements Serializable {

    public long time;
    public String user;
    public boolean isRobot;
    public int code;
    public String imgUrl;
    public String result;

    public long getTime() {
        return time;
    }

    public void setRobot(boolean robot) {
        this.isRobot = robot;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public int getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getResult() {
        return result;
    }

    public Long id;

    public RobotSession() {
    }

    public RobotSession(String result, int code, boolean isRobot, long time, String user) {
        this.result = result;
        this.code = code;
        this.isRobot = isRobot;
        this.time = time;
        this.user = user;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
