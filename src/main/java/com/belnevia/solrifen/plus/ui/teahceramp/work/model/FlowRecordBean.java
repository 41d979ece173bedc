/*
 * Holds one step of a flow record: the people who handled it, its times, status and opinion. Its
 * fields have no annotations, so Gson binds them under their Java names, and every String starts
 * as empty text, so absent keys leave "" rather than null. Each field has a plain setter and also
 * a same-named method that sets it and returns this, so calls can be chained when a record is
 * built in code.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowRecordBean implements Serializable {
    public String wid = "";
    public String flowTitle = "";
    /**
     * Unlike the Strings, this starts null; addDealPersonItem creates the list on first use.
     */
    public List<UserSimpleBean> dealPerson = null;
    public String receiveTime = "";
    public String submitTime = "";
    public String status = "";
    public String opinion = "";

    public FlowRecordBean addDealPersonItem(UserSimpleBean dealPersonItem) {
        // Creates the list lazily, so the first add on a fresh record works without any setter
        // call; two adds on a new record leave a two-element ArrayList.
        if (dealPerson == null) {
            dealPerson = new ArrayList<>();
        }
        dealPerson.add(dealPersonItem);
        return this;
    }

    public FlowRecordBean dealPerson(List<UserSimpleBean> dealPerson) {
        // Stores the given list itself without copying it, so later addDealPersonItem calls append
        // to the caller's list, and passing null returns the record to the lazy-creation path.
        this.dealPerson = dealPerson;
        return this;
    }

    public FlowRecordBean flowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
        return this;
    }

    public List<UserSimpleBean> getDealPerson() {
        return dealPerson;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getWid() {
        return wid;
    }

    public FlowRecordBean opinion(String opinion) {
        this.opinion = opinion;
        return this;
    }

    public FlowRecordBean receiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    public void setDealPerson(List<UserSimpleBean> dealPerson) {
        this.dealPerson = dealPerson;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public FlowRecordBean status(String status) {
        this.status = status;
        return this;
    }

    public FlowRecordBean submitTime(String submitTime) {
        this.submitTime = submitTime;
        return this;
    }

    public FlowRecordBean wid(String wid) {
        this.wid = wid;
        return this;
    }
}
