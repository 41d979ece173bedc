/*
 * Holds just the account, staff number and name of a user under the same field names UserBean
 * uses, without Gson annotations, with plain setters and fluent methods that return this for
 * chaining.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

public class UserSimpleBean {
    /**
     * 用户账号
     */
    public String userWid = null;

    /**
     * 工号
     */
    public String userId = null;

    /**
     * 姓名
     */
    public String userName = null;


    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserWid() {
        return userWid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserWid(String userWid) {
        this.userWid = userWid;
    }

    /**
     * Assigns and returns this, so a new object can be filled in one chained expression such as
     * new UserSimpleBean().userId(a).userName(b).
     */
    public UserSimpleBean userId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserSimpleBean userName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserSimpleBean userWid(String userWid) {
        this.userWid = userWid;
        return this;
    }
}
