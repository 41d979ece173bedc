/*
 * Holds new visitors as UserSimple entries plus a long preTimeValue, with plain getters and
 * setters and no checks. The fields start as null and 0.
 */
package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import java.util.List;

public class NewVisitor {

    public List<UserSimple> newVisitUser;
    public long preTimeValue;

    public List<UserSimple> getNewVisitUser() {
        return newVisitUser;
    }

    public long getPreTimeValue() {
        return preTimeValue;
    }

    public void setNewVisitUser(List<UserSimple> newVisitUser) {
        this.newVisitUser = newVisitUser;
    }

    public void setPreTimeValue(long preTimeValue) {
        this.preTimeValue = preTimeValue;
    }


}
