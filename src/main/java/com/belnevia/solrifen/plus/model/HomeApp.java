/*
 * Wraps one home-screen app entry: the AppDto with its display details, a sort number and two
 * String settings. All are read and written through plain accessors with no checks.
 */
package com.belnevia.solrifen.plus.model;

public class HomeApp {

    /**
     * appDto : {"clickState":"MODULE_URL","clickUrl":"clickUrl","description":"description","icon":"icon","iconStyle":"ordinary","iconUrl":"iconUrl","isShow":1,"logo":"logo","name":"hahaaratest","sort":1,"status":1,"tenantId":"tenantId","type":1,"wid":"wid"}
     * needAuthentication : 0
     * sortNo : 1
     * userGroupIds : userGroupIds
     */

    public AppDto appDto;
    /**
     * Held as a String although the sample above shows a bare number, unlike sortNo, which is an
     * int that defaults to 0.
     */
    public String needAuthentication;
    public int sortNo;
    public String userGroupIds;

    public AppDto getAppDto() {
        return appDto;
    }

    public String getNeedAuthentication() {
        return needAuthentication;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getUserGroupIds() {
        return userGroupIds;
    }

    public void setAppDto(AppDto appDto) {
        this.appDto = appDto;
    }

    public void setNeedAuthentication(String needAuthentication) {
        this.needAuthentication = needAuthentication;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setUserGroupIds(String userGroupIds) {
        this.userGroupIds = userGroupIds;
    }


}
