/*
 * Unwraps a WrapperTao reply inside an RxJava map step: a nonzero code becomes an Exception whose
 * message joins code and error text, e.g. "401,expired". Otherwise getDatas is returned, or a
 * plain Object when it is null.
 */
package com.belnevia.solrifen.plus.model;

import io.reactivex.functions.Function;

public class WrapperTaoFun<T> implements Function<WrapperTao<T>, T> {

    @Override
    public T apply(WrapperTao<T> wrapperTao) throws Exception {
        if (wrapperTao.getCode() != 0) {
            throw new Exception(wrapperTao.getCode() + "," + wrapperTao.getErrMsg());
        }
        if (wrapperTao.getCode() == 0) {
            T user = wrapperTao.getDatas();
            if (user != null) {
                return user;
            }
        }
         return (T) new Object();
    }
}
