/*
 * Holds one page of contact records as Gson reads it from JSON. Each field is bound to the key
 * named in its annotation and stays null when that key is absent. The contacts list carries
 * Contact objects, and the timestamp and paging numbers sit beside it as plain boxed values.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmpContactData {
    @SerializedName("contacts")
    public List<Contact> contacts = null;
    /**
     * A boxed Long, so a missing key yields null rather than zero; unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("lastObtainTimeStamp")
    public Long lastObtainTimeStamp = null;
    @SerializedName("totalSize")
    public Long totalSize = null;
    @SerializedName("pageSize")
    public Integer pageSize = null;
    @SerializedName("pageNumber")
    public Integer pageNumber = null;

    public List<Contact> getContacts() {
        return contacts;
    }

    public Long getLastObtainTimeStamp() {
        return lastObtainTimeStamp;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setLastObtainTimeStamp(Long lastObtainTimeStamp) {
        this.lastObtainTimeStamp = lastObtainTimeStamp;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
