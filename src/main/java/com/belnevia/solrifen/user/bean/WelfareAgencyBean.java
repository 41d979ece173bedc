/*
 * Holds one product entry in public fields: ids, display texts, an image, a link, an added string,
 * a long price and a coin value stored as a string.
 */
package com.belnevia.solrifen.user.bean;

public class WelfareAgencyBean {

    public int id;
    public String product;
    public long category;
    public String product_id;
    public String product_name;//名称
    public String product_desc;//副标题
    public String thumbnail; //代表图片
    public long price; //原价
    public String coin; //积分
    public String link;//产品跳转链接
    public String added; //视频链接
}
