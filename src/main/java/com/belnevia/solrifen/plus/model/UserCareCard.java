/*
 * Holds a card's template type with its card data as an untyped Gson JsonObject, so reading the
 * card's fields is left to whatever renders that template.
 */
package com.belnevia.solrifen.plus.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class UserCareCard implements Serializable{

    /**
     * 卡片模版类型
     */
    public String viewTemplete;
    /**
     * 卡片数据
     */
    public JsonObject cardBean;

    public JsonObject getCardBean() {
        return cardBean;
    }

    public String getViewTemplete() {
        return viewTemplete;
    }
}
