/*
 * Groups two circle lists, a list of display entries and several string values as public fields.
 * It holds data only.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import java.util.ArrayList;

public class HomeDisplay {
    public ArrayList<Circle> circles;
    public ArrayList<Circle> newCircles;
    public ArrayList<HomeDisplayItemInfo> displayItems;
    public String homeDisplayItems;
    public String enableNewType;
    public String bannerId;
    public String topicId;
}
