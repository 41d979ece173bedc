/*
 * Plain holder with two public string fields, say and clientkey, and no behavior.
 */
package com.belnevia.solrifen.plus.model;

public class YibanBean {
    public String say;
    public String clientkey;
}
