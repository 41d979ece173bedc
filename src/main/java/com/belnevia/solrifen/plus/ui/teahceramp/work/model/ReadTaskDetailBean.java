/*
 * Holds the read and unread head counts for a task plus a list of user entries, mapped from JSON
 * keys. Equality and hashing cover all three fields, so two beans with the same counts and equal
 * user lists behave as the same key in a hash map or set.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadTaskDetailBean implements Serializable {

    @SerializedName("unReadNum") // 未读人数
    public Integer unReadNum = null;
    @SerializedName("readNum") // 已读人数
    public Integer readNum = null;
    @SerializedName("users")
    public ArrayList<UserSimpleBean> users = null;

    public Integer getReadNum() {
        return readNum;
    }

    public Integer getUnReadNum() {
        return unReadNum;
    }

    public ArrayList<UserSimpleBean> getUsers() {
        return users;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setUnReadNum(Integer unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUsers(ArrayList<UserSimpleBean> users) {
        this.users = users;
    }

    @Override
    public String toString()  {
        return "class ReadTaskDetailBean {\n" +
                "  unReadNum: " + unReadNum + "\n" +
                "  readNum: " + readNum + "\n" +
                "  users: " + users + "\n" +
                "}\n";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain ReadTaskDetailBean, even when every field matches.
        if (o == null || ReadTaskDetailBean.class != o.getClass())
            return false;
        ReadTaskDetailBean ReadTaskDetailBean = (ReadTaskDetailBean) o;
        // Each field is compared null-safely: two nulls match, a null against a value does not
        // match, and otherwise equals decides. The users lists are compared element by element
        // through the list's own equals.
        return (unReadNum == null ? ReadTaskDetailBean.unReadNum == null
                : unReadNum.equals(ReadTaskDetailBean.unReadNum)) && (readNum == null
                ? ReadTaskDetailBean.readNum == null : readNum.equals(
                ReadTaskDetailBean.readNum)) && (users == null ? ReadTaskDetailBean.users == null
                : users.equals(ReadTaskDetailBean.users));
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 fold, where a null field adds 0. For example, with all three fields null
        // the result is 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + (unReadNum == null ? 0 : unReadNum.hashCode());
        result = 31 * result + (readNum == null ? 0 : readNum.hashCode());
        result = 31 * result + (users == null ? 0 : users.hashCode());
        return result;
    }
}
