package com.belnevia.solrifen.plus.model;

/**
 * 福利接口返回的外层，结果在 results
 */
public class WrapperWelfare<T> {

    public T results;
}
