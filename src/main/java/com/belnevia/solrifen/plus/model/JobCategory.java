/*
 * Represents one job-category filter choice: an id, a display name and a checked flag for
 * selection. getCategoryList builds the fixed set of choices, with an empty-id "不限" entry first
 * and already checked. Equality and hashing use only id and name, so the checked state never
 * affects matching. It is also Parcelable, writing id, name and then the flag as a byte.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobCategory implements Parcelable {

  public String  categoryId;
  public String  categoryName;
  /**
   * Selection state only; it takes no part in equals or hashCode, so toggling it does not change
   * how instances match in sets or maps.
   */
  public boolean isChecked;

  /**
   * Reads in the same order writeToParcel writes.
   */
  public JobCategory(Parcel in) {
    categoryId = in.readString();
    categoryName = in.readString();
    isChecked = in.readByte() != 0;
  }

  /**
   * isChecked is left at its default of false.
   */
  public JobCategory(String categoryId, String categoryName) {
    this.categoryId = categoryId;
    this.categoryName = categoryName;
  }

  public JobCategory(String categoryId, String categoryName, boolean isChecked) {
    this.categoryId = categoryId;
    this.categoryName = categoryName;
    this.isChecked = isChecked;
  }


  /*-------------- public out method ---------------*/

  public static ArrayList<JobCategory> getCategoryList() {
    // Builds a fresh list on every call, so callers can change checked flags without affecting
    // other callers. Index 0 is the empty-id "不限" entry, checked; the rest carry ids "01" to "20",
    // unchecked.
    ArrayList<JobCategory> datas = new ArrayList<>();
    datas.add(new JobCategory("", "不限", true));
    datas.add(new JobCategory("01", "产品/运营/新媒体"));
    datas.add(new JobCategory("02", "IT/技术/开发"));
    datas.add(new JobCategory("03", "美术/设计/传媒"));
    datas.add(new JobCategory("04", "市场/销售/公关"));
    datas.add(new JobCategory("05", "人事/行政/助理"));
    datas.add(new JobCategory("06", "财务/审计/税务"));
    datas.add(new JobCategory("07", "法务/法律"));
    datas.add(new JobCategory("08", "翻译/编辑"));
    datas.add(new JobCategory("09", "金融/保险/投资理财"));
    datas.add(new JobCategory("10", "教育/培训/咨询"));
    datas.add(new JobCategory("11", "客服/技术支持"));
    datas.add(new JobCategory("12", "质量管理/项目管理"));
    datas.add(new JobCategory("13", "机械制造/自动化"));
    datas.add(new JobCategory("14", "贸易/交通/物流"));
    datas.add(new JobCategory("15", "旅游/酒店/度假"));
    datas.add(new JobCategory("16", "公务员/事业单位/科研"));
    datas.add(new JobCategory("17", "房地产/物业"));
    datas.add(new JobCategory("18", "健康/医疗"));
    datas.add(new JobCategory("19", "管培生/储备干部"));
    datas.add(new JobCategory("20", "其它"));
    return datas;
  }

  /*-------------- Getter Setter ---------------*/

  public String getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  /*-------------- override method ---------------*/

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class, so a subclass instance never equals a JobCategory.
    if (o == null || JobCategory.class != o.getClass()) return false;

    JobCategory that = (JobCategory) o;

    // Both categoryId and categoryName must be non-null on this instance, or a
    // NullPointerException is thrown.
    if (!categoryId.equals(that.categoryId)) return false;
    return categoryName.equals(that.categoryName);

  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, keeping hashCode consistent with equals;
    // it needs both non-null as well.
    int result = categoryId.hashCode();
    result = 31 * result + categoryName.hashCode();
    return result;
  }

  /*-------------- implements method ---------------*/

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(categoryId);
    dest.writeString(categoryName);
    // The flag is written as one byte, 1 or 0, read back as non-zero means true.
    dest.writeByte((byte) (isChecked ? 1 : 0));
  }

  public static final Creator<JobCategory> CREATOR = new Creator<JobCategory>() {
    @Override
    public JobCategory createFromParcel(Parcel in) {
      return new JobCategory(in);
    }

    @Override
    public JobCategory[] newArray(int size) {
      return new JobCategory[size];
    }
  };
}
