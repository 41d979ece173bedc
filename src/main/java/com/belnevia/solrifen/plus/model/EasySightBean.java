/*
 * Plain holder that pairs an API URL string with a YibanBean parameter object.
 */
package com.belnevia.solrifen.plus.model;

public class EasySightBean {

    public String apiUrl;

    public YibanBean param;
}
