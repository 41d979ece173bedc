/*
 * Plain holder for one tab's code, name, link, status, and normal and selected icons.
 */
package com.belnevia.solrifen.plus.model;

public class TabBean {

    public String code;
    public String icon;
    public String iconSelected;
    public String link;
    public String name;
    public String status;
}
