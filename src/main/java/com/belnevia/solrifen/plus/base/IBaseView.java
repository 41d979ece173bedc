/*
 * Message prompts a view offers, each in a String form and in a string-resource-id form.
 */
package com.belnevia.solrifen.plus.base;

import android.support.annotation.StringRes;

/**
 * 提供 prompt 交互
 */
public interface IBaseView {

    void alertSuccess(String msg);

    void alertWarn(String msg);

    void toast(String msg);

    void alertSuccess(@StringRes int msg);

    void alertWarn(@StringRes int msg);

    void toast(@StringRes int msg);

}
