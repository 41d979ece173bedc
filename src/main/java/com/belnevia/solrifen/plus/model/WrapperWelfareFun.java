/*
 * Unwraps a WrapperWelfare inside an RxJava map step by returning its results field, or a plain
 * Object cast to T when results is null.
 */
package com.belnevia.solrifen.plus.model;

import io.reactivex.functions.Function;

public class WrapperWelfareFun<T> implements Function<WrapperWelfare<T>, T> {

    @Override
    public T apply(WrapperWelfare<T> wrapperWelfare) throws Exception {
        T user = wrapperWelfare.results;
        if (user != null) {
            return user;
        }
        return (T) new Object();
    }
}
