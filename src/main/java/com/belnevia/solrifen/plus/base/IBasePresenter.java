/*
 * A presenter bound to one view type V: attachView receives a non-null view and detachView ends
 * that binding.
 */
package com.belnevia.solrifen.plus.base;

import android.support.annotation.NonNull;

public interface IBasePresenter<V extends IBaseView> {

    void attachView(@NonNull V view);

    void detachView();

}
