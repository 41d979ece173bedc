/*
 * Bundles the campus theme, display settings and tab list into one plain holder.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class MyCampusSettingBean {

  public ThemeBean campusTheme;                    //主题颜色数据
  public MyCampusInfo tenantConfigCampus;
  public List<TabBean> tenantConfigCampusTabs;

}
