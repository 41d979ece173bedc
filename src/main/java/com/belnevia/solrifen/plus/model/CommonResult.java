package com.belnevia.solrifen.plus.model;

/**
 * 发布、下单等操作返回的结果，id 是新建对象的 id
 */
public class CommonResult {

    public String id;

    public String getId() {
        return id;
    }
}
