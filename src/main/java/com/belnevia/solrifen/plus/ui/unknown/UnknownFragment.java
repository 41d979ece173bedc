/*
 * Placeholder fragment that only inflates fragment_unknown and creates an UnknownPresenter; it
 * loads no data.
 */
package com.belnevia.solrifen.plus.ui.unknown;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

import unnamed.UnknownPresenter;

/**
 * 未知页面
 */
public class UnknownFragment extends MvpFragment implements UnknownContract.View {

    public UnknownPresenter presenter;


    /**
     * Takes no arguments, since nothing is read from a bundle.
     */
    public static UnknownFragment newInstance() {
        UnknownFragment unknownFragment = new UnknownFragment();
        return unknownFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_unknown;
    }

    @Override
    public void inject() {
        // The presenter is kept in both the typed field and the base field mBasePresenter.
        presenter = new UnknownPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
