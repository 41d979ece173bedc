/*
 * Two public int settings for the campus page, with no methods.
 */
package com.belnevia.solrifen.plus.model;

public class MyCampusInfo {

  public int showCampusPoster;
  public int showInfoTopic;

}
