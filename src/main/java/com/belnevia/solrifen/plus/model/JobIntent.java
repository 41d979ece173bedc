/*
 * Holds a user's job-search preferences: work city and category (names and ids), intern days, pay
 * values and pay ranges, and an edit flag. The display getters for city, category and both pay
 * ranges return "不限" when the field is null or empty. The id getters return "" instead of null.
 * isAllEmpty reports whether none of the id or numeric filters has been set.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

public class JobIntent {
  public String workCity;
  public String workCategory;
  public String workCityId;
  public String workCategoryId;
  public String internDays;
  public String fulltimePay;
  public String internPay;
  public String fulltimePayRange;
  public String internPayRange;
  public boolean editState;

  public String getWorkCity() {
    if (TextUtils.isEmpty(workCity)) {
      // Only the returned value is substituted; the field itself stays null or empty.
      return "不限";
    }
    return workCity;
  }

  public void setWorkCity(String workCity) {
    this.workCity = workCity;
  }

  public String getWorkCategory() {
    if (TextUtils.isEmpty(workCategory)) {
      return "不限";

    }
    return workCategory;
  }

  public void setWorkCategory(String workCategory) {
    this.workCategory = workCategory;
  }

  public String getWorkCityId() {
    if (TextUtils.isEmpty(workCityId)) {
      // Normalises a null id to "" so callers can pass it on without null checks.
      return "";
    }
    return workCityId;
  }

  public void setWorkCityId(String workCityId) {
    this.workCityId = workCityId;
  }

  public String getWorkCategoryId() {
    if (TextUtils.isEmpty(workCategoryId)) {
      return "";
    }
    return workCategoryId;
  }

  public void setWorkCategoryId(String workCategoryId) {
    this.workCategoryId = workCategoryId;
  }

  public String getInternDays() {
    // No fallback here; this may return null.
    return internDays;
  }

  public void setInternDays(String internDays) {
    this.internDays = internDays;
  }

  public String getFulltimePay() {
    return fulltimePay;
  }

  public void setFulltimePay(String fulltimePay) {
    this.fulltimePay = fulltimePay;
  }

  public String getInternPay() {
    return internPay;
  }

  public void setInternPay(String internPay) {
    this.internPay = internPay;
  }

  public String getFulltimePayRange() {
    if (TextUtils.isEmpty(fulltimePayRange)) {
      return "不限";
    }

    return fulltimePayRange;
  }

  public void setFulltimePayRange(String fulltimePayRange) {
    this.fulltimePayRange = fulltimePayRange;
  }

  public String getInternPayRange() {
    if (TextUtils.isEmpty(internPayRange)) {
      return "不限";
    }

    return internPayRange;
  }

  public void setInternPayRange(String internPayRange) {
    this.internPayRange = internPayRange;
  }

  public boolean isEditState() {
    return editState;
  }

  public void setEditState(boolean editState) {
    this.editState = editState;
  }

  /**
   * 是否全部为空
   */
  public boolean isAllEmpty() {
    // True only when both ids are null or "", and internDays, fulltimePay and internPay are each
    // null, "" or "0". Example: internDays "3" makes it false. Names and pay ranges are not
    // checked.
    return (!TextUtils.isEmpty(workCityId)
            || !TextUtils.isEmpty(workCategoryId)
            || !("0".equals(internDays) || TextUtils.isEmpty(internDays))
            || !("0".equals(fulltimePay) || TextUtils.isEmpty(fulltimePay))
            || !("0".equals(internPay) || TextUtils.isEmpty(internPay))) ? false : true;
  }
}
